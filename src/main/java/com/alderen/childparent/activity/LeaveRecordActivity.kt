/*
 * Shows a paged list of leave records fetched over the network, with pull-to-refresh, loading of
 * further pages on scrolling to the end, and an empty-state image and text. getLeaveRecordList is
 * the single loader: calls without addTag replace dataList and calls with it append. The shared
 * pageNum and isLoadingMore fields link the scroll listener to the response handlers. The list
 * reloads from page 1 on every onResume, on pull-to-refresh and when a CancelLeaveBean event
 * arrives over EventBus. The add button checks the class status before opening the form for a new
 * request.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyLeaveRecordAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.CancelLeaveBean
import com.alderen.childparent.bean.GetLeaveRecordListBean
import com.alderen.childparent.databinding.ActivityLeaveRecordBinding
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LeaveRecordActivity : BaseActivity<ActivityLeaveRecordBinding>() {

    /**
     * Passed unchanged to AddLeaveActivity; if the extra is absent, toString on null makes this
     * the text "null".
     */
    var data = ""
    private var contactType=""
    var pageSize = 10
    var pageNum = 1
    /**
     * Guards the scroll listener so a single page-append request is outstanding at a time; it is
     * cleared in both callbacks of an append.
     */
    private var isLoadingMore = false
    private var dataList = ArrayList<GetLeaveRecordListBean>()
    private val adapter = ReyLeaveRecordAdapter()
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // Pairs with the unregister in onDestroy, so receiverCancel is delivered only while the
        // activity exists.
        EventBus.getDefault().register(this)
        data = intent.getStringExtra("data").toString()
        contactType = intent.getStringExtra("contactType").toString()
        mBinding.backIma.setOnClickListener {
            this.finish()
        }

        // The add button is shown only when the stored contactType_key is exactly "1"; any other
        // value, including a missing one, hides it.
        if(SPUtils.getInstance().getString("contactType_key")=="1"){
            mBinding.addIma.visibility = View.VISIBLE
        }else{
            mBinding.addIma.visibility = View.GONE
        }

        mBinding.addIma.setOnClickListener {
            // The form opens only when the class-status call returns code "200"; any other code
            // shows a fixed toast, and a network error shows the exception message.
            mCompositeDisposable.add(NetService.net.getClassStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe ({
                  when(it.code){
                      "200"->{
                          val intent = Intent(this, AddLeaveActivity::class.java)
                          intent.putExtra("data",data)
                          startActivity(intent)
                      }
                      else->{
                          ToastUtil.showTextToast("已毕业班级不可提交请假申请",Gravity.CENTER)
                      }
                  }
                },{
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                }))

        }

        // The callback receives an adapter position and reads the leaveId at that index in
        // dataList, so dataList must stay in the adapter's order.
        adapter.itemOnClick = {
            val intent = Intent(this, LeaveInfoActivity::class.java)
            intent.putExtra("id", dataList[it].leaveId)
            intent.putExtra("contactType", contactType)
            startActivity(intent)
        }
        // A pull resets to page 1 and replaces the list; the spinner is stopped in both callbacks
        // of the loader.
        mBinding.refreshLay.setOnRefreshListener {
            pageNum = 1
            getLeaveRecordList(pageSize, pageNum)
        }
        val manager = LinearLayoutManager(this)
        mBinding.leaveRecordRey.layoutManager = manager
        // The adapter is given dataList before any load, and the loader changes only dataList
        // before each notifyDataSetChanged.
        adapter.data = dataList
        mBinding.leaveRecordRey.adapter = adapter
        // Load the next page once the last item is fully visible
        mBinding.leaveRecordRey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                // This check runs on every scroll callback while the last item is fully visible,
                // and advances pageNum only when no append is in flight. For example, with 10
                // items loaded, reaching position 9 requests page 2.
                if (!isLoadingMore && manager.itemCount > 0 && lastPosition == manager.itemCount - 1) {
                    isLoadingMore = true
                    pageNum += 1
                    getLeaveRecordList(pageSize, pageNum, true)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it touches views; the event's content is not read, and
     * it only triggers a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverCancel(bean: CancelLeaveBean) {
        pageNum = 1
        getLeaveRecordList(pageSize, pageNum)
    }

    override fun getBinding(): ActivityLeaveRecordBinding {
        return ActivityLeaveRecordBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Also runs when the screen first appears, so this is the initial load, and returning from
     * AddLeaveActivity or LeaveInfoActivity refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getLeaveRecordList(pageSize, pageNum, false)
    }

    /**
     * The parameters shadow the fields of the same names, so the field pageNum is changed here
     * only on a failed append.
     */
    fun getLeaveRecordList(pageSize: Int, pageNum: Int, addTag: Boolean = false) {
        showLoading()
        mCompositeDisposable.add(
            NetService.net.getLeaveRecordList(pageSize.toString(), pageNum.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mBinding.refreshLay.isRefreshing = false
                    // A null or empty page with addTag leaves the list as it is. pageNum keeps the
                    // requested number, so the next scroll to the end asks for the page after it.
                    if (it.data != null && it.data.size > 0) {
                        mBinding.leaveRecordRey.visibility = View.VISIBLE
                        mBinding.noHaveRecordIma.visibility = View.GONE
                        mBinding.noHaveRecordTv.visibility = View.GONE
                        if (addTag) {
                            dataList.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        } else {
                            dataList.clear()
                            dataList.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        if (!addTag) {
                            mBinding.leaveRecordRey.visibility = View.GONE
                            mBinding.noHaveRecordIma.visibility = View.VISIBLE
                            mBinding.noHaveRecordTv.visibility = View.VISIBLE
                        }
                    }
                    // Only appends set the guard, so only they clear it; page-1 loads do not touch
                    // it.
                    if (addTag) isLoadingMore = false
                    dismissLoading()
                }, {
                    dismissLoading()
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                    mBinding.refreshLay.isRefreshing = false
                    // A failed first page hides the list and shows the empty state; a failed
                    // append keeps the list and steps the page counter back.
                    if (addTag) {
                        isLoadingMore = false
                        // Uses the requested page, not the current field. For example, if page 3
                        // fails, the field becomes 2 and the next scroll to the end requests page
                        // 3 again.
                        this@LeaveRecordActivity.pageNum = pageNum - 1
                    } else {
                        mBinding.leaveRecordRey.visibility = View.GONE
                        mBinding.noHaveRecordIma.visibility = View.VISIBLE
                        mBinding.noHaveRecordTv.visibility = View.VISIBLE
                    }
                })
        )
    }
}
