/*
 * Covers the class feed and the class album of the seed account: how posts render by media type,
 * paging, the empty state, likes, a post's details, viewing and saving photos and video, the
 * album's month and type filters, and the cloud collection. Some tests first change the backend's
 * JSON (extra posts, a class link's status) or upload media before opening the main screen, so the
 * app loads the changed data. Saving is checked two ways: bytes written to the media store are
 * captured through mediaFile, and cloud collections are read back from the backend with collected.
 * upload, post and send talk to the server directly over OkHttp to set up what a teacher or
 * another phone would have done.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.ClassPictureActivity;
import com.alderen.childparent.activity.ClassResourceInfoActivity;
import com.alderen.childparent.activity.DynamicInfoActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.PictureInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.alderen.childparent.dialog.SelectTypeDialog;

/** The class feed, likes, a post's details, its photos and video, the album and the cloud. */
public class DynamicAlbumTest extends AppTestSupport {
    /**
     * Bytes uploaded as post media and expected back byte for byte when saved to the phone.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4'};

    @Test
    public void feedShowsPostsWithTextOneImageAGridAndAVideo() {
        // In the seeded feed, row 0 is the video post, row 1 a single image, row 2 text only and
        // row 3 a grid of three.
        RecyclerView feed = feed(mainScreen("13800000001"));
        View video = row(feed, 0);
        assertEquals("合唱排练视频。", text(video, R.id.item_context_tv));
        assertEquals(View.VISIBLE, video.findViewById(R.id.item_video).getVisibility());
        View single = row(feed, 1);
        assertEquals(View.VISIBLE, single.findViewById(R.id.item_w_ima).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.item_ima_rey).getVisibility());
        assertEquals("今天大一班的小朋友们一起种下了向日葵。", text(row(feed, 2), R.id.item_context_tv));
        RecyclerView grid = row(feed, 3).findViewById(R.id.item_ima_rey);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void feedLoadsTheNextPageAtItsEnd() {
        JsonArray posts = backend().getAsJsonArray("dynamics");
        for (int i = 1; i <= 8; i++) { // eight older posts: twelve in all, pages of ten
            // Each copy is a deep copy, so changing its id and time leaves the seeded post
            // untouched.
            JsonObject post = posts.get(0).getAsJsonObject().deepCopy();
            post.addProperty("dynamicId", String.valueOf(80100 + i));
            post.addProperty("createTime", "2026-10-0" + i + " 10:00:00");
            posts.add(post);
        }
        MainActivity main = mainScreen("13800000001");
        click(main.findViewById(R.id.main_dynamic_ly));
        RecyclerView feed = main.findViewById(R.id.dynamic_rey);
        waitFor("the first page", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 10);
        // Scrolling stops once the tenth row, index 9, is fully visible, the end of the first
        // page.
        while (((LinearLayoutManager) feed.getLayoutManager()).findLastCompletelyVisibleItemPosition() < 9) { // a finger scrolls: rows that showed media come back
            feed.scrollBy(0, 200);
            idle();
            for (int i = 0; i < feed.getChildCount(); i++) {
                int position = feed.getChildAdapterPosition(feed.getChildAt(i));
                // Each recycled row showing a text-only post must have all four media views
                // hidden, or a reused row would carry the previous post's media.
                if (position != 2 && position < 4) continue; // the others are text-only posts
                for (int media : new int[]{R.id.item_ima_rey, R.id.item_w_ima, R.id.item_h_ima, R.id.item_video}) {
                    assertEquals("media of post " + position, View.GONE, feed.getChildAt(i).findViewById(media).getVisibility());
                }
            }
        }
        // Reaching the end loads page two, which adds the remaining two of the twelve.
        waitFor("the second page", () -> feed.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFeedThatCannotLoadShowsTheEmptyStateAndWhy() {
        backend().getAsJsonArray("classLinks").get(0).getAsJsonObject().addProperty("status", "2"); // under review again
        MainActivity main = mainScreen("13800000001");
        click(main.findViewById(R.id.main_dynamic_ly));
        // A class link no longer approved makes the feed request fail, and the app says why in a
        // toast.
        waitForToast("宝贝还没有加入班级");
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_have_dynamic_tv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.dynamic_rey).getVisibility());
    }

    @Test
    public void likingAndUnlikingAPostIsStoredAndTheCountFollows() {
        RecyclerView feed = feed(mainScreen("13800000001"));
        View post = row(feed, 1);
        // Row 1 starts with no likes.
        assertEquals("0", text(post, R.id.item_upvote_num_tv));
        click(post.findViewById(R.id.item_upvote_ima));
        // The count changes at once on the tap, before the like is stored, which is awaited next.
        assertEquals("1", text(post, R.id.item_upvote_num_tv));
        // upvotes lists the liker ids of a post; 2001 is the seed account's relative id.
        waitFor("the like stored", () -> upvotes("6002").contains("2001"));
        click(post.findViewById(R.id.item_upvote_ima));
        assertEquals("0", text(post, R.id.item_upvote_num_tv));
        waitFor("the like taken back", () -> upvotes("6002").isEmpty());
    }

    @Test
    public void postDetailsShowWhoLikedIt() {
        RecyclerView feed = feed(mainScreen("13800000001"));
        // Row 3 is the three-photo post, so the details list holds three images.
        click(row(feed, 3));
        DynamicInfoActivity info = follow(DynamicInfoActivity.class);
        View page = info.getWindow().getDecorView();
        assertEquals("秋游照片：大一班的小朋友们在植物园。", text(page, R.id.context_tv));
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.dynamic_info_ima_rey)).getAdapter().getItemCount());
        waitFor("who liked it", () -> text(page, R.id.upvote_name_tv).equals("小雨爸爸"));
        assertEquals(info.getString(R.string.all_class_see), text(page, R.id.select_type_tv));
        assertEquals("1人赞过", text(page, R.id.upvote_num_tv));

        click(info.findViewById(R.id.item_upvote_ima));
        // Likers' names are joined by commas in the order they liked, the new one last.
        waitFor("the new name", () -> text(page, R.id.upvote_name_tv).equals("小雨爸爸,小明妈妈"));
        assertEquals("2人赞过", text(page, R.id.upvote_num_tv));
    }

    @Test
    public void postPhotosOpenAtTheOneTappedAndSaveToThePhoneAndTheCloud() throws IOException {
        upload("2026/11/20/80062__600__800__h.png", PHOTO);
        MainActivity main = mainScreen("13800000001");
        RecyclerView feed = feed(main);
        RecyclerView grid = row(feed, 3).findViewById(R.id.item_ima_rey);
        // Tapping the second grid image opens the viewer at it, so the title reads "2/3".
        click(row(grid, 1).findViewById(R.id.item_dynamic_ima));
        PictureInfoActivity photos = follow(PictureInfoActivity.class);
        assertEquals("2/3", text(photos.getWindow().getDecorView(), R.id.title_tv));

        // The stream is registered before the save so the saved bytes land in it.
        ByteArrayOutputStream saved = mediaFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        choose(photos.findViewById(R.id.click_more_ima), R.id.dialog_first_tip);
        waitForToast("下载成功");
        assertArrayEquals(PHOTO, saved.toByteArray());
        choose(photos.findViewById(R.id.click_more_ima), R.id.dialog_second_tip);
        waitForToast("收藏成功");
        // The cloud entry is stored as resourceId/dynamicId of the viewed photo.
        assertEquals(List.of("80062/80041"), collected());

        // The viewer was opened from the main screen, so that screen is made current again before
        // its feed is tapped.
        current = main;
        click(row(feed, 1).findViewById(R.id.item_w_ima));
        PictureInfoActivity single = follow(PictureInfoActivity.class);
        assertEquals("1/1", text(single.getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void postVideoPlaysAndSavesToThePhoneAndTheCloud() throws IOException {
        upload("2026/12/05/80064.mp4", VIDEO);
        MainActivity main = mainScreen("13800000001");
        RecyclerView feed = feed(main);
        // To the last post and back, as a finger does: the rows made meanwhile aren't the one played.
        for (int dy : new int[] {10_000, -10_000}) feed.scrollBy(0, dy);
        JzvdStd player = row(feed, 0).findViewById(R.id.item_video);
        click(player.startButton);
        // Playback starts on the tap, without a wait.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // The player's URL ends in the uploaded object's key.
        assertTrue(player.url.endsWith("/childparent/2026/12/05/80064.mp4"));
        click(player.fullscreenButton);
        feed.getAdapter().notifyDataSetChanged(); // as each page reply does
        idle();
        // In full screen the player is moved onto the window's decor view, and a redraw of the
        // feed must not pull it back or stop it.
        assertSame(main.getWindow().getDecorView(), player.getParent()); // still in full screen, still playing
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // Back first leaves full screen, returning the player to its row without finishing the
        // screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertSame(row(feed, 0), player.getParent());
        assertFalse(main.isFinishing());

        ByteArrayOutputStream saved = mediaFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        choose(player.clickMore, R.id.dialog_first_tip);
        waitForToast("下载成功");
        assertArrayEquals(VIDEO, saved.toByteArray());
        choose(player.clickMore, R.id.dialog_second_tip);
        waitForToast("收藏成功");
        assertEquals(List.of("80064/80042"), collected());
        main.getOnBackPressedDispatcher().onBackPressed(); // no video in full screen
        // A second back, with no video in full screen, finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void albumShowsPhotosAndVideosByMonthWithTheMonthPicker() throws IOException {
        ClassPictureActivity album = album();
        RecyclerView months = album.findViewById(R.id.class_ima_rey);
        // The album groups media by month, newest first, so two groups show.
        waitFor("two months of photos", () -> months.getAdapter().getItemCount() == 2);
        assertEquals("2026-12", text(row(months, 0), R.id.item_class_outer_title_tv));
        assertEquals(3, inner(months, 1).getAdapter().getItemCount());

        click(album.findViewById(R.id.select_time_lay));
        Dialog picker = lastDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("year")).setValue(2026);
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("month")).setValue(10);
        click(picker.getWindow().getDecorView().findViewWithTag("btnSubmit"));
        waitFor("November only", () -> months.getAdapter().getItemCount() == 1 && text(row(months, 0), R.id.item_class_outer_title_tv).equals("2026-11"));
        assertEquals("2026年11月", text(album.getWindow().getDecorView(), R.id.select_time_tv));

        // The video tab keeps the picked month, so one month with one video shows.
        click(album.findViewById(R.id.select_video_lay));
        waitFor("the videos", () -> months.getAdapter().getItemCount() == 1 && inner(months, 0).getAdapter().getItemCount() == 1);
        View video = row(inner(months, 0), 0);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_ima).getVisibility());
        click(video.findViewById(R.id.item_rey_class_image_ima));
        ClassResourceInfoActivity shown = follow(ClassResourceInfoActivity.class);
        assertEquals("1/1", text(shown.getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void albumPhotosAndVideosSaveToThePhoneAndTheCloudAndShowTheHeart() throws IOException {
        JsonObject later = backend().getAsJsonArray("dynamics").get(2).getAsJsonObject().deepCopy(); // a second November post
        later.addProperty("dynamicId", "80043");
        later.addProperty("createTime", "2026-11-25 09:00:00");
        // The copy carries one image, so the month's photo group holds four.
        later.add("resourceVos", JsonParser.parseString("[{\"resourceId\": 80065, \"resourceType\": \"1\", \"url\": \"2026/11/25/80065.png\"}]"));
        backend().getAsJsonArray("dynamics").add(later);
        upload("2026/11/20/80063__800__600__w.png", PHOTO);
        upload("2026/12/05/80064.mp4", VIDEO);
        ClassPictureActivity album = album();
        RecyclerView months = album.findViewById(R.id.class_ima_rey);
        waitFor("two months of photos", () -> months.getAdapter().getItemCount() == 2);
        click(row(inner(months, 1), 3).findViewById(R.id.item_rey_class_image_ima)); // of the month's older post
        PictureInfoActivity photo = follow(PictureInfoActivity.class);
        // The viewer pages through all photos of the month and opens at the tapped one, the last
        // of four.
        assertEquals("4/4", text(photo.getWindow().getDecorView(), R.id.title_tv));
        ByteArrayOutputStream saved = mediaFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        choose(photo.findViewById(R.id.click_more_ima), R.id.dialog_first_tip);
        waitForToast("下载成功");
        assertArrayEquals(PHOTO, saved.toByteArray());
        choose(photo.findViewById(R.id.click_more_ima), R.id.dialog_second_tip);
        waitForToast("收藏成功");

        // The album opened the viewer, so it is made current again before its tabs are tapped.
        current = album;
        click(album.findViewById(R.id.select_video_lay));
        waitFor("the videos", () -> months.getAdapter().getItemCount() == 1 && inner(months, 0).getAdapter().getItemCount() == 1);
        click(row(inner(months, 0), 0).findViewById(R.id.item_rey_class_image_ima));
        ClassResourceInfoActivity video = follow(ClassResourceInfoActivity.class);
        choose(video.findViewById(R.id.click_more_ima), R.id.dialog_second_tip);
        waitFor("the video saved too", () -> collected().size() == 2); // the toast still shows the photo's
        assertEquals(List.of("80063/80041", "80064/80042"), collected());

        click(album.findViewById(R.id.select_picture_lay));
        waitFor("the photos again", () -> months.getAdapter().getItemCount() == 2);
        // Only the collected photo shows the heart; its neighbour in the same month doesn't.
        assertEquals(View.VISIBLE, row(inner(months, 1), 3).findViewById(R.id.item_love_ima).getVisibility());
        assertEquals(View.GONE, row(inner(months, 1), 2).findViewById(R.id.item_love_ima).getVisibility());
    }

    @Test
    public void cloudTabListsWhatWasCollectedAndRemovingTakesItOut() throws IOException {
        loggedIn("13800000001"); // saved earlier on another phone
        // Three items are collected directly through the API, with the token stored by loggedIn.
        post("work/album/relative/collect", "{\"resourceId\":\"7001\",\"dynamicId\":\"6002\"}");
        post("work/album/relative/collect", "{\"resourceId\":\"80064\",\"dynamicId\":\"80042\"}");
        post("work/album/relative/collect", "{\"resourceId\":\"80061\",\"dynamicId\":\"80041\"}");
        upload("2026/12/05/80064.mp4", VIDEO);
        ClassPictureActivity album = album();
        RecyclerView months = album.findViewById(R.id.class_ima_rey);
        waitFor("the photos", () -> months.getAdapter().getItemCount() > 0); // a tab waits for the load under way
        click(album.findViewById(R.id.select_cloud_lay));
        // The cloud tab shows all three collected items in one group.
        waitFor("the three saved", () -> months.getAdapter().getItemCount() == 1 && inner(months, 0).getAdapter().getItemCount() == 3);
        click(row(inner(months, 0), 1).findViewById(R.id.item_rey_class_image_ima)); // the video
        ClassResourceInfoActivity saved = follow(ClassResourceInfoActivity.class);
        View page = saved.getWindow().getDecorView();
        assertEquals("2/3", text(page, R.id.title_tv));
        ByteArrayOutputStream video = mediaFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        choose(saved.findViewById(R.id.click_more_ima), R.id.dialog_first_tip); // 保存到手机
        waitForToast("下载成功");
        assertArrayEquals("saved as a video", VIDEO, video.toByteArray());
        for (String title : new String[]{"2/2", "1/1"}) { // removed one after another
            // The expected size is taken before each removal, one less than now.
            int left = collected().size() - 1;
            choose(saved.findViewById(R.id.click_more_ima), R.id.dialog_second_tip); // 取消收藏
            // After each removal the viewer stays on a remaining item and the count drops: from
            // "2/3" to "2/2", then "1/1".
            waitFor(title, () -> collected().size() == left && text(page, R.id.title_tv).equals(title));
        }
        choose(saved.findViewById(R.id.click_more_ima), R.id.dialog_second_tip);
        // Removing the last item empties the collection and closes the viewer.
        waitFor("none left", () -> collected().isEmpty() && saved.isFinishing());
    }

    /**
     * Opens the feed tab and returns its list once the four seeded posts are in.
     */
    private static RecyclerView feed(MainActivity main) {
        click(main.findViewById(R.id.main_dynamic_ly));
        RecyclerView feed = main.findViewById(R.id.dynamic_rey);
        waitFor("four posts", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 4);
        return feed;
    }

