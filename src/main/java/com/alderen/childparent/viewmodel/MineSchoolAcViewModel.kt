/*
 * Requests the current user's school list and sorts the outcome into a success or an error
 * LiveData. A non-empty list is posted as success. A null or empty list becomes a NetException
 * with code -1, and network errors are posted unchanged.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alderen.childparent.base.BaseViewModel
import com.alderen.childparent.net.NetException
import com.alderen.childteacher.bean.GetSchoolListRes
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineSchoolAcViewModel: BaseViewModel() {

    val getSchoolSuccess = MutableLiveData<List<GetSchoolListRes>>()
    val getSchoolError = MutableLiveData<Throwable>()

    fun getSchoolList() {
        var getSchoolObservable = NetService.getNet()
                .getMineSchoolList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Null data and an empty list produce the same NetException, so observers cannot tell
        // these two cases apart.
        getSchoolObservable.subscribe({
            if (it.data != null) {
                if(it.data!!.size>0){
                    getSchoolSuccess.postValue(it.data)
                }else{
                    getSchoolError.postValue(NetException("当前没有绑定班级",-1));
                }
            } else {
                getSchoolError.postValue(NetException("当前没有绑定班级",-1));
            }
        }, {
            getSchoolError.postValue(it)
        })
    }

}
