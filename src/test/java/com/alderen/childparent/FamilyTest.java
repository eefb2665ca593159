/*
 * Drives the family-group list of the parent app through Robolectric, against a JSON backend that
 * each test seeds and then inspects. familyScreen adds three members to the backend's accounts and
 * relations arrays. It then signs in by phone and walks from the main screen through the Mine tab
 * to the list. rows waits until the adapter holds the expected count and its last row is bound;
 * view and text then read that row's views, and find looks records up in the backend. Backend
 * reads in find, and the login edit in reAddingAnExpiredMemberInvitesThemAgain, hold the store()
 * monitor. The h2000dp qualifier gives a 2000dp-tall screen.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alderen.childparent.activity.AddFriendsActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.MyFriendsActivity;
import com.alderen.childparent.dialog.AddFriendsSuccessDialog;
import com.alderen.childparent.view.SlideLayout;
import com.alderen.childteacher.net.NetConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The family group of the seed child 李小明, whose admin is the seed account 2001 (妈妈). */
@Config(qualifiers = "h2000dp", instrumentedPackages = "com.tencent.mm.opensdk")
public class FamilyTest extends AppTestSupport {

    @Test
    public void theListShowsEachMemberWithRelationAndStateAndTheUserAsMe() {
        // Signed in as the admin 13800000001, the list holds the three seeded members plus the
        // user's own row.
        RecyclerView list = rows(familyScreen("13800000001"), 4);
        assertEquals("爸爸", text(list, 0, R.id.item_my_friends_name_tv));
        // daysAgo(2).substring(0, 10) keeps only the yyyy-MM-dd part, so the check holds whatever
        // time of day the row prints after it.
        assertTrue(text(list, 0, R.id.item_my_friends_message_tv).startsWith("最近登陆：" + daysAgo(2).substring(0, 10)));
        assertEquals("爷爷", text(list, 1, R.id.item_my_friends_name_tv));
        // Member 100002 last logged in 40 days ago, past the 30-day limit that the message names.
        assertEquals("已过期，超过30天未登录", text(list, 1, R.id.item_my_friends_message_tv));
        assertEquals("奶奶", text(list, 2, R.id.item_my_friends_name_tv));
        assertEquals("13800100003", text(list, 2, R.id.item_my_friends_phone_tv));
        // Member 100003 has an invitedTime but no lastLoginTime, so it shows as added but never
        // logged in.
        assertEquals("已添加，还未登录查看宝贝信息", text(list, 2, R.id.item_my_friends_message_tv));
        assertEquals("我", text(list, 3, R.id.item_my_friends_name_tv));
        // The user's own row, last in the list, keeps its delete area hidden.
        assertEquals(View.GONE, view(list, 3, R.id.delete_lay).getVisibility());
    }

