/*
 * Converts dp to pixels and back using the app context's display density, rounding each result to
 * the nearest integer.
 */
package com.alderen.childparent.util

import com.alderen.childparent.App
import kotlin.math.roundToInt

object DipPx {

    /**
     * 根据手机的分辨率将dip 的单位 转成为px
     */
    fun dip2px(dpValue: Float): Int {
        var scale: Float = App.context.resources.displayMetrics.density
        // At density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return (dpValue * scale).roundToInt()
    }

    /**
     * 根据手机的分辨率将px（像素）转成dip
     */
    fun px2dip(pxValue: Float): Int {
        var scale: Float = App.context.resources.displayMetrics.density
        return (pxValue / scale).roundToInt()
    }
}
