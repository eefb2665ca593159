/*
 * A transparent dialog that spins one image and ignores outside taps. onCreate inflates the layout
 * and builds the rotation once, and onStart restarts it each time the dialog becomes visible.
 */
package com.alderen.childteacher.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.alderen.childparent.R

class LoadingDialog(context: Context) : Dialog(context) {
    private var animationSet: AnimationSet? = null
    private lateinit var ima: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_lay, null)
        ima = view.findViewById(R.id.loading_ima)
        buildAnimation()
        setContentView(view)
    }

    /**
     * Runs after onCreate on every show, so ima is already bound here.
     */
    override fun onStart() {
        super.onStart()
        ima.startAnimation(animationSet)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun buildAnimation() {
        animationSet = AnimationSet(true)
        // Pivots at 0.5 of the view's own width and height, so the image turns about its centre,
        // going from 0 to 359 degrees every 1000 ms.
        val animation: RotateAnimation =
            RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Repeats without end; the linear interpolator on the set keeps the speed constant through
        // each turn.
        animation.repeatCount = Animation.INFINITE
        animation.startOffset = 0
        animation.duration = 1000
        animationSet?.interpolator = LinearInterpolator()
        animationSet?.addAnimation(animation)
    }
}
