/*
 * Fetches school info for a scanned code through NetService on an IO thread. It reports the
 * outcome through two LiveData fields: the response's data on success and the throwable on
 * failure.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alderen.childparent.base.BaseViewModel
import com.alderen.childteacher.bean.SchoolInfoBean
import com.alderen.childteacher.net.NetService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanQRAcViewModel: BaseViewModel() {
    val getSchoolInfoSuccess = MutableLiveData<SchoolInfoBean>()
    val getSchoolInfoError = MutableLiveData<Throwable>()

    fun getSchoolInfo(code: String){
        NetService.net.getSchoolInfo(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Observers see only the latest value if several are posted before the main thread
                // delivers them.
                getSchoolInfoSuccess.postValue(it.data)
            }){
                getSchoolInfoError.postValue(it)
            }
    }
}
