/*
 * Exercises pickup requests made without a card: the paged list, the registration form and its
 * checks, the details screen, re-editing a returned request, and withdrawing one. pickupList opens
 * the main screen for one parent and waits until the campus tab names the child before opening the
 * list. It keeps that main screen in the main field so a test can reopen the list from it after a
 * form closes. Assertions read both the screens and the backend's pickups array, which the app's
 * requests change.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.AddNoCardPickUpActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.NotCardPickUpListActivity;
import com.alderen.childparent.activity.PickUpInfoActivity;
import com.alderen.childparent.activity.PictureInfoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Pickup without a card: the list, registering a person, the details, editing, withdrawing. */
public class PickupTest extends AppTestSupport {
    /**
     * Set by pickupList() and reused by pickupList(main), so a test can return to the list after
     * its form has finished.
     */
    private MainActivity main;

    @Test
    public void theListShowsTheChildsRequestsAndStaysWhenThePageAfterTheLastIsEmpty() {
        NotCardPickUpListActivity list = pickupList();
        RecyclerView rows = list.findViewById(R.id.not_card_rey);
        // Scrolling twice the list's height reaches the end, which is what asks for the following
        // page.
        rows.scrollBy(0, rows.getHeight() * 2); // to the bottom: the next page is asked for
        waitFor("the next page", () -> store().calls.stream().filter("GET work/pickup/relative/list"::equals).count() >= 2);
        advance(Duration.ofMillis(100));
        // The next page is empty, so the list keeps its two rows in their first order instead of
        // being cleared or doubled.
        assertEquals(List.of("接送失败", "接送成功"), column(rows, R.id.item_leave_record_status_tv));
        assertEquals(List.of("妈妈", "妈妈"), column(rows, R.id.item_leave_record_title_tv));
        assertEquals(View.VISIBLE, list.findViewById(R.id.add_ima).getVisibility());
    }

    @Test
    public void registeringChecksTheIdCardAndPhoneThenSendsThePerson() {
        NotCardPickUpListActivity list = pickupList();
        click(list.findViewById(R.id.add_ima));
        AddNoCardPickUpActivity form = follow(AddNoCardPickUpActivity.class);
        click(form.findViewById(R.id.pick_up_time_ly));
        // Submitting the date picker without changing it takes today, which is why the stored
        // pickupTime below is today at 00:00:00.
        click(tagged(lastDialog(), "btnSubmit")); // today
        type(form.findViewById(R.id.people_ed_tv), "李建军");
        click(form.findViewById(R.id.sex_lay));
        click(tagged(lastDialog(), "btnSubmit")); // 男
        click(form.findViewById(R.id.relation_lay));
        Dialog relations = lastDialog();
        RecyclerView options = inDialog(relations, R.id.select_rey);
        // The option at position 6 in the relation list is the one sent as pickupTitle "7".
        click(options.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.item_rey_name_tv)); // 伯父
        click(inDialog(relations, R.id.confirm_tv));
        type(form.findViewById(R.id.phone_ed_tv), "13800007003");
        // This number differs from the accepted one below only in its final check character, so
        // the ID-card check alone rejects it.
        type(form.findViewById(R.id.idcard_ed_tv), "320102199001011233");
        click(form.findViewById(R.id.submit_bt));
        waitForToast("请输入正确的身份证号");
        type(form.findViewById(R.id.idcard_ed_tv), "320102199001011232");
        // A 10-digit number starting with 12 is rejected once the ID card is valid.
        type(form.findViewById(R.id.phone_ed_tv), "1280000700");
        click(form.findViewById(R.id.submit_bt));
        waitForToast("请输入正确的手机号");
        // Neither rejected submit reached the backend, because no POST of a pickup was recorded.
        assertFalse(store().calls.contains("POST work/pickup/relative"));
        type(form.findViewById(R.id.phone_ed_tv), "13800007003");
        click(form.findViewById(R.id.submit_bt));
        // The form closes itself once the request is accepted, so isFinishing marks the reply.
        waitFor("the request to be sent", form::isFinishing);

        List<JsonElement> pickups = backend().getAsJsonArray("pickups").asList();
        // The new request is appended to the end of the pickups array.
        JsonObject pickup = pickups.get(pickups.size() - 1).getAsJsonObject();
        assertEquals("李建军", pickup.get("pickupName").getAsString());
        assertEquals("7", pickup.get("pickupTitle").getAsString());
        assertEquals("1", pickup.get("sex").getAsString());
        assertEquals("320102199001011232", pickup.get("idCard").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00", pickup.get("pickupTime").getAsString());

        RecyclerView rows = pickupList(main).findViewById(R.id.not_card_rey);
        // Reopened from the kept main screen, the list has three rows, with the new request
        // awaiting departure checks first.
        assertEquals(List.of("待离园验证", "接送失败", "接送成功"), column(rows, R.id.item_leave_record_status_tv));
    }

