// Stand-in for the JPush push service client (cn.jpush.android.api.JPushInterface), which is not served
// and whose service cannot be reached here. No network: it keeps the alias the app registers in the
// SharedPreferences file "jpush" under key "alias" (removed by deleteAlias), where a test can read it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) Log.d(TAG, "init");
        preferences(context).edit().putBoolean("initialized", true).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) Log.d(TAG, "setAlias " + sequence + " " + alias);
        preferences(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        if (debugMode) Log.d(TAG, "deleteAlias " + sequence);
        preferences(context).edit().remove("alias").apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
