/*
 * Shows a paged list of class notices loaded from the network, with pull-to-refresh and load-more.
 * Refresh and onResume reset to page one and replace the adapter's rows, while load-more advances
 * the page and appends. The shared addTag flag tells the response handler which of the two cases
 * applies. The empty-state views appear only when a first-page load returns nothing or fails.
 * Tapping a row opens the notice detail with the isHeader flag and that row's noticeId.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.adapter.ReyClassMessageAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityClassNoticeRecordBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClassNoticeRecordActivity : BaseActivity<ActivityClassNoticeRecordBinding>() {
    private var pageSize = 10
    private var pageNum = 1
    /**
     * True while the pending request is a load-more; each trigger sets it before calling
     * getListData, and the response handlers read it when the result arrives.
     */
    private var addTag = false
    private var isHeader = ""
    var adapter = ReyClassMessageAdapter()
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置statusbar字体为黑色
        window.statusBarColor = getColor(com.alderen.childparent.R.color.white)

        // A missing extra becomes the text "null" through toString(), which never equals "1".
        isHeader = (intent.getStringExtra("isHeader") as String?).toString()

        mBinding.backIma.setOnClickListener {
            finish()
        }

        if(isHeader == "1"){
            mBinding.addIma.visibility = View.VISIBLE
        }


        // The callback receives a position index into adapter.data.
        adapter.itemOnclick = {
            val intent = Intent(this@ClassNoticeRecordActivity, ClassMessageInfoActivity::class.java)
            intent.putExtra("isHeader",isHeader)
            intent.putExtra("id",adapter.data[it].noticeId)
            startActivity(intent)
        }
        mBinding.classMessageRey.adapter = adapter
        mBinding.classMessageRey.layoutManager =
            LinearLayoutManager(this@ClassNoticeRecordActivity)

        // Example: starting from page 1, two load-mores request page 3 with size 10 and append it
        // below the earlier rows.
        mBinding.refreshLay.setOnLoadMoreListener {
            addTag = true
            pageNum += 1
            getListData()
        }

        mBinding.refreshLay.setOnRefreshListener {
            addTag = false
            pageNum = 1
            getListData()
        }

    }

    /**
     * Sends pageSize and pageNum as strings with a null third argument; the request runs on the io
     * scheduler and its result is handled on the main thread.
     */
    fun getListData(){
        mCompositeDisposable.add(
            NetService.getNet()
                .getClassMessageListData(pageSize.toString(),pageNum.toString(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both indicators are stopped, so whichever gesture started the request, its
                    // spinner ends.
                    mBinding.refreshLay.finishRefresh()
                    mBinding.refreshLay.finishLoadMore()
                    if(it.data != null && it.data.size > 0){
                        mBinding.classMessageRey.visibility = View.VISIBLE
                        mBinding.noHaveSchoolIma.visibility = View.GONE
                        mBinding.noHaveSchoolTv.visibility = View.GONE
                        if(addTag){
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }else{
                            adapter.data.clear()
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    }else{
                        // An empty load-more page leaves the rows already shown and the page
                        // counter as they are.
                        if (!addTag) {
                            mBinding.classMessageRey.visibility = View.GONE
                            mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                            mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                        }
                    }
                }, {
                    mBinding.refreshLay.finishRefresh()
                    mBinding.refreshLay.finishLoadMore()
                    // Same rule as an empty result: a failed load-more leaves the current rows in
                    // place, and the page counter steps back so the next load-more asks again.
                    if (addTag) pageNum--
                    if (!addTag) {
                        mBinding.classMessageRey.visibility = View.GONE
                        mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                        mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                    }
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }

    /**
     * Runs on every return to the foreground, for example back from the detail screen, so the list
     * is rebuilt from page one.
     */
    override fun onResume() {
        super.onResume()
        addTag = false
        pageNum = 1
        getListData()
    }

    override fun getBinding(): ActivityClassNoticeRecordBinding {
        return ActivityClassNoticeRecordBinding.inflate(LayoutInflater.from(this))
    }
}
