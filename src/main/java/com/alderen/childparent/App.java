package com.alderen.childparent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alderen.childparent.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application class. It holds the process-wide context that SPUtils, DipPx and others read,
 * keeps the list of open activities so that exitToLogin can close them, and starts the logger and
 * the push service.
 */
public class App extends Application {

    public static Context context;
    private static App app;

    /** Activities that are created and not yet destroyed, oldest first. */
    private final List<Activity> openActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: SPUtils and the logger read the context as soon as they are used.
        context = this;
        app = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (openActivities) {
                    openActivities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (openActivities) {
                    openActivities.remove(activity);
                }
            }
        });
        Logger.init(this);
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static App getApp() {
        return app;
    }

    /**
     * Called right after the login screen has been started: finishes every activity that was open
     * at the time of the call, so the new login screen is left alone. May be called from a network
     * thread (ResolverInterceptor); the activities are finished on the main thread.
     */
    public void exitToLogin() {
        final List<Activity> toFinish;
        synchronized (openActivities) {
            toFinish = new ArrayList<>(openActivities);
        }
        Runnable finishAll = () -> {
            for (Activity activity : toFinish) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishAll.run();
        } else {
            new Handler(Looper.getMainLooper()).post(finishAll);
        }
    }
}
