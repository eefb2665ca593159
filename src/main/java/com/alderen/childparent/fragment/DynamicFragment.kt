/*
 * Displays a paged list of DynamicListBean items loaded through FMDynamicViewModel, with
 * pull-to-refresh, load-more on scroll and in-place edits received over EventBus. Every request
 * goes through getDynamicList with pageNum and pageSize passed as strings. Page 1 replaces the
 * list, while a load-more request advances pageNum and passes true. The success and error
 * observers receive a pair whose first value picks append or replace, and both clear isLoadingMore
 * and the refresh spinner. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.alderen.childparent.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.adapter.ReyDynamicAdapter
import com.alderen.childparent.base.BaseVmFragment
import com.alderen.childparent.databinding.FragmentDynamicBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.viewmodel.FMDynamicViewModel
import com.alderen.childteacher.bean.DynamicListBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicFragment : BaseVmFragment<FragmentDynamicBinding, FMDynamicViewModel>() {

    var pageNum = 1
    var pageSize = 10
    var  data : ArrayList<DynamicListBean> = ArrayList<DynamicListBean>()
    var adapter : ReyDynamicAdapter? = null
    /**
     * Set before a load-more request and cleared by both observers, so further scrolling cannot
     * send a second page request while one is pending.
     */
    private var isLoadingMore = false
    /**
     * Back first leaves full-screen video by clicking the player's back button; only when no
     * holder is in full screen does it finish the activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logger.d("onBackPressedDispatcher handleOnBackPressed  "+adapter?.fullScreenHolder?.videoV?.fullScreenTag)
            if (adapter?.fullScreenHolder?.videoV?.fullScreenTag == true){
                adapter?.fullScreenHolder?.videoV?.backButton?.performClick()
            }else{
                activity?.finish()
            }

        }
    }

    override fun getViewBinding(): FragmentDynamicBinding {
        return FragmentDynamicBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        mViewModel.getDynamicList(pageNum.toString(), pageSize.toString())
    }

    fun refreshData(){
        pageNum = 1
        mViewModel.getDynamicList(pageNum.toString(), pageSize.toString())
    }

    override fun initView() {

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        EventBus.getDefault().register(this)
        mBinding.dynamicRey.layoutManager = manager
        adapter = ReyDynamicAdapter(data)
        mBinding.dynamicRey.adapter = adapter
        mBinding.dunamicRefreshLay.setOnRefreshListener {
            pageNum = 1
            mViewModel.getDynamicList(pageNum.toString(), pageSize.toString())
        }
        // Load the next page once the last item is fully visible
        mBinding.dynamicRey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With an empty list, both sides are -1 (NO_POSITION and 0 - 1), so the item
                // count is checked as well.
                if (!isLoadingMore && manager.itemCount > 0 && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount -1){
                    isLoadingMore = true

                    // The page number is advanced before the request and the error observer undoes
                    // it. For example, a failing page 3 resets pageNum to 2, so the next scroll
                    // retries page 3.
                    pageNum ++

                    mViewModel.getDynamicList(pageNum.toString(), pageSize.toString(),true)

                }

            }
        })
    }

    override fun observe() {

        mViewModel.getDynamicListSuccess.observe(this, Observer {
            mBinding.dynamicRey.visibility = View.VISIBLE
            mBinding.noHaveDynamicTv.visibility = View.GONE
            mBinding.noHaveDynamicIma.visibility = View.GONE

            Logger.d("getDynamicListSuccess  "+it.first)
            // A true first value appends the page to data; false clears data first, as happens for
            // page 1 after a refresh.
            if (it.first){
                data.addAll(it.second)

                adapter?.data = data
                adapter?.notifyDataSetChanged()
            }else{
                data.clear()
                data.addAll(it.second)
                adapter?.data = data
                adapter?.notifyDataSetChanged()
            }
            isLoadingMore = false
            mBinding.dunamicRefreshLay.isRefreshing = false
        })

        mViewModel.getDynamicListError.observe(this, Observer {
            mBinding.dynamicRey.visibility = View.GONE
            mBinding.noHaveDynamicTv.visibility = View.VISIBLE
            mBinding.noHaveDynamicIma.visibility = View.VISIBLE
            // A failed load-more keeps the existing list visible, undoing the empty-state views
            // set just above, and rolls pageNum back.
            if (it.first){
                pageNum--
                mBinding.dynamicRey.visibility = View.VISIBLE
                mBinding.noHaveDynamicTv.visibility = View.GONE
                mBinding.noHaveDynamicIma.visibility = View.GONE
            }
            isLoadingMore = false
            mBinding.dunamicRefreshLay.isRefreshing = false
            val error = it.second
            if (error is NetException){
                // Only failures of a full reload show a toast; load-more failures stay silent.
                if (!it.first){
                    ToastUtil.showTextToast(error.message.toString(), Gravity.CENTER)
                }
            }
        })

    }


    override fun viewModelClass(): Class<FMDynamicViewModel> {
        return FMDynamicViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // Removing before re-adding keeps a single registration and makes it the most recently
        // added, which the dispatcher calls first; it is tied to this fragment's lifecycle.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backCallback)
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dynamicLis(pair: Pair<Int, DynamicListBean>) {
        Logger.d("dynamicLis  接收到动态相关的监听 "+pair.first)
        // Event codes: 1 reloads page 1, 2 removes an item, 3 replaces items by dynamicId.
        when (pair.first) {
            1 -> {
                pageNum = 1
                mViewModel.getDynamicList(pageNum.toString(), pageSize.toString(),false)
            }
            2 -> {
                //删除某条数据
                data.remove(pair.second)
                adapter?.notifyDataSetChanged()
            }
            3 -> {
                //更新评论状态
                for (bean in data) {
                    // Every entry with the same dynamicId is replaced by the received bean,
                    // keeping its position.
                    if (bean.dynamicId == pair.second.dynamicId) {
                        data.set(data.indexOf(bean), pair.second)
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

}
