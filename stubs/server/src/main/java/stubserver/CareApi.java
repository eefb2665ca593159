/*
 * Backend stand-in: care scores. Teachers award them as events ("careScores" of the data file:
 * childId, createTime, createBy, operateType "1".."10", score); totals and class rankings are computed.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CareApi {
    static void register(BackendServer s) {
        s.on("GET", "work/careScore/relative/getTotalScore", c -> {
            JsonObject me = c.me();
            JsonObject klass = SchoolApi.enrolledClass(c.store, me);
            JsonObject child = SchoolApi.defaultChild(c.store, me);
            List<String> ranked = ranking(c.store, Store.str(klass, "classId"), null);
            JsonObject data = new JsonObject();
            data.add("childName", child.get("childName"));
            data.add("className", klass.get("className"));
            data.add("url", child.get("avatarUrl"));
            data.addProperty("score", total(c.store, Store.str(child, "childId"), null));
            data.addProperty("ranking", ranked.indexOf(Store.str(child, "childId")) + 1);
            return data;
        });
        s.on("GET", "work/careScore/relative/getScoreDetail", c -> {
            String childId = Store.str(SchoolApi.defaultChild(c.store, c.me()), "childId");
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject e : c.store.all("careScores", "childId", childId)) {
                events.add(Store.pick(e, "createTime", "createBy", "operateType", "score"));
            }
            events.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
            return Store.page(events, c.q("pageSize"), c.q("pageNum"));
        });
        s.on("GET", "work/careScore/relative/getSortList", c -> {
            JsonObject klass = SchoolApi.enrolledClass(c.store, c.me());
            String month = c.q("queryTime");
            List<JsonObject> rows = new ArrayList<>();
            for (String childId : ranking(c.store, Store.str(klass, "classId"), month)) {
                long score = total(c.store, childId, month);
                if (score == 0) continue; // the board lists the children who earned points that month
                JsonObject child = c.store.find("children", "childId", childId);
                JsonObject row = new JsonObject();
                row.addProperty("accountId", Long.parseLong(childId));
                row.add("accountName", child.get("childName"));
                row.add("englishName", child.get("englishName"));
                row.addProperty("score", score);
                row.add("url", child.get("avatarUrl"));
                row.addProperty("ranking", rows.size() + 1);
                rows.add(row);
            }
            return rows;
        });
    }

    /** A child's score, over all time or for one month ("yyyy-MM"). */
    static long total(Store store, String childId, String month) {
        long sum = 0;
        for (JsonObject e : store.all("careScores", "childId", childId)) {
            if (month == null || Store.str(e, "createTime").startsWith(month)) sum += e.get("score").getAsLong();
        }
        return sum;
    }

    /** The enrolled children of a class, highest score first. */
    static List<String> ranking(Store store, String classId, String month) {
        List<String> children = new ArrayList<>();
        Map<String, Long> scores = new HashMap<>();
        for (JsonObject link : store.all("classLinks", "classId", classId)) {
            String status = Store.str(link, "status");
            String childId = Store.str(link, "childId");
            if (("1".equals(status) || "3".equals(status)) && !children.contains(childId)) {
                children.add(childId);
                scores.put(childId, total(store, childId, month));
            }
        }
        children.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        return children;
    }
}
