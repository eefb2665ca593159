/*
 * Drives the campus home screen around one child's school record. initData asks the view model for
 * that record; the success observer caches it as JSON in SPUtils, posts it on EventBus and shows
 * or hides sections by class id and status. For status "1" or "3" it starts seven further loads,
 * and each one fills or hides its own section through its own observer. A failed record load falls
 * back to the cached JSON. JPushManager badge updates reach notifyInvokeListener between the
 * register in initView and the unregister in onDestroy.
 */
package com.alderen.childparent.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.permissionx.guolindev.PermissionX;
import com.alderen.childparent.R;
import com.alderen.childparent.activity.AddChildActivity;
import com.alderen.childparent.activity.BabyClassBookActivity;
import com.alderen.childparent.activity.BabyRecipeActivity;
import com.alderen.childparent.activity.BabySignActivity;
import com.alderen.childparent.activity.BannerInfoActivity;
import com.alderen.childparent.activity.CheckResultActivity;
import com.alderen.childparent.activity.ClassMessageInfoActivity;
import com.alderen.childparent.activity.ClassNoticeRecordActivity;
import com.alderen.childparent.activity.ClassPictureActivity;
import com.alderen.childparent.activity.GrowInfoActivity;
import com.alderen.childparent.activity.LeaveRecordActivity;
import com.alderen.childparent.activity.MySchoolActivity;
import com.alderen.childparent.activity.NotCardPickUpListActivity;
import com.alderen.childparent.activity.ParentChildWorkActivity;
import com.alderen.childparent.activity.PersonalInformationActivity;
import com.alderen.childparent.activity.PopUpRecordActivity;
import com.alderen.childparent.activity.ScanQRActivity;
import com.alderen.childparent.activity.ScanSignBackActivity;
import com.alderen.childparent.activity.SchoolJournalismRecordActivity;
import com.alderen.childparent.activity.StudentCareListActivity;
import com.alderen.childparent.adapter.DynamicInfoImageAdapter;
import com.alderen.childparent.adapter.ReyAllDayChildAdapter;
import com.alderen.childparent.base.BaseVmFragment;
import com.alderen.childparent.bean.ClassMessageBean;
import com.alderen.childparent.bean.DefaultSchoolRes;
import com.alderen.childparent.bean.PopUpBean;
import com.alderen.childparent.bean.RedNotifyBean;
import com.alderen.childparent.bean.SchoolJournalismListBean;
import com.alderen.childparent.databinding.FragmentCampusBinding;
import com.alderen.childparent.dialog.PermissionToDoDialog;
import com.alderen.childparent.dialog.PopUpNoticeDialog;
import com.alderen.childparent.jpush.IRedMessageListener;
import com.alderen.childparent.jpush.JPushManager;
import com.alderen.childparent.util.DipPx;
import com.alderen.childparent.util.GlideUtil;
import com.alderen.childparent.util.OSSManager;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.ToastUtil;
import com.alderen.childparent.viewmodel.CampusViewModel;
import com.alderen.childteacher.bean.BannerListBean;
import com.alderen.childteacher.bean.MineInfoBean;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.alderen.childteacher.net.NetService;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class CampusFragment extends BaseVmFragment<FragmentCampusBinding, CampusViewModel> implements IRedMessageListener {

    /**
     * Overwritten with the id of each record the school-success observer receives.
     */
    private String applyId = "";
    /**
     * Request code that links the scanner launch to onActivityResult, so both sides must use this
     * same value.
     */
    private int SCAN_CODE = 111;
    /**
     * First item of the latest news list, read by the news card click to pass its id; it stays
     * null until the news success observer runs.
     */
    private SchoolJournalismListBean schoolJournalismListBean;
    /**
     * Created once and reused, because the all-day observer replaces the adapter's list in place
     * instead of setting a new adapter.
     */
    private ReyAllDayChildAdapter allDayChildAdapter = new ReyAllDayChildAdapter();
    /**
     * Current school record, set by the success observer or restored from the cache; most click
     * handlers read it to pass ids or JSON to the next screen.
     */
    private DefaultSchoolRes defaultSchool;
    /**
     * Latest class bulletin, so the broadcast strip knows which notice to open.
     */
    private ClassMessageBean classMessageBean;
    /**
     * Shared Gson used for the cache write in the success observer and the cache read in the error
     * observer.
     */
    private Gson gson = new Gson();

    @Override
    protected FragmentCampusBinding getViewBinding() {
        return FragmentCampusBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initData() {
        // The result arrives later on the getSchoolSuccess or getSchoolError observer registered
        // in observe(); nothing is requested while mViewModel is null.
        if (mViewModel != null) {
            mViewModel.getDefaultSchool();
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so the singleton stops calling back into this
        // fragment once it is destroyed.
        JPushManager.INSTANCE.registerRedMessageListener(this);
        // The arrow, the badge and the class name all open the same screen through startMySchool,
        // which ignores taps until a record is loaded.
        mBinding.rightArrowIma.setOnClickListener(view -> {
            //查看我的校园
            startMySchool();
        });

        mBinding.schoolBadgeIma.setOnClickListener(view -> {
            //查看我的校园
            startMySchool();
        });
        mBinding.classNameTv.setOnClickListener(view -> {
            //查看我的校园
            startMySchool();
        });

        //开始入学评测
        mBinding.startCheckInfoBt.setOnClickListener(view -> {
            // Only the school-success observer makes this button visible, and it assigns
            // defaultSchool before it does, so the record exists by the time the button can be
            // tapped.
            Intent intent = new Intent(getContext(), CheckResultActivity.class);
            intent.putExtra("applyId", defaultSchool.getId());
            startActivity(intent);


        });

        //宝贝食谱
        mBinding.babyCookbookLay.setOnClickListener(view -> startActivity(new Intent(getContext(), BabyRecipeActivity.class)));

        //班级课程表
        mBinding.babyClassScheduleLay.setOnClickListener(view -> startActivity(new Intent(getContext(), BabyClassBookActivity.class)));

        //请假记录
        mBinding.leaveLay.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LeaveRecordActivity.class);
            // Sends the whole record as JSON and, under its own key, the contact type.
            intent.putExtra("data", new Gson().toJson(defaultSchool));
            intent.putExtra("contactType", defaultSchool.getContactType());
            startActivity(intent);
        });

        //宝贝签到
        mBinding.babySignInLay.setOnClickListener(view -> {
            // Only the child's name goes to the sign-in screen.
            Intent intent = new Intent(getContext(), BabySignActivity.class);
            intent.putExtra("name", defaultSchool.getChildName());
            startActivity(intent);
        });

        //未刷卡接送
        mBinding.notCardLay.setOnClickListener(view -> {
            // Same two extras as the leave screen, put in the other order.
            Intent intent = new Intent(getContext(), NotCardPickUpListActivity.class);
            intent.putExtra("contactType", defaultSchool.getContactType());
            intent.putExtra("data", new Gson().toJson(defaultSchool));
            startActivity(intent);
        });

        //亲子任务
        mBinding.parentChildLay.setOnClickListener(view -> startActivity(new Intent(getContext(), ParentChildWorkActivity.class)));

        //成长信息
        mBinding.growLay.setOnClickListener(view -> startActivity(new Intent(getContext(), GrowInfoActivity.class)));


        //班级相册
        mBinding.classImaLay.setOnClickListener(view -> startActivity(new Intent(getContext(), ClassPictureActivity.class)));

        //班级消息
        mBinding.classMessageLay.setOnClickListener(view -> startActivity(new Intent(getContext(), ClassNoticeRecordActivity.class)));

        //班级速报
        mBinding.broadcastLay.setOnClickListener(view -> {
            // Taps do nothing until a bulletin has loaded.
            if (classMessageBean != null) {
                Intent intent = new Intent(getContext(), ClassMessageInfoActivity.class);
                intent.putExtra("id", classMessageBean.getNoticeId());
                startActivity(intent);
            }
        });

        //园长通知
        mBinding.schoolBossMessageLay.setOnClickListener(view -> startActivity(new Intent(getContext(), PopUpRecordActivity.class)));

        //校园快讯
        mBinding.includeSchoolJournalism.lay.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), BannerInfoActivity.class);
            // Type 3 marks this as a news item for BannerInfoActivity; banner taps pass only an id
            // and no type.
            intent.putExtra("type", 3);//校园快讯
            // With no news item loaded, the screen opens with no id extra.
            if (schoolJournalismListBean != null) {
                intent.putExtra("id", schoolJournalismListBean.getNewsId());
            }
            startActivity(intent);
        });
        //快讯记录
        mBinding.includeSchoolJournalism.seeMoreLay.setOnClickListener(view -> startActivity(new Intent(getContext(), SchoolJournalismRecordActivity.class)));

        //全天宝贝
        mBinding.includeAllDay.rey.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.includeAllDay.rey.setAdapter(allDayChildAdapter);

        //扫描签退二维码
        mBinding.signBackIma.setOnClickListener(view -> {
            // Only on the two manufacturers named here does the fragment check the camera
            // permission first and show an explanation dialog; on other devices the scanner opens
            // at once with no check here.
            if (Build.MANUFACTURER.equalsIgnoreCase("Huawei") || Build.MANUFACTURER.equalsIgnoreCase("honor")) {
                //判断是否需要摄像头权限
                if (!checkCameraPermission()) {
                    // Shown only while the camera permission is not yet granted, and kept up while
                    // the system request is in progress.
                    PermissionToDoDialog permissionToDoDialog = new PermissionToDoDialog(getContext());
                    permissionToDoDialog.setTip("相机使用权限说明：用于扫描班级二维码");
                    permissionToDoDialog.show();
                    // The explanation dialog closes once the request returns, and the scanner
                    // opens only when the permission was granted.
                    PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
                        permissionToDoDialog.dismiss();
                        if (allGranted) {
                            startActivityForResult(new Intent(getContext(), CaptureActivity.class), SCAN_CODE);
                        }
                    });
                } else {
                    // Permission already granted, so the scanner opens with no dialog.
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), SCAN_CODE);
                }
            } else {
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), SCAN_CODE);
            }
        });

        //关爱学生
        mBinding.includeStudentCare.lay.setOnClickListener(view -> startActivity(new Intent(getContext(), StudentCareListActivity.class)));
    }

    /**
     * Tapping add-child first fetches the user's profile; the getMineInfoSuccess observer then
     * decides where to go.
     */
    private View.OnClickListener goAddChild = view -> mViewModel.getMineInfo();

    /**
     * Opens the QR join screen with the current record as JSON under child_data.
     */
    private View.OnClickListener goJoinCLass = view -> {
        Intent intent = new Intent(getContext(), ScanQRActivity.class);
        intent.putExtra("child_data", new Gson().toJson(defaultSchool));
        startActivity(intent);
    };

    private boolean checkCameraPermission() {
        // True only when the camera permission has already been granted.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is parsed, whatever its resultCode; a null Intent skips the
        // hand-off.
        if (requestCode == SCAN_CODE) {
            if (null != data) {
                //返回的二维码信息

                String result = CameraScan.parseScanResult(data);
                // The parsed scan text is passed on as it is, under "data".
                Intent intent = new Intent(getContext(), ScanSignBackActivity.class);
                intent.putExtra("data", result);
                startActivity(intent);
            }
        }
    }

    /**
     * Reloads the school record, which runs the whole observer chain again on success.
     */
    public void refreshData() {
        initData();
    }

    private void startMySchool() {
        // Does nothing until a record has been loaded.
        if (defaultSchool == null) return;
        Intent intent = new Intent(getContext(), MySchoolActivity.class);
        intent.putExtra("applyId", defaultSchool.getId());
        intent.putExtra("childId", defaultSchool.getChildId());
        startActivity(intent);
    }

    @Override
    protected void observe() {
        //获取个人信息成功
        mViewModel.getMineInfoSuccess.observe(this, new Observer<MineInfoBean>() {
            @Override
            public void onChanged(MineInfoBean mineInfoBean) {
                // A complete profile (checkInfoFull) goes straight to AddChildActivity with type
                // 2. A null bean or an incomplete profile shows the confirm dialog, which opens
                // PersonalInformationActivity instead.
                if (mineInfoBean != null && mineInfoBean.checkInfoFull()) {
                    Intent intent = new Intent(getContext(), AddChildActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                    confirmDialog.setTip(getString(R.string.please_complete_information));
                    confirmDialog.setTitle(getString(R.string.gentle_reminder));
                    confirmDialog.setListener(() -> {
                        Intent intent = new Intent(getContext(), PersonalInformationActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        // The listener must return a Unit result, and this lambda returns null for
                        // it.
                        return null;
                    });
                    confirmDialog.show();
                }
            }
        });

        //获取个人信息失败
        mViewModel.getMineInfoError.observe(this, throwable -> ToastUtil.INSTANCE.showTextToast(String.valueOf(throwable.getMessage()), Gravity.CENTER));

        //获取默认学校（孩子）失败，有可能是没有绑定宝贝 ，从缓存中找
        mViewModel.getSchoolError.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                // Fallback: reuse the last record the success observer cached; if that JSON parses
                // to null, the else branch runs instead.
                defaultSchool = gson.fromJson(SPUtils.getInstance().getString("default_school_data_key"),DefaultSchoolRes.class);
                if(defaultSchool != null){
                    // posting to the success LiveData runs the success observer with the cached
                    // record, so the UI and any status-specific loads run just as they would for a
                    // fresh load, and the same record is cached again.
                    mViewModel.getSchoolSuccess.postValue(defaultSchool);
                }else{
                    // Only this exact server message switches to the empty add-child state; any
                    // other error only shows a toast.
                    if ("当前没有宝贝".equals(throwable.getMessage())) {
                        // Set to false here and back to true in the success observer.
                        SPUtils.getInstance().putBoolean("have_baby_tag", false);
                        mBinding.noJobLy.setVisibility(View.VISIBLE);
                        mBinding.noHaveSchoolIma.setVisibility(View.VISIBLE);
                        mBinding.noHaveSchoolTv.setText("暂无宝贝信息");
                        mBinding.noHaveSchoolTv.setVisibility(View.VISIBLE);
                        mBinding.joinSchoolBt.setText(getString(R.string.add_child));
                        mBinding.joinSchoolBt.setVisibility(View.VISIBLE);
                        mBinding.schoolBadgeIma.setVisibility(View.GONE);
                        mBinding.signBackIma.setVisibility(View.GONE);
                        mBinding.classNameTv.setVisibility(View.GONE);

                        //添加宝贝
                        mBinding.joinSchoolBt.setOnClickListener(goAddChild);
                    } else {
                        ToastUtil.INSTANCE.showImaToast(String.valueOf(throwable.getMessage()), Gravity.CENTER);
                    }
                }
            }
        });

        //获取默认学校成功
        mViewModel.getSchoolSuccess.observe(this, defaultSchoolRes -> {
            // Asks for badge data each time a record arrives.
            JPushManager.INSTANCE.getRedNotifyData();
            defaultSchool = defaultSchoolRes;
            // Flags that a child exists, caches the record for the error fallback and broadcasts
            // it to EventBus subscribers.
            SPUtils.getInstance().putBoolean("have_baby_tag", true);
            SPUtils.getInstance().putString("default_school_data_key",gson.toJson(defaultSchoolRes));
            EventBus.getDefault().post(defaultSchoolRes);

            applyId = defaultSchoolRes.getId();

            // First sets a common state of shown and hidden views; the status branches below then
            // change parts of it.
            mBinding.checkTipTv.setVisibility(View.VISIBLE);
            mBinding.startCheckInfoBt.setVisibility(View.VISIBLE);
            mBinding.schoolBadgeIma.setVisibility(View.VISIBLE);
            mBinding.noHaveSchoolIma.setVisibility(View.VISIBLE);
            mBinding.classNameTv.setVisibility(View.VISIBLE);
            mBinding.rightArrowIma.setVisibility(View.VISIBLE);
            mBinding.joinSchoolBt.setVisibility(View.GONE);
            if (defaultSchoolRes.getAvatarUrl() != null) {
                GlideUtil.INSTANCE.loadCircleIma(mBinding.schoolBadgeIma, OSSManager.INSTANCE.presignPublicObjectURL(defaultSchoolRes.getAvatarUrl()));
            }
            // The label is the child name, plus "-" and the short campus name when one exists.
            String schoolAndClassStr = "";
            if(defaultSchoolRes.getSimpleCampusName() == null){
                schoolAndClassStr = defaultSchoolRes.getChildName();
            }else{
                schoolAndClassStr = defaultSchoolRes.getChildName() + "-" + defaultSchoolRes.getSimpleCampusName();
            }

            // A 12-character label keeps its first 9 characters and gets "···" added; a label of
            // exactly 10 characters is shown whole.
            if (schoolAndClassStr.length() > 10) {
                schoolAndClassStr = schoolAndClassStr.substring(0, 9);
                mBinding.classNameTv.setText(schoolAndClassStr + "···");
            } else {
                mBinding.classNameTv.setText(schoolAndClassStr);
            }

            //显示是否加入班级
            if (defaultSchoolRes.getClassId() == null) {
                mBinding.noJobLy.setVisibility(View.VISIBLE);
                mBinding.noHaveSchoolTv.setVisibility(View.VISIBLE);
                mBinding.signBackIma.setVisibility(View.GONE);
                mBinding.noHaveSchoolTv.setText("孩子还没有加入班级，暂无法接收老师发布的信息");
                mBinding.startCheckInfoBt.setVisibility(View.GONE);
                mBinding.rightArrowIma.setVisibility(View.VISIBLE);
                mBinding.joinSchoolBt.setVisibility(View.VISIBLE);
                mBinding.joinSchoolBt.setText(getString(R.string.join_class_text));
                mBinding.checkTipTv.setVisibility(View.GONE);

                //进入扫码界面
                mBinding.joinSchoolBt.setOnClickListener(goJoinCLass);

                mBinding.nowJobLy.setVisibility(View.GONE);
            } else if (defaultSchoolRes.getStatus().equals("2")) {
                mBinding.noJobLy.setVisibility(View.VISIBLE);
                mBinding.nowJobLy.setVisibility(View.GONE);
                mBinding.noHaveSchoolTv.setText(getString(R.string.under_review));
                mBinding.checkTipTv.setText(getString(R.string.under_review_tip));
                mBinding.signBackIma.setVisibility(View.GONE);
                Glide.with(mBinding.noHaveSchoolIma).load(ContextCompat.getDrawable(mBinding.noHaveSchoolIma.getContext(), R.mipmap.have_school)).into(mBinding.noHaveSchoolIma);
            } else if (defaultSchoolRes.getStatus().equals("3") || defaultSchoolRes.getStatus().equals("1")) {
                //有工作
                mBinding.noJobLy.setVisibility(View.VISIBLE);
                mBinding.nowJobLy.setVisibility(View.VISIBLE);
                mBinding.noHaveSchoolIma.setVisibility(View.GONE);
                mBinding.noHaveSchoolTv.setVisibility(View.GONE);
                mBinding.signBackIma.setVisibility(View.VISIBLE);
                mBinding.checkTipTv.setVisibility(View.GONE);
                mBinding.startCheckInfoBt.setVisibility(View.GONE);

                mViewModel.getBannerData();//获取kindergarten的bannder
                mViewModel.getClassMessage();
                mViewModel.getPrincipalNoticeData();
                mViewModel.getSchoolJournalismData();
                mViewModel.getAllDayData();
                // The only load here that needs the class id.
                mViewModel.getSchoolInfoData(defaultSchoolRes.getClassId());
                mViewModel.getStudentCareList();
            } else if (defaultSchoolRes.getStatus().equals("4")) {
                mBinding.noJobLy.setVisibility(View.VISIBLE);
                mBinding.nowJobLy.setVisibility(View.GONE);
                mBinding.noHaveSchoolTv.setText(getString(R.string.check_not_result));
                mBinding.signBackIma.setVisibility(View.GONE);
                mBinding.checkTipTv.setText(getString(R.string.check_not_result_tip));
                Glide.with(mBinding.noHaveSchoolIma).load(ContextCompat.getDrawable(mBinding.noHaveSchoolIma.getContext(), R.mipmap.have_school)).into(mBinding.noHaveSchoolIma);
            }

        });


        //轮播图获取成功
        mViewModel.getBannerSuccess.observe(this, new Observer<ArrayList<BannerListBean>>() {
            @Override
            public void onChanged(ArrayList<BannerListBean> bannerListBeans) {
                // Cover URLs are kept in list order, so adapter positions match bannerListBeans
                // indices, and the click handler below relies on that.
                ArrayList<String> bannerList = new ArrayList<>();
                for (int i = 0; i < bannerListBeans.size(); i++) {
                    bannerList.add(bannerListBeans.get(i).getCoverUrl());
                }
                // The indicator is shown only for two or more images.
                if (bannerListBeans.size() > 1) {
                    //多于一张时显示指示器
                    mBinding.campusIndicator.setVisibility(View.VISIBLE);
                } else {
                    mBinding.campusIndicator.setVisibility(View.GONE);
                }
                mBinding.campusBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.imageView)
                                .load(OSSManager.INSTANCE.presignPublicObjectURL(data))
                                .into(holder.imageView);

                        // Looks up the banner id by the bound position in the captured list.
                        holder.imageView.setOnClickListener(view -> {
                            Intent intent = new Intent(getContext(), BannerInfoActivity.class);
                            intent.putExtra("id", bannerListBeans.get(position).getBannerId());
                            startActivity(intent);
                        });
                    }
                });
                mBinding.campusBanner.setClickable(true);
                // Binds the indicator view that sits outside the banner in the layout.
                mBinding.campusBanner.setIndicator(mBinding.campusIndicator, false);
                mBinding.campusBanner.setIndicatorSpace(DipPx.INSTANCE.dip2px(8));
                mBinding.campusBanner.setIndicatorSelectedColor(getContext().getColor(R.color.C0095F6));
                mBinding.campusBanner.setIndicatorNormalColor(getContext().getColor(R.color.CCCCCCC));
                //开始轮播
                mBinding.campusBanner.start();
            }
        });

        //轮播图获取失败 使用本地图片填充
        mViewModel.getBannerError.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                // One fallback image through the same presign path; the banner is not clickable
                // and shows no indicator.
                ArrayList<String> bannerList = new ArrayList<>();
                bannerList.add("2023/11/13/8233681997__1005__360__w.png");
                mBinding.campusBanner.setClickable(false);
                mBinding.campusIndicator.setVisibility(View.GONE);
                mBinding.campusBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.imageView)
                                .load(OSSManager.INSTANCE.presignPublicObjectURL(data))
                                .into(holder.imageView);
                    }
                });
            }
        });


        //获取班级速报成功
        mViewModel.getClassMessageSuccess.observe(this, message -> {
            // Kept so the broadcast strip can open this notice.
            classMessageBean = message;
            mBinding.broadcastLay.setVisibility(View.VISIBLE);
            mBinding.broadcastTv.setText(message.getTitle());
            // Selecting the TextView lets a marquee ellipsize, if the layout sets one, start
            // scrolling.
            mBinding.broadcastTv.setSelected(true);
        });

        //获取班级速报失败
        mViewModel.getClassMessageError.observe(this, throwable -> mBinding.broadcastLay.setVisibility(View.GONE));

        //获取园长通知成功
        mViewModel.getPopUpListSuccess.observe(this, new Observer<ArrayList<PopUpBean>>() {
            @Override
            public void onChanged(ArrayList<PopUpBean> popUpBeans) {
                showPopUpDialog(popUpBeans);
            }
        });

        //获取校园快讯成功
        mViewModel.getSchoolJournalismSuccess.observe(this, schoolJournalismListBeans -> {
            // Only the first item is shown and kept for the click, so the list is expected to hold
            // at least one item.
            schoolJournalismListBean = schoolJournalismListBeans.get(0);
            mBinding.includeSchoolJournalism.lay.setVisibility(View.VISIBLE);
            // Any optional section that shows hides the school info card directly; only the error
            // paths go through showSchoolInfo.
            mBinding.includeSchoolInfoLay.lay.setVisibility(View.GONE);
            mBinding.includeSchoolJournalism.itemTitleTv.setText(schoolJournalismListBeans.get(0).getTitle());
            mBinding.includeSchoolJournalism.itemTimeTv.setText(schoolJournalismListBeans.get(0).getCreateTimeToShow());
            GlideUtil.INSTANCE.loadRoundIma(mBinding.includeSchoolJournalism.itemIma, OSSManager.INSTANCE.presignPublicObjectURL(schoolJournalismListBeans.get(0).getCoverUrl()), 4);
        });

        //获取校园快讯失败
        mViewModel.getSchoolJournalismError.observe(this, throwable -> {
            mBinding.includeSchoolJournalism.lay.setVisibility(View.GONE);
            //判断其他数据是否没有显示出来，如果都不显示，显示默认校园简介
            showSchoolInfo();
        });

        //获取全天宝贝成功
        mViewModel.getAllDataSuccess.observe(this, allDayChildRes -> {
            mBinding.includeAllDay.lay.setVisibility(View.VISIBLE);
            mBinding.includeSchoolInfoLay.lay.setVisibility(View.GONE);
            // Clears and refills the adapter's own list, then redraws every item.
            allDayChildAdapter.getData().clear();
            allDayChildAdapter.getData().addAll(allDayChildRes.getChild());
            allDayChildAdapter.notifyDataSetChanged();
            mBinding.includeAllDay.titleTv.setText(allDayChildRes.getTileShow());
            mBinding.includeAllDay.timeTv.setText(allDayChildRes.getStartToEndShow());
        });

        //获取全天宝贝失败
        mViewModel.getAllDataError.observe(this, throwable -> {
            mBinding.includeAllDay.lay.setVisibility(View.GONE);
            //判断其他数据是否没有显示出来，如果都不显示，显示默认校园简介
            showSchoolInfo();
        });

        //获取校园信息失败
        mViewModel.getSchoolInfoDataError.observe(this, throwable -> ToastUtil.INSTANCE.showTextToast(String.valueOf(throwable.getMessage()), Gravity.CENTER));

        //获取校园信息成功
        mViewModel.getSchoolInfoDataSuccess.observe(this, schoolInfoRes -> {
            mBinding.includeSchoolInfoLay.schoolInfoNameTv.setText(schoolInfoRes.getCampusName());
            mBinding.includeSchoolInfoLay.schoolInfoLocationTv.setText(schoolInfoRes.getAddress());
            mBinding.includeSchoolInfoLay.schoolInfoTv.setText(schoolInfoRes.getDescription());

            // Sets a new non-scrolling layout manager on each delivery.
            mBinding.includeSchoolInfoLay.mineImaRey.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // A null or empty picture array leaves any earlier adapter in place.
            if (schoolInfoRes.getRealPictureVo() != null && schoolInfoRes.getRealPictureVo().length > 0) {
                ArrayList<String> imaStringList = new ArrayList<>();
                for (int i = 0; i < schoolInfoRes.getRealPictureVo().length; i++) {
                    imaStringList.add(schoolInfoRes.getRealPictureVo()[i].getRealPictureUrl());
                }
                DynamicInfoImageAdapter imageAdapter = new DynamicInfoImageAdapter(imaStringList);
                mBinding.includeSchoolInfoLay.mineImaRey.setAdapter(imageAdapter);
            }

            // The info card becomes visible only if the three optional sections are all hidden.
            showSchoolInfo();
        });

        //获取关爱学生列表
        mViewModel.getStudentCareSuccess.observe(this, studentCareListResArrayList -> {
            mBinding.includeStudentCare.lay.setVisibility(View.VISIBLE);
            mBinding.includeSchoolInfoLay.lay.setVisibility(View.GONE);
            //显示时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            String time = simpleDateFormat.format(new Date());//当前年月
            String[] timeArr = time.split("-");

            //当前月份的天数
            YearMonth yearMonth = YearMonth.of(Integer.parseInt(timeArr[0]), Integer.parseInt(timeArr[1]));
            int daysInMonth = yearMonth.lengthOfMonth();

            mBinding.includeStudentCare.timeTv.setText(timeArr[0] + "." + timeArr[1] + ".01" + " - " + timeArr[0] + "." + timeArr[1] + "." + daysInMonth);



            // Three slots, filled from indices 2, 1 and 0. With two items, the first and second
            // slots are filled and the third shows "暂无" and the default head. A null or empty
            // avatar URL leaves whatever image the slot had before.
            if(studentCareListResArrayList.size() >= 3){
                mBinding.includeStudentCare.thirdNameTv.setText(studentCareListResArrayList.get(2).getAccountName());
                if(studentCareListResArrayList.get(2).getUrl() != null && !studentCareListResArrayList.get(2).getUrl().isEmpty()){
                    GlideUtil.INSTANCE.loadCircleIma(mBinding.includeStudentCare.thirdHeadIma, OSSManager.INSTANCE.presignPublicObjectURL(studentCareListResArrayList.get(2).getUrl()));
                }
            }else{
                mBinding.includeStudentCare.thirdNameTv.setText("暂无");
                mBinding.includeStudentCare.thirdHeadIma.setImageDrawable(getContext().getDrawable(R.mipmap.head_picture_default));
            }

            if(studentCareListResArrayList.size() >= 2){
                mBinding.includeStudentCare.secondNameTv.setText(studentCareListResArrayList.get(1).getAccountName());
                if(studentCareListResArrayList.get(1).getUrl() != null && !studentCareListResArrayList.get(1).getUrl().isEmpty()){
                    GlideUtil.INSTANCE.loadCircleIma(mBinding.includeStudentCare.secondHeadIma, OSSManager.INSTANCE.presignPublicObjectURL(studentCareListResArrayList.get(1).getUrl()));
                }
            }else{
                mBinding.includeStudentCare.secondNameTv.setText("暂无");
                mBinding.includeStudentCare.secondHeadIma.setImageDrawable(getContext().getDrawable(R.mipmap.head_picture_default));
            }

            if(studentCareListResArrayList.size() >= 1){
                mBinding.includeStudentCare.firstNameTv.setText(studentCareListResArrayList.get(0).getAccountName());
                if(studentCareListResArrayList.get(0).getUrl() != null && !studentCareListResArrayList.get(0).getUrl().isEmpty()){
                    GlideUtil.INSTANCE.loadCircleIma(mBinding.includeStudentCare.firstHeadIma, OSSManager.INSTANCE.presignPublicObjectURL(studentCareListResArrayList.get(0).getUrl()));
                }
            }else{
                mBinding.includeStudentCare.firstNameTv.setText("暂无");
                mBinding.includeStudentCare.firstHeadIma.setImageDrawable(getContext().getDrawable(R.mipmap.head_picture_default));
            }

        });

        //获取关爱学生列表失败
        mViewModel.getStudentCareError.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                mBinding.includeStudentCare.lay.setVisibility(View.GONE);
                //判断其他数据是否没有显示出来，如果都不显示，显示默认校园简介
                showSchoolInfo();
            }
        });

    }

    @Override
    protected Class<CampusViewModel> viewModelClass() {
        return CampusViewModel.class;
    }

    @Override
    public void notifyInvokeListener(HashMap<String, RedNotifyBean> redMessage) {
        // Keys "1" to "7" each drive one badge; a missing key hides that badge.
        showRedNotify(redMessage.get("1"), mBinding.leaveNumberTv);
        showRedNotify(redMessage.get("2"), mBinding.notCardNumberTv);
        showRedNotify(redMessage.get("3"), mBinding.parentChildNumberTv);
        showRedNotify(redMessage.get("4"), mBinding.growNumberTv);
        showRedNotify(redMessage.get("5"), mBinding.classMessageNumberTv);
        showRedNotify(redMessage.get("6"), mBinding.schoolBossMessageNumberTv);
        showRedNotify(redMessage.get("7"), mBinding.babySignInNumberTv);
        // If key "12" is present, the school record reloads and the whole observer chain runs
        // again.
        RedNotifyBean redNotifyBean = redMessage.get("12");
        if (redNotifyBean != null) {
            mViewModel.getDefaultSchool();
        }
    }

    /**
     * Worked sizes: num 150 with showNum gives "99+" at 33x18dp, 42 gives 26x18dp and 5 gives
     * 18x18dp; showNum false gives an empty 8x8dp dot. A null bean or num 0 or less hides the
     * view.
     */
    private void showRedNotify(RedNotifyBean redNotifyBean, TextView textView) {
        if (redNotifyBean != null) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (redNotifyBean.getNum() > 0) {
                textView.setVisibility(View.VISIBLE);
                if (redNotifyBean.isShowNum()) {
                    if (redNotifyBean.getNum() > 99) {
                        textView.setText("99+");
                        layoutParams.width = DipPx.INSTANCE.dip2px(33);
                        layoutParams.height = DipPx.INSTANCE.dip2px(18);
                    } else if (redNotifyBean.getNum() > 9) {
                        textView.setText(redNotifyBean.getNum() + "");
                        layoutParams.width = DipPx.INSTANCE.dip2px(26);
                        layoutParams.height = DipPx.INSTANCE.dip2px(18);
                    } else {
                        textView.setText(redNotifyBean.getNum() + "");
                        layoutParams.width = DipPx.INSTANCE.dip2px(18);
                        layoutParams.height = DipPx.INSTANCE.dip2px(18);
                    }
                } else {
                    textView.setText("");
                    layoutParams.width = DipPx.INSTANCE.dip2px(8);
                    layoutParams.height = DipPx.INSTANCE.dip2px(8);
                }
                // The params are changed in place and then set again, so the view measures with
                // the new size.
                textView.setLayoutParams(layoutParams);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    //判断其他数据是否没有显示出来，如果都不显示，显示默认校园简介
    private void showSchoolInfo() {
        // Only the three error observers and the school-info success observer call this, so the
        // card's visibility is decided here only at those points.
        if (mBinding.includeAllDay.lay.getVisibility() == View.GONE &&
                mBinding.includeSchoolJournalism.lay.getVisibility() == View.GONE &&
                mBinding.includeStudentCare.lay.getVisibility() == View.GONE) {
            mBinding.includeSchoolInfoLay.lay.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeSchoolInfoLay.lay.setVisibility(View.GONE);
        }
    }

    private void showPopUpDialog(ArrayList<PopUpBean> popUpBeans) {
        // An empty list ends the chain of dialogs.
        if (popUpBeans.size() == 0) return;
        PopUpNoticeDialog popUpNoticeDialog = new PopUpNoticeDialog(getContext());
        popUpNoticeDialog.setWebContext(popUpBeans.get(0).getContext());
        popUpNoticeDialog.setTitle(popUpBeans.get(0).getTitle());
        // Confirm marks the first notice as read. On success the dialog closes, the notice is
        // removed and the method calls itself, so notices appear one at a time in list order. On
        // failure a toast appears and the dialog stays open.
        popUpNoticeDialog.setConfirmListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //已读状态
                HashMap<String, String> map = new HashMap<>();
                map.put("noticeId", popUpBeans.get(0).getNoticeId());
                // The subscription is added to mCompositeDisposable, which comes from the base
                // class.
                mCompositeDisposable.add(NetService.INSTANCE.getNet().readNotice(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            popUpNoticeDialog.dismiss();
                            popUpBeans.remove(0);
                            showPopUpDialog(popUpBeans);
                        }, throwable -> {
                            ToastUtil.INSTANCE.showTextToast(String.valueOf(throwable.getMessage()), Gravity.CENTER);
                        }));
                return null;
            }
        });
        popUpNoticeDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView.
        JPushManager.INSTANCE.unregisterREdMessageListener(this);
    }
}
