/*
 * Displays a campus's details parsed from the "school_data" JSON extra, and on the next button
 * forwards all three received extras unchanged to JoinSchoolActivity. child_data and
 * invitation_code are not read here; they are only carried through.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivitySchoolInfoBinding
import com.alderen.childteacher.bean.SchoolInfoBean

class SchoolInfoActivity : BaseActivity<ActivitySchoolInfoBinding>() {

    var child_data: String = ""
    var school_data: String = ""
    var invitation_code: String = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // A missing extra becomes the text "null" through toString, and that text is what gets
        // forwarded.
        child_data = intent.getStringExtra("child_data").toString()
        school_data = intent.getStringExtra("school_data").toString()
        invitation_code = intent.getStringExtra("invitation_code").toString()

        // Parsed once; its four fields are copied straight into text views below.
        var schoolInfoBean: SchoolInfoBean = Gson().fromJson(school_data, SchoolInfoBean::class.java)
        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.schoolInfoNameTv.text = schoolInfoBean.campusName
        mBinding.schoolInfoNumberTv.text = schoolInfoBean.campusNum
        mBinding.schoolInfoLocationTv.text=schoolInfoBean.address
        mBinding.schoolInfoTv.text=schoolInfoBean.description

        mBinding.nextBt.setOnClickListener {
            var intent = Intent(this, JoinSchoolActivity::class.java)
            // The raw strings are passed on rather than the parsed bean.
            intent.putExtra("child_data",child_data)
            intent.putExtra("school_data",school_data)
            intent.putExtra("invitation_code",invitation_code)
            startActivity(intent)
        }
    }

    override fun getBinding(): ActivitySchoolInfoBinding {
        return ActivitySchoolInfoBinding.inflate(LayoutInflater.from(this))
    }
}
