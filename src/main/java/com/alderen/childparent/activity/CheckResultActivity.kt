/*
 * Shows the review state of one application and lets the parent withdraw it. initView reads the
 * application id from the launching Intent, requests the check result and wires the back and
 * cancel buttons. getCheckResult fills the status icon, title and child details from the response.
 * The cancel button opens a ConfirmDialog, and only its confirm listener calls cancelApply, which
 * on success returns to MainActivity. Both requests run on the io scheduler, report to the main
 * thread and are added to mCompositeDisposable, so failures show as a centred toast.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityCheckResultBinding
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService
import com.alderen.childparent.util.ToastUtil
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckResultActivity : BaseActivity<ActivityCheckResultBinding>() {
    /**
     * Application id taken from the "applyId" extra; used for both the result request and the
     * cancel request.
     */
    var id: String = ""
    override fun initView() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.statusBarColor = getColor(R.color.white)

        // toString on a missing extra yields the text "null", which is then sent as the id.
        id = intent.getStringExtra("applyId").toString()

        // The screen is filled only by this request, so the layout's default texts and visibility
        // show until it returns.
        getCheckResult(id)

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.waringCancleBt.setOnClickListener {
            val confirmDialog = ConfirmDialog(context = this)
                .apply {
                    setTitle(getString(R.string.cancel_apply))
                    setTip(getString(R.string.cancel_apply_tip))
                }
            // Cancelling is guarded by confirmation: the request is sent only from the dialog's
            // listener, not by the button itself.
            confirmDialog.setListener {
                cancelApply(id)
            }
            confirmDialog.show()
        }
    }

    /**
     * On success this opens MainActivity and then finishes this screen, so back does not return to
     * the withdrawn application; on error the screen stays and shows the message.
     */
    private fun cancelApply(id: String) {
        mCompositeDisposable.add(NetService.net.cancelApply(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                startActivity(Intent(this@CheckResultActivity, MainActivity::class.java))
                finish()
            }, { e ->
                ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
            }))
    }

    override fun getBinding(): ActivityCheckResultBinding {
        return ActivityCheckResultBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Fetches the application by id and maps its status text to icon and title; the child and
     * campus fields below are set for every response.
     */
    private fun getCheckResult(id: String) {
        mCompositeDisposable.add(NetService.net.getCheckResult(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    val data = res.data
                    mBinding.apply {
                        // Status "2" means under review, "1" or "3" approved, "4" rejected; any
                        // other value leaves the icon, title and cancel button as the layout
                        // defines them.
                        if (data?.status == "2") {
                            Glide.with(waringTitleIma)
                                .load(
                                    ContextCompat.getDrawable(
                                        this@CheckResultActivity,
                                        R.mipmap.check_ing
                                    )
                                )
                                .into(waringTitleIma)
                            waringTitleTv.text = getString(R.string.under_review___)
                        } else if (res.data?.status == "3" || res.data?.status == "1") {
                            Glide.with(waringTitleIma)
                                .load(
                                    ContextCompat.getDrawable(
                                        this@CheckResultActivity,
                                        R.mipmap.check_success
                                    )
                                )
                                .into(waringTitleIma)
                            waringTitleTv.text = getString(R.string.check_success)
                            // An approved application can no longer be cancelled, so the button is
                            // hidden.
                            waringCancleBt.visibility = View.GONE
                        } else if (res.data?.status == "4") {
                            Glide.with(waringTitleIma)
                                .load(
                                    ContextCompat.getDrawable(
                                        this@CheckResultActivity,
                                        R.mipmap.check_error
                                    )
                                )
                                .into(waringTitleIma)
                            // The rejection box is shown with the server's remark as the reason.
                            waringLy.visibility = View.VISIBLE
                            waringTipTv.text = res.data?.remark
                            waringTitleTv.text = getString(R.string.check_not_result)
                            waringLy.visibility = View.VISIBLE
                        }

                        waringSchoolTv.text = res.data?.campusName
                        // Joins grade and class with a dash, e.g. "Grade 1" and "A" give "Grade
                        // 1-A"; a null part prints as "null".
                        waringClassTv.text = "${res.data?.gradeName}-${res.data?.className}"
                        waringLocationTv.text = res.data?.address
                        nameTv.text = res.data?.childName
                        nickTv.text = res.data?.englishName
                        sexTv.text = res.data?.sexToString
                        birthdayTv.text = res.data?.birthdayToString
                    }
                },
                { e ->
                    ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
                }))
    }
}