    private ClassPictureActivity album() {
        MainActivity main = mainScreen("13800000001");
        View entry = main.findViewById(R.id.class_ima_lay);
        // The album entry sits on the campus tab, which must be showing before it can be tapped.
        waitFor("the campus tab", () -> entry.isShown());
        click(entry);
        return follow(ClassPictureActivity.class);
    }

    /** Taps a view that opens the save dialog, then one of its choices. */
    private static void choose(View more, int choice) {
        click(more);
        Dialog dialog = lastDialog();
        // The more button must open the save dialog and not some other dialog.
        assertTrue(dialog instanceof SelectTypeDialog && dialog.isShowing());
        click(inDialog(dialog, choice));
    }

    /**
     * The grid of a month group in the album's outer list.
     */
    private static RecyclerView inner(RecyclerView months, int position) {
        return row(months, position).findViewById(R.id.item_class_outer_ima_rey);
    }

    /** Where the next picture or video saved to the media store is written. */
    private static ByteArrayOutputStream mediaFile(Uri collection) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(Uri.parse(collection + "/1"), out);
        return out;
    }

    /**
     * Liker ids of one post in stored order; empty when the post is absent or has no upvotes
     * array.
     */
    private static List<String> upvotes(String dynamicId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement d : backend().getAsJsonArray("dynamics")) {
            JsonObject o = d.getAsJsonObject();
            if (o.get("dynamicId").getAsString().equals(dynamicId) && o.has("upvotes")) {
                o.getAsJsonArray("upvotes").forEach(id -> ids.add(id.getAsString()));
            }
        }
        return ids;
    }

    /** The seed account's cloud collection as "resourceId/dynamicId". */
    private static List<String> collected() {
        List<String> saved = new ArrayList<>();
        if (!backend().has("collections")) return saved;
        for (JsonElement e : new ArrayList<>(backend().getAsJsonArray("collections").asList())) { // a copy: the stand-in may be writing
            JsonObject o = e.getAsJsonObject();
            if (o.get("relativeId").getAsString().equals("2001")) {
                saved.add(o.get("resourceId").getAsString() + "/" + o.get("dynamicId").getAsString());
            }
        }
        return saved;
    }

    /** A teacher's upload of the post's media to the object storage. */
    private static void upload(String key, byte[] bytes) throws IOException {
        send(new Request.Builder().url(System.getProperty("childparent.server") + "childparent/" + key)
                .put(RequestBody.create(bytes, MediaType.parse("application/octet-stream"))));
    }

    /**
     * The bearer token comes from prefs, so a login such as loggedIn must have run first.
     */
    private static void post(String path, String json) throws IOException {
        send(new Request.Builder().url(System.getProperty("childparent.server") + path)
                .header("Authorization", "Bearer " + prefs().getString("token_key"))
                .post(RequestBody.create(json, MediaType.parse("application/json"))));
    }

    /**
     * Each direct request must return a 2xx status and a body that is either empty or a JSON reply
     * with code 200.
     */
    private static void send(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(response.isSuccessful());
            String body = response.body().string();
            assertTrue(body, body.isEmpty() || body.contains("\"code\":200"));
        }
    }
}
