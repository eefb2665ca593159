/*
 * Shows a child's attendance for one month: it fetches that month's sign records for the yyyy-MM
 * value in `time`, hands them to the calendar view, and fills a detail panel for today's record or
 * for the day the user taps. The month picker changes `time` and fetches again, and onResume
 * fetches whatever `time` holds. `indexData` is the record whose panel is showing, and the two
 * leave-row click handlers read it to open LeaveInfoActivity with that record's leave id. After
 * the day records are handled, the month totals decide whether the summary block or the
 * empty-month layout is shown.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.SignBean
import com.alderen.childparent.bean.SignLeaveBean
import com.alderen.childparent.databinding.ActivityBabySignBinding
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BabySignActivity : BaseActivity<ActivityBabySignBinding>() {
    /**
     * 签到数据查询的月份，格式 yyyy-MM
     */
    var time: String = ""
    /**
     * Child name shown in the header, taken from the "name" intent extra; the string template
     * turns a missing extra into the text "null".
     */
    var name: String = ""
    /**
     * Record behind the detail panel. It stays null until today's record matches or a day is
     * tapped, and it is reset to null when a new month is picked, so the leave rows do nothing
     * until a record is set again.
     */
    var indexData: SignBean? = null
    /**
     * Parsed once from the JSON saved in shared preferences, when the activity object is built.
     * Only its contactType is used here, passed on to the leave detail screen.
     */
    var defaultChildData = Gson().fromJson(
        SPUtils.getInstance().getString("default_school_data_key"),
        DefaultSchoolRes::class.java
    );

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.statusBarColor = getColor(R.color.white)
        // `time` must use the yyyy-MM pattern, because getSignData sends it as is and splits it on
        // "-"; the header label uses its own display pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        name = "${intent.getStringExtra("name")}"
        time = simpleDateFormat.format(Date())
        mBinding.childNameTv.text = name
        mBinding.timeTv.text = SimpleDateFormat("yyyy年MM月").format(Date())
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.selectTimeLay.setOnClickListener {
            var selectTimeStr = ""
            // The callback updates the label and `time`, starts the request, then clears the
            // panels. The request runs on the io thread, so its result arrives after the panels
            // are hidden and can show them again if today falls in the chosen month. The boolean
            // array turns on only the year and month columns.
            val selectTime = TimePickerBuilder(this) { date, v ->
                mBinding.timeTv.text = SimpleDateFormat("yyyy年MM月").format(date)
                val format = SimpleDateFormat("yyyy-MM")
                selectTimeStr = format.format(date)
                time = selectTimeStr
                getSignData(selectTimeStr)
                indexData = null
                mBinding.normalLay.visibility = GONE
                mBinding.allLeaveLay.visibility = GONE
                mBinding.noNumberLay.visibility = GONE
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
            selectTime.show()
        }
        // The two rows read entries 0 and 1 of the current record's leaveInfoList; if indexData or
        // its list is null, a click does nothing.
        mBinding.leaveInfoLay.setOnClickListener {
            indexData?.apply {
                leaveInfoList?.apply {
                    goToLeaveInfo(this[0].leaveId)
                }
            }
        }
        mBinding.leaveInfoLay2.setOnClickListener {
            indexData?.apply {
                leaveInfoList?.apply {
                    goToLeaveInfo(this[1].leaveId)
                }
            }
        }
    }

    /**
     * Passes the leave id together with contactType from the saved default school data.
     */
    private fun goToLeaveInfo(id: String) {
        val intent = Intent(this, LeaveInfoActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("contactType", defaultChildData.contactType)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Always reloads `time`, the current month set in initView or the month last chosen in
        // the picker, so coming back to this screen shows the month in the header label.
        getSignData(time)
    }

    override fun getBinding(): ActivityBabySignBinding {
        return ActivityBabySignBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The `time` parameter shadows the property of the same name; the picker passes its new value,
     * and onResume passes the property.
     */
    private fun getSignData(time: String) {
        // A yyyy-MM value such as "…-05" splits into the year part and "05".
        val timeList = time.split("-")
        mCompositeDisposable.add(
            NetService.net.getSignData(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ signData ->
                    val selectTime = Calendar.getInstance()
                    selectTime.set(Calendar.YEAR, timeList[0].toInt());
                    // Calendar months start at zero, so "05" becomes 4; the other fields keep the
                    // current instant's values.
                    selectTime.set(Calendar.MONTH, timeList[1].toInt() - 1);
                    mBinding.dateView.setData(selectTime, signData.data?.signInDataVoList)
                    // The listener is registered again on every response and replaces the earlier
                    // one. A tap always sets indexData, but when signType is null the panels stay
                    // as they were, and only the sign-out panel is updated.
                    mBinding.dateView.setItemClickListener {
                        indexData = it
                        Logger.d("signType = ${it.signType}")
                        if (null != it.signType) {
                            when {
                                it.signType.equals("1") -> {
                                    mBinding.normalLay.visibility = VISIBLE
                                    mBinding.allLeaveLay.visibility = GONE
                                    mBinding.normalSignPeopleLay.visibility = VISIBLE
                                    mBinding.normalStateLay.visibility = VISIBLE
                                    mBinding.normalSignTimeLay.visibility = VISIBLE
                                    mBinding.normalStateView.background =
                                        getDrawable(R.drawable.green_36_conner_back)
                                    mBinding.normalStateTv.text = "已签到"
                                    mBinding.normalSignPeopleTv.text = it.signedName
                                    // Drops the last three characters, so a value like "08:30:15"
                                    // is shown as "08:30".
                                    mBinding.normalSignTimeTv.text =
                                        it.signTimeToShow.subSequence(
                                            0,
                                            it.signTimeToShow.length - 3
                                        )
                                }
                                it.signType.equals("2") -> {
                                    mBinding.normalLay.visibility = GONE
                                    mBinding.allLeaveLay.visibility = VISIBLE
                                    // Only the second leave row's visibility is set here;
                                    // showLeaveView fills in the text.
                                    if (it.leaveInfoList!!.size > 1) {
                                        mBinding.leave2Lay.visibility = VISIBLE
                                    } else {
                                        mBinding.leave2Lay.visibility = GONE
                                    }

                                    // The tapped record's list goes to showLeaveView, which always
                                    // reads its first entry.
                                    showLeaveView(it.leaveInfoList)
                                }
                                it.signType.equals("3") -> {
                                    mBinding.normalLay.visibility = VISIBLE
                                    mBinding.normalStateLay.visibility = VISIBLE
                                    mBinding.allLeaveLay.visibility = GONE
                                    mBinding.normalSignTimeLay.visibility = GONE
                                    mBinding.normalSignPeopleLay.visibility = GONE
                                    mBinding.normalStateView.background =
                                        getDrawable(R.drawable.yellow_36_conner_back)
                                    mBinding.normalStateTv.text = "缺勤"
                                }
                                else -> {
                                    mBinding.normalLay.visibility = VISIBLE
                                    mBinding.normalStateLay.visibility = VISIBLE
                                    mBinding.allLeaveLay.visibility = GONE
                                    mBinding.normalSignTimeLay.visibility = GONE
                                    mBinding.normalSignPeopleLay.visibility = GONE
                                    mBinding.normalStateView.background =
                                        getDrawable(R.drawable.yellow_36_conner_back)
                                    mBinding.normalStateTv.text = "老师未操作"
                                }
                            }
                        }
                        showSignOut(it);
                    }
                    // Today's date is formatted in the same pattern as each record's `date` field,
                    // so a record matches only when the fetched month contains today.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val indexSignTime = simpleDateFormat.format(Date())
                    signData.data?.signInDataVoList?.apply {
                        forEach {
                            if (indexSignTime.equals(it.date)) {
                                // These branches are the same as in the tap handler. Unlike a tap,
                                // a null signType on today's record hides the normal panel through
                                // the elvis run block.
                                it.signType?.apply {
                                    indexData = it
                                    when {
                                        it.signType.equals("1") -> {
                                            mBinding.normalLay.visibility = VISIBLE
                                            mBinding.allLeaveLay.visibility = GONE
                                            mBinding.normalSignPeopleLay.visibility = VISIBLE
                                            mBinding.normalStateLay.visibility = VISIBLE
                                            mBinding.normalSignTimeLay.visibility = VISIBLE
                                            mBinding.normalStateView.background =
                                                getDrawable(R.drawable.green_36_conner_back)
                                            mBinding.normalStateTv.text = "已签到"
                                            mBinding.normalSignPeopleTv.text = it.signedName
                                            mBinding.normalSignTimeTv.text =
                                                it.signTimeToShow.subSequence(
                                                    0,
                                                    it.signTimeToShow.length - 3
                                                )
                                        }
                                        it.signType.equals("2") -> {
                                            mBinding.normalLay.visibility = GONE
                                            mBinding.allLeaveLay.visibility = VISIBLE
                                            if (it.leaveInfoList!!.size > 1) {
                                                mBinding.leave2Lay.visibility = VISIBLE
                                            } else {
                                                mBinding.leave2Lay.visibility = GONE
                                            }

                                            showLeaveView(it.leaveInfoList)
                                        }
                                        it.signType.equals("3") -> {
                                            mBinding.normalLay.visibility = VISIBLE
                                            mBinding.normalStateLay.visibility = VISIBLE
                                            mBinding.allLeaveLay.visibility = GONE
                                            mBinding.normalSignTimeLay.visibility = GONE
                                            mBinding.normalSignPeopleLay.visibility = GONE
                                            mBinding.normalStateView.background =
                                                getDrawable(R.drawable.yellow_36_conner_back)
                                            mBinding.normalStateTv.text = "缺勤"
                                        }
                                        else -> {
                                            mBinding.normalLay.visibility = VISIBLE
                                            mBinding.normalStateLay.visibility = VISIBLE
                                            mBinding.allLeaveLay.visibility = GONE
                                            mBinding.normalSignTimeLay.visibility = GONE
                                            mBinding.normalSignPeopleLay.visibility = GONE
                                            mBinding.normalStateView.background =
                                                getDrawable(R.drawable.yellow_36_conner_back)
                                            mBinding.normalStateTv.text = "老师未操作"
                                        }
                                    }
                                }?: kotlin.run {
                                    mBinding.normalLay.visibility = GONE
                                }
                                // The sign-out panel is refreshed for today's record even when its
                                // signType is null.
                                showSignOut(it);
                            }
                        }
                    }
                    // The three totals are turned into floats and added; for example 0 + 0 + 0 = 0
                    // picks the empty-month layout. This runs after the today block, so it hides
                    // any panel that block just showed.
                    if (signData.data!!.leave.toFloat() +
                        signData.data.checkIn.toFloat() +
                        signData.data.absenteeism.toFloat() <= 0
                    ) {
                        mBinding.collectLay.visibility = GONE
                        mBinding.allLeaveLay.visibility = GONE
                        mBinding.normalLay.visibility = GONE
                        mBinding.signRuleTipTv.visibility = GONE
                        mBinding.noNumberLay.visibility = VISIBLE
                    } else {
                        mBinding.signRuleTipTv.visibility = VISIBLE
                        mBinding.collectLay.visibility = VISIBLE
                        mBinding.noNumberLay.visibility = GONE

                        // Type "1" uses a count label and "2" a string resource; any other value
                        // leaves the label as it was before.
                        if (signData.data.attendanceType == "1") {
                            mBinding.signUnitTv.text = "已出勤（次）"
                        } else if (signData.data.attendanceType == "2") {
                            mBinding.signUnitTv.text = getString(R.string.attendance_day_number)
                        }
                        // The totals are written with string templates, so they appear exactly as
                        // the response gives them.
                        mBinding.signNumberTv.text = "${signData.data.checkIn}"
                        mBinding.leavePeopleNumberTv.text = "${signData.data.leave}"
                        mBinding.ratePeopleNumberTv.text = "${signData.data.absenteeism}"
                    }
                }, {
                    // Shows the throwable's message, and a null message is shown as the text
                    // "null".
                    ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
                }
                )
        )
    }

    /**
     * A null or empty signOutName hides the sign-out panel; otherwise the panel shows the name and
     * time of that record.
     */
    fun showSignOut(signBean: SignBean) {
        if (null == signBean.signOutName || signBean.signOutName.length <= 0) {
            mBinding.signOutLay.visibility = GONE
        } else {
            mBinding.signOutLay.visibility = VISIBLE
            mBinding.signOutPeopleTv.text = signBean.signOutName
            mBinding.signOutTimeTv.text = signBean.signOutTime
        }
    }

    /**
     * Fills the second row only when there is more than one entry and always fills the first; the
     * caller sets the second row's visibility. Each duration gets a fixed suffix after the value.
     */
    fun showLeaveView(leaveIds: ArrayList<SignLeaveBean>) {
        if (leaveIds.size > 1) {
            mBinding.leave2SignPeopleTv.text = "${leaveIds[1].relativeTitle}"
            mBinding.leave2SignTimeTv.text = "${leaveIds[1].leaveTimeToShow}天"
        }
        mBinding.leaveSignPeopleTv.text = "${leaveIds[0].relativeTitle}"
        mBinding.leaveSignTimeTv.text = "${leaveIds[0].leaveTimeToShow}天"
    }
}
