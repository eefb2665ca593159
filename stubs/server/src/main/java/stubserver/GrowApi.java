/*
 * Backend stand-in: growth measurements, weekly recipes and course schedules, all from the data file.
 * "measurements": childId, type "1" height / "2" weight, measureTime "yyyy-MM-dd", value, standardValue;
 * looking at the curves marks them read (the growth red dot, MessageApi).
 * "recipes" and "courses": campusId, startTime/endTime "yyyy-MM-dd HH:mm:ss" of the week they cover,
 * recipeType "1" web page / "2" image key (url), courseType "1" HTML (context) / "2" image key (url).
 * A web recipe's page (its "page" text) is hosted in the object storage under its url, as the school's site.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class GrowApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    static void register(BackendServer s) {
        s.on("GET", "work/measure/relative", c -> {
            JsonObject child = SchoolApi.defaultChild(c.store, c.me());
            LocalDate birthday = LocalDate.parse(Store.str(child, "birthday"));
            int range = Integer.parseInt(c.q("range"));
            String from = range >= 100 ? "" : LocalDate.now().minusYears(range).toString();
            JsonObject data = Store.pick(child, "childId", "childName", "sex", "avatarUrl", "birthday");
            data.addProperty("childAge", String.valueOf(ChronoUnit.MONTHS.between(birthday, LocalDate.now())));
            JsonArray list = new JsonArray();
            String latest = null;
            List<JsonObject> measurements = c.store.all("measurements", "childId", Store.str(child, "childId"));
            measurements.sort((a, b) -> Store.str(a, "measureTime").compareTo(Store.str(b, "measureTime"))); // in time order
            for (JsonObject m : measurements) {
                MessageApi.markRead(m, c.me());
                String time = Store.str(m, "measureTime");
                latest = time; // the newest so far, as they come in time order
                if (!Store.str(m, "type").equals(c.q("type")) || time.compareTo(from) < 0) continue;
                JsonObject point = Store.pick(m, "type", "value");
                point.addProperty("childAge", ChronoUnit.MONTHS.between(birthday, LocalDate.parse(time)));
                point.addProperty("standardValue", m.has("standardValue") ? Store.str(m, "standardValue") : "");
                list.add(point);
            }
            data.addProperty("measureTime", latest);
            data.add("heightWeightVoList", list);
            return data;
        });
        s.on("GET", "work/recipe", c -> {
            JsonObject recipe = ofWeek(c, "recipes");
            if (recipe == null || !"1".equals(Store.str(recipe, "recipeType"))) return recipe;
            String key = Store.str(recipe, "url");
            c.store.objects.putIfAbsent(key, Store.str(recipe, "page").getBytes(StandardCharsets.UTF_8));
            JsonObject web = Store.pick(recipe, "recipeId", "campusId", "recipeName", "startTime", "endTime", "status", "recipeType");
            web.addProperty("url", s.baseUrl() + BackendServer.BUCKET + "/" + key);
            return web;
        });
        s.on("GET", "work/course", c -> ofWeek(c, "courses"));
    }

    /** The item of the section for the class's campus that covers the asked week (startTime..endTime, "yyyy-M-d"), or null. */
    private static JsonObject ofWeek(BackendServer.Call c, String section) {
        String campusId = Store.str(SchoolApi.enrolledClass(c.store, c.me()), "campusId");
        String start = LocalDate.parse(c.q("startTime"), DAY).toString();
        String end = LocalDate.parse(c.q("endTime"), DAY).toString();
        JsonObject found = null;
        for (JsonObject item : c.store.all(section, "campusId", campusId)) {
            if (Store.str(item, "startTime").substring(0, 10).compareTo(end) <= 0
                    && Store.str(item, "endTime").substring(0, 10).compareTo(start) >= 0) found = item;
        }
        return found;
    }
}
