/*
 * Shows a class's media as a vertical list of dated groups, switching among three tabs and an
 * optional month filter. The tab clicks, pull-to-refresh and the month picker each change shared
 * state (index, selectTime, pageNum, addTag) before calling getData, which reads that state when
 * it builds the request. Results replace the adapter's list on the main thread, or the list is
 * hidden behind an empty-state view. Scrolling updates the month label from the first fully
 * visible group and toggles the header background. Tapping an item opens a detail screen chosen by
 * the current tab.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyClassImageOuterAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityClassPictureBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.DynamicResourceBean
import com.alderen.childteacher.net.NetService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ClassPictureActivity : BaseActivity<ActivityClassPictureBinding>() {
    /**
     * When true, getData appends results and stays silent on empty or failed loads; every handler
     * here sets it to false, so each load replaces the list.
     */
    private var addTag=false
    /**
     * True while a request is in flight; getData sets it, and both the success and error callbacks
     * clear it.
     */
    private var getDataTag=false
    /**
     * Running sum of onScrolled dy values, used only to pick the header background; it is reset to
     * 0 on a tab switch.
     */
    private var scrollY =0
    // Month filter in "yyyy-MM" form; null means no month selected
    private var selectTime: String? = null
    /**
     * 1, 2 and 3 match the selectPictureLay, selectVideoLay and selectCloudLay tabs; 3 calls
     * getCloudImageData, and the others pass index as the type to getClassImageData.
     */
    private var index=1
    /**
     * Both are sent as strings; every handler resets pageNum to 1, so each request asks for the
     * first 50 groups.
     */
    private var pageSize=50
    private var pageNum=1
    private val adapter = ReyClassImageOuterAdapter()
    private var resourcesData= ArrayList<DynamicResourceBean>()
    /**
     * Handle of the latest request, kept so the next getData call can dispose it.
     */
    private var dataDisposable: Disposable? = null
    override fun initView() {
        // A light status bar draws dark icons so they stay readable on the white bar color.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white);
        mBinding.selectPictureLay.isSelected =true
        // The label starts at the current month while selectTime stays null, so the first request
        // is unfiltered.
        mBinding.selectTimeTv.text = SimpleDateFormat("yyyy年MM月").format(Date())
        mBinding.selectPictureLay.setOnClickListener {
            // Re-tapping the active tab does nothing; switching tabs clears the month filter and
            // scroll offset so the new tab loads from the top, unfiltered.
            if (index!=1){
                index =1
                selectTime =null
                scrollY =0
                mBinding.selectPictureLay.isSelected =true
                mBinding.selectVideoLay.isSelected =false
                mBinding.selectCloudLay.isSelected =false
                pageNum=1
                addTag=false
                getData()
            }
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.selectVideoLay.setOnClickListener {
            // Same reset as the picture tab, selecting tab 2.
            if (index!=2){
                index =2
                selectTime =null
                scrollY =0
                mBinding.selectPictureLay.isSelected =false
                mBinding.selectVideoLay.isSelected =true
                mBinding.selectCloudLay.isSelected =false
                pageNum=1
                addTag=false
                getData()
            }
        }
        mBinding.selectCloudLay.setOnClickListener {
            // Same reset, selecting tab 3, which uses the cloud endpoint.
            if (index!=3){
                index =3
                scrollY =0
                selectTime =null
                mBinding.selectPictureLay.isSelected =false
                mBinding.selectVideoLay.isSelected =false
                mBinding.selectCloudLay.isSelected =true
                pageNum=1
                addTag=false
                getData()
            }
        }
        // Refresh keeps the current tab and month filter and reloads the first page.
        mBinding.smartRefreshLay.setOnRefreshListener {
            addTag=false
            pageNum=1
            getData()
        }
        // With load-more off and no-more-data set, pull-up paging never fires; only refresh, tab
        // and month changes load data.
        mBinding.smartRefreshLay.setEnableLoadMore(false)
        mBinding.smartRefreshLay.setNoMoreData(true)
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
        }
        // it.first is the group position and it.second the position inside that group. dynamicId
        // is read from the group's first resource, so resourceVo must be non-empty.
        adapter.itemOnClick = {
            if (index==1){
                // Tab 1 opens PictureInfoActivity with a fixed type of 3, while the other tabs
                // pass their own index (2 or 3) as the type to ClassResourceInfoActivity.
                startActivity(Intent(this@ClassPictureActivity,PictureInfoActivity::class.java).apply {
                    putExtra("index",it.second)
                    putExtra("resourceData",adapter.data[it.first].resourceVo)
                    putExtra("dynamicId",adapter.data[it.first].resourceVo[0].dynamicId)
                    putExtra("type",3)
                })
            }else{
                startActivity(Intent(this@ClassPictureActivity,ClassResourceInfoActivity::class.java).apply {
                    putExtra("index",it.second)
                    putExtra("resourceData",adapter.data[it.first].resourceVo)
                    putExtra("type",index)
                    putExtra("dynamicId",adapter.data[it.first].resourceVo[0].dynamicId)
                })
            }
        }
        mBinding.classImaRey.adapter=adapter
        mBinding.classImaRey.layoutManager=layoutManager
        mBinding.classImaRey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: after 100 px of downward scroll the rounded white background is
                // applied; it is cleared only at 0 or below, so values from 1 to 90 keep whichever
                // background was set last.
                scrollY+=dy
                if (scrollY>90){
                    mBinding.selectTimeLay.background=getDrawable(R.drawable.white_8_corner_back)
                }
                if (scrollY<=0){
                    mBinding.selectTimeLay.background=null
                }
                // This returns -1 when no item is fully visible, for example a group taller than
                // the screen; the label then keeps its previous text.
                if (layoutManager.findFirstCompletelyVisibleItemPosition()>-1) {
                        mBinding.selectTimeTv.text = adapter.data[layoutManager.findFirstCompletelyVisibleItemPosition()].getDateTimeToShow()

                }

            }
        })
        mBinding.selectTimeLay.setOnClickListener {
            // setType enables only the year and month columns; the callback shows the month in the
            // label and stores it as yyyy-MM for the request.
            TimePickerBuilder(this) { date, v ->//选中事件回调
                mBinding.selectTimeTv.text = SimpleDateFormat("yyyy年MM月").format(date)
                selectTime = SimpleDateFormat("yyyy-MM").format(date)

                addTag=false
                getData()
            }
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build()
                    .show()
        }
        getData()
    }
    /**
     * Requests never overlap: a call made while one is in flight cancels it, so a tab or month
     * change during a load starts its own request.
     */
    private fun getData(){
        if (getDataTag){
            dataDisposable?.dispose()
        }
        getDataTag=true
        // The flatMap lambda reads the fields index, selectTime, pageSize and pageNum, not the
        // emitted value, when the subscription runs, so it uses the state the caller just set.
        mCompositeDisposable.add(Observable.just(index).flatMap {
            if (index==3){
                NetService.net.getCloudImageData(selectTime,pageSize.toString(),pageNum.toString())

            }else{
                NetService.net.getClassImageData(selectTime,index.toString(),pageSize.toString(),pageNum.toString())
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared first so a later getData call does not dispose a request that has
                    // already finished.
                    getDataTag=false
                    mBinding.smartRefreshLay.finishRefresh()
                    Logger.d("it.data.size ${it.data?.size}")
                    // Append mode adds groups after the existing ones and ignores empty results;
                    // replace mode clears first, so a null or empty response shows the no-record
                    // image and text.
                    if (addTag){
                        if (it.data!=null&&it.data.size>0){
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    }else{
                        adapter.data.clear()
                        if (it.data!=null&&it.data.size>0){
                            Logger.d("it.data.size   ${it.data.size}")
                            mBinding.classImaRey.visibility=View.VISIBLE
                            mBinding.noHaveRecordIma.visibility=View.GONE
                            mBinding.noHaveRecordTv.visibility=View.GONE
                           adapter.data.addAll(it.data)
                            if (mBinding.selectTimeTv.text.toString().isEmpty()){
                                mBinding.selectTimeTv.text =it.data[0].getDateTimeToShow()
                            }
                            adapter.notifyDataSetChanged()
                        }else{
                            mBinding.classImaRey.visibility=View.GONE
                            mBinding.noHaveRecordIma.visibility=View.VISIBLE
                            mBinding.noHaveRecordTv.visibility=View.VISIBLE
                        }
                    }
                },{
                    // In replace mode a failure hides the list, shows the empty state and toasts
                    // the error message; in append mode the current list stays unchanged.
                    getDataTag=false
                    mBinding.smartRefreshLay.finishRefresh()
                    if (!addTag){
                        mBinding.classImaRey.visibility=View.GONE
                        mBinding.noHaveRecordIma.visibility=View.VISIBLE
                        mBinding.noHaveRecordTv.visibility=View.VISIBLE
                        ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
                    }
                }).also { dataDisposable = it })
    }


    /**
     * Inflates the layout binding with no parent view.
     */
    override fun getBinding(): ActivityClassPictureBinding {
        return ActivityClassPictureBinding.inflate(LayoutInflater.from(this))
    }
}
