package com.alderen.childparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.activity.MainActivity;
import com.alderen.childparent.util.SPUtils;
import com.calbevio.ubb.teacher.wxapi.WxApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Runs the app as its host does under Robolectric, against the backend stand-in started in this
 * process: starts activities from the launcher, follows the screens they start, and waits for the
 * network while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestSupport {
    protected static final String DEVICE = "robolectric-device-1";
    private static final Duration FRAME = Duration.ofMillis(16);
    private static BackendServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();
    protected Activity current;

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, stubserver.Store.load());
            // NetConfig reads this once, at first use; one stand-in serves the whole run.
            System.setProperty("childparent.server", server.baseUrl());
        }
        server.reset();
        SPUtils.spUtils = null; // the singleton would keep the previous test's preferences
        // Frames come every 16 ms of the looper's clock, as on a device; when a frame moves the
        // clock on by itself, the loading dialog's endless animation never lets the looper idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(FRAME);
        // A device has an ANDROID_ID, which the app sends as its device id; Robolectric's has none.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // Library state that outlives a test in this JVM: the picker ignores an open within 600 ms of
        // its last one (by a clock each test starts anew), and PermissionX ignores requests while an
        // earlier one (e.g. the guide's, never answered here) is still open.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -600); // 600 ms before the clock's start
        Field inFlow = PermissionBuilder.class.getDeclaredField("inRequestFlow");
        inFlow.setAccessible(true);
        inFlow.setBoolean(null, false);
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        // A call still under way would reach the stand-in after the next test's reset with a token it
        // no longer knows, and its 401 would log that test out.
        long end = System.currentTimeMillis() + 5_000;
        while (callsUnderWay() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static boolean callsUnderWay() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals("okhttp3.internal.connection.RealCall") && frame.getMethodName().startsWith("execute")) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static JsonObject backend() {
        return server.store().state();
    }

    protected static stubserver.Store store() {
        return server.store();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SPUtils prefs() {
        return SPUtils.getInstance();
    }

    /** What a finished privacy consent and guide leave behind. */
    protected static void pastGuide() {
        prefs().putBoolean("READ_PRIVACY_TAG", true);
        prefs().putBoolean("show_guide_key", false);
        // The data file's newest app version was put off on an earlier start, so its prompt, which
        // comes whenever the version check answers, does not cover a job's screens (StartTest shows it).
        JsonArray versions = backend().getAsJsonArray("appVersions");
        prefs().putString("app_versions_id", versions.get(versions.size() - 1).getAsJsonObject().get("id").getAsString());
    }

    /** Starts the launcher activity that the manifest names, as the host does. */
    protected Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names a launcher", intent);
        return open(intent);
    }

    /** Starts an activity from an intent and runs it to resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            current = controller.get();
            idle();
            return (T) current;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the current one (or the application, for new-task starts) started last. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("a screen was started after " + current.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Starts the app with the user of this phone logged in, as after a login, and returns the main screen. */
    protected MainActivity mainScreen(String phone) {
        pastGuide();
        loggedIn(phone);
        launch();
        advance(Duration.ofSeconds(2));
        return follow(MainActivity.class);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A list's row, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper for one frame. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** Lets the main looper's clock run on, e.g. for timers. */
    protected static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds (background work such as requests meanwhile). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + "; last toast: " + lastToast() + "; backend calls: " + store().calls);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The text of the last toast the app showed (its own toast views hold a toast_tv). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.toast_tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(lastToast()));
    }

    /** Runs the action with the WeChat app's side installed, taking what is sent to it, and returns what was sent. */
    protected static List<Object> withWeChat(Runnable action) {
        IWXAPI real = WxApi.INSTANCE.getApi();
        List<Object> sent = new ArrayList<>();
        WxApi.INSTANCE.setApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add(args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        try {
            action.run();
        } finally {
            WxApi.INSTANCE.setApi(real);
        }
        return sent;
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The showing dialog that holds this view, waited for: a late reply to the screen below can open another over it. */
    protected static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with view " + id, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && inDialog(dialog, id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view of a showing dialog by id. */
    protected static <V extends View> V inDialog(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    /** Logs in through the stand-in as the app does and stores what the login screen stores. */
    protected static void loggedIn(String phone) {
        JsonObject account = null;
        for (var e : backend().getAsJsonArray("accounts")) {
            if (phone.equals(e.getAsJsonObject().get("phoneNumber").getAsString())) account = e.getAsJsonObject();
        }
        assertNotNull(account);
        prefs().putString("token_key", store().tokenFor(account.get("relativeId").getAsString()));
        prefs().putString("RelativeId", account.get("relativeId").getAsString());
        prefs().putString("phone_key", phone);
        prefs().putString("fromSource", account.get("fromSource").getAsString());
        prefs().putBoolean("record_login_key", true);
    }
}
