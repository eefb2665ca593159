/*
 * Backend stand-in: attendance (sign-in calendar, sign-out, full attendance), leave and pickup without a card.
 * Teachers record each day in "attendance" (childId, date, signType "1" signed in / "3" absent, signedName,
 * signInTime) and approve leaves and pickups; the school publishes "fullAttendance" lists (a class and a month),
 * whose children are computed from the attendance. Leaves and pickups are created by the main guardian and
 * kept for the child; sign-outs (scanning the class's sign-out code) are kept in "signOuts".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Call;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class AttendanceApi {
    /** The relation labels of contactTitle / pickupTitle "1".."22". */
    static final String[] TITLES = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "伯父", "伯母", "叔叔", "婶婶", "姑父",
            "姑姑", "舅舅", "舅妈", "哥哥", "嫂嫂", "姐姐", "姐夫", "姨夫", "姨妈", "亲友", "其他"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] LEAVE_FIELDS = {"leaveType", "symptom", "startTime", "endTime", "reason", "urls"};
    private static final String[] PICKUP_FIELDS = {"pickupTitle", "pickupName", "sex", "pickupPhoneNumber", "idCard",
            "pickupTime"};

    static void register(BackendServer s) {
        s.on("GET", "work/attendance/relative/getSignInData", AttendanceApi::signInData);
        s.on("POST", "work/signOut/add", c -> {
            JsonObject me = c.me();
            JsonObject klass = SchoolApi.enrolledClass(c.store, me);
            if (!Store.str(klass, "signOutCode").equals(c.b("invitationCode"))) {
                throw new ApiError(500, "该二维码不是宝贝所在班级的签退码");
            }
            String childId = Store.str(SchoolApi.defaultChild(c.store, me), "childId");
            String now = Store.now();
            JsonObject signOut = signOut(c.store, childId, now.substring(0, 10));
            if (signOut == null) {
                signOut = new JsonObject();
                signOut.addProperty("childId", childId);
                signOut.addProperty("date", now.substring(0, 10));
                c.store.list("signOuts").add(signOut);
            }
            signOut.addProperty("signOutName", c.b("createBy"));
            signOut.addProperty("signOutTime", now);
            JsonObject data = new JsonObject();
            data.addProperty("createTime", now);
            return data;
        });
        s.on("GET", "work/fullAttendance/relative/list", c -> {
            JsonObject klass = SchoolApi.enrolledClass(c.store, c.me());
            List<JsonObject> lists = c.store.all("fullAttendance", "classId", Store.str(klass, "classId"));
            if (lists.isEmpty()) return null;
            JsonObject list = lists.get(lists.size() - 1);
            JsonObject data = Store.pick(list, "campusId", "classId", "attendanceTime", "upvoteNum");
            data.add("ListId", list.get("listId"));
            data.add("child", fullAttendance(c.store, Store.str(klass, "classId"), Store.str(list, "attendanceTime").substring(0, 7)));
            return data;
        });
        s.on("GET", "class/relative/checkClassStatus", c -> {
            if ("0".equals(Store.str(SchoolApi.enrolledClass(c.store, c.me()), "classStatus"))) {
                throw new ApiError(500, "已毕业班级不可提交请假申请");
            }
            return null;
        });
        registerLeave(s);
        registerPickup(s);
    }

    private static void registerLeave(BackendServer s) {
        s.on("GET", "work/leave/relative/leaveDays", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("leaveDays", String.valueOf(leaveDays(c.q("startTime"), c.q("endTime"))));
            return data;
        });
        s.on("POST", "work/leave/relative", c -> create(c, "leaves", "leaveId", LEAVE_FIELDS));
        s.on("PUT", "work/leave/relative", c -> resubmit(c, "leaves", "leaveId", LEAVE_FIELDS));
        s.on("PUT", "work/leave/relative/revoke", c -> {
            c.store.remove("leaves", mine(c, "leaves", "leaveId", c.q("leaveId")));
            return null;
        });
        s.on("GET", "work/leave/relative", c -> {
            JsonObject leave = mine(c, "leaves", "leaveId", c.q("leaveId"));
            MessageApi.markRead(leave, c.me());
            JsonObject data = Store.pick(leave, "leaveId", "childName", "createTime", "status", "auditName", "auditTime",
                    "remark", "relativeTitle", "leaveDays", "startTime", "endTime", "leaveType", "reason", "urls",
                    "realLeaveDays", "symptom", "clearTime", "clearReason");
            childAndClass(c, data);
            return data;
        });
        s.on("GET", "work/leave/relative/list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject leave : newestFirst(c, "leaves")) {
                JsonObject row = Store.pick(leave, "leaveId", "childName", "relativeTitle", "createTime", "status",
                        "leaveDays", "realLeaveDays");
                row.addProperty("read", MessageApi.isRead(leave, c.me()));
                rows.add(row);
            }
            return Store.page(rows, c.q("pageSize"), c.q("pageNum"));
        });
    }

    private static void registerPickup(BackendServer s) {
        s.on("POST", "work/pickup/relative", c -> create(c, "pickups", "pickupId", PICKUP_FIELDS));
        s.on("PUT", "work/pickup/relative", c -> resubmit(c, "pickups", "pickupId", PICKUP_FIELDS));
        s.on("PUT", "work/pickup/relative/revoke", c -> {
            c.store.remove("pickups", mine(c, "pickups", "pickupId", c.q("pickupId")));
            return null;
        });
        s.on("GET", "work/pickup/relative", c -> {
            JsonObject pickup = mine(c, "pickups", "pickupId", c.q("pickupId"));
            MessageApi.markRead(pickup, c.me());
            JsonObject data = Store.pick(pickup, "pickupId", "childName", "status", "createTime", "pickupTime", "pickupName",
                    "pickupPhoneNumber", "idCard", "pickupTitle", "auditName", "auditTime", "remark", "pickupPhotoUrl");
            data.addProperty("relativeTitle", title(Store.str(pickup, "relativeTitle")));
            childAndClass(c, data);
            // The how-many-th pickup of the child in the month of this one.
            int times = 0;
            String month = Store.str(pickup, "pickupTime").substring(0, 7);
            for (JsonObject p : c.store.all("pickups", "childId", Store.str(pickup, "childId"))) {
                if (Store.str(p, "pickupTime").startsWith(month) && Store.str(p, "createTime").compareTo(Store.str(pickup, "createTime")) <= 0) times++;
            }
            data.addProperty("pickupTimes", String.valueOf(times));
            data.add("sex", pickup.get("sex"));
            return data;
        });
        s.on("GET", "work/pickup/relative/list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pickup : newestFirst(c, "pickups")) {
                JsonObject row = Store.pick(pickup, "pickupId", "childName", "status", "createTime");
                row.addProperty("relativeTitle", title(Store.str(pickup, "relativeTitle")));
                row.addProperty("read", MessageApi.isRead(pickup, c.me()));
                rows.add(row);
            }
            return Store.page(rows, c.q("pageSize"), c.q("pageNum"));
        });
    }

    /** A new leave or pickup of the relative's current child, from the form's fields. */
    private static Object create(Call c, String list, String idField, String[] fields) {
        JsonObject me = c.me();
        JsonObject child = SchoolApi.defaultChild(c.store, me);
        SchoolApi.enrolledClass(c.store, me);
        JsonObject item = Store.pick(c.body, fields);
        item.addProperty(idField, c.store.nextId());
        item.add("childId", child.get("childId"));
        item.add("childName", child.get("childName"));
        item.add("relativeId", me.get("relativeId"));
        item.addProperty("relativeTitle", c.b("relativeTitle"));
        item.addProperty("createTime", Store.now());
        submitted(item, me);
        c.store.list(list).add(item);
        return null;
    }

    /** An edited leave or pickup: the form's fields replace the old ones, and it waits for the teacher again. */
    private static Object resubmit(Call c, String list, String idField, String[] fields) {
        JsonObject item = mine(c, list, idField, c.b(idField));
        for (String f : fields) item.add(f, c.body.get(f));
        submitted(item, c.me());
        return null;
    }

    /** A new or resubmitted request: waiting for the teacher again, with the day count computed here. */
    private static void submitted(JsonObject item, JsonObject me) {
        item.addProperty("status", "1");
        for (String f : new String[]{"auditName", "auditTime", "remark", "realLeaveDays", "clearTime", "clearReason"}) {
            item.add(f, null);
        }
        if (item.has("startTime")) {
            item.addProperty("leaveDays", String.valueOf(leaveDays(Store.str(item, "startTime"), Store.str(item, "endTime"))));
        }
        item.add("readBy", new JsonArray());
        MessageApi.markRead(item, me);
    }

    /** A leave or pickup of the relative's current child, or a 500 reply. */
    private static JsonObject mine(Call c, String list, String idField, String id) {
        JsonObject item = c.store.find(list, idField, id);
        JsonObject child = SchoolApi.defaultChild(c.store, c.me());
        if (item == null || child == null || !Store.str(child, "childId").equals(Store.str(item, "childId"))) {
            throw new ApiError(500, "记录不存在");
        }
        return item;
    }

    private static List<JsonObject> newestFirst(Call c, String list) {
        JsonObject child = SchoolApi.defaultChild(c.store, c.me());
        return Store.newestFirst(c.store.all(list, "childId", Store.str(child, "childId")), "createTime");
    }

    /** Adds the child's avatar and class name to a reply. */
    private static void childAndClass(Call c, JsonObject data) {
        JsonObject child = SchoolApi.defaultChild(c.store, c.me());
        JsonObject link = SchoolApi.defaultLink(c.store, c.me(), child);
        JsonObject klass = c.store.find("classes", "classId", Store.str(link, "classId"));
        data.add("avatarUrl", child.get("avatarUrl"));
        data.add("className", klass == null ? null : klass.get("className"));
    }

    private static String title(String code) {
        try {
            return TITLES[Integer.parseInt(code) - 1];
        } catch (RuntimeException e) {
            return code;
        }
    }

    /** School days (Monday to Friday) from the start's day to the end's day. */
    static int leaveDays(String start, String end) {
        LocalDate from;
        LocalDate to;
        try {
            LocalDateTime a = LocalDateTime.parse(start, TIME);
            LocalDateTime b = LocalDateTime.parse(end, TIME);
            if (b.isBefore(a)) throw new ApiError(500, "结束时间不能早于开始时间");
            from = a.toLocalDate();
            to = b.toLocalDate();
        } catch (java.time.format.DateTimeParseException | NullPointerException e) {
            throw new ApiError(500, "请假时间格式不正确");
        }
        int days = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (schoolDay(d)) days++;
        }
        return days;
    }

    private static boolean schoolDay(LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private static JsonObject record(Store store, String childId, String date) {
        for (JsonObject a : store.all("attendance", "childId", childId)) {
            if (date.equals(Store.str(a, "date"))) return a;
        }
        return null;
    }

    private static JsonObject signOut(Store store, String childId, String date) {
        for (JsonObject a : store.all("signOuts", "childId", childId)) {
            if (date.equals(Store.str(a, "date"))) return a;
        }
        return null;
    }

    /** The child's approved leaves that cover the day. */
    private static JsonArray leavesOn(Store store, String childId, String date) {
        JsonArray found = new JsonArray();
        for (JsonObject leave : store.all("leaves", "childId", childId)) {
            if ("2".equals(Store.str(leave, "status")) && Store.str(leave, "startTime").substring(0, 10).compareTo(date) <= 0
                    && Store.str(leave, "endTime").substring(0, 10).compareTo(date) >= 0) {
                JsonObject info = Store.pick(leave, "leaveId", "relativeTitle");
                info.addProperty("leaveDays", Store.str(leave, Store.str(leave, "realLeaveDays") != null ? "realLeaveDays" : "leaveDays"));
                found.add(info);
            }
        }
        return found;
    }

    /** The month's calendar of the current child: one entry a day, and the counters. */
    private static Object signInData(Call c) {
        JsonObject me = c.me();
        JsonObject klass = SchoolApi.enrolledClass(c.store, me);
        String childId = Store.str(SchoolApi.defaultChild(c.store, me), "childId");
        YearMonth month;
        try {
            month = YearMonth.parse(c.q("attendanceTime"));
        } catch (RuntimeException e) {
            throw new ApiError(500, "月份格式不正确");
        }
        int checkIn = 0, leave = 0, absent = 0;
        JsonArray days = new JsonArray();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            String date = d.toString();
            JsonObject record = record(c.store, childId, date);
            JsonArray leaves = leavesOn(c.store, childId, date);
            JsonObject day = Store.pick(record == null ? new JsonObject() : record, "signType", "signedName", "signInTime",
                    "updateTime", "createTime");
            day.addProperty("date", date);
            day.addProperty("type", schoolDay(d) ? "0" : "1");
            if (leaves.size() > 0) day.addProperty("signType", "2");
            day.add("leaveInfoList", leaves.size() > 0 ? leaves : null);
            JsonObject signOut = signOut(c.store, childId, date);
            day.add("signOutName", signOut == null ? null : signOut.get("signOutName"));
            day.add("signOutTime", signOut == null ? null : signOut.get("signOutTime"));
            String type = Store.str(day, "signType");
            if ("1".equals(type)) checkIn++;
            if ("2".equals(type) && schoolDay(d)) leave++;
            if ("3".equals(type)) absent++;
            if (record != null) MessageApi.markRead(record, me);
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.addProperty("checkIn", String.valueOf(checkIn));
        data.addProperty("leave", String.valueOf(leave));
        data.addProperty("absenteeism", String.valueOf(absent));
        String attendanceType = Store.str(klass, "attendanceType");
        data.addProperty("attendanceType", attendanceType == null ? "2" : attendanceType);
        data.add("signInDataVoList", days);
        return data;
    }

    /** The enrolled children of the class signed in on every day of the month that the class has records for. */
    private static JsonArray fullAttendance(Store store, String classId, String month) {
        List<String> children = new ArrayList<>();
        for (JsonObject link : store.all("classLinks", "classId", classId)) {
            String status = Store.str(link, "status");
            if (("1".equals(status) || "3".equals(status)) && !children.contains(Store.str(link, "childId"))) {
                children.add(Store.str(link, "childId"));
            }
        }
        List<String> classDays = new ArrayList<>();
        for (JsonObject a : store.all("attendance", null, null)) {
            if (children.contains(Store.str(a, "childId")) && Store.str(a, "date").startsWith(month) && !classDays.contains(Store.str(a, "date"))) {
                classDays.add(Store.str(a, "date"));
            }
        }
        JsonArray stars = new JsonArray();
        for (String childId : children) {
            boolean full = !classDays.isEmpty();
            for (String date : classDays) {
                JsonObject record = record(store, childId, date);
                full &= record != null && "1".equals(Store.str(record, "signType"));
            }
            if (full) stars.add(Store.pick(store.find("children", "childId", childId), "childId", "childName", "avatarUrl"));
        }
        return stars;
    }
}
