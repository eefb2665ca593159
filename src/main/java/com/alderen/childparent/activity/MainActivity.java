/*
 * Hosts the home screen's three tabs, which share one container; fragments are hidden and shown
 * rather than replaced. The selected tab can come from the launching intent's "index" extra, a tap
 * on one of the three tab layouts, a "refresh_dynamic" EventBus event, or a new intent, and each
 * of these paths ends in showFragment, which also records the current index. On start the activity
 * asks the server for the latest app version. Red badge counts for the first two tabs arrive
 * through the push listener. The EventBus and push registrations made in initView are released in
 * onDestroy.
 */
package com.alderen.childparent.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alderen.childparent.R;
import com.alderen.childparent.base.BaseVmActivity;
import com.alderen.childparent.bean.EventBean;
import com.alderen.childparent.bean.RedNotifyBean;
import com.alderen.childparent.databinding.ActivityMainBinding;
import com.alderen.childparent.dialog.FirstLoginDialog;
import com.alderen.childparent.dialog.UpGradleDialog;
import com.alderen.childparent.fragment.CampusFragment;
import com.alderen.childparent.fragment.DynamicFragment;
import com.alderen.childparent.fragment.MineFragment;
import com.alderen.childparent.jpush.IRedMessageListener;
import com.alderen.childparent.jpush.JPushManager;
import com.alderen.childparent.util.DipPx;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.SystemUtil;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childparent.viewmodel.MainViewModel;
import com.alderen.childteacher.bean.MineInfoBean;
import com.alderen.childteacher.dialog.ConfirmDialog;
import com.alderen.childteacher.net.NetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseVmActivity<ActivityMainBinding, MainViewModel> implements IRedMessageListener {

    /**
     * The three fragment fields are created lazily by showFragment the first time their tab is
     * shown, and onNewIntent sets them back to null; a null field means that fragment is not in
     * the container.
     */
    private CampusFragment campusFragment;
    private MineFragment mineFragment;
    private DynamicFragment dynamicFragment;
    /**
     * Index of the visible tab: 0 for CampusFragment, 1 for DynamicFragment, 2 for MineFragment;
     * any other value leaves the fragments untouched.
     */
    private int index = 0;
    private int cameraCode = 222;
    /**
     * Both hold intent extras read in initView and become null when an extra is absent, which is
     * why the check there tests for null before calling equals.
     */
    private String firstLogin = "";
    private String fromSource = "";

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initData() {
        getAppVersions();
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, so the
     * dialog can be shown directly; the subscription is kept in mCompositeDisposable.
     */
    private void getAppVersions() {
        mCompositeDisposable.add(NetService.INSTANCE.getNet().getAppVersion("4").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getData() != null) {
                        /**跳过已经提示过的版本*/
                        if (SPUtils.getInstance().getString("app_versions_id", "").equals(data.getData().getId())) {
                            Logger.d(data.getData().getVersionNumber() + "该版本已经提示过");
                            return;
                        }
                        // The local version is the fixed string "2.1.0"; the dialog appears only
                        // when checkNeedUpgrade returns true for it and the server's version
                        // number, otherwise both versions are just logged.
                        if (SystemUtil.INSTANCE.checkNeedUpgrade("2.1.0", data.getData().getVersionNumber())) {
                            /** 版本更新 */
                            UpGradleDialog dialog = new UpGradleDialog(MainActivity.this, data.getData().getUpdateType().equals("2"), data.getData().getVersionNumber(),
                                    data.getData().getUpdateDesc());
                            dialog.setCancelListener(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The id is stored here rather than when the dialog is shown,
                                    // so a version whose dialog was not cancelled keeps being
                                    // offered.
                                    SPUtils.getInstance().putString("app_versions_id", data.getData().getId());
                                    return null;
                                }
                            });
                            dialog.show();
                        }
                        else {
                            Logger.d(" cloud " + data.getData().getVersionNumber() + " 本地 2.1.0");
                        }
                    }
                }, throwable -> {
                    // Any error in the request is only logged; no dialog is shown and the screen
                    // opens normally.
                    Logger.w("getAppVersions error  " + throwable);
                }));
    }

    @Override
    protected void initView() {
        // Both registrations are paired with unregister calls in onDestroy.
        EventBus.getDefault().register(this);
        JPushManager.INSTANCE.registerRedMessageListener(this);

        // Defaults to 0 when the extra is missing, so the first tab opens.
        index = getIntent().getIntExtra("index", 0);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.CBFE6FF));

        firstLogin = getIntent().getStringExtra("firstLogin");
        fromSource = getIntent().getStringExtra("fromSource");
        // The welcome dialog appears only when both extras are present and both equal "1".
        if (firstLogin != null && fromSource != null && firstLogin.equals("1")
                && fromSource.equals("1")) {
            FirstLoginDialog dialog = new FirstLoginDialog(MainActivity.this);
            dialog.setTitle("欢迎使用“优宝贝家长端”");
            dialog.show();
        }

        // The index is compared with 0, 1 and 2, so exactly one tab ends up selected; an index
        // outside that range shows no fragment and selects no tab.
        showFragment(index);
        mBinding.mainCampusLy.setSelected(index == 0);
        mBinding.mainDynamicLy.setSelected(index == 1);
        mBinding.mainMineLy.setSelected(index == 2);
        mBinding.mainCampusLy.setOnClickListener(view -> {
            // Tapping the tab that is already selected does nothing, so a repeated tap does not
            // re-run the transaction or the refresh.
            if (mBinding.mainCampusLy.isSelected()) {
                return;
            }
            showFragment(0);
            // campusFragment is non-null here because showFragment(0) has just created it if it
            // was missing.
            campusFragment.refreshData();

            mBinding.mainCampusLy.setSelected(true);
            mBinding.mainDynamicLy.setSelected(false);
            mBinding.mainMineLy.setSelected(false);

        });
        mBinding.mainDynamicLy.setOnClickListener(view -> {
            if (mBinding.mainDynamicLy.isSelected()) {
                return;
            }
            showFragment(1);
            mBinding.mainDynamicLy.setSelected(true);
            mBinding.mainCampusLy.setSelected(false);
            mBinding.mainMineLy.setSelected(false);
            // Switching to the second or third tab asks the view model to fetch the profile; the
            // observer set up in observer() then prompts the user to complete it when it is
            // incomplete.
            mViewModel.checkPersonal();

        });
        mBinding.mainMineLy.setOnClickListener(view -> {
            if (mBinding.mainMineLy.isSelected()) {
                return;
            }
            showFragment(2);
            mBinding.mainDynamicLy.setSelected(false);
            mBinding.mainCampusLy.setSelected(false);
            mBinding.mainMineLy.setSelected(true);
            mViewModel.checkPersonal();
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra again means tab 0.
        index = intent.getIntExtra("index", 0);
        // The earlier fragments are removed, and clearing the references makes showFragment
        // create and add fresh fragment instances instead of showing the earlier ones.
        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
        if (campusFragment != null) {
            removeTransaction.remove(campusFragment);
        }
        if (mineFragment != null) {
            removeTransaction.remove(mineFragment);
        }
        if (dynamicFragment != null) {
            removeTransaction.remove(dynamicFragment);
        }
        // commit schedules the removals, and the adds that showFragment queues below run after
        // them in order.
        removeTransaction.commit();
        campusFragment = null;
        mineFragment = null;
        dynamicFragment = null;

        // The selection states are set here because showFragment changes only the fragments, not
        // the tab states.
        switch (index) {
            case 0:
                mBinding.mainCampusLy.setSelected(true);
                mBinding.mainDynamicLy.setSelected(false);
                mBinding.mainMineLy.setSelected(false);

                break;
            case 1:
                mBinding.mainCampusLy.setSelected(false);
                mBinding.mainDynamicLy.setSelected(true);
                mBinding.mainMineLy.setSelected(false);
                break;
            case 2:
                mBinding.mainCampusLy.setSelected(false);
                mBinding.mainDynamicLy.setSelected(false);
                mBinding.mainMineLy.setSelected(true);
                break;

            default:
                break;
        }
        showFragment(index);

    }

    /**
     * 切换显示Fragment
     */

    private void showFragment(int index) {
        // The index is stored even when it is outside 0–2, in which case an empty transaction is
        // committed.
        this.index = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                // Example: a first tap on tab 1 after starting on tab 0 adds a new
                // DynamicFragment, hides campusFragment, skips mineFragment because it is still
                // null, and shows the new fragment, all in one commit.
                if (campusFragment == null) {
                    campusFragment = new CampusFragment();
                    transaction.add(R.id.main_frame, campusFragment);
                }
                if (dynamicFragment != null) {
                    transaction.hide(dynamicFragment);
                }
                if (mineFragment != null) {
                    transaction.hide(mineFragment);
                }
                transaction.show(campusFragment);
                break;
            case 1:
                if (dynamicFragment == null) {
                    dynamicFragment = new DynamicFragment();
                    transaction.add(R.id.main_frame, dynamicFragment);
                } else {
                    // An existing dynamic fragment reloads only when its badge is visible, that
                    // is, when showRedNotify last received a positive count for key "9".
                    if (mBinding.dynamicNumberTv.getVisibility() == View.VISIBLE) {
                        dynamicFragment.refreshData();
                    }
                }
                if (campusFragment != null) {
                    transaction.hide(campusFragment);
                }
                if (mineFragment != null) {
                    transaction.hide(mineFragment);
                }
                transaction.show(dynamicFragment);
                break;
            case 2:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.main_frame, mineFragment);
                } else {
                    // Unlike the other tabs, an existing mine fragment reloads every time it is
                    // shown again.
                    mineFragment.refreshData();
                }
                if (campusFragment != null) {
                    transaction.hide(campusFragment);
                }
                if (dynamicFragment != null) {
                    transaction.hide(dynamicFragment);
                }
                transaction.show(mineFragment);
                break;
            default:
                break;
        }
        // All add, hide and show steps go into one transaction, so the switch is applied together.
        transaction.commit();

    }

    /**
     * Runs on the main thread because it touches views. Only events whose data equals
     * "refresh_dynamic" switch to tab 1, and there is no reselect guard, so the fragment refreshes
     * even when tab 1 is already showing if its badge is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicRefresh(EventBean<String> refresh) {
        if (refresh.getData().equals("refresh_dynamic")) {
            index = 1;
            mBinding.mainCampusLy.setSelected(false);
            mBinding.mainDynamicLy.setSelected(true);
            mBinding.mainMineLy.setSelected(false);
            showFragment(index);
        }
    }

    @Override
    protected void observer() {
        mViewModel.getMineInfoSuccess.observe(this, new Observer<MineInfoBean>() {
            @Override
            public void onChanged(MineInfoBean mineInfoBean) {
                // Runs for each new value of getMineInfoSuccess; the dialog appears only when
                // checkInfoFull returns false, and confirming it opens
                // PersonalInformationActivity.
                if (!mineInfoBean.checkInfoFull()) {
                    ConfirmDialog dialog = new ConfirmDialog(MainActivity.this);
                    dialog.setTip(getString(R.string.please_complete_information));
                    dialog.setTitle(getString(R.string.gentle_reminder));
                    dialog.setListener(() -> {
                        Intent intent = new Intent(MainActivity.this, PersonalInformationActivity.class);
                        startActivity(intent);
                        // Returns null to satisfy the Kotlin function type, whose result is Unit.
                        return null;
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the two registrations made in initView.
        EventBus.getDefault().unregister(this);
        JPushManager.INSTANCE.unregisterREdMessageListener(this);
    }

    @Override
    protected Class<MainViewModel> viewModelClass() {
        return MainViewModel.class;
    }

    /**
     * Sizes the badge by its count. Over 99 shows "99+" in a 33×18 dp box, 10–99 shows the number
     * at 26×18 dp, and 1–9 at 18×18 dp; when isShowNum is false it shows an empty 8×8 dp dot. A
     * null bean or a count of zero or less hides the badge. Example: 150 gives "99+" at 33 dp
     * wide, 42 gives "42" at 26 dp wide.
     */
    private void showRedNotify(RedNotifyBean redNotifyBean, TextView textView) {
        if (redNotifyBean == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (redNotifyBean.getNum() > 0) {
            textView.setVisibility(View.VISIBLE);
            if (redNotifyBean.isShowNum()) {
                if (redNotifyBean.getNum() > 99) {
                    textView.setText("99+");
                    layoutParams.width = DipPx.INSTANCE.dip2px(33f);
                    layoutParams.height = DipPx.INSTANCE.dip2px(18f);
                } else if (redNotifyBean.getNum() > 9) {
                    textView.setText("" + redNotifyBean.getNum());
                    layoutParams.width = DipPx.INSTANCE.dip2px(26f);
                    layoutParams.height = DipPx.INSTANCE.dip2px(18f);
                } else {
                    textView.setText("" + redNotifyBean.getNum());
                    layoutParams.width = DipPx.INSTANCE.dip2px(18f);
                    layoutParams.height = DipPx.INSTANCE.dip2px(18f);
                }
            } else {
                textView.setText("");
                layoutParams.width = DipPx.INSTANCE.dip2px(8f);
                layoutParams.height = DipPx.INSTANCE.dip2px(8f);
            }
            textView.setLayoutParams(layoutParams);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyInvokeListener(HashMap<String, RedNotifyBean> notifyBeanHashMap) {
        // The first tab's badge reads key "8" and the second tab's reads key "9"; a missing key
        // yields null, which hides that badge, and the third tab has no badge.
        showRedNotify(notifyBeanHashMap.get("8"), mBinding.campusNumberTv);
        showRedNotify(notifyBeanHashMap.get("9"), mBinding.dynamicNumberTv);
    }
}
