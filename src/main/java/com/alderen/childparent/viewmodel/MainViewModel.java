/*
 * When asked, loads the user's info from the network and posts it to getMineInfoSuccess, but only
 * if the stored fromSource equals "2". Phone login writes fromSource to SPUtils; before that, the
 * empty default fails the check and no request is sent. A null payload and a request failure are
 * only logged, so observers receive nothing in those cases.
 */
package com.alderen.childparent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alderen.childparent.base.BaseViewModel;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childteacher.bean.MineInfoBean;
import com.alderen.childteacher.net.NetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MineInfoBean> getMineInfoSuccess = new MutableLiveData<>();

    public void  checkPersonal(){
        if(SPUtils.getInstance().getString("fromSource","").equals("2")) {      //是个人版本
            NetService.INSTANCE.getNet().getMineInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data.getData() != null) {
                            getMineInfoSuccess.postValue(data.getData());
                        } else {
                            Logger.w("teacherInfoBean == null");
                        }
                    }, err -> {
                        Logger.e("getTeacherInfo" + err);
                        err.printStackTrace();
                    });
        }
    }


}
