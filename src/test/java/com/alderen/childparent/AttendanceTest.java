package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.BabySignActivity;
import com.alderen.childparent.activity.LeaveInfoActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.ScanSignBackActivity;
import com.google.gson.JsonObject;
import com.king.zxing.CaptureActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The sign-in calendar, signing out by scanning the class code, the full-attendance card. */
public class AttendanceTest extends AppTestSupport {

    @Test
    public void theCalendarShowsThePickedMonthDayByDayAndALeaveDayOpensItsDetails() {
        MainActivity main = campus();
        click(main.findViewById(R.id.baby_sign_in_lay));
        BabySignActivity sign = follow(BabySignActivity.class);
        click(sign.findViewById(R.id.select_time_lay));
        Dialog picker = lastDialog();
        // The month picker's value is one below the month shown: 10 gives "2026年11月" here, and 9
        // gives "2026年10月" further down.
        this.<NumberPicker>tagged(picker.getWindow().getDecorView(), "year").setValue(2026);
        this.<NumberPicker>tagged(picker.getWindow().getDecorView(), "month").setValue(10);
        click(tagged(picker.getWindow().getDecorView(), "btnSubmit"));
        // The counters come from a request, so the test waits on one of them before asserting the
        // rest.
        waitFor("November's counters", () -> "2".equals(text(sign, R.id.sign_number_tv)));
        assertEquals("2026年11月", text(sign, R.id.time_tv));
        assertEquals("2", text(sign, R.id.leave_people_number_tv));
        assertEquals("1", text(sign, R.id.rate_people_number_tv));

        // day(n) taps adapter position n - 1, so day 2 is position 1.
        day(sign, 2); // 1 November 2026 is a Sunday, the grid's first cell
        assertEquals("已签到", text(sign, R.id.normal_state_tv));
        assertEquals("李华", text(sign, R.id.normal_sign_people_tv));
        assertEquals("2026-11-02 08:05", text(sign, R.id.normal_sign_time_tv));
        day(sign, 3);
        assertEquals("缺勤", text(sign, R.id.normal_state_tv));
        assertEquals(View.GONE, sign.findViewById(R.id.normal_sign_people_lay).getVisibility());
        // Day 5 is a leave day, so the leave panel shows who asked and how many days.
        day(sign, 5);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.all_leave_lay).getVisibility());
        assertEquals("妈妈", text(sign, R.id.leave_sign_people_tv));
        assertEquals("2天", text(sign, R.id.leave_sign_time_tv));

        // current is still the sign screen here, so follow() finds the leave screen it started.
        click(sign.findViewById(R.id.leave_info_lay));
        LeaveInfoActivity info = follow(LeaveInfoActivity.class);
        waitFor("the leave", () -> "已同意".equals(text(info, R.id.status_tv)));
        assertEquals("病假（发烧）", text(info, R.id.leave_for_reason_tv));

        // another month hides the leave panel, so its row can't open November's leave
        click(sign.findViewById(R.id.select_time_lay));
        // The picker is taken from lastDialog rather than follow(), because it is a dialog on the
        // sign screen, not a new screen.
        Dialog october = lastDialog();
        this.<NumberPicker>tagged(october.getWindow().getDecorView(), "year").setValue(2026);
        this.<NumberPicker>tagged(october.getWindow().getDecorView(), "month").setValue(9);
        click(tagged(october.getWindow().getDecorView(), "btnSubmit"));
        // These are checked without waiting: picking a month sets the title and hides the leave
        // panel before any reply.
        assertEquals("2026年10月", text(sign, R.id.time_tv));
        assertEquals(View.GONE, sign.findViewById(R.id.all_leave_lay).getVisibility());
    }

    @Test
    public void scanningTheClassCodeSignsTheChildOutAndTheCalendarShowsIt() {
        MainActivity main = campus();
        ScanSignBackActivity refused = scan(main, "SIGNOUT-502");
        waitFor("the refusal", () -> "签退失败".equals(text(refused, R.id.sign_back_status_tv)));
        assertEquals("该二维码不是宝贝所在班级的签退码", text(refused, R.id.sign_back_status_tip_tv));
        // A refused code leaves no signOuts entry at all in the store.
        assertFalse(backend().has("signOuts"));

        ScanSignBackActivity done = scan(main, "SIGNOUT-501");
        waitFor("the sign-out", () -> "签退成功".equals(text(done, R.id.sign_back_status_tv)));
        JsonObject signOut = backend().getAsJsonArray("signOuts").get(0).getAsJsonObject();
        String time = signOut.get("signOutTime").getAsString();
        assertEquals("3001", signOut.get("childId").getAsString());
        assertEquals("李小明妈妈", text(done, R.id.sign_out_people_name_tv));
        // The result screen shows the stored time cut to its first 16 characters, while the
        // calendar below shows it whole.
        assertEquals(time.substring(0, 16), text(done, R.id.sign_out_time_tv));

        // The last follow() left current on the result screen; the calendar is opened from the
        // main screen.
        current = main;
        click(main.findViewById(R.id.baby_sign_in_lay));
        BabySignActivity sign = follow(BabySignActivity.class);
        waitFor("today's sign-out", () -> sign.findViewById(R.id.sign_out_lay).getVisibility() == View.VISIBLE);
        assertEquals("李小明妈妈", text(sign, R.id.sign_out_people_tv));
        assertEquals(time, text(sign, R.id.sign_out_time_tv));
    }

    @Test
    public void theFullAttendanceCardListsTheChildrenSignedInOnEveryDayOfTheMonth() {
        MainActivity main = campus();
        View card = main.findViewById(R.id.include_all_day);
        waitFor("the full-attendance card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("11月全勤之星", ((TextView) card.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("2026.11.01 - 2026.11.30", ((TextView) card.findViewById(R.id.time_tv)).getText().toString());
        RecyclerView grid = card.findViewById(R.id.rey);
        // Only the rows the grid has laid out count as children, so the looper runs 100 ms before
        // they are read.
        advance(Duration.ofMillis(100));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_name_tv)).getText().toString());
        }
        // 李小明 was absent on one of the class's days
        assertEquals(List.of("王小红", "张小刚"), names);
    }

    private MainActivity campus() {
        MainActivity main = mainScreen("13800000001");
        waitFor("the campus tab's child", () -> text(main, R.id.class_name_tv).startsWith("李小明"));
        return main;
    }

    /** Opens the scanner from the campus tab and returns the text as the scanner does. */
    private ScanSignBackActivity scan(MainActivity main, String code) {
        // follow() reads the next start from current, which an earlier scan may have moved off the
        // main screen.
        current = main;
        click(main.findViewById(R.id.sign_back_ima));
        Activity scanner = follow(CaptureActivity.class);
        // The scanner's input and confirm button are found by tag; confirming sets the scanner's
        // result code and intent.
        type(tagged(scanner.getWindow().getDecorView(), "scan_result_input"), code);
        click(tagged(scanner.getWindow().getDecorView(), "scan_result_confirm"));
        // The scanner was started for a result, and the test hands that result back to the main
        // screen itself, which then starts the sign-out screen.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // follow() set current to the scanner, but the sign-out screen is started by the main
        // screen.
        current = main;
        return follow(ScanSignBackActivity.class);
    }

    /** Taps a day of November 2026 in the calendar. */
    private void day(BabySignActivity sign, int day) {
        RecyclerView grid = sign.findViewById(R.id.calendarCv);
        // Cells off screen have no view holder, so the test waits until the day's cell is bound.
        waitFor("the day's cell", () -> grid.findViewHolderForAdapterPosition(day - 1) != null);
        click(grid.findViewHolderForAdapterPosition(day - 1).itemView.findViewById(R.id.itemTv));
        // Lets the tap's panel update before the caller reads it.
        advance(Duration.ofMillis(50));
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V tagged(View root, String tag) {
        // findViewWithTag returns null when no view has the tag, so a missing tag surfaces at the
        // caller's first use.
        return (V) root.findViewWithTag(tag);
    }
}
