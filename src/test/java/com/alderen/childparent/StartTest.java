/*
 * Launches the app from its first screen and checks how a start is routed. The routes covered are
 * the consent dialog, the welcome timer that leads on after about two seconds, the guide pages, a
 * stored login that goes straight to the main screen, and the version prompt the main screen
 * shows. State survives across launch() calls within a test through preferences, so a second
 * launch shows what the first one kept. updatePrompt prepares a logged-in start past the guide and
 * returns the showing update dialog for the two update tests.
 */
package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.GuideActivity;
import com.alderen.childparent.activity.LoginActivity;
import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.activity.WelcomeActivity;
import com.alderen.childparent.dialog.UpGradleDialog;
import com.alderen.childteacher.dialog.ConfirmDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The first launch, the guide, a stored login and the update prompt. */
public class StartTest extends AppTestSupport {

    @Test
    public void firstLaunchAsksConsentAndAgreeingLeadsOnAfterTheTimer() {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        Dialog consent = lastDialog();
        assertTrue(consent instanceof ConfirmDialog && consent.isShowing());
        assertEquals("温馨提示", this.<TextView>text(consent, R.id.confirm_title_tv));

        click(inDialog(consent, R.id.confirm_tv)); // 同意并使用
        // Agreeing alone starts nothing. The next screen waits for the welcome timer.
        assertNull("nothing before the timer", shadowOf(welcome).peekNextStartedActivity());
        advance(Duration.ofSeconds(2));
        follow(GuideActivity.class);

        launch(); // the consent is kept: the next start leads on without asking
        advance(Duration.ofSeconds(2));
        follow(GuideActivity.class);
    }

    @Test
    public void decliningConsentEndsTheAppWithoutLeadingOn() {
        Activity welcome = launch();
        SecurityManager before = System.getSecurityManager();
        // The security manager lets every permission check pass and blocks only exit, turning the
        // app's process exit into a SecurityException the test can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        boolean exited = false;
        try {
            click(inDialog(lastDialog(), R.id.confirm_cancel_tv)); // 不同意
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // The previous manager is restored even if the click fails, so later tests run without
            // the exit block.
            System.setSecurityManager(before);
        }
        assertTrue("declining ends the process", exited);
        // Runs past the welcome timer to show that no screen starts even after it elapses.
        advance(Duration.ofSeconds(3));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void theGuidesLastPageLeadsToLoginAndIsNotShownAgain() {
        // Marks consent as already given, so the launch goes to the guide without the consent
        // dialog.
        prefs().putBoolean("READ_PRIVACY_TAG", true);
        launch();
        advance(Duration.ofSeconds(2));
        GuideActivity guide = follow(GuideActivity.class);
        RecyclerView pages = guide.findViewById(R.id.rey);
        assertEquals(4, pages.getAdapter().getItemCount());
        pages.scrollToPosition(3);
        // The scroll only takes effect on layout, so the looper is idled before the fourth page's
        // view holder is looked up.
        idle();
        View last = pages.findViewHolderForAdapterPosition(3).itemView;
        View experience = last.findViewById(R.id.go_experience_bt);
        assertEquals(View.VISIBLE, experience.getVisibility());
        click(experience);
        follow(LoginActivity.class);

        // The guide's button stores that the guide was seen, so a relaunch goes to login.
        launch();
        advance(Duration.ofSeconds(2));
        follow(LoginActivity.class);
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreenWithItsThreeTabs() {
        MainActivity main = mainScreen("13800000001");
        for (int tab : new int[]{R.id.main_campus_ly, R.id.main_dynamic_ly, R.id.main_mine_ly}) {
            assertEquals(View.VISIBLE, main.findViewById(tab).getVisibility());
        }
        TextView className = main.findViewById(R.id.class_name_tv);
        // The child and class name arrive from the backend after the screen opens, so the label is
        // polled.
        waitFor("the campus tab's child", () -> className.getText().toString().equals("李小明-阳光幼儿园"));
    }

    @Test
    public void aNewerVersionPromptsOnceUntilDismissed() {
        Dialog update = updatePrompt();
        assertEquals("V2.2.0", this.<TextView>text(update, R.id.gradle_number_tv));
        click(inDialog(update, R.id.later_bt));
        assertFalse(update.isShowing());
        // Choosing later stores the prompted version's id, 7, and this stored id is what
        // suppresses the second prompt.
        assertEquals("7", prefs().getString("app_versions_id"));

        open(new android.content.Intent(app(), MainActivity.class));
        // Waits until the reopened main screen has made a second version request. Only then can
        // the count of shown update dialogs prove that no second dialog appeared.
        waitFor("the second version check", () -> store().calls.stream().filter("GET notice/appVersion"::equals).count() == 2);
        long prompts = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpGradleDialog).count();
        assertEquals("the dismissed version is not shown again", 1, prompts);
    }

    @Test
    public void aForcedUpdateHasNoLaterAndStaysOnBack() {
        // Sets the first listed version's updateType to "2", which makes the prompt forced.
        backend().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("updateType", "2");
        Dialog update = updatePrompt();
        assertEquals(View.GONE, inDialog(update, R.id.later_bt).getVisibility());
        // The dialog's back handling is called directly, and idle runs any dismissal it posts
        // before the check.
        update.onBackPressed();
        idle();
        assertTrue("the back key does not skip a forced update", update.isShowing());
    }

    /** A logged-in start past the guide with no version put off: the main screen's update prompt. */
    private Dialog updatePrompt() {
        pastGuide();
        prefs().putString("app_versions_id", ""); // never put off
        loggedIn("13800000001");
        launch();
        advance(Duration.ofSeconds(2));
        follow(MainActivity.class);
        // The dialog appears after the version request returns, so the test waits for it to be
        // both created and showing.
        waitFor("the update dialog", () -> lastDialog() instanceof UpGradleDialog && lastDialog().isShowing());
        return lastDialog();
    }

    @SuppressWarnings("unchecked")
    private <V extends TextView> String text(Dialog dialog, int id) {
        return ((V) inDialog(dialog, id)).getText().toString();
    }
}