    @Test
    public void theDetailsShowThePersonAndThePhotoTheSchoolTook() {
        PickUpInfoActivity info = details(1);
        assertEquals("接送成功", text(info, R.id.status_tv));
        assertEquals("本月第1次", text(info, R.id.count_tv));
        assertEquals("李建国", text(info, R.id.pick_up_people_tv));
        assertEquals("爷爷", text(info, R.id.title_tv));
        assertEquals("男", text(info, R.id.sex_tv));
        assertEquals("2026-11-20", text(info, R.id.pick_up_time_tv));
        assertEquals("审核人：王老师", text(info, R.id.check_people_tv));
        assertEquals(View.VISIBLE, info.findViewById(R.id.pick_up_photo_lay).getVisibility());
        click(info.findViewById(R.id.pick_up_people_phtot_ima));
        Intent photo = shadowOf(info).getNextStartedActivity();
        assertEquals(PictureInfoActivity.class.getName(), photo.getComponent().getClassName());
        // The school's photo path is handed to the picture viewer as the one-element "data" string
        // list.
        assertEquals(List.of("2026/11/20/70041__360__480__h.png"), photo.getStringArrayListExtra("data"));
    }

    @Test
    public void aFailedRequestIsEditedAndWaitsForTheSchoolAgain() {
        // Row 0 is the returned request, whose return reason is shown with a re-edit button.
        PickUpInfoActivity info = details(0);
        assertEquals("接送失败", text(info, R.id.status_tv));
        assertEquals("退回原因：接送人与登记照片不符", text(info, R.id.back_cause_tv));
        click(info.findViewById(R.id.re_edit_bt));
        AddNoCardPickUpActivity form = follow(AddNoCardPickUpActivity.class);
        assertEquals("外婆", text(form, R.id.relation_tv));
        assertEquals("2026-11-25", text(form, R.id.pick_up_time_tv));
        type(form.findViewById(R.id.people_ed_tv), "赵桂兰");
        click(form.findViewById(R.id.submit_bt));
        waitFor("the request to be resent", form::isFinishing);
        // Index 1 in the backend is the returned request. Resending sets its status to "1", sets
        // remark to JSON null and keeps its pickup day.
        JsonObject pickup = backend().getAsJsonArray("pickups").get(1).getAsJsonObject();
        assertEquals("赵桂兰", pickup.get("pickupName").getAsString());
        assertEquals("1", pickup.get("status").getAsString());
        // remark is checked with isJsonNull because it is present as JSON null; if it were absent,
        // get would return null and the call would throw.
        assertTrue(pickup.get("remark").isJsonNull());
        assertEquals("2026-11-25 00:00:00", pickup.get("pickupTime").getAsString());
    }

    @Test
    public void withdrawingRemovesTheRequest() {
        PickUpInfoActivity info = details(0);
        click(info.findViewById(R.id.cancel_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitFor("the withdrawal", info::isFinishing);
        List<JsonElement> pickups = backend().getAsJsonArray("pickups").asList();
        assertEquals(1, pickups.size());
        // Only the successful request, 70041, remains after the returned one is withdrawn.
        assertEquals("70041", pickups.get(0).getAsJsonObject().get("pickupId").getAsString());
    }

    private NotCardPickUpListActivity pickupList() {
        main = mainScreen("13800000001");
        // Waiting for the child's name on the campus tab makes sure the default child is loaded
        // before the list is opened for it.
        waitFor("the campus tab's child", () -> text(main, R.id.class_name_tv).startsWith("李小明"));
        return pickupList(main);
    }

    private NotCardPickUpListActivity pickupList(MainActivity main) {
        current = main;
        click(main.findViewById(R.id.not_card_lay));
        NotCardPickUpListActivity list = follow(NotCardPickUpListActivity.class);
        RecyclerView rows = list.findViewById(R.id.not_card_rey);
        waitFor("the requests", () -> rows.getAdapter().getItemCount() > 0);
        // The extra 50 ms lets the first rows lay out before callers read or click them.
        advance(Duration.ofMillis(50));
        return list;
    }

    private PickUpInfoActivity details(int row) {
        NotCardPickUpListActivity list = pickupList();
        RecyclerView rows = list.findViewById(R.id.not_card_rey);
        click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_lay));
        PickUpInfoActivity info = follow(PickUpInfoActivity.class);
        // The details load asynchronously, so the name field counts as loaded once it is no longer
        // empty.
        waitFor("the request", () -> !text(info, R.id.pick_up_people_tv).isEmpty());
        return info;
    }

    private static List<String> column(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // each position is scrolled to and the looper idled before it is read.
            rows.scrollToPosition(i);
            idle();
            texts.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V tagged(Dialog dialog, String tag) {
        // Unchecked cast: a view of another type fails with ClassCastException where the caller
        // uses it, and a missing tag yields null.
        return (V) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }
}
