/*
 * Drives the parent app's campus and Mine screens under Robolectric and checks them against the
 * seeded backend data: the care score and its history, the class ranking for a picked month, and
 * the weekly recipe and course schedule for a picked day. Each test begins with campus(), which
 * opens the main screen for the seed phone number and waits until the dashboard shows the child.
 * It then taps through screens with the shared helpers and waits on view state for the replies to
 * arrive. The local pick helper turns the wheels of the date-picker dialogs that the ranking,
 * recipe and schedule screens open.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.BabyClassBookActivity;
import com.alderen.childparent.activity.BabyRecipeActivity;
import com.alderen.childparent.activity.CareScopInfoActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.PictureInfoActivity;
import com.alderen.childparent.activity.StudentCareListActivity;
import com.luck.picture.lib.photoview.PhotoView;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** Care scores from the Mine tab, recipes and course schedules from the campus tab. */
public class CareRecipeTest extends AppTestSupport {

    @Test
    public void theMineTabShowsTheScoreAndRankAndLeadsToItsHistory() {
        MainActivity main = campus();
        click(main.findViewById(R.id.main_mine_ly));
        TextView score = main.findViewById(R.id.mine_care_scop);
        // The score text is filled from a network reply, so the test polls for it; the rank and
        // the care layout are read only after it has appeared.
        waitFor("the care score", () -> "关爱值：10".equals(score.getText().toString()));
        assertEquals("班级排名：2", text(main, R.id.mine_class_ranking_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.care_lay).getVisibility());

        click(main.findViewById(R.id.care_info_lay));
        CareScopInfoActivity history = follow(CareScopInfoActivity.class);
        assertEquals("10", text(history, R.id.scop_num_tv));
        RecyclerView rows = history.findViewById(R.id.rey);
        // The history list is filled after the screen opens, so its row count is polled before any
        // row is read.
        waitFor("the history", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("邀请家人", text(row(rows, 0), R.id.type_tv)); // newest first
        assertEquals("王老师：2026-12-05 09:00", text(row(rows, 0), R.id.time_tv));
        assertEquals("完善个人资料", text(row(rows, 1), R.id.type_tv));
        // The backend logs each call as "METHOD path", so this entry shows that the history was
        // requested from the score-detail endpoint.
        assertTrue(store().calls.contains("GET work/careScore/relative/getScoreDetail"));
    }

    @Test
    public void theClassRankingOfThePickedMonthShowsTheOwnChildsRow() {
        MainActivity main = campus();
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.class_ranking_lay));
        StudentCareListActivity ranking = follow(StudentCareListActivity.class);
        RecyclerView rows = ranking.findViewById(R.id.student_care_rey);
        // The month is changed only after the default month's list is set, so the later row count
        // belongs to the picked month's reply.
        waitFor("this month's ranking", () -> rows.getAdapter() != null);
        click(ranking.findViewById(R.id.select_time_lay));
        // The month argument is zero-based, so 11 is the twelfth month; the day argument only
        // matters when the dialog has a day wheel.
        pick(lastDialog(), 2026, 11, 0); // December 2026
        // The label spans the first to the last day of the picked month, so a 31-day month ends on
        // .31.
        assertEquals("2026.12.01 - 2026.12.31", text(ranking, R.id.select_time_tv));
        waitFor("the ranking", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("王小红", text(row(rows, 0), R.id.mine_child_name_tv));
        assertEquals("12", text(row(rows, 0), R.id.mine_child_grade_tv));
        View own = ranking.findViewById(R.id.mine_care_lay);
        // The own child's row is filled separately from the list, so it gets its own wait.
        waitFor("the own row", () -> "李小明".equals(text(own, R.id.mine_child_name_tv)));
        assertEquals("8", text(own, R.id.grade_tv));
        assertEquals("2", text(own, R.id.mine_ranking_tv));
        assertEquals(View.VISIBLE, own.findViewById(R.id.grade_ima).getVisibility()); // second place: a medal
    }

