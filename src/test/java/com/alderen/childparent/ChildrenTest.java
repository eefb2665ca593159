/*
 * Exercises the parent's profile and child management end to end: editing personal fields, the
 * prompt that requires a complete profile before a child is added, the add-child form with every
 * required field, editing a child's details, switching the default child, deleting one by swiping,
 * and the Mine tab's summary. Tests tap through the app's own screens, then read the backend's
 * JSON lists (accounts, children, relations, defaults) through find and field, so a change must be
 * stored and not only shown. Text fields are edited with input, which opens an input screen, types
 * and finishes, and back, which waits for that screen to close and resumes the one below. pick
 * turns picker wheels by tag, and pickPhoto hands a generated image back as the gallery's result.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alderen.childparent.activity.AddChildActivity;
import com.alderen.childparent.activity.ChildInfoActivity;
import com.alderen.childparent.activity.InputChildActivity;
import com.alderen.childparent.activity.InputInfoActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.MySchoolActivity;
import com.alderen.childparent.activity.PersonalInformationActivity;
import com.alderen.childparent.activity.SelectCountryActivity;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/** The profile, its prompts, and adding, editing, switching, deleting and showing children. */
public class ChildrenTest extends AppTestSupport {

    /**
     * Returns the first object in the named backend list whose field, read as a string, equals
     * value, or null when none matches or the field is missing or JSON null.
     */
    private static JsonObject find(String list, String field, String value) {
        // The scan holds the store object's monitor, so code that locks the same object cannot
        // change the list while it is read.
        synchronized (store()) {
            for (JsonElement e : backend().getAsJsonArray(list)) {
                JsonElement v = e.getAsJsonObject().get(field);
                // Gson's getAsString gives a number's text, so "2001" matches a field stored
                // either as the number 2001 or as the string.
                if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Gives the named field of the matching object as a string, or null when no object matches or
     * the field holds JSON null.
     */
    private static String field(String list, String key, String value, String field) {
        JsonObject o = find(list, key, value);
        return o == null || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    /** Opens a text field's input screen from a row, types and finishes; back on the screen when it closes. */
    private <T extends Activity> T input(Activity screen, int row, Class<T> inputScreen, int editText, String value) {
        click(screen.findViewById(row));
        T in = follow(inputScreen);
        type(in.findViewById(editText), value);
        click(in.findViewById(R.id.finish_tv));
        // The calling screen becomes current again so later taps and follow calls resolve from it;
        // the input screen is returned so a caller can retype when validation keeps it open.
        current = screen;
        return in;
    }

    /** The screen comes to the front again, as when the one above it closes. */
    private void back(Activity screen, Activity closed) {
        // Finishing is requested by the input screen itself after it saves, so the test waits for
        // it before going on.
        waitFor("the input screen to close", closed::isFinishing);
        // onResume is called on the screen below by hand, so whatever it does on coming back, such
        // as reloading its fields, runs in the test.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        current = screen;
    }

    /** Turns the wheels of the showing picker (tags in order) to the values and confirms. */
    private static void pick(String[] tags, int... values) {
        View picker = lastDialog().getWindow().getDecorView();
        for (int i = 0; i < values.length; i++) ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        click(picker.findViewWithTag("btnSubmit"));
    }

    /**
     * Wheel tags of the three-column options picker, first column first.
     */
    private static final String[] OPTIONS = {"options1", "options2", "options3"};

    /** Taps the picture row; the gallery hands back one picked image file. */
    private void pickPhoto(Activity screen) throws Exception {
        // The storage and media permissions are granted up front so the picker can open without a
        // permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The picker ignores a tap within 600 ms of the last one by elapsedRealtime, which Robolectric
        // starts afresh for each test while the picker's static memory stays.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting the last tap 600 ms back puts the coming tap just outside the ignored window.
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
        // Likewise PermissionX ignores requests while its static flag says an earlier one (a test's
        // unanswered notification request) is still in flow.
        java.lang.reflect.Field flow = com.permissionx.guolindev.request.PermissionBuilder.class.getDeclaredField("inRequestFlow");
        flow.setAccessible(true);
        // Clearing the flag lets this tap's permission request go ahead.
        flow.setBoolean(null, false);
        click(screen.findViewById(R.id.head_picture_ly));
        Intent gallery;
        // Started activities are taken in order until the gallery's, which is the intent whose
        // result is faked below.
        do {
            gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!gallery.getComponent().getClassName().contains("PictureSelector"));
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the gallery is not followed
        // A real 64x64 PNG of one colour is written to the cache directory so the upload reads
        // actual bytes.
        File file = new File(app().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 140, 220));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        // The real path is set to the same file, so code reading either path finds it.
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result carries a one-item selection under PictureConfig's result key, as the gallery
        // returns it.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Idling lets the screen handle the result and run the upload and save it starts.
        idle();
    }

    /** Whether the object storage stand-in serves the key. */
    private static boolean stored(String key) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("childparent.server") + "childparent/" + key).openConnection();
        // Any status other than 200, such as 404 for a key the server doesn't hold, gives false; a
        // failed connection throws.
        return http.getResponseCode() == 200;
    }

    @Test
    public void personalInformationIsEditedAndStored() throws Exception {
        MainActivity main = mainScreen("13800000001");
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_info_lay));
        PersonalInformationActivity info = follow(PersonalInformationActivity.class);
        // The profile loads from the network, so the nickname is polled before the other fields
        // are read.
        waitFor("the profile", () -> text(info, R.id.nick_tv).equals("小明妈妈"));
        assertEquals("护士", text(info, R.id.job_title_tv));

