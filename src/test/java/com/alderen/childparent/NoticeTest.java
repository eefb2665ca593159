/*
 * Covers the notice features of the parent app against backend data that the tests read and edit
 * as JSON arrays. These are the principal's pop-ups and their history, class notices in the flash
 * line, the list and the details, campus news, the banner carousel, and the school card that
 * appears when the other cards are empty. Each test starts from mainScreen with the phone number
 * that picks the account, then follows started screens and waits for asynchronous replies. The
 * helpers find a showing pop-up by title, read the HTML last loaded into the details WebView, and
 * look up a notice by noticeId to see who is in its readBy list.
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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.BannerInfoActivity;
import com.alderen.childparent.activity.ClassMessageInfoActivity;
import com.alderen.childparent.activity.ClassNoticeRecordActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.PictureInfoActivity;
import com.alderen.childparent.activity.PopUpRecordActivity;
import com.alderen.childparent.activity.SchoolJournalismRecordActivity;
import com.alderen.childparent.dialog.PopUpNoticeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The principal's notices, class notices, campus news, banners and the school card. */
public class NoticeTest extends AppTestSupport {

    @Test
    public void principalPopUpsShowOneAfterAnotherAndConfirmedOnesDoNotComeBack() {
        mainScreen("13800008001");
        PopUpNoticeDialog first = popUp("寒假放假通知");
        TextView confirm = inDialog(first, R.id.confirm_tv);
        // The confirm label is only checked once five seconds of clock have passed, and every
        // confirm in this test is preceded by the same wait.
        advance(Duration.ofSeconds(5));
        assertEquals("我知道了", confirm.getText().toString());
        click(confirm);
        PopUpNoticeDialog second = popUp("冬季传染病预防提示");
        assertFalse(first.isShowing());
        // Confirming the first pop-up both brings up the next one and records this parent's id
        // 80001 in the first notice's readBy.
        assertTrue(readBy("leaderNotices", "80021").contains("80001"));

        // The principal withdraws the notice meanwhile: marking fails, the dialog stays and says why.
        JsonObject withdrawn = item("leaderNotices", "80022");
        backend().getAsJsonArray("leaderNotices").remove(withdrawn);
        advance(Duration.ofSeconds(5));
        click(inDialog(second, R.id.confirm_tv));
        waitForToast("内容不存在或已撤回");
        assertTrue(second.isShowing());
        // The same removed object is put back, so the retry below works on the notice whose readBy
        // is then checked.
        backend().getAsJsonArray("leaderNotices").add(withdrawn);
        click(inDialog(second, R.id.confirm_tv));
        waitFor("the second confirmed", () -> !second.isShowing());
        assertTrue(readBy("leaderNotices", "80022").contains("80001"));

        open(new Intent(app(), MainActivity.class));
        // A count of exactly 2 for the pop-up query shows that opening the main screen again asks
        // once more, on top of the single query from the first launch.
        waitFor("the second pop-up check", () -> store().calls.stream().filter("GET notice/leaderNotice/relative/popup"::equals).count() == 2);
        advance(Duration.ofSeconds(1));
        // Both notices were confirmed, so the second query shows nothing new: the two dialogs
        // shown earlier stay the only PopUpNoticeDialogs.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PopUpNoticeDialog).count());
    }

    @Test
    public void principalNoticeHistoryMarksUnreadOnesAndShowsTheDetailsAsHtml() {
        MainActivity main = mainScreen("13800008001");
        click(main.findViewById(R.id.school_boss_message_lay));
        PopUpRecordActivity history = follow(PopUpRecordActivity.class);
        RecyclerView list = history.findViewById(R.id.class_message_rey);
        waitFor("two notices", () -> list.getAdapter().getItemCount() == 2);
        View newest = row(list, 0);
        assertEquals("寒假放假通知", text(newest, R.id.item_title_tv));
        assertEquals("2026-12-06 09:00", text(newest, R.id.item_time_tv));
        // The read marker is visible on the newest row because nothing has opened it yet; opening
        // it below adds 80001 to its readBy.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.item_leave_record_read_tv).getVisibility());
        assertEquals("冬季传染病预防提示", text(row(list, 1), R.id.item_title_tv));

        click(newest.findViewById(R.id.item_lay));
        BannerInfoActivity details = follow(BannerInfoActivity.class);
        // The details screen is the same BannerInfoActivity used for news and banners, titled for
        // a notice here and filled through the WebView's loadDataWithBaseURL.
        assertEquals("通知详情", text(details.getWindow().getDecorView(), R.id.title_tv));
        waitFor("the notice page", () -> html(details).contains("寒假自1月20日起"));
        assertTrue(html(details).contains("阳光幼儿园&nbsp;&nbsp;2026-12-06 09:00"));
        assertTrue(readBy("leaderNotices", "80021").contains("80001"));
    }