    @Test
    public void inviteThroughWeChatBuildsTheCardWithTheInvitationAddress() {
        // The block opens the add menu and picks the WeChat entry; the first object that
        // withWeChat collects is read as the SDK send request.
        List<Object> sent = withWeChat(() -> {
            MyFriendsActivity screen = familyScreen("13800000001");
            rows(screen, 4);
            click(screen.findViewById(R.id.add_school_ima));
            click(inDialog(lastDialog(), R.id.wx_add_lay));
        });
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("李小明妈妈邀请您加入宝贝亲友团，一起关注孩子成长", req.message.title);
        // The link carries the admin's relativeId 2001, group 3001 (the childId of every seeded
        // relation) and the school name.
        assertEquals(NetConfig.INSTANCE.getWebBaseUrl() + "app/parent/invitefamily?relativeId=2001&groupId=3001&schoolName=阳光实验幼儿园",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Only checks that a thumbnail was encoded, not what it shows.
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void addingByPhoneAndRelationStoresTheInvitationAndListsIt() {
        MyFriendsActivity screen = familyScreen("13800000001");
        rows(screen, 4);
        click(screen.findViewById(R.id.add_school_ima));
        click(inDialog(lastDialog(), R.id.phone_add_lay));
        AddFriendsActivity add = follow(AddFriendsActivity.class);
        click(add.findViewById(R.id.add_select_relation_lay));
        Dialog relations = lastDialog();
        RecyclerView choices = inDialog(relations, R.id.select_rey);
        // Position 3 of the relation picker is stored below as contactTitle "4", the same title
        // that the seeded 奶奶 has.
        click(choices.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_rey_name_tv)); // 奶奶
        click(inDialog(relations, R.id.confirm_tv));
        assertEquals("奶奶", ((TextView) add.findViewById(R.id.add_friends_relation_tv)).getText().toString());

        EditText phone = add.findViewById(R.id.add_friends_ed);
        Button button = add.findViewById(R.id.now_add_bt);
        // The button follows the typed number: 12800100009 leaves it disabled, while numbers
        // starting 166 and 138 enable it.
        type(phone, "12800100009");
        assertFalse("a malformed number cannot be added", button.isEnabled());
        type(phone, "16600100009");
        assertTrue("a number whose second digit is 6 is valid", button.isEnabled());
        type(phone, "13800100009");
        assertTrue(button.isEnabled());
        click(button);
        // Adding goes through the backend, so the success dialog is waited for rather than read at
        // once.
        waitFor("the success dialog", () -> lastDialog() instanceof AddFriendsSuccessDialog);
        click(inDialog(lastDialog(), R.id.confirm_tv));
        assertTrue(add.isFinishing());

        // The new account gets its own relativeId, so the relation is found through the account
        // rather than by a fixed id.
        JsonObject account = find("accounts", "phoneNumber", "13800100009");
        JsonObject relation = find("relations", "relativeId", account.get("relativeId").getAsString());
        assertEquals("4", relation.get("contactTitle").getAsString());
        assertEquals("3001", relation.get("childId").getAsString());
        // Resuming the list screen makes it reload; five rows are then expected, with the new
        // member at position 3, ahead of the user's own row.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen); // back on the list
        RecyclerView list = rows(screen, 5);
        assertEquals("13800100009", text(list, 3, R.id.item_my_friends_phone_tv));
        assertEquals("已添加，还未登录查看宝贝信息", text(list, 3, R.id.item_my_friends_message_tv));
    }

    @Test
    public void reAddingAnExpiredMemberInvitesThemAgain() {
        RecyclerView list = rows(familyScreen("13800000001"), 4);
        // Row 1 is the expired 爷爷, whose add button asks for confirmation and names the relation
        // and phone.
        click(view(list, 1, R.id.item_my_friends_add_bt));
        assertEquals("重新添加“爷爷 13800100002“？", ((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString());
        click(inDialog(lastDialog(), R.id.confirm_tv));
        JsonObject relation = find("relations", "relativeId", "100002");
        // The seed gave 100002 no invitedTime, so the wait on this relation ends once the
        // re-invitation has been stored; its title stays "3".
        waitFor("the new invitation", () -> relation.has("invitedTime"));
        assertEquals("3", relation.get("contactTitle").getAsString());

        // Meanwhile 爷爷 logs in, so a second tap is refused, and the refusal is shown.
        synchronized (store()) {
            // daysAgo(-1) gives a time one day ahead, so 爷爷 counts as logged in when the second
            // tap is checked.
            find("accounts", "relativeId", "100002").addProperty("lastLoginTime", daysAgo(-1));
        }
        click(view(list, 1, R.id.item_my_friends_add_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitForToast("该手机号已在亲友团中");
    }

    @Test
    public void withdrawingAPendingInvitationRemovesTheMember() {
        RecyclerView list = rows(familyScreen("13800000001"), 4);
        // The pending 奶奶 row at position 2 offers the withdraw button.
        assertEquals(View.VISIBLE, view(list, 2, R.id.item_my_friends_cancel_bt).getVisibility());
        click(view(list, 2, R.id.item_my_friends_cancel_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        // After the reload three rows remain, so the user's own row moves up to position 2.
        rows(list, 3);
        assertEquals("我", text(list, 2, R.id.item_my_friends_name_tv));
        assertNull(find("relations", "relativeId", "100003"));
        assertNull("the never used account goes too", find("accounts", "relativeId", "100003"));
    }

    @Test
    public void aMemberWhoIsNotAdminLeavesAndTheMainScreenHasNoChild() {
        // Signed in as 13800100001 (member 100001), the admin 妈妈 comes first and has no exit
        // button, and the user's own row is last.
        RecyclerView list = rows(familyScreen("13800100001"), 4);
        assertEquals("妈妈", text(list, 0, R.id.item_my_friends_name_tv));
        assertEquals(View.GONE, view(list, 0, R.id.exit_bt).getVisibility());
        assertEquals("我", text(list, 3, R.id.item_my_friends_name_tv));
        click(view(list, 3, R.id.exit_bt));
        // The exit dialog is picked by its title view rather than taken as the last dialog.
        Dialog exit = dialogWith(R.id.confirm_title_tv);
        assertEquals("确定退出“李小明”亲友团？", ((TextView) inDialog(exit, R.id.confirm_title_tv)).getText().toString());
        click(inDialog(exit, R.id.confirm_tv));
        waitForToast("退出成功");
        assertNull(find("relations", "relativeId", "100001"));
        // After leaving, the main screen is followed and its campus hint is polled until it
        // reports that no child is linked.
        MainActivity main = follow(MainActivity.class);
        TextView hint = main.findViewById(R.id.no_have_school_tv);
        waitFor("the no-child campus", () -> hint.getText().toString().equals("暂无宝贝信息"));
    }

    @Test
    public void theAdminSwipesAMemberAwayAndDeletesThem() {
        RecyclerView list = rows(familyScreen("13800000001"), 4);
        // Each row's item view is a SlideLayout, which a left swipe opens to show its delete area.
        SlideLayout row = (SlideLayout) list.findViewHolderForAdapterPosition(0).itemView;
        swipeLeft(list, row);
        assertTrue("the swipe shows the delete area", row.isOpen());
        click(row.findViewById(R.id.delete_lay));
        assertEquals("确定删除“爸爸 13800100001”？", ((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString());
        click(inDialog(lastDialog(), R.id.confirm_tv));
        waitForToast("删除成功");
        // Deleting 爸爸 leaves three rows: 爷爷, 奶奶 and the user.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(find("relations", "relativeId", "100001"));

        // The next member, now first, is the one that a second delete names.
        row = (SlideLayout) list.findViewHolderForAdapterPosition(0).itemView;
        // The holder at position 0 was fetched again, since after the reload it shows 爷爷 instead
        // of the deleted member.
        swipeLeft(list, row);
        click(row.findViewById(R.id.delete_lay));
        assertEquals("确定删除“爷爷 13800100002”？", ((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString());
    }

    /** The family list as the user reaches it: Mine tab, 我的亲友团; besides 2001 the group has an active, an expired and an invited member. */
    private MyFriendsActivity familyScreen(String phone) {
        // All three members belong to child 3001: 100001 with title 1 last seen 2 days ago, 100002
        // with title 3 last seen 40 days ago, and 100003 with title 4, invited a day ago.
        member("100001", "13800100001", "1", daysAgo(2), null);
        member("100002", "13800100002", "3", daysAgo(40), null);
        member("100003", "13800100003", "4", null, daysAgo(1));
        MainActivity main = mainScreen(phone);
        // The Mine tab is opened only after a default child has been saved in the preferences; an
        // empty value means none yet.
        waitFor("the default child", () -> !prefs().getString("default_school_data_key", "").isEmpty());
        click(main.findViewById(R.id.main_mine_ly));
        // The family entry exists only once the Mine tab has been inflated, so it is waited for
        // before the click.
        waitFor("the mine tab", () -> main.findViewById(R.id.mine_my_family_lay) != null);
        click(main.findViewById(R.id.mine_my_family_lay));
        return follow(MyFriendsActivity.class);
    }

    /**
     * Adds one account and a matching relation; ids, phones and titles are joined into JSON text,
     * so they must not contain quotes.
     */
    private static void member(String id, String phone, String title, String lastLogin, String invited) {
        JsonObject account = JsonParser.parseString("{\"relativeId\":\"" + id + "\",\"phoneNumber\":\"" + phone + "\",\"fromSource\":\"1\"}").getAsJsonObject();
        // lastLoginTime and invitedTime are added only when given, so null leaves the field out
        // instead of storing a JSON null.
        if (lastLogin != null) account.addProperty("lastLoginTime", lastLogin);
        backend().getAsJsonArray("accounts").add(account);
        JsonObject relation = JsonParser.parseString("{\"relativeId\":\"" + id + "\",\"childId\":\"3001\",\"contactTitle\":\"" + title
                + "\",\"contactType\":\"2\",\"isAdmin\":\"0\"}").getAsJsonObject();
        if (invited != null) relation.addProperty("invitedTime", invited);
        backend().getAsJsonArray("relations").add(relation);
    }

    private static String daysAgo(int days) {
        // Days times 86,400,000 ms is computed as a long, so large counts do not overflow int, and
        // negative days give a time in the future. For days = 2 it formats the local time 48 hours
        // before now as yyyy-MM-dd HH:mm:ss.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    private static RecyclerView rows(MyFriendsActivity screen, int count) {
        return rows((RecyclerView) screen.findViewById(R.id.my_friends_rey), count);
    }

    private static RecyclerView rows(RecyclerView list, int count) {
        // Waits until the adapter reports exactly count items and the last one has a view holder,
        // so callers can read any position from 0 to count - 1. With count 0 the holder at -1 is
        // never found, so the wait cannot end.
        waitFor(count + " members", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    private static <V extends View> V view(RecyclerView list, int position, int id) {
        // Fails with a NullPointerException if the position has no bound holder, which is why
        // callers pass through rows first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    /**
     * Returns the first record in the named array whose field, read as a string, equals value, or
     * null if none does; value must not be null.
     */
    private static JsonObject find(String section, String field, String value) {
        synchronized (store()) {
            for (var e : backend().getAsJsonArray(section)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
            }
        }
        return null;
    }

    /** A finger drags the row from right to left across the list. */
    private static void swipeLeft(RecyclerView list, View row) {
        // The drag runs along the row's vertical centre and starts 10 px inside the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves, 10 ms and 40 px apart, carry the finger 400 px left; the up event lands at
        // that same point 120 ms after the down.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, from - 400, y, 0));
        // idle is called so that work queued by the gesture runs before the caller checks the row.
        idle();
    }
}
