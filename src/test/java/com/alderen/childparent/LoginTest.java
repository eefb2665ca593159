/*
 * Drives the login flow under Robolectric. loginScreen walks past the guide, launches the app and
 * lets two seconds of clock pass before taking the login screen and switching it to password mode.
 * One test checks when the login button is enabled, that a rejected password stores no token, and
 * that an accepted one stores a token the backend maps to relative 2001. The other seeds a token
 * the backend does not know and expects the app to clear it and open login.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import com.alderen.childparent.activity.LoginActivity;
import com.alderen.childparent.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** Password login, and a session the backend no longer accepts. */
public class LoginTest extends AppTestSupport {

    private LoginActivity loginScreen() {
        pastGuide();
        launch();
        // Without these two seconds of clock the app has not yet left its first screen, so follow
        // would find no login screen started.
        advance(Duration.ofSeconds(2));
        LoginActivity login = follow(LoginActivity.class);
        click(login.findViewById(R.id.login_cut_tv)); // to password login
        return login;
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndStoresTheToken() {
        LoginActivity login = loginScreen();
        EditText phone = login.findViewById(R.id.login_phone_ed_tv);
        EditText password = login.findViewById(R.id.login_pwd_ed_tv);
        Button button = login.findViewById(R.id.login_bt);

        type(password, "abc12345");
        type(phone, "1380000000");
        // The phone is typed after the password so only its length decides here: "1380000000" has
        // 10 digits and keeps the button off, while the 11-digit number below turns it on.
        assertFalse("disabled while the phone number is short", button.isEnabled());
        type(phone, "13800000001");
        assertTrue(button.isEnabled());

        type(password, "wrong-pass");
        click(button);
        waitForToast("账号或密码错误");
        // A wrong password starts no activity and leaves token_key at its empty default, so
        // nothing from the failed attempt is kept.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", prefs().getString("token_key", ""));

        type(password, "abc12345");
        click(button);
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(MainActivity.class);
        String token = prefs().getString("token_key");
        // The token saved on success must be one the backend issued, since its token table maps it
        // to relative id 2001.
        assertEquals("2001", store().tokens().get(token));
    }

    @Test
    public void aCallAnswered401ClearsTheTokenAndOpensLogin() {
        pastGuide();
        // Seeding both a token and a RelativeId is what makes launch go to the main screen instead
        // of login.
        prefs().putString("token_key", "a-token-the-backend-no-longer-knows");
        prefs().putString("RelativeId", "2001");
        launch();
        advance(Duration.ofSeconds(2));
        follow(MainActivity.class);
        // The redirect is read from the application rather than from the main screen, because the
        // login start is checked at app level.
        waitFor("the login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("token_key"));
    }
}