    @Test
    public void classNoticesShowInTheFlashLineTheListAndTheDetailsWithImages() {
        MainActivity main = mainScreen("13800000001");
        TextView flash = main.findViewById(R.id.broadcast_tv);
        // The flash line shows the title of the latest class notice, and tapping its layout opens
        // that notice's details.
        waitFor("the latest class notice", () -> "新年联欢会通知".equals(flash.getText().toString()));
        click(main.findViewById(R.id.broadcast_lay));
        ClassMessageInfoActivity info = follow(ClassMessageInfoActivity.class);
        View page = info.getWindow().getDecorView();
        waitFor("the notice", () -> "新年联欢会通知".equals(text(page, R.id.title_ed_tv)));
        assertEquals("请家长为孩子准备一件红色上衣。", text(page, R.id.message_ed_tv));
        assertEquals("2026-12-28 09:00 至 2026-12-28 11:00", text(page, R.id.time_tv));
        RecyclerView images = info.findViewById(R.id.publish_image_rey);
        assertEquals(2, images.getAdapter().getItemCount());
        // Opening the details is what records relative 2001 as a reader of notice 80011.
        assertTrue(readBy("classNotices", "80011").contains("2001"));
        click(row(images, 1).findViewById(R.id.item_info_ima));
        PictureInfoActivity picture = follow(PictureInfoActivity.class);
        // Tapping the second of two images opens the viewer at position 2 of 2.
        assertEquals("2/2", text(picture.getWindow().getDecorView(), R.id.title_tv));

        // current is set back to the main screen so the next click and follow start from it and
        // not from the picture viewer.
        current = main;
        click(main.findViewById(R.id.class_message_lay));
        ClassNoticeRecordActivity record = follow(ClassNoticeRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.class_message_rey);
        waitFor("both notices", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("体检安排", text(row(list, 1), R.id.item_title_tv));
        assertEquals("已发布", text(row(list, 1), R.id.item_status_tv));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.item_leave_record_read_tv).getVisibility());
        // Row 0 is the notice opened above, so its unread marker is gone, while row 1 was never
        // opened and keeps its marker.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_leave_record_read_tv).getVisibility());
    }

    @Test
    public void campusNewsCardListAndDetailsAsHtmlOrAsTheirPage() {
        MainActivity main = mainScreen("13800000001");
        View card = main.findViewById(R.id.include_school_journalism);
        waitFor("the news card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("我园获评市级示范园", text(card, R.id.item_title_tv));
        // While the news card has content, the school card stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.include_school_info_lay).getVisibility());
        click(card);
        BannerInfoActivity details = follow(BannerInfoActivity.class);
        waitFor("the news page", () -> html(details).contains("获评市级示范幼儿园"));

        current = main;
        click(card.findViewById(R.id.see_more_lay));
        SchoolJournalismRecordActivity record = follow(SchoolJournalismRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.class_message_rey);
        waitFor("both news", () -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1));
        BannerInfoActivity linked = follow(BannerInfoActivity.class);
        WebView web = linked.findViewById(R.id.food_book_web);
        // The second news item carries a page address, so its details load that URL into the
        // WebView instead of HTML data.
        waitFor("the news address", () -> "https://www.school.example/news/sports".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void bannerCarouselShowsTheCampusBannersAndOpensTheDetails() {
        MainActivity main = mainScreen("13800000001");
        Banner banner = main.findViewById(R.id.campus_banner);
        // The banner has no adapter until the campus banners arrive, so the check for null comes
        // before reading getRealCount.
        waitFor("two banners", () -> banner.getAdapter() != null && banner.getRealCount() == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.campus_indicator).getVisibility());
        // The first child of a ViewPager2 is its internal RecyclerView, which is what allows the
        // view holder of the current page to be found.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor("the first banner shown", () -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        click(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
        BannerInfoActivity details = follow(BannerInfoActivity.class);
        waitFor("the banner page", () -> html(details).contains("欢迎家长来园参观"));
        assertTrue(html(details).contains("开放日邀请"));
    }

    @Test
    public void schoolCardShowsWhenTheOtherCardsHaveNothing() {
        // asList().clear() empties the backend's own arrays, leaving the news, care and attendance
        // cards with nothing to show.
        backend().getAsJsonArray("campusNews").asList().clear();
        backend().getAsJsonArray("careScores").asList().clear();
        backend().getAsJsonArray("fullAttendance").asList().clear();
        MainActivity main = mainScreen("13800000001");
        View card = main.findViewById(R.id.include_school_info_lay);
        waitFor("the school card", () -> card.getVisibility() == View.VISIBLE && text(card, R.id.school_info_name_tv).equals("阳光实验幼儿园"));
        assertEquals("滨江路88号", text(card, R.id.school_info_location_tv));
        assertEquals("一所重视游戏与阅读的公办幼儿园。", text(card, R.id.school_info_tv));
        RecyclerView photos = card.findViewById(R.id.mine_ima_rey);
        waitFor("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
    }

    private static PopUpNoticeDialog popUp(String title) {
        // A one-element array carries the match out of the lambda, which may only capture
        // effectively final locals; if several showing dialogs match, the last one in the loop
        // wins.
        PopUpNoticeDialog[] found = new PopUpNoticeDialog[1];
        waitFor("pop-up " + title, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof PopUpNoticeDialog && d.isShowing() && title.equals(text(d.getWindow().getDecorView(), R.id.title_tv))) {
                    found[0] = (PopUpNoticeDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String html(Activity page) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) page.findViewById(R.id.food_book_web)).getLastLoadDataWithBaseURL();
        // Before any load the shadow returns null, and answering "" keeps the contains checks
        // inside waitFor false instead of throwing.
        return data == null ? "" : data.data;
    }

    private static JsonObject item(String list, String id) {
        for (JsonElement e : backend().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("noticeId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        // A noticeId missing from the list fails the test with that id as the message.
        throw new AssertionError(id);
    }

    private static List<String> readBy(String list, String id) {
        JsonArray readBy = item(list, id).getAsJsonArray("readBy");
        // A notice with no readBy array counts as read by nobody.
        return readBy == null ? List.of() : readBy.asList().stream().map(JsonElement::getAsString).collect(Collectors.toList());
    }
}
