/*
 * Runs account flows end to end on the app's activities: agreement links, SMS and WeChat login,
 * new-device checks, password reset and change, phone change, log-out and closing the account.
 * Each test reaches its starting screen through launch, follow and click, types into real views,
 * and uses waitFor for answers that arrive asynchronously. It then checks the screen (toasts,
 * dialogs, texts, started activities) and server-side data read through store(), such as recorded
 * calls, SMS codes, tokens and the captcha, and through backend(), such as accounts and relations.
 * The private helpers hold the shared paths, including the picture-code dialog and both sides of
 * the WeChat exchange.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alderen.childparent.activity.AboutAppActivity;
import com.alderen.childparent.activity.AccountActivity;
import com.alderen.childparent.activity.ChangePWDActivity;
import com.alderen.childparent.activity.ChangePhoneActivity;
import com.alderen.childparent.activity.CloseAccountActivity;
import com.alderen.childparent.activity.ForgetPwdActivity;
import com.alderen.childparent.activity.InputAuthCodeActivity;
import com.alderen.childparent.activity.InputPhoneCodeActivity;
import com.alderen.childparent.activity.LoginActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.RestPWDActivity;
import com.alderen.childparent.activity.SettingActivity;
import com.alderen.childparent.activity.WebActivity;
import com.alderen.childparent.dialog.PictureCodeDialog;
import com.alderen.childparent.dialog.ReadDialog;
import com.alderen.childteacher.dialog.CancelDialog;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.alderen.childteacher.dialog.LoadingDialog;
import com.calbevio.ubb.parent.wxapi.WXEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.time.Duration;

/** Agreement links, SMS, new-device and WeChat login, passwords, phone change, log-out, closing. */
public class AccountTest extends AppTestSupport {
    /**
     * The account the successful logins use; the tests expect the backend to start with an account
     * of this phone number and password.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc12345";

    @Test
    public void agreementLinksOpenTheWebScreenWithTitleAndAddress() {
        launch();
        // On a first launch the last dialog is the agreement tip, whose text holds the links as
        // clickable spans.
        tapLink(inDialog(lastDialog(), R.id.confirm_tip_tv), "《用户协议》");
        showsPage("用户协议", "http://www.kids-portal.example/home/userAgreement");

        LoginActivity login = loginScreen();
        tapLink(login.findViewById(R.id.login_agreement_tv), "隐私政策");
        showsPage("隐私政策", "http://www.parent-app.example/home/parentsPrivacy");

        // The same link from the About screen of a logged-in user; with a stored login the launch
        // leads to the main screen instead of login.
        loggedIn(PHONE);
        launch();
        advance(Duration.ofSeconds(2));
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_about_lay));
        AboutAppActivity about = follow(AboutAppActivity.class);
        click(about.findViewById(R.id.user_agreement_ly));
        showsPage("用户协议", "http://www.company.example/home/userAgreement");
    }

    @Test
    public void smsLoginPassesThePictureCodeAndOpensTheMainScreen() {
        LoginActivity login = loginScreen(); // a fresh install starts in code mode
        TextView phone = login.findViewById(R.id.login_phone_ed_tv);
        TextView getCode = login.findViewById(R.id.login_get_message_tv);
        type(phone, "12800000001");
        // The count of recorded calls before the tap; an equal count afterwards shows the
        // malformed number sent no request.
        int calls = store().calls.size();
        click(getCode);
        assertEquals(login.getString(R.string.phone_number_error_text), lastToast());
        assertEquals("no request for a malformed number", calls, store().calls.size());

        type(phone, PHONE);
        click(getCode);
        // The SMS is requested only after the picture code, so the tap first opens
        // PictureCodeDialog.
        Dialog dialog = lastDialog();
        assertTrue(dialog instanceof PictureCodeDialog);
        waitForPicture(dialog);
        ImageView picture = inDialog(dialog, R.id.picture_code_ima);
        Drawable first = picture.getDrawable();
        type(inDialog(dialog, R.id.picture_code_edit), "0000"); // the captcha never holds a 0
        click(inDialog(dialog, R.id.picture_code_confirm_tv));
        // A wrong code keeps the dialog open and loads another picture, which must be a new
        // drawable object, and no login SMS of type "3" has been issued.
        waitForToast("验证码错误");
        waitFor("a new picture", () -> picture.getDrawable() != null && picture.getDrawable() != first);
        assertTrue(dialog.isShowing());
        assertNull("no SMS yet", store().smsCode(PHONE, "3"));

        passPictureCode(dialog);
        waitForToast(login.getString(R.string.picture_code_send_text));
        // The code is read back from the store, as a user would read it from the SMS.
        type(login.findViewById(R.id.login_pwd_ed_tv), store().smsCode(PHONE, "3"));
        click(login.findViewById(R.id.login_bt));
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        // The token saved under token_key must be one the store has issued, mapped to the same
        // value the other logins check.
        assertEquals("2001", store().tokens().get(prefs().getString("token_key")));
    }

    @Test
    public void aLoginFromAnUnknownDeviceIsConfirmedWithTheSmsCode() {
        // The account knows only another device, so this login counts as coming from an unknown
        // device and goes to the device check instead of the main screen.
        JsonArray devices = new JsonArray();
        devices.add("another-phone");
        account(PHONE).add("devices", devices);
        LoginActivity login = loginScreen();
        logIn(login, PHONE, PASSWORD);
        waitFor("the device check", () -> shadowOf(login).peekNextStartedActivity() != null);
        InputAuthCodeActivity check = follow(InputAuthCodeActivity.class);
        // The number is masked to its first three and last four digits: 13800000001 shows as 138
        // **** 0001.
        assertEquals("验证码已发送至 138 **** 0001", text(check.findViewById(R.id.phone_tip_tv)));
        // The device check sends its SMS of type "5" without a tap, so the test waits for it to
        // appear.
        waitFor("the SMS", () -> store().smsCode(PHONE, "5") != null);
        // No button is tapped: entering the full code moves on by itself.
        type(check.findViewById(R.id.code_input_ed_tv), store().smsCode(PHONE, "5"));
        waitFor("the main screen", () -> shadowOf(check).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        // After the check, the device of this test is in the account's device list.
        assertTrue(devices.contains(new com.google.gson.JsonPrimitive(DEVICE)));
        assertEquals("2001", store().tokens().get(prefs().getString("token_key")));
    }

    @Test
    public void weChatLoginBindsAPhoneOnceAndThenLogsStraightIn() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.login_weixin_bt));
        assertEquals("请先安装微信", lastToast()); // the machine has no WeChat app: the test plays its side
        // The state of the request is kept; the replies below are judged by whether they carry it.
        String state = weChatAsked(login);
        // A reply whose state matches no request must not start the login, seen here as no loading
        // dialog.
        weChatReplies("wx-code-forged", "another-state");
        assertFalse("a reply to no request of the app is dropped", lastDialog() instanceof LoadingDialog);
        weChatReplies("wx-code-1", state);
        waitFor("the bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        ChangePhoneActivity bind = follow(ChangePhoneActivity.class);
        // Binding a phone reuses ChangePhoneActivity, told apart by its bound_phone title.
        assertEquals(bind.getString(R.string.bound_phone), text(bind.findViewById(R.id.title_tv)));
        type(bind.findViewById(R.id.login_phone_ed_tv), PHONE);
        click(bind.findViewById(R.id.login_get_message_tv));
        passPictureCode(lastDialog());
        waitFor("the SMS", () -> store().smsCode(PHONE, "3") != null);
        // Finishing before the code is typed only shows a toast.
        click(bind.findViewById(R.id.finish_tv));
        assertEquals("请输入验证码", lastToast());
        type(bind.findViewById(R.id.login_pwd_ed_tv), store().smsCode(PHONE, "3"));
        click(bind.findViewById(R.id.finish_tv));
        waitFor("the main screen", () -> shadowOf(bind).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        // The account now holds the openId that the backend made from the WeChat code, which ties
        // the WeChat user to this phone.
        assertEquals("openid-wx-code-1", account(PHONE).get("openId").getAsString());

        // Back on the login screen, the same WeChat user now logs straight in.
        weChatReplies("wx-code-1", weChatAsked(login));
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        assertEquals("2001", store().tokens().get(prefs().getString("token_key")));
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheSmsCode() {
        LoginActivity login = loginScreen();
        // The forgot-password link is used from password mode.
        toPasswordMode(login);
        click(login.findViewById(R.id.login_forget_tv));
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);
        type(forget.findViewById(R.id.forget_phone_ed_tv), PHONE);
        click(forget.findViewById(R.id.forget_next_bt));
        InputPhoneCodeActivity codeScreen = follow(InputPhoneCodeActivity.class);
        click(codeScreen.findViewById(R.id.get_message_tv));
        passPictureCode(lastDialog());
        // The reset flow's SMS is of type "2".
        waitFor("the SMS", () -> store().smsCode(PHONE, "2") != null);
        type(codeScreen.findViewById(R.id.phone_code_ed_tv), store().smsCode(PHONE, "2"));
        click(codeScreen.findViewById(R.id.next_bt));
        waitFor("the new password screen", () -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        RestPWDActivity reset = follow(RestPWDActivity.class);
        type(reset.findViewById(R.id.pwd_ed_tv), "newpass1");
        // Two different passwords are refused with a toast and the screen stays.
        type(reset.findViewById(R.id.two_pwd_ed_tv), "newpass2");
        click(reset.findViewById(R.id.finish_bt));
        assertEquals("两次输入密码不一致，请重新输入", lastToast());
        type(reset.findViewById(R.id.two_pwd_ed_tv), "newpass1");
        click(reset.findViewById(R.id.finish_bt));
        waitFor("the login screen", () -> shadowOf(reset).peekNextStartedActivity() != null);

        LoginActivity again = follow(LoginActivity.class);
        logIn(again, PHONE, PASSWORD);
        // The old password no longer logs in; the new one does.
        waitForToast("账号或密码错误");
        logIn(again, PHONE, "newpass1");
        waitFor("the main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        follow(MainActivity.class);
    }

    @Test
    public void aChangedPasswordLogsIn() {
        Activity account = accountScreen();
        click(account.findViewById(R.id.fix_password_ly));
        ChangePWDActivity change = follow(ChangePWDActivity.class);
        // On this screen the field with the phone id takes the old password.
        type(change.findViewById(R.id.login_phone_ed_tv), "not-my-password");
        type(change.findViewById(R.id.login_one_pwd_ed_tv), "newpass1");
        type(change.findViewById(R.id.login_two_pwd_ed_tv), "newpass1");
        click(change.findViewById(R.id.finish_tv));
        // A wrong old password leaves the screen open.
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        type(change.findViewById(R.id.login_phone_ed_tv), PASSWORD);
        click(change.findViewById(R.id.finish_tv));
        waitFor("the screen to close", change::isFinishing);

        // Opens the login screen directly rather than through the launcher.
        LoginActivity login = open(new Intent(app(), LoginActivity.class));
        logIn(login, PHONE, "newpass1");
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(MainActivity.class);
    }

    @Test
    public void aChangedPhoneNumberLogsIn() {
        String newPhone = "13800004001";
        Activity account = accountScreen();
        click(account.findViewById(R.id.change_phone_ly));
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        TextView phone = change.findViewById(R.id.login_phone_ed_tv);
        type(phone, PHONE);
        // The last dialog before the tap; assertSame below shows the same number opened no
        // picture-code dialog.
        Dialog before = lastDialog();
        click(change.findViewById(R.id.login_get_message_tv));
        assertEquals(change.getString(R.string.phone_number_same_tip), lastToast());
        assertSame("no picture code for the same number", before, lastDialog());
        type(phone, newPhone);
        click(change.findViewById(R.id.login_get_message_tv));
        passPictureCode(lastDialog());
        // The phone-change SMS is of type "1" and goes to the new number.
        waitFor("the SMS", () -> store().smsCode(newPhone, "1") != null);
        type(change.findViewById(R.id.login_pwd_ed_tv), store().smsCode(newPhone, "1"));
        click(change.findViewById(R.id.finish_tv));
        waitFor("the screen to close", change::isFinishing);
        // The new number replaces phone_key, and no account is left under the old one.
        assertEquals(newPhone, prefs().getString("phone_key"));
        assertNull(account(PHONE));

        LoginActivity login = open(new Intent(app(), LoginActivity.class));
        // The password is unchanged, so it now logs in with the new number.
        logIn(login, newPhone, PASSWORD);
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        assertEquals("2001", store().tokens().get(prefs().getString("token_key")));
    }

    @Test
    public void logOutDropsTheTokenAndOpensLogin() {
        Activity settings = settingsScreen();
        // The token is taken before logging out so that its removal from the store can be checked.
        String token = prefs().getString("token_key");
        // The push alias is read from the "jpush" preferences; it must be set while logged in and
        // cleared by the log-out.
        android.content.SharedPreferences push = app().getSharedPreferences("jpush", 0);
        assertEquals("2001", push.getString("alias", null));
        click(settings.findViewById(R.id.login_out_bt));
        Dialog confirm = lastDialog();
        assertTrue(confirm instanceof CancelDialog);
        click(inDialog(confirm, R.id.confirm_tv));
        follow(LoginActivity.class);
        // Both sides drop the token: the store no longer knows it and token_key is empty.
        waitFor("the logout", () -> !store().tokens().containsKey(token) && prefs().getString("token_key").isEmpty());
        assertTrue(store().calls.contains("DELETE auth/app-relative/logout"));
        assertNull("no pushes for the old user", push.getString("alias", null));
    }

    @Test
    public void aClosedAccountCannotLogIn() {
        JsonObject member = new JsonObject(); // another family member of the child this account administers
        member.addProperty("relativeId", "40001");
        member.addProperty("childId", "3001");
        member.addProperty("isAdmin", "0");
        // The added relation gives the child another member besides this account, which blocks
        // closing it.
        backend().getAsJsonArray("relations").add(member);
        Activity account = accountScreen();
        click(account.findViewById(R.id.close_account));
        CloseAccountActivity close = follow(CloseAccountActivity.class);
        Dialog before = lastDialog();
        // Without the ticked box the button only shows a toast, and assertSame shows no dialog was
        // opened.
        click(close.findViewById(R.id.close_account_bt));
        assertEquals(close.getString(R.string.check_close_account_text), lastToast());
        assertSame("no confirmation before the box is ticked", before, lastDialog());

        click(close.findViewById(R.id.login_read_check));
        click(close.findViewById(R.id.close_account_bt));
        click(inDialog(lastDialog(), R.id.confirm_tv));
        // The refusal arrives in a ReadDialog carrying the server's message.
        waitFor("the refusal", () -> lastDialog() instanceof ReadDialog);
        assertEquals("您是亲友团管理员，请先移除亲友团其他成员后再注销账号",
                text(inDialog(lastDialog(), R.id.confirm_tip_tv)));
        click(inDialog(lastDialog(), R.id.confirm_tv));

        backend().getAsJsonArray("relations").remove(member); // the member has been removed meanwhile
        // The box is still ticked, so this time the button opens ConfirmDialog.
        click(close.findViewById(R.id.close_account_bt));
        Dialog confirm = lastDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        click(inDialog(confirm, R.id.confirm_tv));
        waitFor("the login screen", () -> shadowOf(close).peekNextStartedActivity() != null);
        LoginActivity login = follow(LoginActivity.class);
        // The account is deleted, and a login with its number reports an unregistered number.
        assertNull(account(PHONE));
        logIn(login, PHONE, PASSWORD);
        waitForToast("该手机号未注册");
    }

    private LoginActivity loginScreen() {
        // pastGuide is called first so that the launch ends on LoginActivity after two seconds of
        // the clock.
        pastGuide();
        launch();
        advance(Duration.ofSeconds(2));
        return follow(LoginActivity.class);
    }

    private Activity settingsScreen() {
        // mainScreen logs in PHONE; settings are opened from the mine tab.
        MainActivity main = mainScreen(PHONE);
        click(main.findViewById(R.id.main_mine_ly));
        click(main.findViewById(R.id.mine_setting_lay));
        return follow(SettingActivity.class);
    }

    private Activity accountScreen() {
        Activity settings = settingsScreen();
        click(settings.findViewById(R.id.account_admin_ly));
        return follow(AccountActivity.class);
    }

    private void toPasswordMode(LoginActivity login) {
        TextView cut = login.findViewById(R.id.login_cut_tv);
        // In code mode the toggle reads login_pwd_text and a click switches to password mode; in
        // password mode nothing is clicked, so the helper can be called any number of times.
        if (cut.getText().toString().equals(login.getString(R.string.login_pwd_text))) click(cut);
    }

    private void logIn(LoginActivity login, String phone, String password) {
        toPasswordMode(login);
        type(login.findViewById(R.id.login_phone_ed_tv), phone);
        type(login.findViewById(R.id.login_pwd_ed_tv), password);
        click(login.findViewById(R.id.login_bt));
    }

    private void waitForPicture(Dialog dialog) {
        ImageView picture = inDialog(dialog, R.id.picture_code_ima);
        // The picture loads asynchronously; both the drawable and the store's captcha must be
        // present before a code can be typed.
        waitFor("the captcha picture", () -> picture.getDrawable() != null && store().captcha() != null);
    }

    /** Types the code that the stand-in drew into the picture and confirms it. */
    private void passPictureCode(Dialog dialog) {
        assertTrue(dialog instanceof PictureCodeDialog);
        waitForPicture(dialog);
        type(inDialog(dialog, R.id.picture_code_edit), store().captcha());
        click(inDialog(dialog, R.id.picture_code_confirm_tv));
        // The dialog closes only on a correct code, as the wrong-code case in the SMS login test
        // shows.
        waitFor("the picture code checked", () -> !dialog.isShowing());
    }

