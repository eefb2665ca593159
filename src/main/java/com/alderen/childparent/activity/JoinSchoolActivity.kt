/*
 * Shows a child's details for review before a join-class request is sent, then submits it.
 * initView reads child JSON, school JSON and an invitation code from intent extras, parses both
 * JSON strings with Gson and fills the labels. The relation label comes from "contactTitle_key" in
 * SPUtils, read as a 1-based index into Constans.relationData. The next button calls applyJoin,
 * which posts a ReqJoinClass. On success MainActivity is opened and this screen finishes; a
 * NetException with code 502 shows a ConfirmDialog that leads to the same place, and any other
 * NetException shows its message as a toast.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.databinding.ActivityJoinSchoolBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.bean.ReqJoinClass
import com.alderen.childteacher.bean.SchoolInfoBean
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class JoinSchoolActivity : BaseActivity<ActivityJoinSchoolBinding>() {
    var schoolInfoBean: SchoolInfoBean? = null
    private var mineInfoBean: DefaultSchoolRes? = null

    private var child_data = ""
    private var school_data = ""
    private var invitation_code = ""
    private val gson = Gson()
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        // A missing extra becomes the text "null", which Gson parses to a null object.
        child_data = intent.getStringExtra("child_data").toString()
        school_data = intent.getStringExtra("school_data").toString()
        invitation_code = intent.getStringExtra("invitation_code").toString()

        mineInfoBean = gson.fromJson(child_data, DefaultSchoolRes::class.java)
        schoolInfoBean = gson.fromJson(school_data, SchoolInfoBean::class.java)

        // When a bean is null, the safe calls pass null and the label shows empty.
        mBinding.joinSchoolNickTv.text = mineInfoBean?.englishName
        mBinding.joinSchoolNameTv.text = mineInfoBean?.childName
        mBinding.joinSchoolSexTv.text = mineInfoBean?.getSexToString()
        // Both parts are joined with "-", so grade "G1" and class "A" give "G1-A"; null beans give
        // "null-null".
        mBinding.joinSchoolPhoneTv.text = schoolInfoBean?.gradeName + "-" + schoolInfoBean?.className
        mBinding.joinSchoolBirthdayTv.text = mineInfoBean?.birthday


        mBinding.backIma.setOnClickListener {
            finish()
        }
        // The stored value is 1-based, so "2" selects titles[1]. A missing or non-numeric value,
        // or one out of range, throws. The catch then keeps the layout's default text.
        try {
            var titles = Constans.relationData
            var p: Int = Integer.parseInt(SPUtils.getInstance().getString("contactTitle_key"))
            mBinding.joinSchoolBishopTv.text = titles[p - 1].name
        } catch (e: Exception) {

        }

        mBinding.nextBt.setOnClickListener {
            applyJoin()
        }

    }

    /**
     * Maps a Chinese relation title to its numeric code string, for example "妈妈" to "2" and "爸爸"
     * to "1"; any title not listed gives "".
     */
    private fun titleStringToEnum(title: String): String {

        return when (title) {
            "亲友" -> "21"
            "伯母" -> "8"
            "伯父" -> "7"
            "其他" -> "22"
            "叔叔" -> "9"
            "哥哥" -> "15"
            "外公" -> "5"
            "外婆" -> "6"
            "奶奶" -> "4"
            "妈妈" -> "2"
            "姐夫" -> "18"
            "姐姐" -> "17"
            "姑姑" -> "12"
            "姨夫" -> "19"
            "姨妈" -> "20"
            "婶婶" -> "10"
            "姑父" -> "11"
            "嫂嫂" -> "16"
            "爷爷" -> "3"
            "爸爸" -> "1"
            "舅妈" -> "14"
            "舅舅" -> "13"
            else -> ""
        }

    }

    /**
     * Builds a one-column picker over list and reports the chosen index to lis.
     */
    private fun showSingle(list: ArrayList<String>, lis: OnOptionsSelectListener) {
        val pvOptions = OptionsPickerBuilder(this, lis)
            .setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6)) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    override fun getBinding(): ActivityJoinSchoolBinding {
        return ActivityJoinSchoolBinding.inflate(LayoutInflater.from(this))
    }


    private fun applyJoin() {
        // The arguments are, in order, the invitation code, child id, "RelativeId", child name, ID
        // card and the raw "contactTitle_key" string; a null mineInfoBean turns the child fields
        // into "null".
        var rjc = ReqJoinClass(
            invitation_code, mineInfoBean?.childId.toString(),
            SPUtils.getInstance().getString("RelativeId"),
            mineInfoBean?.childName.toString(),
            mineInfoBean?.idCard.toString(),
            SPUtils.getInstance().getString("contactTitle_key")
        )
        var observable = NetService.getNet().applyJoinClass(rjc)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        mCompositeDisposable.add(
            observable.subscribe(
                Consumer {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                },
                Consumer { e ->
                    if (e is NetException) {
                        // Code 502 is treated as an application already made by a family member.
                        // The server's message is placed inside the tip text.
                        if (e.code == 502) {
                            val dailog = ConfirmDialog(this)
                            dailog.setTitle("温馨提示")

                            var s = "您的家人已提交了宝贝的入学申请，请勿重复提交。您可通过“" + e.message + "”的邀请加入宝贝的班级"
                            val builder = SpannableStringBuilder(s)
                            // The colour span covers characters 28 to 33 of s.
                            builder.setSpan(
                                ForegroundColorSpan(getColor(R.color.CEFB507)),
                                28,
                                33,
                                33
                            )
                            dailog.setTip(builder.toString())
                            // Confirming leads to MainActivity just like a successful request, so
                            // the user still leaves this screen.
                            dailog.setSuccess {
                                startActivity(Intent(this, MainActivity::class.java))
                                finish()
                            }
                            dailog.show()
                        } else {
                            // Any other NetException code shows its message as a toast, and the
                            // user stays on this screen.
                            ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
                        }
                    }
                }
            )
        )

    }

}
