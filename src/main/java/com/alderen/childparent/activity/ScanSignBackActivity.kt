/*
 * Shows the result of a sign-out made by scanning a code. The scanned code arrives as the "data"
 * extra, and the child record is parsed from JSON kept in SPUtils. initView must parse that record
 * before addSignMessage runs, because the request body is built from it. addSignMessage posts the
 * sign-out and switches the screen to a success or a failure state. showSignOutFailed serves both
 * a request error and any exception raised while building the request.
 */
package com.alderen.childparent.activity

import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.databinding.ActivityScanSignBackBinding
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanSignBackActivity : BaseActivity<ActivityScanSignBackBinding>() {

    var defaultChildData: DefaultSchoolRes? = null
    /**
     * The scanned invitation code; a missing extra becomes the text "null" through toString rather
     * than a null value.
     */
    var data: String = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        data = intent.getStringExtra("data").toString()
        // If this JSON is absent or parses to null, defaultChildData stays null: the header below
        // is left unfilled and addSignMessage falls into its failure state.
        var json = SPUtils.getInstance().getString("default_school_data_key")
        Logger.d("json = " + json)
        defaultChildData = Gson().fromJson(json, DefaultSchoolRes::class.java)
        addSignMessage()
        defaultChildData?.let {
            // The avatar URL goes through OSSManager.presignPublicObjectURL before loading; a null
            // URL is passed as the text "null" through toString.
            GlideUtil.loadCircleIma(
                mBinding.signBackHeadIma, OSSManager.presignPublicObjectURL(it.avatarUrl
                    .toString())
            )

            mBinding.signBackNameTv.text = it.childName
            mBinding.signBackClassTv.text = it.className.toString()
        }

        mBinding.backIma.setOnClickListener {
            finish()
        }
    }

    private fun addSignMessage() {
        // createBy is the child's name joined directly to the relation title with no separator,
        // and the same string is later shown as the person who signed out.
        val map = HashMap<String, String>()

        try {
            // contactTitle is 1-based: "1" selects childTitleData[0]. A null record or title, a
            // non-numeric title or an out-of-range index throws here. The catch below absorbs it,
            // so no request is sent and the failure state is shown.
            map["createBy"] = defaultChildData?.childName + Constans.childTitleData[defaultChildData?.contactTitle?.toInt()!! - 1]
            map["invitationCode"] = data

            // The request runs on the IO scheduler and its results come back on the main thread,
            // so both handlers can touch the views.
            val observable = NetService.getNet().addSignMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            mCompositeDisposable.add(observable.subscribe(
                //请求成功
                {
                    // Success state: the button hides, the success picture and status text show,
                    // and the success panel lists who signed out and when.
                    mBinding.signOutBt.visibility = View.GONE
                    mBinding.signBackTitleIma.visibility = View.VISIBLE
                    mBinding.signBackTitleIma.setImageDrawable(getDrawable(R.mipmap.sign_out_success_pic))
                    mBinding.signBackStatusTv.visibility = View.VISIBLE
                    mBinding.signBackStatusTv.setTextColor(getColor(R.color.C1DCE75))
                    mBinding.signBackStatusTv.text = "签退成功"
                    mBinding.signOutSuccessLay.visibility = View.VISIBLE
                    mBinding.signOutPeopleNameTv.text = map["createBy"]
                    mBinding.signOutTimeTv.text = it.data?.createTimeToShow
                }, {
                    Logger.w("sign out error " + it)
                    showSignOutFailed(it.message)
                }))
        } catch (e: Exception) {
            // Exceptions while building or sending the request land here, so a bad record still
            // reaches a visible failure state.
            Logger.w("error " + e)
            showSignOutFailed(e.message)
        }

    }

    /** The failure state: the error picture, 签退失败 in red and the message as the tip. */
    private fun showSignOutFailed(message: String?) {
        // Unlike the success state, this does not touch signOutSuccessLay and shows the tip line
        // instead.
        mBinding.signOutBt.visibility = View.GONE
        mBinding.signBackTitleIma.visibility = View.VISIBLE
        mBinding.signBackTitleIma.setImageDrawable(getDrawable(R.mipmap.sign_out_error_pic))
        mBinding.signBackStatusTv.visibility = View.VISIBLE
        mBinding.signBackStatusTv.setTextColor(getColor(R.color.CFC4956))
        mBinding.signBackStatusTv.text = "签退失败"
        mBinding.signBackStatusTipTv.visibility = View.VISIBLE
        mBinding.signBackStatusTipTv.text = message
    }

    private fun getSignCode(code: String) {
        val observable = NetService.getNet().scanSignOut(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        mCompositeDisposable.add(observable.subscribe(
            //请求成功
            {
            }, {
                //请求失败
                showSignOutFailed(it.message)
            }))
    }

    override fun getBinding(): ActivityScanSignBackBinding {
        return ActivityScanSignBackBinding.inflate(LayoutInflater.from(this))
    }
}
