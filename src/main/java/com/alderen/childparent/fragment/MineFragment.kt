/*
 * Shows the user's profile screen: its name and avatar, the linked child, and the care score with
 * class ranking. initData asks MineFGViewModel for the profile, child and score, and observe()
 * writes each LiveData result into the binding. Data is fetched again on every resume, on
 * refreshData, and on an EventBus Pair message whose first value is 1. Most rows open another
 * activity; the child row first checks the profile through NetService. defaultData is parsed from
 * a stored JSON preference when the fragment is built and parsed again in getMineInfo.
 */
package com.alderen.childparent.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.activity.AboutAppActivity
import com.alderen.childparent.activity.AddChildActivity
import com.alderen.childparent.activity.CareScopInfoActivity
import com.alderen.childparent.activity.ChildInfoActivity
import com.alderen.childparent.activity.MineSchoolActivity
import com.alderen.childparent.activity.MyFriendsActivity
import com.alderen.childparent.activity.PersonalInformationActivity
import com.alderen.childparent.activity.SettingActivity
import com.alderen.childparent.activity.StudentCareListActivity
import com.alderen.childparent.base.BaseVmFragment
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.databinding.FragmentMineBinding
import com.alderen.childparent.dialog.ReadDialog
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.viewmodel.MineFGViewModel
import com.alderen.childteacher.bean.DynamicListBean
import com.alderen.childteacher.bean.MineInfoBean
import com.alderen.childteacher.bean.Response
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment() : BaseVmFragment<FragmentMineBinding, MineFGViewModel>() {
    override fun getViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Starts three independent requests, each answered through its own observer in observe(), so
     * the order of the calls does not set the order of the updates.
     */
    override fun initData() {
        mViewModel.getMineInfo()
        mViewModel.getChildInfo()
        mViewModel.getTotalScore()
    }

    override fun initView() {
        // Registration is paired with unregister in onDestroy. EventBus throws if the same
        // instance is registered twice, so initView must run only once per instance.
        EventBus.getDefault().register(this)
        mBinding.mineInfoLay.setOnClickListener {
            startActivity(Intent(context, PersonalInformationActivity::class.java))
        }

        mBinding.mineSettingLay.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }

        mBinding.mineMySchoolLay.setOnClickListener {
            val intent = Intent(context, MineSchoolActivity::class.java)
            intent.putExtra("startType", 2)//从我的跳转过来的
            startActivity(intent)
        }

        mBinding.mineChildLay.setOnClickListener {
            // Goes through getMineInfo rather than opening a page directly, because which page
            // opens depends on the profile being complete and on a stored default school.
            getMineInfo()
        }

        mBinding.mineAboutLay.setOnClickListener {
            startActivity(Intent(context, AboutAppActivity::class.java))
        }

        mBinding.mineMyFamilyLay.setOnClickListener {
            startActivity(Intent(context, MyFriendsActivity::class.java))
        }
        mBinding.reportLay.setOnClickListener {
            //举报邮箱
            val dialog = ReadDialog(context!!)
            dialog.setTip("举报邮箱：report@mail.example")
            dialog.show()
        }
        // Decided once, from defaultData as parsed at construction. A later re-parse in
        // getMineInfo does not change this visibility.
        if (defaultData?.status == "1" || defaultData?.status == "3") {
            mBinding.careLay.visibility = View.VISIBLE
        } else {
            mBinding.careLay.visibility = View.GONE
        }
        mBinding.classRankingLay.setOnClickListener {
            startActivity(Intent(context, StudentCareListActivity::class.java))
        }
        //进入关爱值页面
        mBinding.careInfoLay.setOnClickListener {
            val intent = Intent(context, CareScopInfoActivity::class.java)
            // Passes the whole displayed text, label included, as observe() sets it, for example
            // "关爱值：12" for a score of 12. If the score has not loaded yet, the layout's initial
            // text is passed.
            intent.putExtra("scop", mBinding.mineCareScop.text.toString())
            startActivity(intent)
        }
    }

    /**
     * Gson returns null when no JSON is stored under the key, which hides careLay and sends the
     * child row to AddChildActivity.
     */
    var defaultData: DefaultSchoolRes? =
        Gson().fromJson(SPUtils.getInstance().getString("default_school_data_key"), DefaultSchoolRes::class.java)

    fun getMineInfo() {
        // The subscription is held in mCompositeDisposable. The request runs on the io scheduler
        // and both callbacks run on the main thread. On error, message.toString() shows the text
        // "null" when the throwable has no message.
        mCompositeDisposable.add(NetService.net.getMineInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response: Response<MineInfoBean> ->
                if (null != response.data && response.data.checkInfoFull()) {
                    // Parsed again so that a default school stored after this fragment was built
                    // is seen here.
                    defaultData = Gson().fromJson(SPUtils.getInstance().getString("default_school_data_key"), DefaultSchoolRes::class.java)
                    // With no stored default school the user is sent to add a child with type 2.
                    // Otherwise the existing child info page opens.
                    if (defaultData == null) {
                        val intent = Intent(context, AddChildActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(context, ChildInfoActivity::class.java))
                    }
                } else {
                    // Reached when data is null or checkInfoFull() is false. Confirming the dialog
                    // opens the personal information editor with type 2.
                    val dialog = ConfirmDialog(context!!)
                    dialog.setTip(getString(R.string.please_complete_information))
                    dialog.setTitle(getString(R.string.gentle_reminder))
                    dialog.setListener {
                        val intent = Intent(context, PersonalInformationActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }
                    dialog.show()
                }
            }
        ) { throwable: Throwable ->
            ToastUtil.showTextToast(throwable.message.toString(), Gravity.CENTER)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Because of this, returning from any screen opened here refetches all three values.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLis(pair: Pair<Int, DynamicListBean>) {
        Logger.d("接收到刷新数据的消息")
        // Only a first value of 1 triggers a refresh, and the DynamicListBean in the pair is not
        // used.
        if (pair.first == 1) {
            initData()
        }
    }

    fun refreshData(){
        initData()
    }

    override fun viewModelClass(): Class<MineFGViewModel> {
        return MineFGViewModel::class.java
    }

    override fun observe() {
        with(mViewModel) {
            getTeacherInfoSuccess.observe(this@MineFragment) {
                // When the result or its avatarUrl is null, toString() passes the text "null" to
                // presignPublicObjectURL.
                GlideUtil.loadCircleIma(
                    mBinding.mineHeadIma,
                    OSSManager.presignPublicObjectURL(it?.avatarUrl.toString())
                )
                mBinding.mineNickName.text = it?.nickName
            }
            getTeacherInfoError.observe(this@MineFragment) {

            }
            getChildInfoSuccess.observe(this@MineFragment) {
                mBinding.mineChildNameTv.text = it?.childName
                GlideUtil.loadCircleIma(
                    mBinding.mineChildIma,
                    OSSManager.presignPublicObjectURL(it?.avatarUrl.toString())
                )
            }
            getChildInfoError.observe(this@MineFragment) {

            }

            getTotalScoreSuccess.observe(this@MineFragment) {
                // A null score result leaves the previous care value and ranking text in place.
                if (it != null) {
                    mBinding.mineCareScop.text = "关爱值：${it.score}"
                    mBinding.mineClassRankingTv.text = "班级排名：${it.ranking}"
                }
            }
        }
    }
}
