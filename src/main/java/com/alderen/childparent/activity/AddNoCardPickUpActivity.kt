/*
 * Provides a form screen that adds or edits a pick-up person for a child who has no card, then
 * sends it to the server. The intent's "data" extra supplies the child's default school info, and
 * an optional "pick_data" extra supplies an existing record. Whether that record is present
 * decides both how the fields are prefilled and which request submit sends. Picker dialogs fill
 * the date, sex and relation fields, and checkInputDate gates submission. Each request is added to
 * mCompositeDisposable; the screen finishes on success or toasts the error message on failure.
 */
package com.alderen.childparent.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.LeaveTimePickerBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.AddPickUpReq
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.PickUpInfoResBean
import com.alderen.childparent.databinding.ActivityAddNoCardPickUpBinding
import com.alderen.childparent.dialog.BottomReySelectDialog
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

class AddNoCardPickUpActivity : BaseActivity<ActivityAddNoCardPickUpBinding>() {
    val gson = Gson()
    var defaultSchoolRes: DefaultSchoolRes? = null
    /**
     * Null means add mode. Non-null means edit mode, and the record supplies the pickup id, child
     * name and relativeTitle for fixPickUp.
     */
    var noCardPickInfoBean: PickUpInfoResBean? = null
    /**
     * The position in this list defines the sex code that is sent: the first entry gives "1" and
     * the second gives "2".
     */
    val sexList = arrayListOf("男", "女")
    override fun initView() {
        // addPickUp dereferences this with !!, so add mode needs a parseable "data" extra.
        defaultSchoolRes = gson.fromJson(intent.getStringExtra("data"), DefaultSchoolRes::class.java)
        // With no "pick_data" extra, Gson parses the null to null. That puts the screen in add
        // mode; otherwise it edits the given record.
        noCardPickInfoBean = gson.fromJson(intent.getStringExtra("pick_data")
            ?.toString(), PickUpInfoResBean::class.java)

        // 更改状态栏的字体颜色，为黑色
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // A white status bar goes with the light-status-bar flag set above, so the status bar
        // icons are drawn dark and stay visible.
        window.statusBarColor = getColor(R.color.white)


        mBinding.backIma.setOnClickListener {
            finish()
        }

        // Add mode shows only the child from defaultSchoolRes and leaves the other fields at their
        // layout placeholders. Edit mode copies every stored value in and greys the picker fields
        // to mark them as filled.
        if (noCardPickInfoBean == null){
            GlideUtil.loadCircleIma(mBinding.headIma,
                OSSManager.presignPublicObjectURL(defaultSchoolRes?.avatarUrl.toString()))
            mBinding.childNameTv.text = defaultSchoolRes?.childName
            mBinding.childClassTv.text = defaultSchoolRes?.className
        }else{
            GlideUtil.loadCircleIma(mBinding.headIma, OSSManager.presignPublicObjectURL(noCardPickInfoBean!!.avatarUrl.toString()))
            mBinding.childNameTv.text = noCardPickInfoBean!!.childName
            mBinding.childClassTv.text = noCardPickInfoBean!!.className
            mBinding.pickUpTimeTv.text = noCardPickInfoBean!!.pickUpTime
            mBinding.pickUpTimeTv.setTextColor(getColor(R.color.C777777))
            mBinding.peopleEdTv.setText(noCardPickInfoBean!!.pickupName)
            mBinding.sexTv.text = noCardPickInfoBean!!.sexToShow
            mBinding.sexTv.setTextColor(getColor(R.color.C777777))
            mBinding.phoneEdTv.setText(noCardPickInfoBean!!.pickupPhoneNumber)
            mBinding.idcardEdTv.setText(noCardPickInfoBean!!.idCard)
            mBinding.relationTv.text = noCardPickInfoBean!!.pickTitleToShow
            mBinding.relationTv.setTextColor(getColor(R.color.C777777))
        }

        mBinding.pickUpTimeLy.setOnClickListener {
            val pvTime = LeaveTimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    Logger.d("data = $date")
                    // Only the date part survives here. Submission later appends " 00:00:00" to
                    // this string to build the pick-up time.
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    val dateStr = formatter.format(date)
                    mBinding.pickUpTimeTv.text = dateStr
                    mBinding.pickUpTimeTv.setTextColor(getColor(R.color.C777777))
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build()
            pvTime.show()
        }

        mBinding.sexLay.setOnClickListener {
            showSingle(sexList,object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    // options1 is the wheel index and is used directly on sexList, so the list
                    // passed to showSingle must be this same list.
                    mBinding.sexTv.text = sexList[options1]
                    mBinding.sexTv.setTextColor(getColor(R.color.C777777))
                }
            })
        }

        // The dialog lists Constans.relationData. The chosen name is later looked up in
        // Constans.childTitleData when the request is built.
        mBinding.relationLay.setOnClickListener {
            BottomReySelectDialog(
                this,
                Constans.relationData,
                true
            ).apply {
                setFinishLis { it ->
                    for (bean in it){
                        // Every selected bean overwrites the text, so if several are selected, the
                        // last one in the list is shown.
                        if (bean.selectStatus){
                            mBinding.relationTv.text = bean.name
                            mBinding.relationTv.setTextColor(getColor(R.color.C777777))
                        }
                    }
                }
            }.show()
        }
        // Validation runs first. Then the mode fixed in initView decides between an update and a
        // create.
        mBinding.submitBt.setOnClickListener {
            if (checkInputDate()){
                if (noCardPickInfoBean == null){
                    addPickUp()
                }else{
                    fixPickUp()
                }
            }
        }

    }

    /**
     * Sends an update for the loaded record. The id, child name and relativeTitle come from the
     * original record; all other values come from the current form.
     */
    private fun fixPickUp() {

        // Codes are 1-based list positions, so relation text at index 2 of childTitleData sends
        // "3". Text not found in its list gives indexOf −1, so "0" is sent.
        mCompositeDisposable.add(
            NetService.getNet().fixPickUp(AddPickUpReq(noCardPickInfoBean!!.pickupId,
                noCardPickInfoBean!!.childName, noCardPickInfoBean!!.relativeTitle,
                (Constans.childTitleData.indexOf(mBinding.relationTv.text.toString()) + 1).toString(),
                mBinding.peopleEdTv.text.toString(),
                (sexList.indexOf(mBinding.sexTv.text.toString()) + 1).toString(),
                mBinding.phoneEdTv.text.toString(),
                mBinding.idcardEdTv.text.toString(),
                mBinding.pickUpTimeTv.text.toString() + " 00:00:00"
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, {
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }

    /**
     * Creates a new record with a null pickup id, taking the child name and contact title from
     * defaultSchoolRes.
     */
    private fun addPickUp() {
        mCompositeDisposable.add(
            NetService.getNet().addPickUp(AddPickUpReq(null, defaultSchoolRes!!.childName.toString(),defaultSchoolRes!!.contactTitle,
                (Constans.childTitleData.indexOf(mBinding.relationTv.text.toString()) + 1).toString(),
                mBinding.peopleEdTv.text.toString(),
                (sexList.indexOf(mBinding.sexTv.text.toString()) + 1).toString(),
                mBinding.phoneEdTv.text.toString(),
                mBinding.idcardEdTv.text.toString(),
                mBinding.pickUpTimeTv.text.toString() + " 00:00:00"
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, {
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }

    /**
     * Shows a one-column wheel over mList. The listener receives the chosen index in options1.
     */
    private fun showSingle(mList: ArrayList<String>,lis: OnOptionsSelectListener) {
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,lis)
            .setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build()
        pvOptions.setPicker(mList)
        pvOptions.show()
    }


    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. The
     * order is blank fields or pickers still showing the placeholder text, then the ID number,
     * then the phone number.
     */
    private fun checkInputDate(): Boolean{
        if (mBinding.pickUpTimeTv.text == "请选择"
            || mBinding.peopleEdTv.text.isEmpty()
            || mBinding.sexTv.text == "请选择"
            || mBinding.phoneEdTv.text.isEmpty()
            || mBinding.idcardEdTv.text.isEmpty()
            || mBinding.relationTv.text == "请选择"
        ){
            ToastUtil.showImaToast(
                "请填写全部接送信息",
                Gravity.CENTER
            )
            return false
        }else if (!validateIDCard(mBinding.idcardEdTv.text.toString())){
            ToastUtil.showTextToast(
                "请输入正确的身份证号",
                Gravity.CENTER
            )
            return false
        }else if (!checkPhoneNumber(mBinding.phoneEdTv.text.toString())){
            ToastUtil.showTextToast(
                "请输入正确的手机号",
                Gravity.CENTER
            )
            return false
        }else{
            return true
        }

    }

    private fun checkPhoneNumber(phone: String): Boolean {
        // 11位手机号：以1开头，第二位为3到9
        val regex = "^[1][3-9][0-9]{9}$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(phone)
        // matches() requires the whole string to fit the pattern, so surrounding spaces or a
        // country prefix fail.
        return m.matches()
    }


    /**
     * 验证身份证号是否合法
     *
     * @param idCard 身份证号
     * @return true：合法；false：不合法
     */
    private fun validateIDCard(idCard: String): Boolean {
        // 身份证号的基本格式为：前六位是地址码，接下来八位是出生日期，再接下来三位是顺序码，最后一位是校验码。
        val regex = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(idCard)
        // Passing the regex fixes the length at 18 with 17 leading digits. This lets the checksum
        // below index positions 0..17 and read a digit value 0..9 from each of the first 17.
        if (!matcher.matches()) {
            return false
        }
        // 最后一位是校验码
        val factor = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val verify = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        var sum = 0
        // Each of the first 17 digits is multiplied by its weight in factor and summed. Then sum %
        // 11 picks the expected check character from verify: for example, a sum of 100 gives 100 %
        // 11 = 1, so '0' is expected.
        for (i in 0..16) {
            sum += Character.getNumericValue(idCard[i]) * factor[i]
        }
        val last: Char = idCard[17]
        val verifyCode: Char = verify[sum % 11]
        // Uppercasing the last character lets a lowercase 'x' match the 'X' entry in verify.
        return verifyCode == Character.toUpperCase(last)
    }

    /**
     * Inflates the screen's layout binding with no parent view.
     */
    override fun getBinding(): ActivityAddNoCardPickUpBinding = ActivityAddNoCardPickUpBinding.inflate(LayoutInflater.from(this))
}
