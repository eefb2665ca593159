/*
 * Shows a four-page horizontal guide before login. A PagerSnapHelper makes each swipe settle on
 * one image, and a scroll listener moves the highlight among four indicator views to match the
 * fully visible page. The adapter's confirm callback records that the guide was seen and opens
 * login. A notification permission request is also started during setup, and its result is not
 * handled here.
 */
package com.alderen.childparent.activity

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.permissionx.guolindev.PermissionX
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyGuideAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityGuideBinding
import com.alderen.childparent.util.SPUtils

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    override fun initView() {
        // The snap helper makes each fling settle with a single item centred instead of stopping
        // between pages.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.rey)
        val layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.rey.layoutManager = layoutManager
        val list = arrayListOf(
            R.mipmap.guide_image_1,
            R.mipmap.guide_image_2,
            R.mipmap.guide_image_3,
            R.mipmap.guide_image_4
        )
        val reyAdapter = ReyGuideAdapter(list)
        // Stores show_guide_key as false before goLogin starts login and finishes this activity.
        reyAdapter.confirmListener = {
            SPUtils.getInstance().putBoolean("show_guide_key", false)
            goLogin()
        }
        mBinding.rey.adapter = reyAdapter
        // Passing null to request gives no callback, so a grant or a denial changes nothing on
        // this screen.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.POST_NOTIFICATIONS,
            )
            .request(null)
        mBinding.rey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This returns a negative position while a swipe leaves no item fully on screen.
                // The early return then keeps the last highlighted indicator until a page settles.
                val currentVisibleItemPosition: Int =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentVisibleItemPosition < 0) {
                    return
                }
                // Each case highlights the indicator whose index equals the page position and
                // resets the other three to white. Positions above 3 match no case and leave the
                // indicators unchanged. For example, settling on page 2 gives view2 the blue
                // background and view0, view1 and view3 the white one.
                when (currentVisibleItemPosition) {
                    0 -> {
                        mBinding.view0.background = getDrawable(R.drawable.blue_corner_25_back)
                        mBinding.view1.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view2.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view3.background = getDrawable(R.drawable.white_16_corner_back)
                    }

                    1 -> {
                        mBinding.view1.background = getDrawable(R.drawable.blue_corner_25_back)
                        mBinding.view0.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view2.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view3.background = getDrawable(R.drawable.white_16_corner_back)
                    }

                    2 -> {
                        mBinding.view2.background = getDrawable(R.drawable.blue_corner_25_back)
                        mBinding.view1.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view0.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view3.background = getDrawable(R.drawable.white_16_corner_back)
                    }

                    3 -> {
                        mBinding.view3.background = getDrawable(R.drawable.blue_corner_25_back)
                        mBinding.view1.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view2.background = getDrawable(R.drawable.white_16_corner_back)
                        mBinding.view0.background = getDrawable(R.drawable.white_16_corner_back)
                    }
                }
            }
        })
    }

    private fun goLogin() {
        startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
        // Finishing removes the guide from the back stack, so pressing back from login does not
        // return to it.
        finish()
    }

    override fun getBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(LayoutInflater.from(this))
    }
}
