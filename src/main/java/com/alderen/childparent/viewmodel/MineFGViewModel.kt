/*
 * Fetches the user's own info, the child info and the total score as three independent requests.
 * Each request is subscribed on the io scheduler and observed on the main thread, and each posts
 * to its own LiveData fields. Nothing orders the calls, and they share no state.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alderen.childparent.base.BaseViewModel
import com.alderen.childparent.bean.AddChildReqBean
import com.alderen.childparent.bean.TotalScoreRes
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.MineInfoBean
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineFGViewModel : BaseViewModel() {

    val getTeacherInfoSuccess = MutableLiveData<MineInfoBean>()
    val getTeacherInfoError = MutableLiveData<Throwable>()

    val getChildInfoSuccess = MutableLiveData<AddChildReqBean>()
    val getChildInfoError = MutableLiveData<Throwable>()

    val getTotalScoreSuccess = MutableLiveData<TotalScoreRes>()

    fun getMineInfo() {
        var getTeacherObservable = NetService.getNet()
                .getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // A successful response with null data posts nothing, so neither getTeacherInfoSuccess nor
        // getTeacherInfoError changes.
        getTeacherObservable.subscribe({
            if (it.data != null) {
                getTeacherInfoSuccess.postValue(it.data)
            }
        }, {
            getTeacherInfoError.postValue(it)
            Logger.w("it = ${it.message}  $it")
        })
    }

    fun getChildInfo() {
        var getChildObservable = NetService.getNet()
                .getChildInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Unlike getMineInfo, this method posts data without a null check, so observers of
        // getChildInfoSuccess must cope with a null value.
        getChildObservable.subscribe({
            getChildInfoSuccess.postValue(it.data)
        }, {
            getChildInfoError.postValue(it)
            Logger.w("it = ${it.message}  $it")
        })
    }

    fun getTotalScore() {
        var getScoreObservable = NetService.getNet()
                .getTotalScore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Failures are only logged, because there is no error LiveData for the score, so observers
        // see no change on error.
        getScoreObservable.subscribe({
            getTotalScoreSuccess.postValue(it.data)
        }, {
            Logger.w("error it  $it")
        })
    }
}
