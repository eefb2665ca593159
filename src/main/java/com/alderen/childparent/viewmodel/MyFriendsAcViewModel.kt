/*
 * Loads the friends group list and uses a flag to stop requests from overlapping. The flag is
 * cleared when a request starts and set again in both the success and the error callback, and both
 * callbacks run on the main thread.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alderen.childparent.base.BaseViewModel
import com.alderen.childparent.bean.GetMyFriendsRes
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyFriendsAcViewModel : BaseViewModel() {
    val getMyFriendsSuccess = MutableLiveData<ArrayList<GetMyFriendsRes>>()
    val getMyFriendsError = MutableLiveData<Throwable>()

    /**
     * True when no request is in flight; while it is false, getMyFriends returns without doing
     * anything.
     */
    private var getMyFriendsTag:Boolean = true

    fun getMyFriends() {
        if(getMyFriendsTag){
            getMyFriendsTag = false
            var getMyFriendsObservable = NetService.getNet()
                    .getMyFriendsGroup()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            getMyFriendsObservable.subscribe({
                getMyFriendsTag = true
                // it.data is posted without a null check.
                getMyFriendsSuccess.postValue(it.data)
            }, {
                getMyFriendsTag = true
                getMyFriendsError.postValue(it)
            })
        }
    }
}
