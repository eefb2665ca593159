/*
 * Shows a paged list of school news with pull-to-refresh and load-more, and opens a tapped item in
 * BannerInfoActivity. addTag and pageNum form the shared paging state: each caller sets them
 * before getListData, which then either replaces or appends the adapter's rows. onResume reloads
 * page 1 each time the screen comes forward. As a result, both the first load and any return from
 * a news item start over.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReySchoolJournalismAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivitySchoolJournalismRecordBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolJournalismRecordActivity : BaseActivity<ActivitySchoolJournalismRecordBinding>() {
    /**
     * True while a load-more is in flight: getListData appends on success and rolls pageNum back
     * on failure. False means the response replaces the list.
     */
    private var addTag = false
    private var pageSize = 10
    private var pageNum = 1
    var adapter = ReySchoolJournalismAdapter()
    override fun initView() {

        //设置状态栏亮色，icon颜色变为灰色
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        mBinding.backIma.setOnClickListener {
            finish()
        }

        // The tapped row's newsId goes with type 3 to BannerInfoActivity.
        adapter.itemOnclick = { index ->
            val intent = Intent(this, BannerInfoActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("id", adapter.data[index].newsId)
            startActivity(intent)
        }
        mBinding.classMessageRey.adapter = adapter
        mBinding.classMessageRey.layoutManager = LinearLayoutManager(this)


        mBinding.refreshLay.setOnLoadMoreListener {
            addTag = true
            // pageNum is raised before the request, so the first load-more after a refresh
            // requests page 2.
            pageNum++
            getListData()
        }

        mBinding.refreshLay.setOnRefreshListener {
            addTag = false
            pageNum = 1
            getListData()
        }

    }


    fun getListData() {

        var observable = NetService.getNet().getSchoolJournalismListData(pageSize.toString(), pageNum.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        mCompositeDisposable.add(observable.subscribe(
                //请求成功
                {

                    // Both are finished whatever started the request, so neither spinner is left
                    // running.
                    mBinding.refreshLay.finishRefresh()
                    mBinding.refreshLay.finishLoadMore()
                    if (it.data != null && it.data.size > 0) {
                        mBinding.classMessageRey.visibility = View.VISIBLE
                        mBinding.noHaveSchoolIma.visibility = View.GONE
                        mBinding.noHaveSchoolTv.visibility = View.GONE
                        if (addTag) {
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.data.clear()
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // An empty load-more page leaves the current rows in place; only an empty
                        // first page shows the empty view.
                        if (!addTag) {
                            mBinding.classMessageRey.visibility = View.GONE
                            mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                            mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                        }
                    }

                }, {
            mBinding.refreshLay.finishRefresh()
            mBinding.refreshLay.finishLoadMore()
            // Undoes the increment from the load-more listener: if loading page 3 fails, pageNum
            // returns to 2 and the next load-more asks for page 3 again.
            if (addTag) {
                pageNum--
            }
            if (!addTag) {
                mBinding.classMessageRey.visibility = View.GONE
                mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                mBinding.noHaveSchoolTv.visibility = View.VISIBLE
            }
            ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
        }))
    }


    /**
     * Resets to a fresh first page, discarding pages appended earlier.
     */
    override fun onResume() {
        super.onResume()
        addTag = false
        pageNum = 1
        getListData()
    }

    override fun getBinding(): ActivitySchoolJournalismRecordBinding {
        return ActivitySchoolJournalismRecordBinding.inflate(LayoutInflater.from(this))
    }
}
