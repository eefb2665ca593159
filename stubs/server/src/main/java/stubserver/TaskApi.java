/*
 * Backend stand-in: parent-child tasks and their submissions. Teachers publish tasks to a class ("tasks" of
 * the data file: postId, classId, theme, description, status "2" running / "3" ended, taskType "2" media
 * required, resourceType, urls, coverUrl, times and names); each enrolled child of the class gets a
 * submission slot ("taskSubmits": submitId, postId, childId, status "0"/"1", content, media). Opening a
 * task's details marks it read for the relative (its red dot, MessageApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;

import java.util.ArrayList;
import java.util.List;

final class TaskApi {
    static void register(BackendServer s) {
        s.on("GET", "work/task/relative/list", c -> {
            JsonObject klass = SchoolApi.enrolledClass(c.store, c.me());
            String childId = Store.str(SchoolApi.defaultChild(c.store, c.me()), "childId");
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : c.store.all("tasks", "classId", Store.str(klass, "classId"))) {
                JsonObject slot = slot(c.store, task, childId);
                JsonObject row = Store.pick(task, "postId", "postName", "postTime", "createTime", "createName",
                        "status", "theme", "endTime");
                row.add("isSubmitted", slot.get("status"));
                row.addProperty("read", MessageApi.isRead(task, c.me()));
                tasks.add(0, row);
            }
            List<JsonObject> page = Store.page(tasks, c.q("pageSize"), c.q("pageNum"));
            return tasks.isEmpty() ? null : page;
        });
        s.on("GET", "work/task/relative/v3", c -> {
            JsonObject task = task(c.store, c.q("postId"));
            JsonObject child = SchoolApi.defaultChild(c.store, c.me());
            JsonObject mine = slot(c.store, task, Store.str(child, "childId"));
            MessageApi.markRead(task, c.me());
            JsonObject data = Store.pick(task, "postId", "theme", "description", "status", "endTime", "resourceType",
                    "taskType", "urls", "coverUrl");
            data.add("className", c.store.find("classes", "classId", Store.str(task, "classId")).get("className"));
            JsonObject map = new JsonObject();
            for (JsonObject link : c.store.all("classLinks", "classId", Store.str(task, "classId"))) {
                String status = Store.str(link, "status");
                if (!"1".equals(status) && !"3".equals(status)) continue;
                JsonObject kid = c.store.find("children", "childId", Store.str(link, "childId"));
                JsonObject entry = new JsonObject();
                entry.add("childName", kid.get("childName"));
                entry.add("status", slot(c.store, task, Store.str(kid, "childId")).get("status"));
                map.add(Store.str(kid, "childId"), entry);
            }
            data.add("childNameToStatusMap", map);
            JsonObject vo = Store.pick(mine, "submitId", "content", "resourceType", "urls", "coverUrl", "submitTime", "status");
            vo.add("childName", child.get("childName"));
            JsonArray vos = new JsonArray();
            vos.add(vo);
            data.add("submitTaskVos", vos);
            data.add("isSubmitted", mine.get("status"));
            return data;
        });
        s.on("POST", "work/task/relative", c -> {
            JsonObject slot = ownSlot(c);
            slot.addProperty("status", "1");
            slot.addProperty("content", c.b("content"));
            slot.addProperty("resourceType", c.b("resourceType"));
            slot.add("urls", c.body.get("urls"));
            slot.addProperty("coverUrl", c.b("coverUrl"));
            slot.addProperty("contactTitle", c.b("contactTitle"));
            slot.addProperty("submitTime", Store.now());
            return null;
        });
        s.on("DELETE", "work/task/relative", c -> {
            JsonObject slot = ownSlot(c);
            for (String field : new String[]{"content", "resourceType", "urls", "coverUrl", "submitTime"}) slot.add(field, null);
            slot.addProperty("status", "0");
            return null;
        });
    }

    private static JsonObject task(Store store, String postId) {
        JsonObject task = store.find("tasks", "postId", postId);
        if (task == null) throw new ApiError(500, "任务不存在");
        return task;
    }

    /** The caller's child's slot of a running task, named by the body's postId and submitId. */
    private static JsonObject ownSlot(BackendServer.Call c) {
        JsonObject task = task(c.store, c.b("postId"));
        JsonObject slot = slot(c.store, task, Store.str(SchoolApi.defaultChild(c.store, c.me()), "childId"));
        if (!Store.str(slot, "submitId").equals(c.b("submitId"))) throw new ApiError(500, "不能修改他人的提交");
        if (!"2".equals(Store.str(task, "status"))) throw new ApiError(500, "活动已结束");
        return slot;
    }

    /** A child's submission slot of a task, made unsubmitted the first time it is asked for. */
    static JsonObject slot(Store store, JsonObject task, String childId) {
        for (JsonObject slot : store.all("taskSubmits", "postId", Store.str(task, "postId"))) {
            if (childId.equals(Store.str(slot, "childId"))) return slot;
        }
        JsonObject slot = new JsonObject();
        slot.addProperty("submitId", store.nextId());
        slot.add("postId", task.get("postId"));
        slot.addProperty("childId", childId);
        slot.addProperty("status", "0");
        store.list("taskSubmits").add(slot);
        return slot;
    }
}
