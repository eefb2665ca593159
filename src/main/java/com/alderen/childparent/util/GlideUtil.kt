/*
 * Wraps common Glide requests for an ImageView: rounded-corner loads from bytes, a Drawable or a
 * String source, a circular crop, a plain load, and a bitmap load delivered to a custom target.
 * The rounded variants turn the radius from dp into pixels with DipPx before building a
 * RoundedCorners transform. Each request is scoped by Glide.with on the view that is passed in.
 */
package com.alderen.childparent.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtil {

    fun loadRoundIma(ima: ImageView, data: ByteArray, radius: Int) {
        // The radius is given in dp, for example 8 at density 3 gives a 24 px corner;
        // placeholder(null) leaves no placeholder set.
        val options = RequestOptions().placeholder(null)
            .transform(RoundedCorners(DipPx.dip2px(radius.toFloat())))
        Glide.with(ima)
            .load(data)
            .apply(options)
            .into(ima)
    }

    fun loadRoundIma(ima: ImageView, data: Drawable, radius: Int) {
        val options = RequestOptions()
            .transform(RoundedCorners(DipPx.dip2px(radius.toFloat())))
        Glide.with(ima)
            .load(data)
            .apply(options)
            .into(ima)
    }

    fun loadRoundIma(ima: ImageView, data: String, radius: Int) {
        val options = RequestOptions().placeholder(null)
            .transform(RoundedCorners(DipPx.dip2px(radius.toFloat())))
        Glide.with(ima)
            .load(data)
            .apply(options)
            .into(ima)
    }


    /**
     * DiskCacheStrategy.ALL stores both the source data and the circle-cropped result on disk, and
     * dontAnimate shows the image without a transition.
     */
    fun loadCircleIma(ima: ImageView, data: String) {
        Glide.with(ima)
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .skipMemoryCache(false)
            .dontAnimate()
            .into(ima)
    }


    fun loadIma(ima: ImageView, data: String) {
        Glide.with(ima)
            .load(data)
            .into(ima)
    }


    /*加载大图*/
    fun loadLargeImage(res: String, imageView: ImageView) {
        Glide.with(imageView)
            .asBitmap()
            .load(res)
            .into(object : SimpleTarget<Bitmap>() {
                // SimpleTarget requests the original size by default, so the bitmap is not scaled
                // down to the view's bounds before it is set here.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }
            })
    }

}
