/*
 * Shows a paged list of pick-up records fetched from NetService. Pull-to-refresh reloads page 1,
 * and scrolling until the last row is fully visible loads the next page. Every load goes through
 * getListData, which shares pageNum, isRunning and listDisposable across the initial, onResume,
 * refresh and scroll calls. A reload replaces the rows and a next-page load appends to them. An
 * add icon, shown only when contactType is "1", and row taps open other screens with the intent
 * extras.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyNotCardPickUpAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityNotCardPickUpListBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotCardPickUpListActivity : BaseActivity<ActivityNotCardPickUpListBinding>() {
    /**
     * Single-flight guard: while a page request is in progress, a further next-page call is
     * dropped rather than queued, while a reload cancels it and starts over.
     */
    private var isRunning = false
    /**
     * Holds the latest request so a reload can dispose it; it is also added to
     * mCompositeDisposable.
     */
    private var listDisposable: Disposable? = null
    private var pageSize = 10
    private var pageNum = 1
    private val adapter = ReyNotCardPickUpAdapter()
    var contactType:String = ""
    var data:String = ""
    override fun initView() {
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.window.statusBarColor = this.getColor(R.color.white)

        // A missing extra becomes the text "null" through toString, so contactType then fails the
        // "1" check below and the add icon stays hidden.
        contactType = intent.getStringExtra("contactType").toString()
        data = intent.getStringExtra("data").toString()

        if(contactType == "1"){
            mBinding.addIma.visibility = View.VISIBLE
        }else{
            mBinding.addIma.visibility = View.GONE
        }
        // On first launch onResume also calls getListData; that call finds isRunning true with
        // addTag false, so it disposes this request and starts a new one.
        getListData()


        mBinding.addIma.setOnClickListener {
            val intent = Intent(this, AddNoCardPickUpActivity::class.java)
            intent.putExtra("data",data)
            startActivity(intent)
        }

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.refreshLay.setOnRefreshListener {
            // The default addTag of false makes this load clear the adapter before filling it.
            pageNum = 1

            getListData()
        }


        val manager = LinearLayoutManager(this)
        mBinding.notCardRey.layoutManager = manager
        mBinding.notCardRey.adapter = adapter

        adapter.itemCLick = {
            val intent = Intent(this, PickUpInfoActivity::class.java)
            intent.putExtra("contactType",contactType)
            intent.putExtra("pickId",it.pickupId)
            startActivity(intent)
        }

        mBinding.notCardRey.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //当前布局最后一个可见的item，也就是滑动到底部时最后一个可见的item
                val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
                // With 10 rows loaded and row 9 fully visible, pageNum goes from 1 to 2 and page 2
                // is appended. The isRunning check stops repeated scroll events from raising
                // pageNum again while that request is still in flight.
                if(lastVisibleItem == manager.itemCount - 1 && !isRunning){
                    pageNum ++
                    getListData(true)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on each return to this screen, so items added elsewhere show up.
        // A request still running is cancelled and replaced by this reload.
        pageNum = 1
        getListData()
    }
    fun getListData(addTag:Boolean = false){
        // A next-page call made during a request is dropped. A reload disposes the old request
        // instead, so its late result cannot overwrite the fresh list.
        if(isRunning){
            if(addTag){
                return
            }
            listDisposable?.dispose()
        }
        isRunning = true

        val disposable = NetService.net.getPickUpList(pageSize.toString(),pageNum.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both callbacks run on the main thread and clear the spinner and isRunning before
                // touching the views.
                mBinding.refreshLay.isRefreshing = false
                isRunning = false

                if(it.data!=null && it.data.size > 0){
                    mBinding.notCardRey.visibility = View.VISIBLE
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
                    // An empty reload shows the empty state. An empty next page keeps the current
                    // rows and undoes the increment, for example pageNum 3 back to 2, so the next
                    // scroll asks for page 3 again.
                    if(!addTag){
                        mBinding.notCardRey.visibility = View.GONE
                        mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                        mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                    }else{
                        pageNum--
                    }
                }

            },{
                mBinding.refreshLay.isRefreshing = false
                isRunning = false
                // A failed next page also undoes its increment. Any failure shows the empty state
                // and hides existing rows, but the toast appears only for a NetException on a
                // reload.
                if(addTag){
                    pageNum--
                }

                mBinding.notCardRey.visibility = View.GONE
                mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                mBinding.noHaveSchoolTv.visibility = View.VISIBLE

                if (it is NetException) {
                    if(!addTag){
                        ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                    }
                }
            })
        // Stored so that a later reload can dispose this request.
        listDisposable = disposable
        mCompositeDisposable.add(disposable)
    }

    override fun getBinding(): ActivityNotCardPickUpListBinding {
        return ActivityNotCardPickUpListBinding.inflate(LayoutInflater.from(this))
    }
}
