/*
 * Exercises the leave-request screens reached from the campus tab: the paged list, the form with
 * its pickers and photo, the details of a decided and of a returned request, and withdrawal.
 * leaveList signs in, waits for the child's name on the main screen and opens the list, keeping
 * the main screen in a field so the list can be reopened from it later. details opens one row and
 * then points current back at the list. Tests compare the screens with the records and call log
 * that backend() and store() expose.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.AddLeaveActivity;
import com.alderen.childparent.activity.LeaveInfoActivity;
import com.alderen.childparent.activity.LeaveRecordActivity;
import com.alderen.childparent.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The leave list, applying, the details, editing and resubmitting, withdrawing. */
public class LeaveTest extends AppTestSupport {
    /**
     * Set by leaveList() and reused to reopen the list from the same main screen after the form
     * closes.
     */
    private MainActivity main;

    @Test
    public void theListShowsTheChildsLeavesAndStaysWhenThePageAfterTheLastIsEmpty() {
        LeaveRecordActivity list = leaveList();
        RecyclerView rows = list.findViewById(R.id.leave_record_rey);
        // Scrolling two list heights reaches the bottom and asks for the next page.
        rows.scrollBy(0, rows.getHeight() * 2); // to the bottom: the next page is asked for
        // store().calls logs each request; a second list GET shows that the next page was
        // requested.
        waitFor("the next page", () -> store().calls.stream().filter("GET work/leave/relative/list"::equals).count() >= 2);
        // The clock is moved on so the empty page's reply is handled; the rows must still be the
        // two from the first page.
        advance(Duration.ofMillis(100));
        assertEquals(List.of("已同意", "已退回"), column(rows, R.id.item_leave_record_status_tv));
        assertEquals(List.of("请假2天", "请假1天"), column(rows, R.id.item_leave_record_time_tv));
        assertEquals(View.VISIBLE, list.findViewById(R.id.add_ima).getVisibility());
    }

