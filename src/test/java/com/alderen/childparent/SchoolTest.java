/*
 * Tests class membership from the parent's side: joining by invite code or scanned QR code, an
 * application a family member already made, the reviewed result and its cancelling, leaving a
 * class, the list of schools, the campus dashboard's school and care cards, and red-dot counts.
 * Applications live in the backend's classLinks array. Tests add entries there to set up a state
 * and read it back to see what the app sent. teacherDecides changes an application's status
 * through an HTTP PUT to the server named by the childparent.server system property, and the tests
 * then reload the main screen or poll to see the new state.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alderen.childparent.activity.CheckResultActivity;
import com.alderen.childparent.activity.ChildInfoActivity;
import com.alderen.childparent.activity.JoinSchoolActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.MineSchoolActivity;
import com.alderen.childparent.activity.MineSchoolInfoActivity;
import com.alderen.childparent.activity.ScanQRActivity;
import com.alderen.childparent.activity.SchoolInfoActivity;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;


/** Joining a class, the application's result, leaving, my schools, the campus dashboard, red dots. */
public class SchoolTest extends AppTestSupport {

    /** The applications of a child that the stand-in holds. */
    private static java.util.List<JsonObject> links(String childId) {
        // The matches are kept in array order, so get(0) in the callers is the earliest
        // application for that child.
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : backend().getAsJsonArray("classLinks")) {
            if (childId.equals(e.getAsJsonObject().get("childId").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The campus tab of a child with no class: join, type the code, see the school, reach the form. */
    private JoinSchoolActivity joinForm() {
        // This phone number belongs to a parent whose child has no class, so the campus tab offers
        // joining.
        MainActivity main = mainScreen("13800006001");
        waitFor("the join button", () -> text(main, R.id.join_school_bt).equals("加入班级"));
        click(main.findViewById(R.id.join_school_bt));
        ScanQRActivity scan = follow(ScanQRActivity.class);
        EditText code = scan.findViewById(R.id.school_code_ed_tv);
        type(code, "NOSUCHCODE");
        click(scan.findViewById(R.id.next_bt));
        // An unknown code is refused with a toast before any school screen opens.
        waitForToast("邀请码无效，请核对后重新输入");
        click(scan.findViewById(R.id.scan_ima)); // the class's QR code is scanned
        // The capture screen is driven through its tagged input and confirm views, which stand for
        // a scanned result.
        com.king.zxing.CaptureActivity camera = follow(com.king.zxing.CaptureActivity.class);
        type(camera.getWindow().getDecorView().findViewWithTag("scan_result_input"), "DA1CODE");
        click(camera.getWindow().getDecorView().findViewWithTag("scan_result_confirm"));
        android.content.Intent started;
        // Earlier requests for a result are drained until the one that started the capture screen.
        // If none matches, the queue runs out and the .intent access throws instead of looping
        // forever.
        do {
            started = shadowOf(scan).getNextStartedActivityForResult().intent;
        } while (!started.getComponent().getClassName().equals(com.king.zxing.CaptureActivity.class.getName()));
        // Robolectric does not deliver activity results by itself, so the capture screen's code
        // and intent are handed to the scan screen by hand.
        shadowOf(scan).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        current = scan;
        // The scanned code lands in the same field a typed code uses, so next works the same way
        // for both.
        assertEquals("DA1CODE", code.getText().toString());
        click(scan.findViewById(R.id.next_bt));
        waitFor("the school", () -> shadowOf(scan).peekNextStartedActivity() != null);
        SchoolInfoActivity school = follow(SchoolInfoActivity.class);
        assertEquals("阳光实验幼儿园", text(school, R.id.school_info_name_tv));
        assertEquals("滨江路88号", text(school, R.id.school_info_location_tv));
        click(school.findViewById(R.id.next_bt));
        JoinSchoolActivity form = follow(JoinSchoolActivity.class);
        assertEquals("王小宝", text(form, R.id.join_school_name_tv));
        assertEquals("大班-大一班", text(form, R.id.join_school_phone_tv));
        // The form is filled in advance with the child's name, the class and the parent's
        // relation, here in that order.
        assertEquals("妈妈", text(form, R.id.join_school_bishop_tv));
        return form;
    }

    @Test
    public void joiningAClassSubmitsTheApplicationAndTheCampusTabShowsItUnderReview() {
        JoinSchoolActivity form = joinForm();
        click(form.findViewById(R.id.next_bt));
        waitFor("the main screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        MainActivity main = follow(MainActivity.class);
        waitFor("under review", () -> text(main, R.id.no_have_school_tv).equals("审核中"));
        // The new application is for child 60002 and class 501, with status "2" for under review
        // and this parent, 60001, as applicant.
        JsonObject link = links("60002").get(0);
        assertEquals("501", link.get("classId").getAsString());
        assertEquals("2", link.get("status").getAsString());
        assertEquals("60001", link.get("applicantId").getAsString());
    }

    @Test
    public void anApplicationAFamilyMemberAlreadyMadeIsNamedInTheDialog() {
        JoinSchoolActivity form = joinForm();
        // The father's application is added only after the form has opened, so the app finds it
        // only when it submits.
        JsonObject theirs = new JsonObject(); // meanwhile the father applies from his phone
        theirs.addProperty("id", "60010");
        theirs.addProperty("childId", "60002");
        theirs.addProperty("classId", "501");
        theirs.addProperty("status", "2");
        theirs.addProperty("applicantId", "60003");
        theirs.addProperty("createTime", "2026-12-01 09:00:00");
        backend().getAsJsonArray("classLinks").add(theirs);
        click(form.findViewById(R.id.next_bt));
        waitFor("the dialog", () -> lastDialog() instanceof ConfirmDialog && lastDialog().isShowing());
        String tip = ((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString();
        assertTrue(tip, tip.contains("您的家人已提交了宝贝的入学申请") && tip.contains("“王强”"));
        // Still one link for the child shows that the dialog stopped the app from adding a second
        // application.
        assertEquals(1, links("60002").size());
    }

    /** The teacher's side of the stand-in decides an application. */
    private static void teacherDecides(String id, String status, String remark) throws Exception {
        // The URL is the property value with the path appended, so that value must end with a
        // slash.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(System.getProperty("childparent.server") + "admin/classLink/audit").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("status", status);
        // A null remark is stored by Gson as JSON null, which is how the passed decision below
        // sends no remark.
        body.addProperty("remark", remark);
        http.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getInputStream sends the request and throws on an HTTP error status; a 200 reply must
        // still carry "code":200 in its body to pass.
        assertTrue(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":200"));
    }

    /** What the application screen shows when opened from the campus tab. */
    private CheckResultActivity result(MainActivity main, String title) {
        click(main.findViewById(R.id.start_check_info_bt));
        CheckResultActivity result = follow(CheckResultActivity.class);
        // The title is awaited because the result screen fills in from a reply after it opens.
        waitFor(title, () -> text(result, R.id.waring_title_tv).equals(title));
        return result;
    }

    @Test
    public void theApplicationsResultIsShownAndTheApplicationCancelled() throws Exception {
        JsonObject mine = new JsonObject(); // what joining a class left behind
        mine.addProperty("id", "60011");
        mine.addProperty("childId", "60002");
        mine.addProperty("classId", "502");
        mine.addProperty("status", "2");
        mine.addProperty("applicantId", "60001");
        mine.addProperty("createTime", "2026-12-01 09:00:00");
        backend().getAsJsonArray("classLinks").add(mine);
        MainActivity main = mainScreen("13800006001");
        waitFor("under review", () -> text(main, R.id.no_have_school_tv).equals("审核中"));
        // On this screen the review title ends with an ellipsis, unlike the tab's plain label.
        CheckResultActivity review = result(main, "审核中…");
        assertEquals("王小宝", text(review, R.id.name_tv));
        assertEquals("小班-小二班", text(review, R.id.waring_class_tv));
        assertEquals("2022/01/20", text(review, R.id.birthday_tv));

        // Status "4" with a remark rejects the application, and that remark becomes the tip shown
        // below.
        teacherDecides("60011", "4", "请补充宝贝的身份证信息");
        // A fresh main screen is opened because the first one does not pick up the decision by
        // itself.
        MainActivity again = mainScreen("13800006001");
        waitFor("rejected", () -> text(again, R.id.no_have_school_tv).equals("审核未通过"));
        CheckResultActivity rejected = result(again, "审核未通过");
        assertEquals("请补充宝贝的身份证信息", text(rejected, R.id.waring_tip_tv));
        click(rejected.findViewById(R.id.waring_cancle_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitFor("the main screen", () -> shadowOf(rejected).peekNextStartedActivity() != null);
        MainActivity after = follow(MainActivity.class);
        waitFor("joining offered again", () -> text(after, R.id.join_school_bt).equals("加入班级"));
        // Confirming the cancel deletes the application from the backend, so joining is offered
        // again.
        assertTrue(links("60002").isEmpty());
    }

    @Test
    public void leavingTheClassFromTheChildsDetailsOffersJoiningAgain() {
        MainActivity main = mainScreen("13800000001");
        // The default child key is saved asynchronously after login, and the child's details
        // depend on it.
        waitFor("the default child", () -> !prefs().getString("default_school_data_key", "").isEmpty());
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_child_lay));
        waitFor("the child's details", () -> shadowOf(main).peekNextStartedActivity() != null);
        ChildInfoActivity info = follow(ChildInfoActivity.class);
        assertEquals(android.view.View.VISIBLE, info.findViewById(R.id.add_more).getVisibility());
        click(info.findViewById(R.id.add_more));
        // The second entry of the more-options dialog is leaving the class, and it opens a confirm
        // dialog naming the class.
        click(inDialog(lastDialog(), R.id.dialog_second_tip)); // 退出班级
        assertEquals("确定退出“大班-大一班”？", ((TextView) inDialog(lastDialog(), R.id.confirm_title_tv)).getText().toString());
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitFor("the main screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        MainActivity after = follow(MainActivity.class);
        waitFor("joining offered again", () -> text(after, R.id.join_school_bt).equals("加入班级"));
        // Leaving removes the class link of child 3001.
        assertTrue(links("3001").isEmpty());
    }

    @Test
    public void mySchoolsListEachClassWithItsStateAndTheSchoolsDetails() {
        JsonObject pending = new JsonObject(); // the younger child's application
        pending.addProperty("id", "60012");
        pending.addProperty("childId", "50005");
        pending.addProperty("classId", "501");
        pending.addProperty("status", "2");
        pending.addProperty("applicantId", "50003");
        pending.addProperty("createTime", "2026-12-01 09:00:00");
        backend().getAsJsonArray("classLinks").add(pending);
        // This parent has two children, one in a class and one whose application is added above.
        MainActivity main = mainScreen("13800005003");
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_my_school_lay));
        MineSchoolActivity schools = follow(MineSchoolActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = schools.findViewById(R.id.have_school_rey);
        waitFor("the classes", () -> rows.getAdapter().getItemCount() == 2);
        // Scrolling to the second row and idling lays both rows out, so neither view holder below
        // is null.
        rows.scrollToPosition(1);
        idle();
        assertEquals("我的学校", text(schools, R.id.titlt_tv));
        android.view.View first = rows.findViewHolderForAdapterPosition(0).itemView;
        android.view.View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小班-小二班（陈一一）", ((TextView) first.findViewById(R.id.item_school_class_tv)).getText().toString());
        assertEquals("在读", ((TextView) first.findViewById(R.id.item_school_status_tv)).getText().toString());
        assertEquals("大班-大一班（陈二二）", ((TextView) second.findViewById(R.id.item_school_class_tv)).getText().toString());
        assertEquals("审核中", ((TextView) second.findViewById(R.id.item_school_status_tv)).getText().toString());

        click(first.findViewById(R.id.item_school_ly));
        MineSchoolInfoActivity school = follow(MineSchoolInfoActivity.class);
        waitFor("the school", () -> text(school, R.id.school_info_name_tv).equals("阳光实验幼儿园"));
        assertEquals("YG0001", text(school, R.id.school_info_number_tv));
        assertEquals("滨江路88号", text(school, R.id.school_info_location_tv));
        assertEquals("一所重视游戏与阅读的公办幼儿园。", text(school, R.id.school_info_tv));
        androidx.recyclerview.widget.RecyclerView photos = school.findViewById(R.id.mine_ima_rey);
        // The photos are read right after the name appears, which assumes the list is filled in
        // the same step.
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void theCampusDashboardShowsTheClasssSchoolCard() {
        MainActivity main = mainScreen("13800000001");
        android.view.View card = main.findViewById(R.id.include_school_info_lay);
        waitFor("the school card", () -> ((TextView) card.findViewById(R.id.school_info_name_tv)).getText().toString().equals("阳光实验幼儿园"));
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.now_job_ly).getVisibility());
        assertEquals("滨江路88号", ((TextView) card.findViewById(R.id.school_info_location_tv)).getText().toString());
        androidx.recyclerview.widget.RecyclerView photos = card.findViewById(R.id.mine_ima_rey);
        assertEquals(2, photos.getAdapter().getItemCount());
        // The school card is filled from the childCampusDetails call, which must be among the
        // recorded calls.
        assertTrue(store().calls.contains("GET account/relative/childCampusDetails"));
    }

    @Test
    public void theCampusDashboardShowsTheCareTopThreeOfTheMonth() {
        // Child 90001 earns 30 points and child 3001 earns 1, both dated today so they fall in the
        // current month; 30 ranks first and 1 ranks second.
        for (String[] points : new String[][]{{"90001", "30"}, {"3001", "1"}}) { // earned this month
            JsonObject score = new JsonObject();
            score.addProperty("childId", points[0]);
            score.addProperty("createTime", java.time.LocalDate.now() + " 09:00:00");
            score.addProperty("createBy", "王老师");
            score.addProperty("operateType", "1");
            score.addProperty("score", Integer.parseInt(points[1]));
            backend().getAsJsonArray("careScores").add(score);
        }
        MainActivity main = mainScreen("13800000001");
        android.view.View care = main.findViewById(R.id.include_student_care);
        waitFor("the top three", () -> care.getVisibility() == android.view.View.VISIBLE
                && ((TextView) care.findViewById(R.id.first_name_tv)).getText().toString().equals("王小红"));
        assertEquals("李小明", ((TextView) care.findViewById(R.id.second_name_tv)).getText().toString());
        // With only two scored children, the third place shows the placeholder text.
        assertEquals("暂无", ((TextView) care.findViewById(R.id.third_name_tv)).getText().toString());
        // When the care card has data, the school card stays hidden.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.include_school_info_lay).getVisibility());
    }

    @Test
    public void redDotsCountWhatTheParentHasNotOpened() {
        for (String id : new String[]{"60021", "60022"}) { // the teacher posts two class notices
            JsonObject notice = new JsonObject();
            notice.addProperty("noticeId", id);
            notice.addProperty("classId", "502");
            notice.addProperty("title", "通知" + id);
            notice.addProperty("postName", "王老师");
            notice.addProperty("context", "明天穿园服。");
            notice.addProperty("status", "3");
            // The day comes from the fifth character of the id, '1' for 60021 and '2' for 60022,
            // so 60022 is the newer notice and the one the flash line shows.
            notice.addProperty("createTime", "2026-12-0" + id.charAt(4) + " 08:00:00");
            notice.addProperty("startTime", "2026-12-01 08:00:00");
            notice.addProperty("endTime", "2026-12-31 18:00:00");
            notice.add("urls", new com.google.gson.JsonArray());
            backend().getAsJsonArray("classNotices").add(notice);
        }
        // The principal's notices count toward every class, so they are cleared to leave only the
        // two new class notices unread.
        backend().getAsJsonArray("leaderNotices").asList().clear(); // the principal's notices count on every class
        MainActivity main = mainScreen("13800005003"); // a child of class 502, where nothing else is unread
        waitFor("the red dots", () -> text(main, R.id.class_message_number_tv).equals("2"));
        assertEquals("2", text(main, R.id.campus_number_tv));
        assertEquals(android.view.View.GONE, main.findViewById(R.id.dynamic_number_tv).getVisibility());
        // Nothing else is unread for this child, so the dynamic and leave dots stay hidden.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.leave_number_tv).getVisibility());

        waitFor("the latest notice", () -> text(main, R.id.broadcast_tv).equals("通知60022"));
        click(main.findViewById(R.id.broadcast_lay)); // and opened
        com.alderen.childparent.activity.ClassMessageInfoActivity notice = follow(com.alderen.childparent.activity.ClassMessageInfoActivity.class);
        waitFor("the notice", () -> text(notice, R.id.title_ed_tv).equals("通知60022"));
        click(notice.findViewById(R.id.back_ima));
        current = main;
        click(main.findViewById(R.id.main_mine_ly)); // back on the campus tab, which reloads
        // Leaving the campus tab and coming back reloads it, and the notice just opened is no
        // longer counted: 2 drops to 1.
        click(main.findViewById(R.id.main_campus_ly));
        waitFor("one left unread", () -> text(main, R.id.class_message_number_tv).equals("1"));
        assertEquals("1", text(main, R.id.campus_number_tv));
    }

    private static long calls(String call) {
        // Calls are recorded as "METHOD path" strings and matched exactly.
        return store().calls.stream().filter(call::equals).count();
    }

    @Test
    public void aDecidedApplicationReloadsTheCampusTabOnceTheRedDotsArePolled() throws Exception {
        JsonObject mine = new JsonObject();
        mine.addProperty("id", "60013");
        mine.addProperty("childId", "60002");
        mine.addProperty("classId", "502");
        mine.addProperty("status", "2");
        mine.addProperty("applicantId", "60001");
        mine.addProperty("createTime", "2026-12-01 09:00:00");
        backend().getAsJsonArray("classLinks").add(mine);
        MainActivity main = mainScreen("13800006001");
        waitFor("under review", () -> text(main, R.id.no_have_school_tv).equals("审核中"));
        // Status "1" with no remark passes the application.
        teacherDecides("60013", "1", null);
        // The tab has not reloaded yet, yet the result screen already reads the passed state, and
        // on it no cancel button is offered.
        CheckResultActivity passed = result(main, "审核通过"); // the tab still shows the review
        assertEquals(android.view.View.GONE, passed.findViewById(R.id.waring_cancle_bt).getVisibility());
        click(passed.findViewById(R.id.back_ima));
        current = main;
        // Calling the poll directly does what a push would; its reply carries the decision and
        // brings the tab onto the class's dashboard.
        com.alderen.childparent.jpush.JPushManager.INSTANCE.getRedNotifyData(); // as the push service asks
        waitFor("the class's dashboard", () -> main.findViewById(R.id.now_job_ly).getVisibility() == android.view.View.VISIBLE
                && text(main, R.id.class_name_tv).equals("王小宝-阳光幼儿园"));
        long reloads = calls("GET class/relative/defaultChild");
        long polls = calls("GET work/message/relative/getMessage");
        com.alderen.childparent.jpush.JPushManager.INSTANCE.getRedNotifyData();
        waitFor("the next poll", () -> calls("GET work/message/relative/getMessage") > polls);
        // The sleep passes real time, since the backend answers over the network, before idle runs
        // whatever reply came in.
        Thread.sleep(300); // time for a reload the reply might start
        idle();
        // A second poll after the decision was handled must not reload the default child again, so
        // the count stays at the value taken after the first reload.
        assertEquals("the decision is announced once", reloads, calls("GET class/relative/defaultChild"));
    }
}
