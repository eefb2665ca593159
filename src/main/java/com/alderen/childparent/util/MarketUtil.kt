/*
 * Opens this app's details page in a store app through a market URI view intent.
 */
package com.alderen.childparent.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.alderen.childparent.util.log.Logger

class MarketUtil {

    fun openMarket(context: Context) {
        try {
            val uri = Uri.parse("market://details?id=com.example.kids.parent")
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // NEW_TASK lets the activity start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // For four manufacturer names, compared case-insensitively, the intent is limited to
            // that maker's own store package; on any other device the system picks the handler.
            if (Build.MANUFACTURER.equals("OPPO", true)) {
                intent.setPackage("com.heytap.market")
            } else if (Build.MANUFACTURER.equals("VIVO", true)) {
                intent.setPackage("com.bbk.appstore")
            } else if (Build.MANUFACTURER.equals("Xiaomi", true)) {
                intent.setPackage("com.xiaomi.market");
            } else if (Build.MANUFACTURER.equals("Huawei", true)) {
                intent.setPackage("com.huawei.appmarket");
            } else if (Build.MANUFACTURER.equals("honor", true)) {
            }
            context.startActivity(intent)

        } catch (e: Exception) {
            // Failures, such as no installed app being able to handle the intent, are only logged
            // and never passed to the caller.
            Logger.w("open errpr $e")
        }
    }
}