    @Test
    public void applyingWarnsOfAMissingTimeThenSendsTheLeaveWithItsPhoto() throws Exception {
        // Storage and media permissions are granted up front, before the photo picker is opened.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        LeaveRecordActivity list = leaveList();
        click(list.findViewById(R.id.add_ima));
        waitFor("the form", () -> shadowOf(list).peekNextStartedActivity() != null);
        AddLeaveActivity form = follow(AddLeaveActivity.class);
        // Option 1 of each picker is stored as "2", as the leaveType and symptom assertions below
        // show.
        choose(form, R.id.leave_type_ly, 1); // 病假
        choose(form, R.id.disease_ly, 1); // 发烧
        // With no start or end time the form is refused by a toast, and the loading dialog must
        // not stay shown.
        click(form.findViewById(R.id.submit_bt));
        waitForToast("请填写完整的请假信息");
        assertFalse("no loading dialog stays up", lastDialog().isShowing());

        click(form.findViewById(R.id.start_time_ly));
        // Confirming the time picker unchanged takes its first value as the start.
        click(tagged(lastDialog(), "btnSubmit")); // from this hour
        click(form.findViewById(R.id.end_time_ly));
        Dialog end = lastDialog();
        NumberPicker day = tagged(end, "day");
        // The end is set to the last day the picker offers, at hour 23; the form then shows the
        // span as a whole number of days.
        day.setValue(day.getMaxValue()); // to the month's last day
        this.<NumberPicker>tagged(end, "hour").setValue(23);
        click(tagged(end, "btnSubmit"));
        waitFor("the day count", () -> text(form, R.id.leave_time_tv).matches("\\d+天"));
        type(form.findViewById(R.id.presentation_edit_tv), "咳嗽，去医院复查");

        click(form.findViewById(R.id.picture_1_ima));
        // The image tap starts an activity for result; replying with PictureSelector's result
        // intent hands the form the generated PNG.
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo()))));
        click(form.findViewById(R.id.submit_bt));
        waitFor("the leave to be sent", form::isFinishing);

        // The last stored leave is the one just sent.
        List<JsonElement> leaves = backend().getAsJsonArray("leaves").asList();
        JsonObject leave = leaves.get(leaves.size() - 1).getAsJsonObject();
        assertEquals("2", leave.get("leaveType").getAsString());
        assertEquals("2", leave.get("symptom").getAsString());
        assertEquals("妈妈", leave.get("relativeTitle").getAsString());
        assertEquals("咳嗽，去医院复查", leave.get("reason").getAsString());
        // The stored day count must equal the count that the form showed.
        assertEquals(text(form, R.id.leave_time_tv), leave.get("leaveDays").getAsString() + "天");
        // The first photo key is fetched from the server named by the childparent.server system
        // property, under childparent/, and must have content.
        String key = leave.getAsJsonArray("urls").get(0).getAsString();
        try (InputStream in = new URL(System.getProperty("childparent.server") + "childparent/" + key).openStream()) {
            assertTrue("the photo is stored", in.readAllBytes().length > 0);
        }

        // Reopened from the same main screen, the list shows the new leave first and pending.
        RecyclerView rows = leaveList(main).findViewById(R.id.leave_record_rey);
        assertEquals("待确认", column(rows, R.id.item_leave_record_status_tv).get(0));
        assertEquals("请假" + leave.get("leaveDays").getAsString() + "天", column(rows, R.id.item_leave_record_time_tv).get(0));
    }

    @Test
    public void aGraduatedClassIsRefusedWithTheStandInsMessage() {
        for (JsonElement klass : backend().getAsJsonArray("classes")) {
            // Class 501 is marked with classStatus 0, so the add tap is refused by a toast and no
            // form is started.
            if (klass.getAsJsonObject().get("classId").getAsString().equals("501")) klass.getAsJsonObject().addProperty("classStatus", "0");
        }
        LeaveRecordActivity list = leaveList();
        click(list.findViewById(R.id.add_ima));
        waitForToast("已毕业班级不可提交请假申请");
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void theDetailsShowTheTeachersDecision() {
        LeaveInfoActivity info = details(0);
        // Row 0 is the approved leave: it names the reviewer and offers neither re-edit nor
        // withdraw.
        assertEquals("审核人：王老师", text(info, R.id.check_people_tv));
        assertEquals("病假（发烧）", text(info, R.id.leave_for_reason_tv));
        assertEquals("2026-11-05 08:00:00", text(info, R.id.start_time_tv));
        assertEquals("2天", text(info, R.id.leave_time_tv));
        assertEquals(View.GONE, info.findViewById(R.id.re_edit_bt).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.cancel_bt).getVisibility());
    }

    @Test
    public void aReturnedLeaveIsEditedAndResubmitted() {
        // Row 1 is the returned leave, whose teacher remark shows in back_tip_tv.
        LeaveInfoActivity info = details(1);
        assertEquals("已退回", text(info, R.id.status_tv));
        assertEquals("请写明具体事由", text(info, R.id.back_tip_tv));
        click(info.findViewById(R.id.re_edit_bt));
        AddLeaveActivity form = follow(AddLeaveActivity.class);
        // The form is prefilled from the leave, with the start time shown to the minute.
        assertEquals("2026-10-15 08:00", text(form, R.id.start_time_tv));
        type(form.findViewById(R.id.presentation_edit_tv), "带孩子去外地参加婚礼");
        click(form.findViewById(R.id.submit_bt));
        waitFor("the leave to be resubmitted", form::isFinishing);
        // The resubmitted leave is stored in place at index 1, with status "1", the new reason,
        // its remark cleared to JSON null and its end time kept.
        JsonObject leave = backend().getAsJsonArray("leaves").get(1).getAsJsonObject();
        assertEquals("1", leave.get("status").getAsString());
        assertEquals("带孩子去外地参加婚礼", leave.get("reason").getAsString());
        assertTrue(leave.get("remark").isJsonNull());
        assertEquals("2026-10-15 12:00:00", leave.get("endTime").getAsString());
    }

    @Test
    public void withdrawingRemovesTheLeaveAndTheListReloads() {
        LeaveInfoActivity info = details(1);
        click(info.findViewById(R.id.cancel_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitFor("the withdrawal", info::isFinishing);
        // One of the two stored leaves remains, and current, pointed at the list by details, must
        // reload to one row.
        assertEquals(1, backend().getAsJsonArray("leaves").size());
        LeaveRecordActivity list = (LeaveRecordActivity) current;
        RecyclerView rows = list.findViewById(R.id.leave_record_rey);
        waitFor("the list to reload", () -> rows.getAdapter().getItemCount() == 1);
    }

    private LeaveRecordActivity leaveList() {
        main = mainScreen("13800000001");
        // The list is opened only once the campus tab shows the child's name.
        waitFor("the campus tab's child", () -> text(main, R.id.class_name_tv).startsWith("李小明"));
        return leaveList(main);
    }

    private LeaveRecordActivity leaveList(MainActivity main) {
        current = main;
        click(main.findViewById(R.id.leave_lay));
        LeaveRecordActivity list = follow(LeaveRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.leave_record_rey);
        // Waits for at least one row, then moves the clock on 50 ms before returning.
        waitFor("the leaves", () -> rows.getAdapter().getItemCount() > 0);
        advance(Duration.ofMillis(50));
        return list;
    }

    /** Opens a row of the list; the list stays the current screen. */
    private LeaveInfoActivity details(int row) {
        LeaveRecordActivity list = leaveList();
        RecyclerView rows = list.findViewById(R.id.leave_record_rey);
        click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_leave_record_lay));
        LeaveInfoActivity info = follow(LeaveInfoActivity.class);
        // The details count as loaded once the child's name is filled in.
        waitFor("the leave", () -> !text(info, R.id.child_name_tv).isEmpty());
        current = list;
        return info;
    }

    /** Picks an option of the single-column picker that the view opens. */
    private void choose(Activity screen, int id, int option) {
        // Fits pickers whose dialog tags its wheel "options1" and its confirm button "btnSubmit";
        // option is set as the wheel's value.
        click(screen.findViewById(id));
        Dialog picker = lastDialog();
        this.<NumberPicker>tagged(picker, "options1").setValue(option);
        click(tagged(picker, "btnSubmit"));
    }

    private LocalMedia photo() throws Exception {
        File file = new File(app().getCacheDir(), "leave-photo.png");
        // A 40×30 PNG in one solid colour is written to the cache directory and described by a
        // LocalMedia, with the file path as both path and real path and the same size.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC3333);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(40);
        media.setHeight(30);
        return media;
    }

    private static List<String> column(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        // Each position is scrolled to and the queue idled before it is read, so rows outside the
        // viewport still get a bound holder.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle();
            texts.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V tagged(Dialog dialog, String tag) {
        // Searches the dialog's whole view tree; it returns null if no view has the tag, and the
        // unchecked cast fails at the caller if the view has another type.
        return (V) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }
}
