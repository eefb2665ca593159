/*
 * Lets the user edit one profile field and saves it. The intent's "startType" extra picks which
 * field: it must equal one of the listed string resources. initView shows the matching input
 * (nickname box, single-line box or 200-character box) with its length rules, and fills in the
 * current "data" value. The finish button runs inputFinish, which checks the text, and then
 * changeMineInfo, which sends a one-entry map through NetService. The activity closes on success
 * and stays open on error.
 */
package com.alderen.childparent.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.databinding.ActivityInputInfoBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.EmptyViewModel
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * EmptyViewModel is bound and observer() is empty, so the screen keeps no view-model state; all
 * work happens in the view callbacks and the network call.
 */
class InputInfoActivity : BaseVmActivity<ActivityInputInfoBinding, EmptyViewModel>() {
    /**
     * Holds the field label from the intent. Both initView and inputFinish match it against string
     * resources, so it must be set before the finish button can be used.
     */
    var startType = ""
    /**
     * Current value of the field, used only to fill in the input when the screen opens.
     */
    var data = ""

    override fun getBinding(): ActivityInputInfoBinding = ActivityInputInfoBinding.inflate(LayoutInflater.from(this))

    override fun viewModelClass() = EmptyViewModel::class.java

    /**
     * Nothing to load here; all setup reads the intent extras in initView.
     */
    override fun initData() {

    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", so a missing startType matches no branch below.
        startType = intent.getStringExtra("startType").toString()
        data = intent.getStringExtra("data").toString()

        // The field label is shown as the title, so the title text and the branch chosen below
        // always come from the same value.
        mBinding.titleTv.text = startType
        // This counter listener is added for every startType, even when the large box stays
        // hidden. The remark branch adds a second listener on the same box.
        mBinding.bigNormalEdTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For a 35-character text the counter shows "35/200". When s is null the template
                // prints "null/200".
                mBinding.bigEditNumTv.text = "${s?.length}/200"
            }
        })

        mBinding.backIma.setOnClickListener { finish() }

        // Branches compare startType with localized string resources, so the caller must pass the
        // same resource text. If nothing matches, every input stays hidden, and the finish button
        // does nothing.
        when (startType) {
            getString(R.string.nick_text) -> {
                mBinding.inputNickTipTv.visibility = View.VISIBLE
                mBinding.nickEdTv.visibility = View.VISIBLE
                // Prefill is skipped when data is empty or equals the please_edit text, so the
                // hint shows instead of that text.
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.nickEdTv.setText(data)
                }
                mBinding.nickEdTv.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Pasting 12 characters keeps the first 10 and puts the cursor at index
                        // 10. setText calls this watcher again, but with length 10 the check
                        // fails, so it does not loop.
                        if (s.length>10){
                            ToastUtil.showTextToast(getString(R.string.input_max_size_tip),Gravity.CENTER)
                            mBinding.nickEdTv.setText(s.subSequence(0,10).toString())
                            mBinding.nickEdTv.setSelection(10)
                        }
                    }
                })
            }

            getString(R.string.major_text) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                mBinding.normalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.major_text)}"
                // LengthFilter blocks input past 30 characters with no toast, unlike the
                // watcher-based limits in other branches.
                val inputFilter = InputFilter.LengthFilter(30)
                mBinding.normalEdTv.filters = arrayOf(inputFilter)
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
            }
            getString(R.string.id_card_code) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                mBinding.normalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.id_card_code)}"
                // A limit of 18 matches the exact length validateIDCard needs, so no longer text
                // can be typed.
                val inputFilter = InputFilter.LengthFilter(18)
                mBinding.normalEdTv.filters = arrayOf(inputFilter)
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
            }
            getString(R.string.job_title_text) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                mBinding.normalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.job_title_text)}"
                val inputFilter = InputFilter.LengthFilter(30)
                mBinding.normalEdTv.filters = arrayOf(inputFilter)
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
            }
            getString(R.string.mine_info) -> {
                // Only the mine_info, mine_honor and remark branches show the large box and its
                // counter.
                mBinding.bigNormalEdTv.visibility = View.VISIBLE
                mBinding.bigEditNumTv.visibility = View.VISIBLE
                mBinding.bigNormalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.mine_info)}"
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.bigNormalEdTv.setText(data)
                }
            }

            getString(R.string.mine_honor) -> {
                mBinding.bigNormalEdTv.visibility = View.VISIBLE
                mBinding.bigEditNumTv.visibility = View.VISIBLE
                mBinding.bigNormalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.mine_honor)}"
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.bigNormalEdTv.setText(data)
                }
            }

            getString(R.string.parent_name) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                // This hint is a fixed literal and not built from resources like the other hints.
                mBinding.normalEdTv.hint = "请输入真实姓名"
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
                // The new filter is appended, so filters already on the field still run. If any
                // inserted character is not a letter, digit or whitespace, returning "" throws
                // away the whole insert. Pasting "ab-c" adds nothing, while "ab c" passes, because
                // null keeps the source as it is.
                mBinding.normalEdTv.filters = mBinding.normalEdTv.filters.plus(InputFilter { source, start, end, _, _, _ -> // source：新输入的字符串   start、end：新输入字符的起止下标
                    for (i in start until end) {
                        if (!Character.isLetterOrDigit(source[i]) //字母、数字、汉字
                            && !Character.isWhitespace(source[i])//空格
                        ) {
                            return@InputFilter ""
                        }
                    }
                    null
                })
                mBinding.normalEdTv.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Names are capped at 6 characters: longer input shows a toast and is cut
                        // to its first 6 characters, with the cursor at the end.
                        if (s.length>6){
                            ToastUtil.showTextToast(getString(R.string.input_max_size_tip),Gravity.CENTER)
                            mBinding.normalEdTv.setText(s.subSequence(0,6).toString())
                            mBinding.normalEdTv.setSelection(6)
                        }
                    }
                })
            }

            getString(R.string.work_name) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                mBinding.normalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.work_name)}"
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
                // No LengthFilter is set here, so longer paste is cut back by the watcher to 30
                // characters with a toast.
                mBinding.normalEdTv.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        if (s.length>30){
                            ToastUtil.showTextToast(getString(R.string.input_max_size_tip),Gravity.CENTER)
                            mBinding.normalEdTv.setText(s.subSequence(0,30).toString())
                            mBinding.normalEdTv.setSelection(30)
                        }
                    }
                })
            }

            getString(R.string.job_title) -> {
                mBinding.normalEdTv.visibility = View.VISIBLE
                mBinding.normalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.job_title)}"
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.normalEdTv.setText(data)
                }
                mBinding.normalEdTv.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        if (s.length>30){
                            ToastUtil.showTextToast(getString(R.string.input_max_size_tip),Gravity.CENTER)
                            mBinding.normalEdTv.setText(s.subSequence(0,30).toString())
                            mBinding.normalEdTv.setSelection(30)
                        }
                    }
                })
            }

            getString(R.string.remark) -> {
                mBinding.bigNormalEdTv.visibility = View.VISIBLE
                mBinding.bigNormalEdTv.hint = "${getString(R.string.please_input)}${getString(R.string.remark)}"
                mBinding.bigEditNumTv.visibility = View.VISIBLE
                if (data.isNotEmpty()&&data != getString(R.string.please_edit)){
                    mBinding.bigNormalEdTv.setText(data)
                }
                // This watcher runs together with the counter listener added above. Both write the
                // counter, and this one also enforces the 200 limit.
                mBinding.bigNormalEdTv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        mBinding.bigEditNumTv.text = "${s.length}/200"
                        // The large box has no LengthFilter, so a 250-character paste is cut here
                        // to 200 and the counter is set to "200/200".
                        if (s.length>200){
                            ToastUtil.showTextToast(getString(R.string.input_max_size_tip),Gravity.CENTER)
                            mBinding.bigNormalEdTv.setText(s.subSequence(0,200).toString())
                            mBinding.bigNormalEdTv.setSelection(200)
                            mBinding.bigEditNumTv.text = "200/200"
                        }
                    }
                })
            }
        }

        // The label is read at click time, so the branch taken in inputFinish matches the input
        // set up above.
        mBinding.finishTv.setOnClickListener { inputFinish(startType) }
    }

    /**
     * Branches match the startType field. Each branch trims the text from the input its initView
     * branch showed, and returns without a request when the text is blank.
     */
    private fun inputFinish(type: String) {
        when (startType) {
            getString(R.string.nick_text) -> {
                mBinding.inputNickTipTv.visibility = View.VISIBLE
                mBinding.nickEdTv.visibility = View.VISIBLE
                // Text made only of spaces counts as empty, so it shows the please-input toast and
                // is never sent.
                if (mBinding.nickEdTv.text.toString().trim().isEmpty()) {
                    ToastUtil.showTextToast(getString(R.string.please_input) + getString(R.string.nick_text), null)
                    return
                }
                // The trimmed text is sent under the server key for this field, and the activity
                // closes only when that request succeeds.
                changeMineInfo("nickName", mBinding.nickEdTv.text.toString().trim())
            }

            getString(R.string.major_text) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    ToastUtil.showTextToast(getString(R.string.please_input)+getString(R.string.major_text), null)
                    return
                }
                changeMineInfo("major", mBinding.normalEdTv.text.toString().trim())
            }
            getString(R.string.id_card_code) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    ToastUtil.showTextToast(getString(R.string.please_input)+getString(R.string.id_card_code), null)
                    return
                }
                // Non-blank text must also pass the pattern and checksum in validateIDCard, or
                // only a toast is shown and nothing is sent.
                if (validateIDCard(mBinding.normalEdTv.text.toString().trim())) {
                    changeMineInfo("idCard", mBinding.normalEdTv.text.toString().trim())
                }else{
                    ToastUtil.showTextToast(getString(R.string.please_input) + "正确的" + getString(R.string.id_card_code), null)
                }
            }
            getString(R.string.job_title_text) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    ToastUtil.showTextToast(getString(R.string.please_input)+getString(R.string.job_title_text), null)
                    return
                }
                changeMineInfo("professionalTitle", mBinding.normalEdTv.text.toString().trim())
            }
            getString(R.string.mine_info) -> {
                if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()){
                    ToastUtil.showTextToast(getString(R.string.please_input)+getString(R.string.mine_info), null)
                    return
                }
                changeMineInfo("desc", mBinding.bigNormalEdTv.text.toString().trim())
            }

            getString(R.string.mine_honor) -> {
                if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()){
                    ToastUtil.showTextToast(getString(R.string.please_input)+getString(R.string.mine_honor), null)
                    return
                }
                changeMineInfo("honor", mBinding.bigNormalEdTv.text.toString().trim())
            }

            // This branch and the three that follow return on blank input with no toast, unlike
            // the branches above.
            getString(R.string.parent_name) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    return
                }
                changeMineInfo("relativeName", mBinding.normalEdTv.text.toString().trim())
            }

            getString(R.string.work_name) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    return
                }
                changeMineInfo("workCompany", mBinding.normalEdTv.text.toString().trim())
            }

            getString(R.string.job_title) -> {
                if (mBinding.normalEdTv.text.toString().trim().isEmpty()){
                    return
                }
                changeMineInfo("post", mBinding.normalEdTv.text.toString().trim())
            }

            getString(R.string.remark) -> {
                if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()){
                    return
                }
                changeMineInfo("remark", mBinding.bigNormalEdTv.text.toString().trim())
            }
        }
    }

    /**
     * 根据<身份证号码编码规则>验证身份证号
     */
    fun validateIDCard(idCard: String): Boolean {
        // Needs exactly 18 characters: first a digit 1 to 9, a last character that is a digit or X
        // or x, and fixed digit groups between. Anything else fails before the checksum runs.
        val idCardPatter =
            "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
        val matcher: Matcher = Pattern.compile(idCardPatter).matcher(idCard)
        if (!matcher.matches()) {
            return false
        }
        // One weight for each of the first 17 characters, in the same order as the loop below.
        val weight = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // The remainder of the weighted sum mod 11 picks one of these 11 characters as the
        // expected last character.
        val validate = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        var sum = 0
        // The pattern has already made indexes 0 to 16 digits, so getNumericValue gives 0 to 9
        // here.
        for (i in 0..16) {
            sum += Character.getNumericValue(idCard[i]) * weight[i]
        }
        // For a sum of 200, 200 % 11 is 2, so validate[2], which is 'X', is expected. The
        // remainder is always between 0 and 10, a valid index.
        val modulus = sum % 11
        // The last character is made upper case first, so a final 'x' and 'X' both match the 'X'
        // entry.
        val lastVal = Character.toUpperCase(idCard[17])
        val last = validate[modulus]
        return lastVal == last
    }

    /**
     * Each call sends a map with just one key, so only the edited field goes to fixMineInfo.
     */
    private fun changeMineInfo(param: String, data: String) {
        val params = HashMap<String, String>()
        params[param] = data
        // The request runs on the IO scheduler and the result comes back on the main thread, where
        // finish() and the toast must run. It is added to mCompositeDisposable with the base
        // activity's other subscriptions.
        mCompositeDisposable.add(NetService.net.fixMineInfo(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            },{
                // On failure the activity stays open with the typed text, so the user can tap
                // finish again.
                ToastUtil.showTextToast("更新异常，请重试", null)
            }))
    }

    /**
     * Nothing to observe: EmptyViewModel exposes no data here, and the result is handled in the
     * subscribe callbacks.
     */
    override fun observer() {

    }
}
