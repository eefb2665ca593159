/*
 * Shows a paged list of tasks split into two lists by status: status "2" goes to the in-progress
 * list, "3" to the finished list, and any other status is dropped. Each resume and each
 * pull-to-refresh requests page 1 and replaces both lists, while load-more raises pageNum and
 * appends. getWork requests on the IO scheduler, handles the result on the main thread and
 * switches the empty-state and section views. Tapping a row opens ParentWorkInfoActivity with that
 * row's postId and the isHeader value.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyParentChildWorkAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityParentChildWorkBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//任务
class ParentChildWorkActivity : BaseActivity<ActivityParentChildWorkBinding>() {

    /**
     * Holds the "isHeader" extra as text; "1" shows the add button, and the value is passed on to
     * the detail screen.
     */
    private var isHeader = ""
    private var pageSize = 10
    /**
     * One-based page index; set to 1 for refresh and resume, raised before load-more and lowered
     * again if that request fails, so a failed page 3 returns it to 2.
     */
    private var pageNum = 1
    /**
     * Both adapters are filled from the same response, one per status value.
     */
    private val workingAdapter = ReyParentChildWorkAdapter()
    private val workEndAdapter = ReyParentChildWorkAdapter()

    override fun initView() {
        //设置状态栏字体颜色黑色
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //设置状态栏颜色
        window.statusBarColor = getColor(R.color.white)

        // The string template turns a missing extra into the text "null", so isHeader is never
        // null and only an exact "1" shows the add button.
        isHeader = "${intent.getStringExtra("isHeader")}"

        mBinding.backIma.setOnClickListener {
            finish()
        }

        if (isHeader == "1") {
            mBinding.addIma.visibility = View.VISIBLE
        }

        // Both lists report that they cannot scroll vertically, so they do not scroll on their
        // own.
        mBinding.workingRey.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false;
            }
        }
        mBinding.workEndRey.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false;
            }
        }
        mBinding.workingRey.adapter = workingAdapter
        mBinding.workEndRey.adapter = workEndAdapter

        // Going back to page 1 makes getWork take its replace branch, which clears and refills
        // both lists.
        mBinding.refreshLay.setOnRefreshListener {
            pageNum = 1
            getWork()
        }

        // The page is advanced before the request; getWork(true) appends the new rows.
        mBinding.refreshLay.setOnLoadMoreListener {
            pageNum++
            getWork(true)
        }

        // The click gives a position in this adapter's data, used to read that row's postId.
        workingAdapter.setItemOnClick {
            var intent = Intent(this, ParentWorkInfoActivity::class.java)
            intent.putExtra("isHeader", isHeader)
            intent.putExtra("postId", workingAdapter.data[it].postId)
            startActivity(intent)
        }

        workEndAdapter.setItemOnClick {
            var intent = Intent(this, ParentWorkInfoActivity::class.java)
            intent.putExtra("isHeader", isHeader)
            intent.putExtra("postId", workEndAdapter.data[it].postId)
            startActivity(intent)
        }
    }


    /**
     * Runs on first start and on each return from the detail screen, so the lists always reload
     * from page 1; the loading view stays until either handler dismisses it.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        pageNum = 1
        getWork()
    }

    override fun getBinding(): ActivityParentChildWorkBinding {
        return ActivityParentChildWorkBinding.inflate(LayoutInflater.from(this))
    }


    /**
     * addTag true appends a further page (load-more); false replaces both lists with page 1.
     */
    private fun getWork(addTag: Boolean = false) {
        mCompositeDisposable.add(
            NetService.net.getTaskList(pageSize.toString(), pageNum.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    if (addTag) {
                        mBinding.refreshLay.finishLoadMore()
                        // On load-more with null data only the footer stops; the lists stay as
                        // they were and pageNum stays advanced.
                        if (it.data != null) {
                            mBinding.noHaveSchoolIma.visibility = View.GONE
                            mBinding.noHaveSchoolTv.visibility = View.GONE
                            mBinding.haveDataLay.visibility = View.VISIBLE
                            // Rows are sorted by status; for example a page with statuses 2, 3 and
                            // 1 adds one row to each list and skips the third.
                            for (i in it.data!!) {
                                when (i.status) {
                                    "2" -> {
                                        workingAdapter.data.add(i)
                                    }
                                    "3" -> {
                                        workEndAdapter.data.add(i)
                                    }
                                }
                            }
                            // A section's title and list are hidden together when it has no rows,
                            // even if the other section has some.
                            if (workingAdapter.data.size == 0) {
                                mBinding.workingTv.visibility = View.GONE
                                mBinding.workingRey.visibility = View.GONE
                            } else {
                                mBinding.workingTv.visibility = View.VISIBLE
                                mBinding.workingRey.visibility = View.VISIBLE
                            }
                            if (workEndAdapter.data.size == 0) {
                                mBinding.workEndRey.visibility = View.GONE
                                mBinding.workEndTv.visibility = View.GONE
                            } else {
                                mBinding.workEndRey.visibility = View.VISIBLE
                                mBinding.workEndTv.visibility = View.VISIBLE
                            }
                            // The data lists are changed directly, so both adapters must be told
                            // to redraw.
                            workingAdapter.notifyDataSetChanged()
                            workEndAdapter.notifyDataSetChanged()
                        }
                    } else {
                        mBinding.refreshLay.finishRefresh()
                        // A first page with null data shows the empty-state image and text and
                        // hides the list area.
                        if (it.data == null) {
                            mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                            mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                            mBinding.haveDataLay.visibility = View.GONE
                        } else {
                            mBinding.noHaveSchoolIma.visibility = View.GONE
                            mBinding.noHaveSchoolTv.visibility = View.GONE
                            mBinding.haveDataLay.visibility = View.VISIBLE
                            // Clearing first makes a refresh replace the rows instead of adding to
                            // the ones already shown.
                            workingAdapter.data.clear()
                            workEndAdapter.data.clear()
                            for (i in it.data!!) {
                                when (i.status) {
                                    "2" -> {
                                        workingAdapter.data.add(i)
                                    }
                                    "3" -> {
                                        workEndAdapter.data.add(i)
                                    }
                                }
                            }
                            if (workingAdapter.data.size == 0) {
                                mBinding.workingTv.visibility = View.GONE
                                mBinding.workingRey.visibility = View.GONE
                            } else {
                                mBinding.workingTv.visibility = View.VISIBLE
                                mBinding.workingRey.visibility = View.VISIBLE
                            }
                            if (workEndAdapter.data.size == 0) {
                                mBinding.workEndRey.visibility = View.GONE
                                mBinding.workEndTv.visibility = View.GONE
                            } else {
                                mBinding.workEndRey.visibility = View.VISIBLE
                                mBinding.workEndTv.visibility = View.VISIBLE
                            }
                            workingAdapter.notifyDataSetChanged()
                            workEndAdapter.notifyDataSetChanged()
                        }
                    }
                }, {
                    // Errors stop the loading view and the matching refresh or load-more
                    // indicator.
                    dismissLoading()
                    if (addTag) {
                        mBinding.refreshLay.finishLoadMore()
                        // Undoes the increment made by load-more, so the next attempt asks for the
                        // same page.
                        pageNum--
                    } else {
                        mBinding.refreshLay.finishRefresh()
                        // A failed first page shows the empty state in place of the lists.
                        mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                        mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                        mBinding.haveDataLay.visibility = View.GONE
                    }
                    // The error message is shown centred; the template shows "null" if the error
                    // has no message.
                    ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
                })
        )
    }
}
