package com.alderen.childteacher.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alderen.childparent.App
import com.alderen.childparent.util.SPUtils

/**
 * Ties pushes to the logged-in user: the push alias is the user's RelativeId.
 */
object JPushHelper {

    private var sequence = 0

    /** Sets the alias of the logged-in user; does nothing while no user is stored. */
    fun initJPushAlias(context: Context) {
        val relativeId = SPUtils.getInstance().getString("RelativeId")
        if (relativeId.isNullOrEmpty()) return
        JPushInterface.setAlias(context, ++sequence, relativeId)
    }

    /** Removes the alias on logout, so pushes for the old user stop. */
    fun deleteAlias() {
        JPushInterface.deleteAlias(App.getContext(), ++sequence)
    }
}