    @Test
    public void theWeeklyRecipeOfThePickedWeekIsAnImageOrAWebPageAndItsImageCanBeSaved() throws Exception {
        click(campus().findViewById(R.id.baby_cookbook_lay));
        BabyRecipeActivity recipe = follow(BabyRecipeActivity.class);
        // The title gains its week range in front of the fixed suffix once the current week's
        // reply is in.
        waitFor("this week's recipe", () -> text(recipe, R.id.title_tv).endsWith("  营养食谱"));
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.no_have_food_tv).getVisibility()); // none yet

        click(recipe.findViewById(R.id.select_date_ima));
        // Any day selects the whole Monday-to-Sunday week that contains it, and the title below
        // shows that week's first and last days.
        pick(lastDialog(), 2026, 11, 9); // the week of Wednesday, December 9
        waitFor("the recipe image", () -> recipe.findViewById(R.id.food_book_ima).getVisibility() == View.VISIBLE);
        assertEquals("12月7日 ~ 12月13日  营养食谱", text(recipe, R.id.title_tv));

        click(recipe.findViewById(R.id.select_date_ima));
        // The week before holds its recipe as a web page, so the image view gives way to the
        // WebView.
        pick(lastDialog(), 2026, 11, 2);
        WebView web = recipe.findViewById(R.id.food_book_web);
        waitFor("the recipe page", () -> web.getVisibility() == View.VISIBLE);
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/childparent/recipes/week49.html"));
        // The page is also fetched directly, which shows the server serves it and not only that
        // the WebView was pointed at it.
        assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());

        // the image week again, zoomed and saved
        click(recipe.findViewById(R.id.select_date_ima));
        // Choosing the image week again brings the image back, so the viewer opens from a freshly
        // shown picture.
        pick(lastDialog(), 2026, 11, 9);
        waitFor("the recipe image", () -> recipe.findViewById(R.id.food_book_ima).getVisibility() == View.VISIBLE);
        click(recipe.findViewById(R.id.food_book_ima));
        PictureInfoActivity viewer = follow(PictureInfoActivity.class);
        // The viewer's title reads "position/count", so "1/1" is the only picture.
        assertEquals("1/1", text(viewer, R.id.title_tv));
        RecyclerView pages = viewer.findViewById(R.id.picture_info_rey);
        PhotoView photo = row(pages, 0).findViewById(R.id.item_picture_ima);
        // The page's PhotoView must accept zoom gestures.
        assertTrue("the picture zooms", photo.isZoomable());
        click(viewer.findViewById(R.id.click_more_ima));
        click(inDialog(lastDialog(), R.id.dialog_first_tip)); // 保存到手机
        waitForToast("下载成功");
        // Robolectric starts each test with an empty content resolver, so one row in the images
        // collection is the picture just saved.
        try (var saved = app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals("saved to the phone's gallery", 1, saved.getCount());
        }
    }

    @Test
    public void theCourseScheduleOfThePickedWeekIsAnImageOrHtml() {
        click(campus().findViewById(R.id.baby_class_schedule_lay));
        BabyClassBookActivity course = follow(BabyClassBookActivity.class);
        // The title gains its week range in front of the suffix once the current week's reply is
        // in.
        waitFor("this week's schedule", () -> text(course, R.id.title_tv).endsWith("  课程表"));
        assertEquals(View.VISIBLE, course.findViewById(R.id.no_have_food_tv).getVisibility()); // none yet

        click(course.findViewById(R.id.select_date_ima));
        // Weeks run Monday to Sunday, so picking the last day gives the same span as picking a
        // weekday of that week.
        pick(lastDialog(), 2026, 11, 13); // Sunday: still the week of December 7
        waitFor("the schedule image", () -> course.findViewById(R.id.food_book_ima).getVisibility() == View.VISIBLE);
        assertEquals("12月7日 ~ 12月13日  课程表", text(course, R.id.title_tv));

        click(course.findViewById(R.id.select_date_ima));
        // This week's schedule comes back as HTML text, so the WebView is filled with
        // loadDataWithBaseURL and not with a URL.
        pick(lastDialog(), 2026, 10, 30); // Monday, November 30
        WebView web = course.findViewById(R.id.food_book_web);
        waitFor("the schedule page", () -> web.getVisibility() == View.VISIBLE);
        // The shadow keeps the data of the last loadDataWithBaseURL call, so the weekday line can
        // be matched in the HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("周一：音乐 · 绘本"));
        // Only one of the two views shows at a time, so the image from the earlier week is hidden.
        assertEquals(View.GONE, course.findViewById(R.id.food_book_ima).getVisibility());
    }

    /**
     * Opens the main screen for the seed account and returns once the class line starts with the
     * child's name, which means the dashboard's child data has loaded.
     */
    private MainActivity campus() {
        MainActivity main = mainScreen("13800000001");
        TextView className = main.findViewById(R.id.class_name_tv);
        waitFor("the campus dashboard", () -> className.getText().toString().startsWith("李小明"));
        return main;
    }

    /** Turns the picker's wheels (month from 0; a picker without a day wheel ignores the day) and confirms. */
    private static void pick(Dialog picker, int year, int month, int day) {
        // The wheels and the confirm button are found by view tags on the dialog's decor view.
        View root = picker.getWindow().getDecorView();
        ((NumberPicker) root.findViewWithTag("year")).setValue(year);
        ((NumberPicker) root.findViewWithTag("month")).setValue(month);
        // A month-only picker has no "day" tag, so the lookup returns null and the day is skipped.
        NumberPicker days = root.findViewWithTag("day");
        if (days != null) days.setValue(day);
        // Confirming is what makes the screen take the picked value and start its reload.
        click(root.findViewWithTag("btnSubmit"));
    }
}
