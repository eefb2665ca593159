/*
 * Loads the data for the campus home screen and publishes it through public LiveData pairs that
 * the screen observes. Each method sends one NetService request on an IO thread, handles the reply
 * on the main thread, and posts either the payload or a Throwable. Most methods treat a null or
 * empty payload as an error, so observers of a success field receive usable data. The methods do
 * not depend on each other and can be called in any order. getDefaultSchool needs the RelativeId
 * that login stores in SPUtils, and it writes the child's name, avatar and contact fields back to
 * SPUtils. getPrincipalNoticeData has no error field: on an empty result or a failure it only
 * logs.
 */
package com.alderen.childparent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alderen.childparent.base.BaseViewModel;
import com.alderen.childparent.bean.AllDayChildRes;
import com.alderen.childparent.bean.CareListRes;
import com.alderen.childparent.bean.ClassMessageBean;
import com.alderen.childparent.bean.DefaultSchoolRes;
import com.alderen.childparent.bean.PopUpBean;
import com.alderen.childparent.bean.SchoolJournalismListBean;
import com.alderen.childparent.net.NetException;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childteacher.bean.BannerListBean;
import com.alderen.childteacher.bean.MineInfoBean;
import com.alderen.childteacher.bean.MineSchoolInfoBean;
import com.alderen.childteacher.net.NetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CampusViewModel extends BaseViewModel {

    /**
     * Each feature has a Success field and, except for the pop-up list, an Error field; one call
     * posts to at most one of its pair.
     */
    public MutableLiveData<DefaultSchoolRes> getSchoolSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getSchoolError = new MutableLiveData<>();

    public MutableLiveData<MineInfoBean> getMineInfoSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getMineInfoError = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BannerListBean>> getBannerSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getBannerError = new MutableLiveData<>();

    public MutableLiveData<ClassMessageBean> getClassMessageSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getClassMessageError = new MutableLiveData<>();

    public MutableLiveData<ArrayList<PopUpBean>> getPopUpListSuccess = new MutableLiveData<>();

    public MutableLiveData<ArrayList<SchoolJournalismListBean>> getSchoolJournalismSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getSchoolJournalismError = new MutableLiveData<>();

    public MutableLiveData<AllDayChildRes> getAllDataSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getAllDataError = new MutableLiveData<>();

    public MutableLiveData<MineSchoolInfoBean> getSchoolInfoDataSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getSchoolInfoDataError = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CareListRes>> getStudentCareSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> getStudentCareError = new MutableLiveData<>();

    public CampusViewModel() {
    }


    public void getDefaultSchool() {
        // The request sends the RelativeId that LoginActivityViewModel.login saved, or an empty
        // string if that key was never written.
        NetService.INSTANCE.getNet().getDefaultChildSchool(SPUtils.getInstance().getString("RelativeId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        // The child's avatar, name and contact fields are cached before success is
                        // posted, so observers of getSchoolSuccess can already read them from
                        // SPUtils.
                        SPUtils.getInstance().putString("CHILD_HEAD_IMA", response.getData().getAvatarUrl());
                        SPUtils.getInstance().putString("CHILD_NAME", response.getData().getChildName());

                        SPUtils.getInstance().putString("contactTitle_key", response.getData().getContactTitle());
                        SPUtils.getInstance().putString("contactType_key", response.getData().getContactType());

                        getSchoolSuccess.postValue(response.getData());
                    } else {
                        // A null payload is turned into a NetException with code -1 on the error
                        // field, so a value on getSchoolSuccess is never null.
                        getSchoolError.postValue(new NetException("当前没有宝贝", -1));
                    }
                }, err -> {
                    Logger.d("err " + err);

                    getSchoolError.postValue(err);
                });
    }


    public void getMineInfo() {
        NetService.INSTANCE.getNet().getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // getData() is posted without a null check, so success can carry null;
                    // MainViewModel.checkPersonal drops null instead. Failures are both logged and
                    // posted.
                    getMineInfoSuccess.postValue(data.getData());
                }, err -> {
                    Logger.e("getTeacherInfo" + err);
                    err.printStackTrace();
                    getMineInfoError.postValue(err);
                });
    }


    /**
     * 获取班级消息（默认只显示有一条)
     **/
    public void getClassMessage() {
        // The arguments are fixed, and only element 0 of the returned list is kept. A null list
        // and an empty list both post a Throwable with message "null".
        NetService.INSTANCE.getNet().getClassMessageListData("1", "1", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getData() != null) {
                        if (res.getData().size() > 0) {
                            getClassMessageSuccess.postValue(res.getData().get(0));
                        } else {
                            getClassMessageError.postValue(new Throwable("null"));
                        }
                    } else {
                        getClassMessageError.postValue(new Throwable("null"));
                    }
                }, err -> {
                    getClassMessageError.postValue(err);
                });
    }

    public void getBannerData() {
        NetService.INSTANCE.getNet().getBannerListData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A list with at least one banner is posted unchanged; an empty list becomes a
                    // NetException with code 30.
                    if (res != null && res.getData().size() > 0) {
                        getBannerSuccess.postValue(res.getData());
                    } else {
                        getBannerError.postValue(new NetException("null", 30));
                    }
                }, err -> {
                    getBannerError.postValue(err);
                });
    }


    /**
     * There is no error LiveData for the pop-up list. Empty data and failures are only logged, so
     * observers of getPopUpListSuccess hear nothing in those cases.
     */
    public void getPrincipalNoticeData() {
        NetService.INSTANCE.getNet().getPopUpListData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getData() != null && res.getData().size() > 0) {
                        getPopUpListSuccess.postValue(res.getData());
                    } else {
                        Logger.w("getPopUpListData data is null");
                    }
                }, err -> {
                    Logger.w("error  " + err);
                });
    }


    public void getSchoolJournalismData() {
        // The request uses fixed arguments. A null or empty list becomes a Throwable "null data";
        // a request failure is posted and also logged.
        NetService.INSTANCE.getNet().getSchoolJournalismListData("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getData() != null && res.getData().size() > 0) {
                        getSchoolJournalismSuccess.postValue(res.getData());
                    } else {
                        getSchoolJournalismError.postValue(new Throwable("null data"));
                    }
                }, err -> {
                    getSchoolJournalismError.postValue(err);
                    Logger.w("error " + err);
                });
    }


    /**
     * schoolId goes straight into the request, and getData() is posted unchecked, so success can
     * carry null.
     */
    public void getSchoolInfoData(String schoolId) {
        NetService.INSTANCE.getNet().getMineSchoolInfo(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    getSchoolInfoDataSuccess.postValue(res.getData());
                }, err -> {
                    Logger.w("error " + err);
                    getSchoolInfoDataError.postValue(err);
                });
    }


    public void getAllDayData() {
        NetService.INSTANCE.getNet().getAllDayData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Success needs the payload and its child list to be non-null and non-empty.
                    // For example, a payload whose getChild() is an empty list goes to
                    // getAllDataError as "null data".
                    if (res.getData() != null && res.getData().getChild() != null && res.getData().getChild().size() > 0) {
                        getAllDataSuccess.postValue(res.getData());
                    } else {
                        getAllDataError.postValue(new Throwable("null data"));
                    }
                }, err -> {
                    getAllDataError.postValue(err);
                    Logger.w("error " + err);
                });
    }

    public void getStudentCareList() {
        // The month key is the current device date formatted as four-digit year, hyphen, two-digit
        // month, using SimpleDateFormat's default locale and time zone. The list is therefore
        // always for the month in which the call is made.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        NetService.INSTANCE.getNet().getCareListData(simpleDateFormat.format(new Date()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp) -> {
                    if (resp.getData() != null && resp.getData().size() > 0) {
                        getStudentCareSuccess.postValue(resp.getData());
                    } else {
                        // A null or empty care list becomes a NetException with code 18; a request
                        // failure is posted as it is.
                        getStudentCareError.postValue(new NetException("null data", 18));
                    }
                }, err -> {
                    getStudentCareError.postValue(err);
                });
    }


}
