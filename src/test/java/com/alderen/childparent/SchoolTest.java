package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alderen.childparent.activity.JoinSchoolActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.ScanQRActivity;
import com.alderen.childparent.activity.SchoolInfoActivity;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

/** D1-D6: joining a class, the application's result, leaving, my schools, the campus dashboard, red dots. */
public class SchoolTest extends AppTestSupport {

    /** From the start to the main screen of a logged-in parent. */
    private MainActivity main(String phone) {
        pastGuide();
        loggedIn(phone);
        launch();
        advance(Duration.ofSeconds(2));
        return follow(MainActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The applications of a child that the stand-in holds. */
    private static java.util.List<JsonObject> links(String childId) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : backend().getAsJsonArray("classLinks")) {
            if (childId.equals(e.getAsJsonObject().get("childId").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The campus tab of a child with no class: join, type the code, see the school, reach the form. */
    private JoinSchoolActivity joinForm() {
        MainActivity main = main("13800006001");
        waitFor("the join button", () -> text(main, R.id.join_school_bt).equals("加入班级"));
        click(main.findViewById(R.id.join_school_bt));
        ScanQRActivity scan = follow(ScanQRActivity.class);
        EditText code = scan.findViewById(R.id.school_code_ed_tv);
        type(code, "NOSUCHCODE");
        click(scan.findViewById(R.id.next_bt));
        waitForToast("邀请码无效，请核对后重新输入");
        type(code, "DA1CODE");
        click(scan.findViewById(R.id.next_bt));
        waitFor("the school", () -> shadowOf(scan).peekNextStartedActivity() != null);
        SchoolInfoActivity school = follow(SchoolInfoActivity.class);
        assertEquals("阳光实验幼儿园", text(school, R.id.school_info_name_tv));
        assertEquals("滨江路88号", text(school, R.id.school_info_location_tv));
        click(school.findViewById(R.id.next_bt));
        JoinSchoolActivity form = follow(JoinSchoolActivity.class);
        assertEquals("王小宝", text(form, R.id.join_school_name_tv));
        assertEquals("大班-大一班", text(form, R.id.join_school_phone_tv));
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
        JsonObject link = links("60002").get(0);
        assertEquals("501", link.get("classId").getAsString());
        assertEquals("2", link.get("status").getAsString());
        assertEquals("60001", link.get("applicantId").getAsString());
    }

    @Test
    public void anApplicationAFamilyMemberAlreadyMadeIsNamedInTheDialog() {
        JoinSchoolActivity form = joinForm();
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
        assertEquals(1, links("60002").size());
    }
}
