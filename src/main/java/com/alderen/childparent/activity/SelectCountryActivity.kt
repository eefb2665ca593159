/*
 * Lets the user pick a country from Constans.countryArray, preselecting the one passed in the
 * "country" intent extra, and narrows the list as search text is typed. The adapter's callback
 * records the tapped name in selectCountry. The finish button posts that name over EventBus as a
 * Pair keyed by the countries_text string, then closes the screen.
 */
package com.alderen.childparent.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.SelectCountryReyAdapter
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.databinding.ActivitySelectCountryBinding
import com.alderen.childparent.viewmodel.EmptyViewModel
import org.greenrobot.eventbus.EventBus

/**
 * @Description:    选择国籍界面
 */
class SelectCountryActivity : BaseVmActivity<ActivitySelectCountryBinding, EmptyViewModel>() {

    //选择国家
    var selectCountry = ""
    /**
     * Reused by every search: it is cleared and refilled on each text change, then handed to the
     * adapter.
     */
    val filterData = ArrayList<String>()
    var country = ""

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        country = intent.getStringExtra("country").toString()
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.selectCountryRey.layoutManager = LinearLayoutManager(this)
        val adapter = SelectCountryReyAdapter(Constans.countryArray)
        // The preset country is marked in the adapter and the list is scrolled to its index in
        // countryArray so it is visible on open.
        if (country.isNotEmpty()) {
            adapter.setDefaultCountry(country)
            mBinding.selectCountryRey.scrollToPosition(Constans.countryArray.indexOf(country))
        }
        //选择国家回调
        adapter.itemListenr = {
            selectCountry = it
        }
        mBinding.selectCountryRey.adapter = adapter
        //搜索过滤数据
        mBinding.searchEdTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each name is kept if it contains the typed text as a case-sensitive substring, so an
            // empty query matches every country and restores the full list.
            override fun afterTextChanged(s: Editable?) {
                //清除寄存器数据
                filterData.clear()
                //遍历数据
                for (item in Constans.countryArray) {
                    //对比之后筛选数据
                    if (item.contains(s?.toString().toString())) {
                        filterData.add(item)
                    }
                }
                //刷新列表
                adapter.setList(filterData)
            }
        })

        mBinding.finishTv.setOnClickListener {
            // If no item was tapped, selectCountry is still "" and that is what gets posted.
            EventBus.getDefault().post(Pair(getString(R.string.countries_text), selectCountry))
            finish()
        }
    }

    override fun initData() {
    }

    override fun getBinding(): ActivitySelectCountryBinding {
        return ActivitySelectCountryBinding.inflate(LayoutInflater.from(this))
    }

    override fun observer() {

    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

}
