/*
 * Shows a paged list of score details, loading page 1 on open and on pull-to-refresh and loading
 * the next page when the last row is fully visible. The shared fields pageNum, addTag, loading and
 * hasMore connect both triggers to getScoreInfoList. Its result either replaces the adapter's data
 * or is appended to it.
 */
package com.alderen.childparent.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyCareInfoAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityCareScopInfoBinding
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.LayoutInflater

class CareScopInfoActivity : BaseActivity<ActivityCareScopInfoBinding>() {

    /**
     * True when the current request came from scrolling, so its result is appended instead of
     * replacing the list.
     */
    var addTag = false
    /**
     * Set while a request is in flight so the scroll listener does not start a second one.
     */
    var loading = false
    /**
     * Cleared once a page returns fewer than pageSize items, which stops scroll paging until the
     * next refresh.
     */
    var hasMore = true
    var pageNum = 1
    val pageSize = 10
    var scop: String = ""
    @SuppressLint("SetTextI18n")
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.transparent)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        scop = intent.getStringExtra("scop").toString()
        getScoreInfoList()
        // Drops the first four characters of the extra; for example "abcd12" displays as "12".
        mBinding.scopNumTv.text = scop.subSequence(4, scop.length)

        mBinding.backIma.setOnClickListener {
            finish()
        }
        val manager = LinearLayoutManager(this)
        mBinding.rey.layoutManager = manager
        mBinding.rey.adapter = adapter
        mBinding.dunamicRefreshLay.setOnRefreshListener {
            // Resets every paging field so the response replaces the list from page 1 and paging
            // can resume.
            pageNum = 1
            addTag = false
            hasMore = true
            getScoreInfoList()
        }
        //监听列表滑动，触发分页加载逻辑
        mBinding.rey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动状态，如果滑动到了底部
                if (!loading && hasMore && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1)
                {
                    // The page number is raised before the request, and the error handler steps it
                    // back.
                    pageNum++
                    //标识了是滑动到底部加载
                        addTag = true
                        getScoreInfoList()
                }
            }
        })
    }


    val adapter = ReyCareInfoAdapter()
    fun getScoreInfoList(){
        loading = true
        mCompositeDisposable.add( NetService.net.getScoreDetail( pageSize.toString(),pageNum.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                mBinding.dunamicRefreshLay.isRefreshing = false
                loading = false
                // With pageSize 10, a page of 7 items sets this false and a full page of 10 keeps
                // it true; a null list counts as 0.
                hasMore = (it.data?.size ?: 0) >= pageSize
                if (addTag) {
                    val data = it.data
                    if (data != null){
                        adapter.data.addAll(data)
                    }
                    adapter.notifyDataSetChanged()
                }else{
                    adapter.data.clear()
                    val data = it.data
                    if (data != null){
                        adapter.data.addAll(data)
                    }
                    adapter.notifyDataSetChanged()
                }
            },{
                mBinding.dunamicRefreshLay.isRefreshing = false
                loading = false
                // A failed scroll load steps pageNum back, so the next scroll to the bottom asks
                // for the same page again.
                if (addTag) pageNum--
                Logger.w("error $it")
            })
        )
    }


    override fun getBinding(): ActivityCareScopInfoBinding = ActivityCareScopInfoBinding.inflate(LayoutInflater.from(this))
}
