/*
 * Robolectric tests that drive the campus tab's parent-child task screens and its growth-curve
 * screen, against backend data that the tests edit through backend() and read back afterwards. The
 * helpers build on each other: campus() logs in and waits for the dashboard, tasks() opens the
 * task list from it, task(n) opens a running task's details, and submitScreenOfTheMediaTask()
 * opens that task's input screen. Any change to backend() has to be made before campus() runs, so
 * that the screens load the changed data. Uploads are checked twice: the child's submission slot
 * is read from backend(), and each stored key is downloaded over HTTP from the server named by the
 * childparent.server property. Picker and camera results are handed to the screen by pick().
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.GrowInfoActivity;
import com.alderen.childparent.activity.InputParentTaskActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.ParentChildWorkActivity;
import com.alderen.childparent.activity.ParentWorkInfoActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;

/** Parent-child tasks and growth curves, from the campus tab. */
public class TaskGrowTest extends AppTestSupport {

    @Test
    public void theTaskListSplitsRunningAndEndedTasksWithTheirSubmissionState() {
        ParentChildWorkActivity list = tasks();
        RecyclerView working = list.findViewById(R.id.working_rey);
        RecyclerView ended = list.findViewById(R.id.work_end_rey);
        // The seeded data gives two running tasks and one ended task; the rows below are checked
        // in the order the adapters hold them.
        assertEquals(2, working.getAdapter().getItemCount());
        assertEquals(1, ended.getAdapter().getItemCount());
        assertEquals("亲子手工：纸杯小花", text(row(working, 0), R.id.item_parent_work_title_tv));
        assertEquals("和爸爸妈妈一起读绘本", text(row(working, 1), R.id.item_parent_work_title_tv));
        assertEquals("未提交", text(row(working, 0), R.id.item_submit_status_tv));
        assertEquals(View.VISIBLE, row(working, 0).findViewById(R.id.item_leave_record_read_tv).getVisibility());
        assertEquals("秋天的树叶", text(row(ended, 0), R.id.item_parent_work_title_tv));
        assertEquals("2026-10-15 18:00", text(row(ended, 0), R.id.item_end_time_tv));

        // Opening a task from the ended list loads its details asynchronously, so the button text
        // is polled until it shows the ended label, and only then is the button checked for being
        // disabled.
        click(row(ended, 0).findViewById(R.id.item_lay));
        TextView button = follow(ParentWorkInfoActivity.class).findViewById(R.id.submit_bt);
        waitFor("an ended task's button", () -> "活动已结束".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
    }

    @Test
    public void aClassWithoutTasksShowsTheEmptyState() {
        // JsonObject.add replaces the existing "tasks" property, so the list request finds an
        // empty array.
        backend().add("tasks", new com.google.gson.JsonArray());
        click(campus().findViewById(R.id.parent_child_lay));
        ParentChildWorkActivity list = follow(ParentChildWorkActivity.class);
        waitFor("the empty state", () -> list.findViewById(R.id.no_have_school_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.have_data_lay).getVisibility());
    }

    @Test
    public void aTextSubmissionShowsInTheDetailsAndCanBeDeletedWhileTheTaskRuns() {
        // Class 501 with just its two children of this area's data.
        backend().getAsJsonArray("classLinks").asList().removeIf(l -> !l.getAsJsonObject().get("id").getAsString().matches("4001|90002"));
        // JsonArray.asList() is backed by the array itself, so the removeIf above edits the
        // backend data; with only the two links left, the completion count reads 0 out of 2.
        ParentWorkInfoActivity info = task(1);
        assertEquals("和爸爸妈妈一起读绘本", text(info, R.id.title_tv));
        assertEquals("大一班", text(info, R.id.class_tv));
        assertEquals("完成情况（0/2）", text(info, R.id.finish_tv));
        assertEquals(2, this.<RecyclerView>view(info, R.id.ima_rey).getAdapter().getItemCount());
        TextView submit = info.findViewById(R.id.submit_bt);
        assertEquals("去提交", submit.getText().toString());

        click(submit);
        InputParentTaskActivity input = follow(InputParentTaskActivity.class);
        // Submitting with an empty message must raise the "enter content" toast and leave the
        // screen open.
        click(input.findViewById(R.id.submit_bt));
        waitForToast("请输入内容");
        type(input.findViewById(R.id.message_ed_tv), "宝贝最喜欢：月亮晚安");
        click(input.findViewById(R.id.submit_bt));
        // The screen finishing marks the end of the upload, after which the slot is read straight
        // from backend(): status "1" means submitted.
        waitFor("the submission to close the screen", input::isFinishing);
        JsonObject slot = slot("90101");
        assertEquals("1", slot.get("status").getAsString());
        assertEquals("宝贝最喜欢：月亮晚安", slot.get("content").getAsString());

        // Relaunching with the same intent makes the details load the new state; done belongs to
        // this new screen and is polled again after the delete.
        info = open(info.getIntent());
        TextView done = info.findViewById(R.id.submit_bt);
        waitFor("the submitted state", () -> "已提交".equals(done.getText().toString()));
        assertFalse(done.isEnabled());
        assertEquals("完成情况（1/2）", text(info, R.id.finish_tv));
        View mine = row(info.findViewById(R.id.submit_rey), 0);
        assertEquals("宝贝最喜欢：月亮晚安", text(mine, R.id.message_tv));

        // Deleting needs the confirm dialog; the details then refresh in place, so done returns to
        // "go submit", the slot status goes back to "0" and the submission list is hidden.
        click(mine.findViewById(R.id.delete_ima));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitFor("the slot to be free again", () -> "去提交".equals(done.getText().toString()));
        assertEquals("0", slot("90101").get("status").getAsString());
        assertEquals(View.GONE, info.findViewById(R.id.submit_rey).getVisibility());
    }

    @Test
    public void aMediaTaskNeedsMediaAndTakesUpToThreePickedImages() throws Exception {
        // With no media picked, submitting gives the "choose image/video" toast instead of
        // uploading.
        InputParentTaskActivity input = submitScreenOfTheMediaTask();
        click(input.findViewById(R.id.submit_bt));
        waitForToast("请选择图片/视频");

        // Both the older storage permissions and the READ_MEDIA_* ones are granted, so whichever
        // set the app checks is already held when the picker is requested.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(input.findViewById(R.id.select_ima));
        click(inDialog(lastDialog(), R.id.select_image_tv));
        pick(input, media(picture(40, 30), "image/png", 40, 30), media(picture(30, 40), "image/png", 30, 40));
        // The adapter holds one more row than there are picked images, so two picks give a count
        // of 3, and 3 - 1 = 2.
        assertEquals(2, this.<RecyclerView>view(input, R.id.publish_image_rey).getAdapter().getItemCount() - 1);
        click(input.findViewById(R.id.submit_bt));
        waitFor("the submission to close the screen", input::isFinishing);

        JsonObject slot = slot("90102");
        assertEquals("1", slot.get("resourceType").getAsString());
        assertEquals(2, slot.getAsJsonArray("urls").size());
        assertTrue(slot.getAsJsonArray("urls").get(0).getAsString().matches("\\d{4}/\\d{2}/\\d{2}/\\d+__\\d+__\\d+__[wh]\\.png"));
        // Every stored key must be downloadable from the server with a non-empty body.
        for (var key : slot.getAsJsonArray("urls")) assertTrue(download(key.getAsString()).length > 0);
    }

    @Test
    public void aVideoFromTheCameraIsSubmittedWithItsCover() throws Exception {
        InputParentTaskActivity input = submitScreenOfTheMediaTask();
        click(input.findViewById(R.id.select_ima));
        click(inDialog(lastDialog(), R.id.select_camera_tv));
        File video = File.createTempFile("clip", ".mp4");
        // Twelve bytes: an ftyp header and no media data, which lets the test below compare the
        // downloaded length exactly (12).
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        pick(input, media(video, "video/mp4", 640, 360));
        assertEquals(View.VISIBLE, input.findViewById(R.id.publish_video).getVisibility());
        click(input.findViewById(R.id.submit_bt));
        waitFor("the submission to close the screen", input::isFinishing);

        JsonObject slot = slot("90102");
        // "2" marks a video, where the image test expects "1".
        assertEquals("2", slot.get("resourceType").getAsString());
        String key = slot.getAsJsonArray("urls").get(0).getAsString();
        assertTrue(key.endsWith(".mp4"));
        assertEquals(12, download(key).length);
        // The cover is stored under its own key in coverUrl and must be downloadable as well.
        assertTrue(download(slot.get("coverUrl").getAsString()).length > 0);

        // task(0) opens the list and the details afresh, and the submitted row there shows the
        // video player.
        ParentWorkInfoActivity info = task(0);
        waitFor("the submitted video", () -> info.findViewById(R.id.submit_rey).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(info.findViewById(R.id.submit_rey), 0).findViewById(R.id.jz_video).getVisibility());
    }

    @Test
    public void theTaskVideoIsSavedToThePhone() throws Exception {
        ParentWorkInfoActivity info = task(0); // the teacher's video is in the object storage
        JzvdStd player = info.findViewById(R.id.publish_video);
        assertEquals(View.VISIBLE, player.getVisibility());
        // clickMore opens a dialog whose first option saves the video; the query then expects
        // exactly one row in the device's video collection.
        click(player.clickMore);
        click(inDialog(lastDialog(), R.id.dialog_first_tip)); // 保存到手机
        waitForToast("下载成功");
        try (var saved = app().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals("saved to the phone's gallery", 1, saved.getCount());
        }
    }

    @Test
    public void growthCurvesShowTheMeasurementsOfEachRangeAndATappedPoint() {
        JsonObject today = new JsonObject(); // measured by the teacher today
        today.addProperty("childId", "3001");
        today.addProperty("type", "1");
        today.addProperty("measureTime", LocalDate.now().toString());
        today.addProperty("value", "116.0");
        backend().getAsJsonArray("measurements").add(today);
        // The deep copy keeps childId and type; this older measurement is added after today's one,
        // so the curve must be ordered by measureTime and not by the order in which entries were
        // added.
        JsonObject late = today.deepCopy(); // an older one, entered after it
        late.addProperty("measureTime", "2024-09-15");
        late.addProperty("value", "100.1");
        backend().getAsJsonArray("measurements").add(late);
        MainActivity main = campus();
        click(main.findViewById(R.id.grow_lay));
        GrowInfoActivity grow = follow(GrowInfoActivity.class);
        LineChart height = grow.findViewById(R.id.height_chart);
        waitFor("the height curve", () -> height.getData() != null);
        waitFor("the weight curve", () -> this.<LineChart>view(grow, R.id.weight_chart).getData() != null);
        // Dataset 0 is the standard curve with 3 points, and dataset 1 is the child's
        // measurements: the three seeded values plus the two added above.
        assertEquals("the standard curve, under", 3, height.getData().getDataSetByIndex(0).getEntryCount());
        List<Float> curve = new ArrayList<>();
        for (int i = 0; i < height.getData().getDataSetByIndex(1).getEntryCount(); i++) curve.add(height.getData().getDataSetByIndex(1).getEntryForIndex(i).getY());
        assertEquals("in time order", List.of(96.5f, 100.1f, 103.9f, 107.2f, 116.0f), curve);
        // Today's measurement counts as the newest by date even though it was added first.
        assertEquals(LocalDate.now().toString(), text(grow, R.id.new_test_tv));
        assertEquals("116.0", text(grow, R.id.baby_height_number_tv)); // the newest one
        assertEquals("18.1", text(grow, R.id.baby_weight_number_tv));

        // A down and an up at the same time and place make a tap at the left edge, half-way down
        // the chart; the chart highlights the entry nearest to it, the first one (96.5, age 3,
        // standard 96.8).
        long now = SystemClock.uptimeMillis();
        float y = height.getHeight() / 2f;
        height.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, y, 0));
        height.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, y, 0));
        assertEquals("3岁", text(grow, R.id.height_select_age_tv));
        assertEquals("96.5", text(grow, R.id.baby_height_number_tv));
        assertEquals("96.8", text(grow, R.id.standard_height_number_tv));

        // Restricting to the last year leaves a single dataset holding only today's 116.0, without
        // the standard curve.
        click(grow.findViewById(R.id.height_select_1_tv)); // 近一年
        waitFor("the last year's curve alone", () -> height.getData().getDataSetCount() == 1);
        assertEquals(1, height.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals("116.0", text(grow, R.id.baby_height_number_tv));
    }

    /**
     * The class name text starting with the seeded child's name shows that the dashboard data has
     * loaded.
     */
    private MainActivity campus() {
        MainActivity main = mainScreen("13800000001");
        TextView className = main.findViewById(R.id.class_name_tv);
        waitFor("the campus dashboard", () -> className.getText().toString().startsWith("李小明"));
        return main;
    }

    private ParentChildWorkActivity tasks() {
        click(campus().findViewById(R.id.parent_child_lay));
        ParentChildWorkActivity list = follow(ParentChildWorkActivity.class);
        RecyclerView working = list.findViewById(R.id.working_rey);
        // The list counts as loaded once the running-task adapter has at least one row.
        waitFor("the task list", () -> working.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The details of the running task at this row of the list. */
    private ParentWorkInfoActivity task(int position) {
        ParentChildWorkActivity list = tasks();
        click(row(list.findViewById(R.id.working_rey), position).findViewById(R.id.item_lay));
        ParentWorkInfoActivity info = follow(ParentWorkInfoActivity.class);
        waitFor("the task details", () -> text(info, R.id.finish_tv).startsWith("完成情况"));
        return info;
    }

    /**
     * A visible media picker button identifies the task as one that takes images or video.
     */
    private InputParentTaskActivity submitScreenOfTheMediaTask() {
        ParentWorkInfoActivity info = task(0);
        assertEquals("亲子手工：纸杯小花", text(info, R.id.title_tv));
        click(info.findViewById(R.id.submit_bt));
        InputParentTaskActivity input = follow(InputParentTaskActivity.class);
        assertEquals(View.VISIBLE, input.findViewById(R.id.select_ima).getVisibility());
        return input;
    }

    /** Hands the screen what the picker or the camera returns for its request. */
    private void pick(Activity screen, LocalMedia... picked) {
        ShadowActivity.IntentForResult request;
        do { // plain starts are kept here too, with request code -1
            request = shadowOf(screen).getNextStartedActivityForResult();
        } while (request.requestCode < 0);
        // The picked items go under the picker library's selection key, the extra the screen reads
        // in its result handler.
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                new ArrayList<>(java.util.List.of(picked)));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Lets the screen's result handler and the work it posts run before the caller asserts.
        idle();
    }

    /**
     * Path and real path both get the absolute file path; width and height are given explicitly
     * rather than read from the file.
     */
    private static LocalMedia media(File file, String mimeType, int width, int height) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        media.setWidth(width);
        media.setHeight(height);
        return media;
    }

    /**
     * A real blank PNG of the given size, so that code decoding the picked image gets a valid
     * bitmap.
     */
    private static File picture(int width, int height) throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The seed child's submission slot of a task in the stand-in. */
    private static JsonObject slot(String postId) {
        // Child 3001 is the child whose measurements the growth test also uses; a missing slot
        // fails the test rather than returning null.
        for (var e : backend().getAsJsonArray("taskSubmits")) {
            JsonObject slot = e.getAsJsonObject();
            if (postId.equals(slot.get("postId").getAsString()) && "3001".equals(slot.get("childId").getAsString())) return slot;
        }
        throw new AssertionError("no slot of task " + postId);
    }

    private static byte[] download(String key) throws Exception {
        // The key is appended to the server property plus "childparent/", and a status other than
        // 200 fails with the key as the message.
        HttpURLConnection get = (HttpURLConnection) new URL(System.getProperty("childparent.server") + "childparent/" + key).openConnection();
        assertEquals(key, 200, get.getResponseCode());
        return get.getInputStream().readAllBytes();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Activity screen, int id) {
        return (V) screen.findViewById(id);
    }
}
