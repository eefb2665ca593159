/*
 * Loads one page of the dynamic list from NetService and reports the outcome through two LiveData
 * fields, one for data and one for failure. The request runs on the io scheduler and its callbacks
 * on the main thread, and every posted Pair carries the caller's addFlag next to the result.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alderen.childparent.base.BaseViewModel
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.DynamicListBean
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FMDynamicViewModel : BaseViewModel() {
    val getDynamicListSuccess = MutableLiveData<Pair<Boolean,List<DynamicListBean>>>()
    val getDynamicListError = MutableLiveData<Pair<Boolean,Throwable>>()

    /**
     * addFlag defaults to false and is not sent to the server; it is only echoed back in whichever
     * Pair gets posted.
     */
    fun getDynamicList(pageNum:String,pageSize:String,addFlag: Boolean = false) {

        // The arguments go to the service as pageSize then pageNum, which is the reverse of this
        // method's parameter order.
        var getDynamicObservable = NetService.getNet()
            .getDynamicList(pageSize,pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        getDynamicObservable.subscribe({
            if (it.data != null) {
                Logger.d("getDynamicListSuccess post")
                getDynamicListSuccess.postValue(Pair(addFlag,it.data))
            } else {
                // A response with null data counts as a failure and is posted as a Throwable with
                // the message "null data".
                getDynamicListError.postValue(Pair(addFlag,Throwable("null data")))
            }
        }, {
            Logger.w("getDynamicListSuccess  err $it")
                getDynamicListError.postValue(Pair(addFlag,it))
            })
    }

}