        back(info, input(info, R.id.nick_ly, InputInfoActivity.class, R.id.nick_ed_tv, "明明妈"));
        waitFor("the new nickname", () -> text(info, R.id.nick_tv).equals("明明妈"));

        // The first number is refused by the app's ID check, so the input screen stays open and
        // the account's idCard stays null; the same screen is reused for the accepted number.
        InputInfoActivity idCard = input(info, R.id.id_card_ly, InputInfoActivity.class, R.id.normal_ed_tv, "110105199005011230");
        waitForToast("请输入正确的身份证号");
        assertNull(field("accounts", "relativeId", "2001", "idCard"));
        type(idCard.findViewById(R.id.normal_ed_tv), "11010519900501123X");
        click(idCard.findViewById(R.id.finish_tv));
        back(info, idCard);
        waitFor("the ID card", () -> text(info, R.id.id_card_tv).equals("11010519900501123X"));

        click(info.findViewById(R.id.birthday_ly));
        // Only the year wheel is turned and the month and day keep the picker's defaults, so only
        // the stored year prefix is checked.
        pick(new String[]{"year"}, 1991);
        waitFor("the birthday stored", () -> field("accounts", "relativeId", "2001", "birthday").startsWith("1991-"));
        click(info.findViewById(R.id.education_ly));
        // Education index 1 is shown as 硕士 and stored as highestDegree "3", as the next two waits
        // check.
        pick(OPTIONS, 1);
        waitFor("the education stored", () -> "3".equals(field("accounts", "relativeId", "2001", "highestDegree")));
        waitFor("the education shown", () -> text(info, R.id.education_tv).equals("硕士"));

