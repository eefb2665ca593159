/*
 * Decides whether the user's personal info is complete and loads the schools linked to a stored
 * relative id. checkPersonal reads the stored registration source. For the teacher source it asks
 * the server and posts the result of checkInfoFull(); for any other source it posts true at once.
 * getSchoolList turns null or empty data into a NetException with code -1.
 */
package com.alderen.childparent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alderen.childparent.base.BaseViewModel
import com.alderen.childparent.bean.GetChildListRes
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MySchoolAcViewModel: BaseViewModel() {

    val getSchoolSuccess = MutableLiveData<List<GetChildListRes>>()
    val getSchoolError = MutableLiveData<Throwable>()

    /**
     * Receives true or false from checkPersonal. It stays unchanged when the teacher request fails
     * or returns null data, because those paths only log.
     */
    var getMineInfoSuccess= MutableLiveData<Boolean>()

    fun checkPersonal(){
    //根据注册来源判断
        val fromSource = SPUtils.getInstance().getString("fromSource", "")

    //通过老师登录
        val fromTeacher = fromSource == "2"

        if(fromTeacher){
            var observable = NetService.getNet().getMineInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe({
                val teacherInfoBean = it.data
                if(teacherInfoBean!=null){
                    val checkInfoFull = teacherInfoBean.checkInfoFull()
                    getMineInfoSuccess.postValue(checkInfoFull)
                }else{
                    Logger.w("teacherInfoBean == null")
                }

            },{

                Logger.e("getTeacherInfo${it}")
                it.printStackTrace()
            })
        }else{
        //直接通过家长登录
            getMineInfoSuccess.postValue(true)
        }
    }

    fun getSchoolList() {

        // The RelativeId value is read from SPUtils on every call, so each request uses whatever
        // was stored last under that key.
        var getSchoolObservable = NetService.getNet()
                .getSchoolList(SPUtils.getInstance().getString("RelativeId",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        getSchoolObservable.subscribe({
            if (it.data != null) {
                // An empty list and a null list both post the same NetException with code -1, just
                // as in MineSchoolAcViewModel.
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