    /** A tap on the WeChat button with the WeChat app installed; returns the state of the login request sent to it. */
    private String weChatAsked(LoginActivity login) {
        // withWeChat runs the click with WeChat installed and returns the requests sent to it; the
        // first is the SendAuth.Req whose state a valid reply must carry.
        return ((SendAuth.Req) withWeChat(() -> click(login.findViewById(R.id.login_weixin_bt))).get(0)).state;
    }

    /** What the WeChat app does after the user approves: it starts the app's entry activity with the auth reply. */
    private void weChatReplies(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        // The reply travels as a Bundle in the form that SendAuth.Resp.toBundle writes.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send must succeed and the started intent must target WXEntryActivity; the test then
        // opens that activity itself.
        assertTrue(MMessageActV2.send(app(), args));
        Intent reply = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());
        // The entry activity must finish after handling the reply.
        assertTrue("the entry screen handles the reply and closes", open(reply).isFinishing());
    }

    /** A tap on the link of a text: its span's click. */
    private void tapLink(TextView text, String words) {
        // Looks for the span whose covered text equals words exactly; idle runs the work the click
        // posted, and without such a span the test fails showing the whole text.
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(words)) {
                span.onClick(text);
                idle();
                return;
            }
        }
        fail("no link \"" + words + "\" in " + spanned);
    }

    private void showsPage(String title, String url) {
        // Checks the title and the last URL the WebView loaded, not the page content.
        WebActivity web = follow(WebActivity.class);
        assertEquals(title, text(web.findViewById(R.id.title_tv)));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.user_web)).getLastLoadedUrl());
    }

    private static JsonObject account(String phone) {
        // Linear search by phoneNumber; null when no account has it, which the tests use to check
        // that an account is gone.
        for (JsonElement e : backend().getAsJsonArray("accounts")) {
            if (phone.equals(e.getAsJsonObject().get("phoneNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