        pickPhoto(info);
        waitFor("the avatar stored", () -> field("accounts", "relativeId", "2001", "avatarUrl") != null);
        String avatar = field("accounts", "relativeId", "2001", "avatarUrl");
        // The avatar key has the form year/month/day/number.png and the object must be served
        // under it.
        assertTrue(avatar, avatar.matches("\\d{4}/\\d{2}/\\d{2}/\\d+\\.png") && stored(avatar));
        assertEquals("明明妈", field("accounts", "relativeId", "2001", "nickName"));
        assertEquals("11010519900501123X", field("accounts", "relativeId", "2001", "idCard"));
    }

    @Test
    public void anIncompleteProfileIsCompletedBeforeAddingAChild() {
        // This account's profile lacks fields, so the add button shows the prompt before any form.
        MainActivity main = mainScreen("13800005002");
        waitFor("the add button", () -> text(main, R.id.join_school_bt).equals("添加宝贝"));
        click(main.findViewById(R.id.join_school_bt));
        waitFor("the prompt", () -> lastDialog() instanceof ConfirmDialog && lastDialog().isShowing()
                && "请先完善个人信息".equals(((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString()));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        PersonalInformationActivity info = follow(PersonalInformationActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.next_bt).getVisibility());
        click(info.findViewById(R.id.next_bt));
        // No started activity means the next button stayed on the profile while fields were
        // missing.
        assertNull("nothing opens while fields are missing", shadowOf(info).peekNextStartedActivity());

        back(info, input(info, R.id.parent_name_ly, InputInfoActivity.class, R.id.normal_ed_tv, "刘洋"));
        back(info, input(info, R.id.work_name_ly, InputInfoActivity.class, R.id.normal_ed_tv, "滨江图书馆"));
        back(info, input(info, R.id.job_title_ly, InputInfoActivity.class, R.id.normal_ed_tv, "馆员"));
        click(info.findViewById(R.id.birthday_ly));
        pick(new String[]{"year"}, 1993);
        click(info.findViewById(R.id.education_ly));
        // Index 2 of the education wheel is 本科, the value the wait below expects.
        pick(OPTIONS, 2);
        waitFor("the completed profile", () -> text(info, R.id.job_title_tv).equals("馆员") && text(info, R.id.education_tv).equals("本科")
                && text(info, R.id.birthday_tv).startsWith("1993-") && text(info, R.id.parent_name_tv).equals("刘洋"));
        click(info.findViewById(R.id.next_bt));
        follow(AddChildActivity.class);
        // The work unit typed on the profile reaches the account record before the form opens.
        assertEquals("滨江图书馆", field("accounts", "relativeId", "50002", "workCompany"));
    }

    @Test
    public void aChildIsAddedWithEveryRequiredFieldAndBecomesTheDefault() throws Exception {
        MainActivity main = mainScreen("13800005001");
        waitFor("the add button", () -> text(main, R.id.join_school_bt).equals("添加宝贝"));
        click(main.findViewById(R.id.join_school_bt));
        // The form opens only after the app's own check, so the test waits for the started intent.
        waitFor("the form", () -> shadowOf(main).peekNextStartedActivity() != null);
        AddChildActivity form = follow(AddChildActivity.class);
        input(form, R.id.nick_ly, InputChildActivity.class, R.id.nick_ed_tv, "孙小雨");
        click(form.findViewById(R.id.add_bt));
        // Adding with only the name filled is refused with a toast, and the English name label is
        // recoloured to mark it as missing.
        waitForToast("请填写宝贝完整信息。");
        assertEquals(app().getColor(R.color.CFC4956), ((TextView) form.findViewById(R.id.english_name_tv)).getCurrentTextColor());

        input(form, R.id.english_name_ly, InputChildActivity.class, R.id.nick_ed_tv, "Lily");
        click(form.findViewById(R.id.sex_ly));
        // Sex index 1 is stored as "2", as the assertion on the child record checks.
        pick(OPTIONS, 1);
        click(form.findViewById(R.id.birthday_ly));
        pick(new String[]{"year"}, 2022);
        // The relation list is one static list whose selection outlives a screen (and a test).
        for (com.alderen.childparent.bean.SelectReyBean title : com.alderen.childparent.bean.Constans.INSTANCE.getRelationData()) title.setSelectStatus(false);
        click(form.findViewById(R.id.select_title_lay));
        Dialog relations = lastDialog();
        RecyclerView titles = inDialog(relations, R.id.select_rey);
        // Idling lays out the dialog's list so its view holders exist before one is tapped.
        idle();
        click(titles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_rey_name_tv)); // 妈妈
        click(inDialog(relations, R.id.confirm_tv));
        input(form, R.id.now_adress_ly, InputChildActivity.class, R.id.normal_ed_tv, "滨江路66号");
        input(form, R.id.child_id_card_ly, InputChildActivity.class, R.id.normal_ed_tv, "330106202303150029");
        click(form.findViewById(R.id.registered_permanent_ly));
        // With no values, the wheels keep their first entries; the child's domicileAddress later
        // holds those three entries joined by hyphens.
        pick(OPTIONS);
        click(form.findViewById(R.id.native_place_ly));
        pick(OPTIONS);
        click(form.findViewById(R.id.health_info_ly));
        pick(OPTIONS);
        input(form, R.id.allergy_food_ly, InputChildActivity.class, R.id.big_normal_ed_tv, "无");
        input(form, R.id.allergy_drug_ly, InputChildActivity.class, R.id.big_normal_ed_tv, "青霉素");
        click(form.findViewById(R.id.countries_ly));
        SelectCountryActivity countries = follow(SelectCountryActivity.class);
        RecyclerView list = countries.findViewById(R.id.select_country_rey);
        // The first country in the list is chosen, shown as 中国 on the form.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_country_lay));
        click(countries.findViewById(R.id.finish_tv));
        // The country screen closed itself, so the form is current again.
        current = form;
        assertEquals("中国", text(form, R.id.countries_tv));
        pickPhoto(form);

        click(form.findViewById(R.id.add_bt));
        // Before saving, the app asks whether the typed name is the child's real name.
        assertEquals("”孙小雨“是孩子的真实姓名吗？", ((TextView) inDialog(lastDialog(), R.id.confirm_tip_tv)).getText().toString());
        click(inDialog(lastDialog(), R.id.confirm_tv));
        // Saving ends with a start of the main screen, which the test waits for.
        waitFor("the main screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        MainActivity after = follow(MainActivity.class);
        waitFor("the new child on the campus tab", () -> text(after, R.id.class_name_tv).equals("孙小雨"));
        // A new child is in no class yet, so the button offers to join one.
        assertEquals("加入班级", text(after, R.id.join_school_bt));

        JsonObject child = find("children", "childName", "孙小雨");
        assertNotNull(child);
        assertEquals("Lily", child.get("englishName").getAsString());
        assertEquals("2", child.get("sex").getAsString());
        assertTrue(child.get("birthday").getAsString().startsWith("2022-"));
        assertEquals("北京市-北京市-东城区", child.get("domicileAddress").getAsString());
        assertEquals("青霉素", child.get("drugAllergy").getAsString());
        assertTrue(child.toString(), stored(child.get("avatarUrl").getAsString()));
        // The relation row ties the new child to this account, with the title chosen at list
        // position 1 stored as contactTitle "2".
        JsonObject relation = find("relations", "childId", child.get("childId").getAsString());
        assertEquals("50001", relation.get("relativeId").getAsString());
        assertEquals("2", relation.get("contactTitle").getAsString());
    }

    /**
     * Opens the Mine tab's child details for the phone once a default child is stored in prefs,
     * since that entry needs one.
     */
    private ChildInfoActivity childInfo(String phone) {
        MainActivity main = mainScreen(phone);
        waitFor("the default child", () -> !prefs().getString("default_school_data_key", "").isEmpty());
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_child_lay));
        waitFor("the child's details", () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(ChildInfoActivity.class);
    }

    @Test
    public void theChildsDetailsAreEditedAndShownFromTheStandIn() {
        ChildInfoActivity info = childInfo("13800000001");
        waitFor("the details", () -> text(info, R.id.english_name_tv).equals("Tom"));
        assertEquals("妈妈", text(info, R.id.join_school_bishop_tv));
        assertEquals("已入学", text(info, R.id.status_tv));
        input(info, R.id.english_name_ly, InputChildActivity.class, R.id.nick_ed_tv, "Tommy");
        click(info.findViewById(R.id.blood_type_ly));
        pick(OPTIONS, 2);
        // The wait holds until the blood type is stored and the call log shows a childInfo GET
        // after the last editChild PUT, so the shown values come from a reload after the edit;
        // index 2 is AB血型, stored as "3".
        waitFor("the reloaded details", () -> text(info, R.id.english_name_tv).equals("Tommy") && text(info, R.id.blood_type_tv).equals("AB血型")
                && "3".equals(field("children", "childId", "3001", "bloodType")) && store().calls.lastIndexOf("GET account/relative/childInfo") > store().calls.lastIndexOf("PUT account/relative/editChild"));
        assertEquals("Tommy", field("children", "childId", "3001", "englishName"));
        assertEquals("3", field("children", "childId", "3001", "bloodType"));
    }

    /**
     * Uses an account with two children, waits for the campus line to show the default child and
     * its school, and opens the list of children.
     */
    private MySchoolActivity mySchool() {
        MainActivity main = mainScreen("13800005003");
        waitFor("the campus tab's child", () -> text(main, R.id.class_name_tv).equals("陈一一-阳光幼儿园"));
        click(main.findViewById(R.id.class_name_tv));
        MySchoolActivity school = follow(MySchoolActivity.class);
        RecyclerView rows = school.findViewById(R.id.have_school_rey);
        waitFor("the children", () -> rows.getAdapter().getItemCount() == 2);
        return school;
    }

    /**
     * Shortcut to a row of the children list on the school screen.
     */
    private static View row(MySchoolActivity school, int position) {
        return row((RecyclerView) school.findViewById(R.id.have_school_rey), position);
    }

    @Test
    public void switchingToAnotherChildChangesWhatTheCampusTabShows() {
        MySchoolActivity school = mySchool();
        // The nested list of the first child's classes; its first row is the class with unread
        // notices.
        View klass = row((RecyclerView) row(school, 0).findViewById(R.id.item_child_class_rey), 0);
        assertEquals("the class has unread notices", View.VISIBLE, klass.findViewById(R.id.item_notify_number_tv).getVisibility());
        assertEquals("陈二二", ((TextView) row(school, 1).findViewById(R.id.item_child_name_tv)).getText().toString());
        click(row(school, 1).findViewById(R.id.item_child_lay));
        waitFor("the main screen", () -> shadowOf(school).peekNextStartedActivity() != null);
        MainActivity main = follow(MainActivity.class);
        waitFor("the other child", () -> text(main, R.id.class_name_tv).equals("陈二二"));
        assertEquals("加入班级", text(main, R.id.join_school_bt));
        // The backend's defaults list now points this account at the child that was tapped.
        assertEquals("50005", field("defaults", "relativeId", "50003", "childId"));
    }

    @Test
    public void aChildWithoutAClassIsDeletedBySwipingItsRow() {
        MySchoolActivity school = mySchool();
        View slide = row(school, 1).findViewById(R.id.item_child_lay);
        // A drag from x=600 to x=100: moves at 560, 500 … 140, eight in all, with event times
        // rising so the row reads it as a left swipe.
        long t = SystemClock.uptimeMillis();
        float y = slide.getHeight() / 2f;
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
        for (int x = 560; x >= 100; x -= 60) slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 - x, MotionEvent.ACTION_MOVE, x, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, y, 0));
        // Advancing the clock lets the row finish sliding open before its scroll is read.
        advance(Duration.ofMillis(500));
        assertTrue("the row slid open", slide.getScrollX() > 0);
        click(slide.findViewById(R.id.delete_lay));
        Dialog confirm = dialogWith(R.id.confirm_tip_tv); // the principal's pop-up can open on the main screen below
        assertEquals("确定删除“陈二二”宝贝？", ((TextView) inDialog(confirm, R.id.confirm_tip_tv)).getText().toString());
        click(inDialog(confirm, R.id.confirm_tv));
        RecyclerView rows = school.findViewById(R.id.have_school_rey);
        waitFor("the row removed", () -> rows.getAdapter().getItemCount() == 1);
        // The child and its relation are both removed, while the account's other child stays.
        assertNull(find("children", "childId", "50005"));
        assertNull(find("relations", "childId", "50005"));
        assertNotNull(find("children", "childId", "50004"));
    }

    @Test
    public void theMineTabShowsTheChildTheParentAndTheCareScoreWithItsRank() {
        MainActivity main = mainScreen("13800005003");
        // The Mine tab's child summary needs a default child, so the stored default is awaited
        // first.
        waitFor("the default child", () -> !prefs().getString("default_school_data_key", "").isEmpty());
        click(main.findViewById(R.id.main_mine_ly));
        waitFor("the mine tab", () -> text(main, R.id.mine_class_ranking_tv).equals("班级排名：2")
                && text(main, R.id.mine_nick_name).equals("一一爸爸") && text(main, R.id.mine_child_name_tv).equals("陈一一"));
        assertEquals("关爱值：6", text(main, R.id.mine_care_scop));
        assertEquals(View.VISIBLE, main.findViewById(R.id.care_lay).getVisibility());
    }
}
