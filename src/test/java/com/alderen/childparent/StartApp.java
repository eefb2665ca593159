package com.alderen.childparent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): starts the backend stand-in, launches the activity that the
 * manifest names as launcher, lets the app run to the first screen the user meets, prints which one
 * it is and writes a screenshot of it to target/start-screen.png. Not a test: surefire runs it only
 * when named with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws IOException {
        launch();
        // Follow the screens the app opens by itself until it waits for the user.
        while (true) {
            advance(Duration.ofSeconds(3));
            android.content.Intent next = org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity();
            if (next == null) break;
            follow(classOf(next));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("First screen: " + current.getClass().getSimpleName()
                + (dialogShown ? " with " + dialog.getClass().getSimpleName() : ""));
        String path = "target/start-screen.png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            screenshot(current, dialogShown ? dialog : null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity's window, with a showing dialog's window drawn centred over it behind a dim. */
    private static Bitmap screenshot(Activity activity, Dialog dialog) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }
}
