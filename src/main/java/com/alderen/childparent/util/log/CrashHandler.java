package com.alderen.childparent.util.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default handler for uncaught exceptions: logs the crash through Logger (logcat and the log
 * file), then hands it on to the handler that was installed before, which ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** Time the FilePrinter thread gets to write the crash before the previous handler runs. */
    private static final long WRITE_WAIT_MS = 500;
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler previousHandler;
    private String versionName = "";

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init keeps the original previous handler instead of chaining to itself.
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        Logger.e("crash in thread " + thread.getName() + ", app " + versionName + ", "
                + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + "\n" + stackTrace);
        try {
            Thread.sleep(WRITE_WAIT_MS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
