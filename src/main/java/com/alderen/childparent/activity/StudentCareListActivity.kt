/*
 * Shows a month's class care ranking and highlights the signed-in family's child. On start it
 * takes the current month as "yyyy-MM", shows the range from day 01 to that month's last day, and
 * loads data. Picking another month in a year/month picker repeats the same three steps. getData
 * fills the list and scans it for the item whose accountId matches childId in the stored default
 * school data, then fills the header with that child's name, rank, avatar and score. Each request
 * is added to mCompositeDisposable.
 */
package com.alderen.childparent.activity

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyStudentCareAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.databinding.ActivityStudentCareListBinding
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.ArrayList
import java.util.Date

/**
 * @Description:    班级护学列表
 */
class StudentCareListActivity : BaseActivity<ActivityStudentCareListBinding>() {

    /**
     * The selected month as "yyyy-MM". It is set on start and on each picker choice, and passed to
     * getData.
     */
    var time = ""

    /**
     * Parsed once, when the activity is constructed, from JSON saved under
     * default_school_data_key. The result may be null, so later reads use ?.
     */
    val defaultData =
        Gson().fromJson(
            SPUtils.getInstance().getString("default_school_data_key"),
            DefaultSchoolRes::class.java
        )

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        with(window) {
            statusBarColor = getColor(R.color.transparent)
            // A transparent color together with the translucent flag lets the layout draw behind
            // the status bar.
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
        time = SimpleDateFormat("yyyy-MM").format(Date())
        // Splitting "yyyy-MM" gives [year, month]. toInt reads a leading zero, so "02" becomes 2.
        val timeSplit = time.split("-")
        // The end day comes from YearMonth.lengthOfMonth. For example, February in a leap year
        // gives 29, so the label ends in ".02.29". Months with 30 days end in ".30".
        mBinding.selectTimeTv.text =
            "${timeSplit[0]}.${timeSplit[1]}.01 - ${timeSplit[0]}.${timeSplit[1]}.${
                YearMonth.of(
                    timeSplit[0].toInt(), timeSplit[1].toInt()
                ).lengthOfMonth()
            }"
        getData(time)
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its rows by itself.
        mBinding.studentCareRey.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //选择时间
        mBinding.selectTimeLay.setOnClickListener {
            // The picker returns a full Date. Only its year and month are kept, so the range
            // always starts on day 01.
            val pvBuilder = TimePickerBuilder(mBinding.studentCareRey.context) { date, v ->
                time = SimpleDateFormat("yyyy-MM").format(date)//时间拼接
                val content = time.split("-")
                mBinding.selectTimeTv.text =
                    "${content[0]}.${content[1]}.01 - ${content[0]}.${content[1]}.${
                        YearMonth.of(
                            content[0].toInt(), content[1].toInt()
                        ).lengthOfMonth()
                    }"
                getData(time)
            }.setType(booleanArrayOf(true, true, false, false, false, false))//只显示年月
                .setItemVisibleCount(5).setLineSpacingMultiplier(2.0F)
                .isAlphaGradient(true)
            val pv = pvBuilder.build()
            pv.show()
        }
    }

    /**
     * Loads the ranking for a "yyyy-MM" month. Results are handled on the main thread because they
     * update views.
     */
    private fun getData(time: String) {
        mCompositeDisposable.add(
            NetService.net.getCareListData(time).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The header block is shown only for a non-empty list. INVISIBLE keeps the
                    // space it takes up, and the list gets an empty adapter.
                    if (it.data != null && it.data!!.size > 0) {
                        mBinding.mineCareLay.visibility = View.VISIBLE
                        mBinding.studentCareRey.adapter = ReyStudentCareAdapter(it.data)
                    } else {
                        mBinding.mineCareLay.visibility = View.INVISIBLE
                        mBinding.studentCareRey.adapter = ReyStudentCareAdapter(ArrayList())
                    }
                    // Every item is checked. If several match, the last one fills the header. If
                    // none match, the header keeps the values from an earlier load.
                    it.data?.forEach { item ->
                        if (defaultData?.childId == item.accountId.toString()) {
                            mBinding.mineChildNameTv.text = item.accountName//姓名
                            mBinding.mineChildEnglishNameTv.text = item.englishName//英文名
                            mBinding.mineRankingTv.text = item.ranking.toString()//排名
                            GlideUtil.loadCircleIma(mBinding.mineHeadIma,
                                OSSManager.presignPublicObjectURL(item.url.toString()))//头像
                            mBinding.gradeTv.text = item.score.toString()//得分
                            // Ranks 1 to 3 hide the number and show a medal image. Any other rank
                            // shows the number and hides the image.
                            when (item.ranking) {
                                1 -> {
                                    mBinding.mineRankingTv.visibility = View.GONE
                                    mBinding.gradeIma.visibility = View.VISIBLE
                                    mBinding.gradeIma.setImageDrawable(getDrawable(R.mipmap.student_care_first))
                                }
                                2 -> {
                                    mBinding.mineRankingTv.visibility = View.GONE
                                    mBinding.gradeIma.visibility = View.VISIBLE
                                    mBinding.gradeIma.setImageDrawable(getDrawable(R.mipmap.student_care_second))
                                }
                                3 -> {
                                    mBinding.mineRankingTv.visibility = View.GONE
                                    mBinding.gradeIma.visibility = View.VISIBLE
                                    mBinding.gradeIma.setImageDrawable(getDrawable(R.mipmap.student_care_third))
                                }
                                else -> {
                                    mBinding.mineRankingTv.visibility = View.VISIBLE
                                    mBinding.gradeIma.visibility = View.GONE
                                }
                            }
                        }
                    }
                }, {
                    // On failure the error is logged, and the list and header are cleared the same
                    // way as for empty data.
                    Logger.w("$it ")
                    mBinding.mineCareLay.visibility = View.INVISIBLE
                    mBinding.studentCareRey.adapter = ReyStudentCareAdapter(ArrayList())
                })
        )
    }

    override fun getBinding(): ActivityStudentCareListBinding {
        return ActivityStudentCareListBinding.inflate(LayoutInflater.from(this))
    }
}
