/*
 * Drives the settings-side screens through the UI and checks what they show, which screens they
 * start and what they leave in storage. Each test reaches its screen through the same chain:
 * mine() opens the main screen with a stored login and switches to the mine tab, and settings()
 * then follows the settings entry. Started activities are checked through Robolectric's shadow of
 * the screen they were started from. The push alias is read straight from the push service's
 * shared preferences, so the two alias tests can see whether a login set it and whether a logout
 * or account closure removed it.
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
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.alderen.childparent.activity.AboutAppActivity;
import com.alderen.childparent.activity.AccountActivity;
import com.alderen.childparent.activity.CloseAccountActivity;
import com.alderen.childparent.activity.LoginActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.MineInformationActivity;
import com.alderen.childparent.activity.PrivateActivity;
import com.alderen.childparent.activity.SettingActivity;
import com.alderen.childparent.activity.SystemPermissionActivity;
import com.alderen.childparent.activity.WebActivity;
import com.alderen.childparent.dialog.ReadDialog;
import com.alderen.childparent.util.DataCleanUtil;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Settings, privacy, about, the report address and the push alias. */
public class SettingsTest extends AppTestSupport {

    @Test
    public void clearingTheCacheEmptiesItAndTheShownSizeDrops() throws IOException {
        // Writes 3072 + 2048 = 5120 bytes, one file in a subfolder, so the shown size must cover
        // nested files and reach at least 5 KB.
        File nested = new File(app().getCacheDir(), "pictures");
        nested.mkdirs();
        write(new File(app().getCacheDir(), "a.tmp"), 3072);
        write(new File(nested, "b.png"), 2048);
        SettingActivity settings = settings();
        TextView size = settings.findViewById(R.id.clean_num_tv);
        // The pattern takes one digit from 5 to 9 or two or more digits, with an optional single
        // decimal, so "5.0 KB" and "12.3 KB" pass but "4.9 KB" does not.
        assertTrue("at least the 5 KB written: " + size.getText(), size.getText().toString().matches("([5-9]|\\d\\d+)(\\.\\d)? KB"));
        // The screens' calls, image loads and log lines still write into the cache for a while after
        // they open; clear it once it has stopped changing, so none of them lands after the clear.
        long[] seen = {-1, 0}; // the size last measured, and since when
        // The size starts at -1 so the first poll always records a change. The wait ends only once
        // 500 ms pass with the size unchanged between polls.
        waitFor("a settled cache", () -> {
            long now = new DataCleanUtil().getCacheSize(app());
            if (now != seen[0]) {
                seen[0] = now;
                seen[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - seen[1] >= 500;
        });
        // The size label is read again after the click. The nested file is checked too, so an
        // empty label is not enough without the actual deletion.
        click(settings.findViewById(R.id.clean_ly));
        assertEquals("0 B", size.getText().toString());
        assertFalse(new File(nested, "b.png").exists());
    }

    @Test
    public void privacySettingsOpenTheAgreementsThePermissionStatesAndTheInformationList() {
        // Only the camera is granted, so the permission screen should show one allowed row and
        // set-up rows for the others.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.private_ly));
        PrivateActivity privacy = follow(PrivateActivity.class);
        click(privacy.findViewById(R.id.child_private_policy_ly));
        assertWeb(privacy, "儿童隐私政策", "http://www.parent-app.example/home/childrenPrivacy");
        click(privacy.findViewById(R.id.third_mine_message_ly));
        assertWeb(privacy, "第三方信息共享清单", "http://www.parent-app.example/home/thirdPartySharing");

        click(privacy.findViewById(R.id.system_private_ly));
        SystemPermissionActivity permissions = follow(SystemPermissionActivity.class);
        assertEquals("已允许", ((TextView) permissions.findViewById(R.id.camera_set_tv)).getText().toString());
        assertEquals("去设置", ((TextView) permissions.findViewById(R.id.picture_set_tv)).getText().toString());
        click(permissions.findViewById(R.id.account_admin_ly));
        // Consumes no intent because none was started; a started one would make this fail.
        assertNull("a granted permission has nothing to set", shadowOf(permissions).getNextStartedActivity());
        click(permissions.findViewById(R.id.microphone_admin_ly));
        Intent system = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + app().getPackageName(), system.getDataString());

        // The permission screen was followed last, so the current screen is set back to the
        // privacy screen before clicking its last entry.
        current = privacy;
        click(privacy.findViewById(R.id.mine_message_ly));
        follow(MineInformationActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        MainActivity main = mine();
        click(main.findViewById(R.id.mine_about_lay));
        AboutAppActivity about = follow(AboutAppActivity.class);
        assertEquals("版本：V2.1.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        click(about.findViewById(R.id.user_agreement_ly));
        assertWeb(about, "用户协议", "http://www.company.example/home/userAgreement");
        click(about.findViewById(R.id.app_private_agreement_ly));
        assertWeb(about, "隐私政策", "http://www.company.example/home/parentsPrivacy");
    }

    @Test
    public void theMineTabShowsTheReportAddress() {
        MainActivity main = mine();
        click(main.findViewById(R.id.report_lay));
        Dialog dialog = lastDialog();
        assertTrue(dialog instanceof ReadDialog && dialog.isShowing());
        // The tip text must match exactly, prefix included.
        assertEquals("举报邮箱：report@mail.example", ((TextView) inDialog(dialog, R.id.confirm_tip_tv)).getText().toString());
        click(inDialog(dialog, R.id.confirm_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggingInHandsTheAliasToThePushServiceAndLoggingOutRemovesIt() {
        pastGuide();
        launch();
        advance(Duration.ofSeconds(2));
        LoginActivity login = follow(LoginActivity.class);
        // The login screen opens in another mode, and this toggle switches it to password entry
        // before the fields are filled.
        click(login.findViewById(R.id.login_cut_tv)); // to password login
        type((EditText) login.findViewById(R.id.login_pwd_ed_tv), "abc12345");
        type((EditText) login.findViewById(R.id.login_phone_ed_tv), "13800000001");
        // The login request finishes after the click returns, so the test polls for the started
        // main screen rather than asserting at once.
        click(login.findViewById(R.id.login_bt));
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("2001", alias());

        MainActivity main = follow(MainActivity.class);
        SettingActivity settings = settings(mineTab(main));
        click(settings.findViewById(R.id.login_out_bt));
        // Confirms the logout dialog. The alias is gone right after the confirm, while the stored
        // tokens are cleared later and are waited for.
        click(inDialog(lastDialog(), R.id.confirm_tv));
        assertNull(alias());
        follow(LoginActivity.class);
        // Both the token store and the "token_key" preference must be empty.
        waitFor("the logout", () -> store().tokens().isEmpty() && prefs().getString("token_key", "").isEmpty());
    }

    @Test
    public void startingWithAStoredLoginSetsTheAliasAndClosingTheAccountRemovesIt() {
        SettingActivity settings = settings();
        assertEquals("2001", alias());
        click(settings.findViewById(R.id.account_admin_ly));
        AccountActivity account = follow(AccountActivity.class);
        click(account.findViewById(R.id.close_account));
        CloseAccountActivity close = follow(CloseAccountActivity.class);
        click(close.findViewById(R.id.login_read_check));
        click(close.findViewById(R.id.close_account_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        // Closing the account runs asynchronously, so the test waits for the alias to go. It then
        // checks that the backend's account list no longer holds the id.
        waitFor("the closed account", () -> alias() == null);
        assertFalse(backend().getAsJsonArray("accounts").toString().contains("\"2001\""));
        follow(LoginActivity.class);
    }

    private MainActivity mine() {
        return mineTab(mainScreen("13800000001"));
    }

    private static MainActivity mineTab(MainActivity main) {
        click(main.findViewById(R.id.main_mine_ly));
        // The tab's content is created after the click, so the settings entry may not exist at
        // once. Callers then click that entry.
        waitFor("the mine tab", () -> main.findViewById(R.id.mine_setting_lay) != null);
        return main;
    }

    private SettingActivity settings() {
        return settings(mine());
    }

    private SettingActivity settings(MainActivity main) {
        click(main.findViewById(R.id.mine_setting_lay));
        return follow(SettingActivity.class);
    }

    private static String alias() {
        // Returns null when no alias has been stored or after it has been removed.
        return app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    private static void assertWeb(Activity from, String title, String url) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check the
        // started screens in order.
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero; only the file's size matters to the cache total.
            out.write(new byte[bytes]);
        }
    }
}
