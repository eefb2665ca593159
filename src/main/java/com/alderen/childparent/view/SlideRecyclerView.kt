package com.alderen.childparent.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView for rows that are SlideLayouts. A touch that goes down anywhere but on the open row
 * closes that row and is used up by the closing. While scrollTag is true (the adapters set it when
 * a bound row may slide) the list leaves horizontal drags to the rows instead of taking them for
 * its own scrolling.
 */
open class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var scrollTag = false

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                if (closeOpenRows(findChildViewUnder(e.x, e.y))) return true
            }
            MotionEvent.ACTION_MOVE ->
                if (scrollTag && abs(e.x - downX) > abs(e.y - downY)) return false
        }
        return super.onInterceptTouchEvent(e)
    }

    /** Closes every open row except [touched]; true when one was closed. */
    private fun closeOpenRows(touched: View?): Boolean {
        var closed = false
        for (i in 0 until childCount) {
            val row = getChildAt(i) as? SlideLayout ?: continue
            if (row !== touched && row.isOpen) {
                row.close()
                closed = true
            }
        }
        return closed
    }
}
