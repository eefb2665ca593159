/*
 * Lists the leader notices pushed to parents, paged ten at a time, inside a refresh layout that
 * supports pull-to-refresh and load-more. addTag records which gesture started the request, so
 * getListData knows whether to replace the adapter's list or append to it. Tapping a row opens
 * BannerInfoActivity with the row's noticeId. Loading starts only in onResume, so the first page
 * is fetched on entry and again each time the screen returns to the foreground.
 */
package com.alderen.childparent.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReySchoolLeaderMessageAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityPopUpRecordBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//园长给家长推送历史
class PopUpRecordActivity : BaseActivity<ActivityPopUpRecordBinding>() {

    var adapter = ReySchoolLeaderMessageAdapter()
    private var pageSize = 10
    private var pageNum = 1
    /**
     * True while the current request is a load-more and the result is appended. False when the
     * result replaces the whole list.
     */
    private var addTag = false


    @SuppressLint("WrongConstant")
    override fun initView() {
        window.decorView.systemUiVisibility = 8192
        window.statusBarColor = getColor(R.color.white)

        mBinding.backIma.setOnClickListener {
            finish()
        }

        // pos indexes adapter.data directly, so it relies on the adapter's list matching the rows
        // on screen.
        adapter.itemOnclick = { pos ->
            val intents = Intent(this@PopUpRecordActivity, BannerInfoActivity::class.java)
            intents.putExtra("type", 2)
            intents.putExtra("id", adapter.data[pos].noticeId)
            startActivity(intents)
        }

        mBinding.classMessageRey.adapter = adapter
        mBinding.classMessageRey.layoutManager = LinearLayoutManager(this)


        mBinding.refreshLay.setOnLoadMoreListener{
            addTag = true
            // Advances the page before the request. A failed load-more undoes this in the error
            // handler.
            pageNum++
            getListData()
        }

        mBinding.refreshLay.setOnRefreshListener {
            addTag = false
            pageNum = 1
            getListData()
        }

    }


    /**
     * One callback serves both gestures, so it finishes both the refresh and the load-more
     * spinners whichever one is active.
     */
    fun getListData(){
        mCompositeDisposable.add(NetService.getNet()
            .getLeaderNoticeListData(pageSize.toString(),pageNum.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBinding.refreshLay.finishRefresh()
                mBinding.refreshLay.finishLoadMore()
                if (it.data != null && it.data.size > 0 ){
                    mBinding.classMessageRey.visibility = View.VISIBLE
                    mBinding.noHaveSchoolIma.visibility = View.GONE
                    mBinding.noHaveSchoolTv.visibility = View.GONE
                    // Load-more appends the page to what is shown, while refresh clears first, so
                    // page 1 never stacks on old rows.
                    if (addTag){
                        adapter.data.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }else{
                        adapter.data.clear()
                        adapter.data.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }else{
                    // An empty page during load-more leaves the current list on screen. Only an
                    // empty first page switches to the empty-state image and text.
                    if (!addTag){
                        mBinding.classMessageRey.visibility = View.GONE
                        mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                        mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                    }

                }


            },{
                mBinding.refreshLay.finishRefresh()
                mBinding.refreshLay.finishLoadMore()
                // Rolls the page back so the next load-more asks for the same page again. For
                // example, if page 3 fails, pageNum returns to 2 and the next swipe requests 3.
                if (addTag) pageNum--
                if (!addTag){
                    mBinding.classMessageRey.visibility = View.GONE
                    mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                    mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                }
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)

            }))
    }

    override fun onResume() {
        super.onResume()
        // Resets to a fresh first-page load, which also clears any rows appended by earlier
        // load-mores when the screen is shown again.
        addTag = false
        pageNum = 1
        getListData()
    }

    override fun getBinding(): ActivityPopUpRecordBinding {
        val v = LayoutInflater.from(this)
        return ActivityPopUpRecordBinding.inflate(v)
    }


}
