package com.alderen.childparent.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.Scroller
import kotlin.math.abs

/**
 * List row that slides left to reveal a delete area. Child 0 is the row's content and is sized to
 * this layout's full width; child 1 is the delete area (its width comes from the layout) and sits
 * to the right of it, off screen until the row is swiped left. The row slides only while scrollTag
 * is true and the delete area is not GONE. A tap on the content of an open row closes it.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Whether this row may slide open; setting it (on every bind) closes the row. */
    var scrollTag = false
        set(value) {
            field = value
            if (!scroller.isFinished) scroller.abortAnimation()
            if (scrollX != 0) scrollTo(0, 0)
        }

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        orientation = HORIZONTAL
    }

    val isOpen: Boolean
        get() = scrollX != 0

    /** Slides the row back to its closed position. */
    fun close() {
        smoothScrollTo(0)
    }

    private val menuWidth: Int
        get() {
            val menu = if (childCount > 1) getChildAt(1) else null
            return if (menu == null || menu.visibility == View.GONE) 0 else menu.measuredWidth
        }

    private fun canSlide() = scrollTag && menuWidth > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val verticalPadding = paddingTop + paddingBottom
        val content = getChildAt(0)
        content.measure(
            MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            getChildMeasureSpec(heightMeasureSpec, verticalPadding, content.layoutParams.height)
        )
        val height = resolveSize(content.measuredHeight + verticalPadding, heightMeasureSpec)
        // The delete area takes the row's height and its own width from the layout.
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.layoutParams.width),
                MeasureSpec.makeMeasureSpec(height - verticalPadding, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
                // A tap on the visible content of an open row is taken here and closes the row.
                if (isOpen && ev.x + scrollX < paddingLeft + getChildAt(0).width) return true
            }
            MotionEvent.ACTION_MOVE -> if (isHorizontalDrag(ev)) {
                startDrag(ev)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                super.onTouchEvent(ev)
                // Kept so that a drag that starts on the row itself still reaches it.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && isHorizontalDrag(ev)) startDrag(ev)
                if (dragging) {
                    val x = (scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth)
                    scrollTo(x, 0)
                    lastX = ev.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Settles open once more than half of the delete area is shown.
                    smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                    return true
                }
                if (isOpen) {
                    cancelPress(ev)
                    close()
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun isHorizontalDrag(ev: MotionEvent): Boolean {
        val dx = abs(ev.x - downX)
        return canSlide() && dx > touchSlop && dx > abs(ev.y - downY)
    }

    private fun startDrag(ev: MotionEvent) {
        dragging = true
        lastX = ev.x
        parent?.requestDisallowInterceptTouchEvent(true)
        // A drag is no click on the row.
        cancelPress(ev)
    }

    private fun cancelPress(ev: MotionEvent) {
        val cancel = MotionEvent.obtain(ev)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    private fun smoothScrollTo(x: Int) {
        if (!scroller.isFinished) scroller.abortAnimation()
        scroller.startScroll(scrollX, 0, x - scrollX, 0, SETTLE_DURATION)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val SETTLE_DURATION = 200
    }
}
