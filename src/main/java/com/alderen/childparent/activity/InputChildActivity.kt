/*
 * Shows one text field for editing a single child-profile item, chosen by the "startTitle" extra,
 * and sends the result back over EventBus. initView compares that title with string resources to
 * reveal one of three fields: the short nickEdTv, the single-line normalEdTv or the multi-line
 * bigNormalEdTv. It then prefills that field from the "data" extra and attaches per-item filters
 * and length caps. finishInput repeats the same title comparison to read the matching field,
 * ignores blank input, checks ID numbers with validateIDCard, posts a Pair of title and trimmed
 * text, and closes the screen. The two extras are read once in initView and kept in fields that
 * both methods share.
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
import com.alderen.childparent.databinding.ActivityInputChildBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.EmptyViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class InputChildActivity : BaseVmActivity<ActivityInputChildBinding, EmptyViewModel>() {
    /**
     * No view model logic is used on this screen; EmptyViewModel only satisfies the base class's
     * type parameter.
     */
    override fun viewModelClass() = EmptyViewModel::class.java

    /**
     * Both are set from intent extras in initView. startTitle picks which field and rules apply in
     * both initView and finishInput, and data is the current value to prefill. A missing extra
     * becomes the text "null" through toString, not an empty string.
     */
    var startTitle: String = ""
    var data: String = ""
    override fun initView() {
        // 状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        startTitle = intent.getStringExtra("startTitle").toString()
        data = intent.getStringExtra("data").toString()
        mBinding.titleTv.text = startTitle
        mBinding.backIma.setOnClickListener {
            finish()
        }

        // This counter watcher is attached to the multi-line field for every item, but the counter
        // view is only made visible for the allergy and health-remark items; for example, 37
        // characters shows "37/200".
        mBinding.bigNormalEdTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.bigEditNumTv.text = "${s?.length}/200"
            }

        })

        // Each branch matches the title against a string resource. If none matches, no input field
        // is made visible and the finish button does nothing, because finishInput has no matching
        // branch either.
        if (startTitle == getString(R.string.name_text)) {
            mBinding.inputNickTipTv.text = "不超过6个字"
            mBinding.inputNickTipTv.visibility = View.VISIBLE
            mBinding.nickEdTv.visibility = View.VISIBLE
            mBinding.nickEdTv.hint = "请输入宝贝真实姓名"
            // The stored value is skipped when it equals the please_edit placeholder text. In this
            // branch, prefill happens before the filter and watcher below are attached.
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.nickEdTv.setText(data)
            }

            // 使用自定义InputFilter，同时允许中文、英文和数字
            mBinding.nickEdTv.filters += InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    // Character.isLetterOrDigit counts Chinese characters as letters, so Chinese,
                    // Latin letters, digits and whitespace pass. One rejected character drops the
                    // whole inserted chunk, so pasting "Tom!" inserts nothing. This filter is
                    // appended to any existing filters rather than replacing them.
                    if (!Character.isLetterOrDigit(source[i]) && !Character.isWhitespace(source[i])) {
                        // 如果输入的字符不是数字或字母，则返回空字符串（表示拒绝输入）
                        return@InputFilter ""
                    }
                }
                // 返回null表示接受输入
                null
            }
            mBinding.nickEdTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Text over the limit is cut back to its first 6 characters and the cursor is
                    // moved to the end. The setText call re-enters this method with length 6, so
                    // it stops after one pass; pasting 8 characters into an empty field keeps the
                    // first 6.
                    if (s.length > 6) {
                        ToastUtil.showTextToast(getString(R.string.input_max_size_tip), Gravity.CENTER)
                        mBinding.nickEdTv.setText(s.subSequence(0, 6).toString())
                        mBinding.nickEdTv.setSelection(6)
                    }
                }
            })
        } else if (startTitle == getString(R.string.english_name)) {
            mBinding.inputNickTipTv.text = "不超过20个字"
            mBinding.inputNickTipTv.visibility = View.VISIBLE
            mBinding.nickEdTv.visibility = View.VISIBLE
            mBinding.nickEdTv.hint = "请输入宝贝的英文名字"

            // 使用正则表达式过滤输入，只允许输入大写字母、小写字母
            val pattern = Pattern.compile("[a-zA-Z]+")
            // The whole inserted chunk must consist only of ASCII letters, and an empty source, as
            // on deletion, is returned unchanged. Typing checks one letter at a time, while a
            // paste such as "Ann Lee" is rejected whole because of the space.
            val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                val matcher = pattern.matcher(source)
                if (source != "" && !matcher.matches()) {
                    ToastUtil.showTextToast("仅支持大、小写字母", Gravity.CENTER)
                    ""
                } else {
                    source
                }
            }

            // 将InputFilter设置给EditText
            mBinding.nickEdTv.filters = arrayOf(inputFilter)
            // The filter array assigned above replaced any filters already on nickEdTv. This
            // watcher applies the same cut-back and toast as the Chinese-name branch, with a limit
            // of 20.
            mBinding.nickEdTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length > 20) {
                        ToastUtil.showTextToast(getString(R.string.input_max_size_tip), Gravity.CENTER)
                        mBinding.nickEdTv.setText(s.subSequence(0, 20).toString())
                        mBinding.nickEdTv.setSelection(20)
                    }
                }
            })
            // Here prefill runs after the filter and watcher are attached, so setText passes the
            // stored value through both.
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.nickEdTv.setText(data)
            }
        } else if (startTitle == getString(R.string.now_adress_text)) {
            // The address item uses the single-line field, capped at 30 characters with the same
            // truncate-and-toast handling.
            mBinding.normalEdTv.visibility = View.VISIBLE
            mBinding.normalEdTv.hint = "请输入宝贝的现住址"
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.normalEdTv.setText(data)
            }
            mBinding.normalEdTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length > 30) {
                        ToastUtil.showTextToast(getString(R.string.input_max_size_tip), Gravity.CENTER)
                        mBinding.normalEdTv.setText(s.subSequence(0, 30).toString())
                        mBinding.normalEdTv.setSelection(30)
                    }
                }
            })
        } else if (startTitle == getString(R.string.child_id_card)) {
            // ID numbers share normalEdTv with the address item.
            mBinding.normalEdTv.visibility = View.VISIBLE
            val maxLength = 18 // 设置最大长度为18
            val lengthFilter = InputFilter.LengthFilter(maxLength)
            val inputFilter = arrayOf(lengthFilter)
            // setFilters replaces the filter list, so the only limit here is 18 characters;
            // LengthFilter drops extra input silently, with no toast. Format and check character
            // are tested later in validateIDCard.
            mBinding.normalEdTv.setFilters(inputFilter)
            mBinding.normalEdTv.hint = "请输入宝贝的身份证号"
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.normalEdTv.setText(data)
            }
        } else if (startTitle == getString(R.string.allergy_food)) {
            // Food allergy, drug allergy and health remark all use the multi-line field with the
            // shared counter; the two allergy items also truncate at 200 characters with a toast.
            mBinding.bigEditNumTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.hint = "请输入宝贝的过敏食物，没有则填“无”"
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.bigNormalEdTv.setText(data)
            }
            mBinding.bigNormalEdTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length > 200) {
                        ToastUtil.showTextToast(getString(R.string.input_max_size_tip), Gravity.CENTER)
                        mBinding.bigNormalEdTv.setText(s.subSequence(0, 200).toString())
                        mBinding.bigNormalEdTv.setSelection(200)
                    }
                }
            })
        } else if (startTitle == getString(R.string.allergy_drug)) {
            mBinding.bigEditNumTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.hint = "请输入宝贝的过敏药物，没有则填“无”"
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.bigNormalEdTv.setText(data)
            }
            mBinding.bigNormalEdTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.length > 200) {
                        ToastUtil.showTextToast(getString(R.string.input_max_size_tip), Gravity.CENTER)
                        mBinding.bigNormalEdTv.setText(s.subSequence(0, 200).toString())
                        mBinding.bigNormalEdTv.setSelection(200)
                    }
                }
            })
        } else if (startTitle == getString(R.string.health_remark)) {
            // No truncating watcher is added for the health remark, so only the counter shows the
            // length.
            mBinding.bigEditNumTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.visibility = View.VISIBLE
            mBinding.bigNormalEdTv.hint = "请输入宝贝的健康备注"
            if (data.isNotEmpty() && data != getString(R.string.please_edit)) {
                mBinding.bigNormalEdTv.setText(data)
            }
        }
        // 完成
        mBinding.finishTv.setOnClickListener {
            finishInput()
        }


    }

    /**
     * No data loading or observing is needed, because the screen works only from its intent
     * extras.
     */
    override fun initData() {
    }

    override fun getBinding() = ActivityInputChildBinding.inflate(LayoutInflater.from(this))

    override fun observer() {
    }

    /**
     * Each branch reads the same field that initView revealed for the title. Blank or
     * whitespace-only input returns with no feedback and leaves the screen open. Subscribers
     * receive Pair(startTitle, trimmed text) on the default EventBus and can tell which item
     * changed from the first element.
     */
    private fun finishInput() {
        if (startTitle == getString(R.string.name_text)) {
            if (mBinding.nickEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.nickEdTv.text.toString().trim()))

            finish()
        } else if (startTitle == getString(R.string.english_name)) {
            if (mBinding.nickEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.nickEdTv.text.toString().trim()))

            finish()
        } else if (startTitle == getString(R.string.now_adress_text)) {
            if (mBinding.normalEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.normalEdTv.text.toString().trim()))

            finish()
        } else if (startTitle == getString(R.string.child_id_card)) {
            if (mBinding.normalEdTv.text.toString().trim().isEmpty()) {
                return
            }
            // Only an ID that passes is posted. Otherwise a toast asks for a correct ID number and
            // the screen stays open.
            var isValid = validateIDCard(mBinding.normalEdTv.text.toString().trim())
            if (isValid) {
                EventBus.getDefault().post(Pair(startTitle,mBinding.normalEdTv.text.toString().trim()))

                finish()
            } else {
                ToastUtil.showTextToast(
                    getString(R.string.please_input) +  "正确的"+getString(R.string.id_card_code), null
                )
            }
        } else if (startTitle == getString(R.string.allergy_food)) {
            if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.bigNormalEdTv.text.toString().trim()))

            finish()
        } else if (startTitle == getString(R.string.allergy_drug)) {
            if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.bigNormalEdTv.text.toString().trim()))

            finish()
        } else if (startTitle == getString(R.string.health_remark)) {
            if (mBinding.bigNormalEdTv.text.toString().trim().isEmpty()) {
                return
            }
            EventBus.getDefault().post(Pair(startTitle,mBinding.bigNormalEdTv.text.toString().trim() ))

            finish()
        }
    }
    /**
     * Checks in two stages: the regex fixes the length at 18 and the shape of each part, then the
     * 18th character is compared with a check character computed from the first 17.
     */
    fun validateIDCard(idCard: String): Boolean {
        // Required shape: a first digit 1-9, five digits, a year starting with 18, 19, 2x or 3x, a
        // month 01-12, a day matching 01-09, 11-19, 21-29, 10, 20, 30 or 31, three digits, and a
        // final digit or X/x.
        val regex = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(idCard)
        if (!matcher.matches()) {
            return false
        }

        // Once the regex passes, each of the first 17 characters is a digit, so getNumericValue
        // gives 0-9. The weights add up to 100, so the weighted sum is at most 900.
        val weight = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val validate = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        var sum = 0
        for (i in 0 until 17) {
            sum += Character.getNumericValue(idCard[i]) * weight[i]
        }
        // sum % 11 indexes the validate table. For example, a sum of 189 gives 189 % 11 = 2, so
        // the last character must be 'X', or 'x' after uppercaseChar.
        return validate[sum % 11] == idCard[17].uppercaseChar()
    }
}
