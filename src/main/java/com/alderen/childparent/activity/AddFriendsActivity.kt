/*
 * Lets the user add a family contact by phone number and relation. The relation is picked in a
 * bottom dialog and kept in contactTitle, and the number is typed into an edit field. The dialog
 * callback and the text watcher both run the same check, which enables the add button only when a
 * relation is set and the number passes checkPhoneNumber. A tap checks the number again, then
 * sends it with a numeric relation code from titleStringToEnum through NetService. On success it
 * shows a dialog whose callback closes the screen.
 */
package com.alderen.childparent.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyAddFriendsAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.databinding.ActivityAddFriendsBinding
import com.alderen.childparent.dialog.AddFriendsSuccessDialog
import com.alderen.childparent.dialog.BottomReySelectDialog
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class AddFriendsActivity : BaseActivity<ActivityAddFriendsBinding>() {
    val adapter = ReyAddFriendsAdapter(this)
    /**
     * Empty until a relation is chosen; while it is empty the add button stays disabled.
     */
    var contactTitle: String = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.addSelectRelationLay.setOnClickListener {
            BottomReySelectDialog(this, Constans.relationData, true).apply {
                setFinishLis {
                    // Each selected item overwrites contactTitle, so if more than one is flagged
                    // the last one wins; unselected items are skipped.
                    it.forEach {
                        if (it.selectStatus) {
                            contactTitle = it.name
                            mBinding.addFriendsRelationTv.setTextColor(getColor(R.color.C333333))
                            mBinding.addFriendsRelationTv.text = it.name
                            if (contactTitle.length>0 && checkPhoneNumber(mBinding.addFriendsEd.text.toString())){
                                mBinding.nowAddBt.background = getDrawable(R.drawable.login_bt_back)
                                mBinding.nowAddBt.isEnabled = true
                            }else{
                                mBinding.nowAddBt.background = getDrawable(R.drawable.login_bt_back_false)
                                mBinding.nowAddBt.isEnabled = false
                            }
                        }
                    }
                }
            }.show()
        }
        mBinding.addFriendsEd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
               // This is the same rule as in the dialog callback. It runs after every edit, so
               // deleting a digit disables the button again.
               if (contactTitle.length>0 && checkPhoneNumber(mBinding.addFriendsEd.text.toString())){
                    mBinding.nowAddBt.background = getDrawable(R.drawable.login_bt_back)
                    mBinding.nowAddBt.isEnabled = true
                }else{
                    mBinding.nowAddBt.background = getDrawable(R.drawable.login_bt_back_false)
                    mBinding.nowAddBt.isEnabled = false
                }
            }
        })
        mBinding.nowAddBt.setOnClickListener {
            // The number is checked again here, even though the button is only enabled for valid
            // input.
            if (checkPhoneNumber(mBinding.addFriendsEd.text.toString())){
                // The request runs on an IO thread and its result returns to the main thread so
                // the dialog and toast can touch views; the subscription is held in
                // mCompositeDisposable.
                mCompositeDisposable.add(NetService.addFriends(mBinding.addFriendsEd.text.toString(),titleStringToEnum(contactTitle.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    AddFriendsSuccessDialog(this).apply {
                        successLis = {
                            finish()
                        }
                    }.show()
                },Consumer {
                    // Any failure is shown as a centered toast carrying the error's message.
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                }))
            }else{
                ToastUtil.showTextToast("请输入正确的手机号码", Gravity.CENTER)
            }
        }

    }

    /**
     * Maps each of the 22 relation labels to the codes "1" to "22" in list order. Any other text,
     * including the empty default of contactTitle, yields an empty string.
     */
    private fun titleStringToEnum(title: String): String {
        return when (title) {
            "爸爸" -> "1"
            "妈妈" -> "2"
            "爷爷" -> "3"
            "奶奶" -> "4"
            "外公" -> "5"
            "外婆" -> "6"
            "伯父" -> "7"
            "伯母" -> "8"
            "叔叔" -> "9"
            "婶婶" -> "10"
            "姑父" -> "11"
            "姑姑" -> "12"
            "舅舅" -> "13"
            "舅妈" -> "14"
            "哥哥" -> "15"
            "嫂嫂" -> "16"
            "姐姐" -> "17"
            "姐夫" -> "18"
            "姨夫" -> "19"
            "姨妈" -> "20"
            "亲友" -> "21"
            "其他" -> "22"
            else -> {
                ""
            }
        }
    }


    /**
     * 验证一个手机号码是否正确
     * @param phone 带验证的手机号
     * @return TRUE:是手机号码;FALSE:不是手机号码;
     */
    fun checkPhoneNumber(phone: String): Boolean {
        //1[3-9]：第一位为1，第二位为3、4、5、6、7、8、9，第三位任意
        //[0-9]{9}：属于0-9的数字. 一共9位
        val regex = "^[1][3-9][0-9]{9}$"
        // Example: "13812345678" matches (1, then 3, then nine digits). "12812345678" fails on the
        // second digit, and a ten-digit number fails on length.
        return Pattern.compile(regex).matcher(phone).matches()
    }

    override fun getBinding(): ActivityAddFriendsBinding {
        return ActivityAddFriendsBinding.inflate(LayoutInflater.from(this))
    }
}
