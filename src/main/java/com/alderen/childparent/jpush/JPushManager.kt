package com.alderen.childparent.jpush

import com.alderen.childparent.bean.RedNotifyBean
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Red-dot (unread) counts: fetches them from the server and hands them, keyed by module type, to
 * every registered listener on the main thread.
 */
object JPushManager {

    /** The module types whose counts the screens show. */
    private const val MESSAGE_TYPES = "1,2,3,4,5,6,7,8,9,12"

    private val listeners = CopyOnWriteArrayList<IRedMessageListener>()

    fun registerRedMessageListener(listener: IRedMessageListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterREdMessageListener(listener: IRedMessageListener) {
        listeners.remove(listener)
    }

    fun getRedNotifyData() {
        NetService.getNet().getRedNotifyData(MESSAGE_TYPES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val map = HashMap<String, RedNotifyBean>()
                response.data?.forEach { map[it.modelType] = it }
                listeners.forEach { it.notifyInvokeListener(map) }
            }, {
                Logger.w("getRedNotifyData failed: $it")
            })
    }
}
