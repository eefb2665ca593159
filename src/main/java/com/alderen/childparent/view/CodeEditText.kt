/*
 * Draws a code entry field as a row of codeCount boxes in place of the EditText's own text,
 * background and caret, while the EditText underneath still takes the input. A length filter caps
 * the text at codeCount, and onSelectionChanged keeps the caret at the end, so typing appends and
 * deleting removes from the end. onTextChanged records when a character was added, schedules a
 * redraw that masks it again in password mode, and calls onTextFinishListener once every box is
 * filled. onDraw sets boxRect to each box in turn, and drawBox and drawCode both read it, so it
 * must hold the current box while both run.
 */
package com.alderen.childparent.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.alderen.childparent.R

/**
 * Verification-code input: one box per character (verify_count boxes), each typed character drawn
 * centred in its box, the box for the next character drawn with the "selected" background.
 * onTextFinishListener is called once verify_count characters have been typed.
 * Attributes (R.styleable.verify_EditText): verify_count (integer), verify_width, verify_height,
 * verify_margin, verify_textSize, cursor_width, cursor_height (dimensions),
 * verify_background_normal, verify_background_selected (drawables), verify_textColor, cursor_color
 * (colors), verify_password, show_cursor (booleans), verify_password_visible_time (integer, ms),
 * verify_inputType (integer, an android.text.InputType value).
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Called with the whole text; length equals codeCount, because the call is made only when the
     * text holds exactly that many characters.
     */
    interface OnTextFinishListener {
        fun onTextFinish(text: CharSequence, length: Int)
    }

    /**
     * Called on every text change that leaves exactly codeCount characters, so replacing one full
     * text with another calls it again.
     */
    var onTextFinishListener: OnTextFinishListener? = null

    /** Width of one box in px. */
    var strokeWidth: Int = 0
        set(value) {
            field = value
            // onMeasure derives the wanted width from this value, so a new value needs a layout
            // pass as well as a redraw.
            requestLayout()
            invalidate()
        }

    /** Height of one box in px. */
    var strokeHeight: Int = 0
        set(value) {
            field = value
            // The wanted height in onMeasure is this height plus the vertical padding.
            requestLayout()
            invalidate()
        }

    /**
     * Number of boxes, at least 1 after init; until then it holds the JVM default 0, which
     * onTextChanged and onSelectionChanged use to skip calls made during the superclass
     * constructor.
     */
    private val codeCount: Int
    private val boxMargin: Int
    private val backgroundNormal: Drawable?
    private val backgroundSelected: Drawable?
    private val password: Boolean
    /**
     * Milliseconds the newest character stays readable in password mode; 0 masks it at once.
     */
    private val passwordVisibleTime: Int
    private val showCursor: Boolean
    private val cursorWidth: Int
    private val cursorHeight: Int

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val codePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxRect = RectF()
    /**
     * SystemClock.uptimeMillis of the last insertion; drawCode compares it with
     * passwordVisibleTime.
     */
    private var lastTypedTime = 0L

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        // With no attribute the field has 4 boxes; a value below 1 is raised to 1, so the width
        // formulas in onDraw never divide by zero.
        codeCount = a.getInteger(R.styleable.verify_EditText_verify_count, 4).coerceAtLeast(1)
        strokeWidth = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, dp(45f))
        strokeHeight = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, dp(50f))
        boxMargin = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, dp(10f))
        backgroundNormal = a.getDrawable(R.styleable.verify_EditText_verify_background_normal)
        backgroundSelected = a.getDrawable(R.styleable.verify_EditText_verify_background_selected)
        // Without verify_textColor or verify_textSize the characters use the EditText's own text
        // colour and size.
        codePaint.color = a.getColor(R.styleable.verify_EditText_verify_textColor, currentTextColor)
        codePaint.textSize = a.getDimension(R.styleable.verify_EditText_verify_textSize, textSize)
        password = a.getBoolean(R.styleable.verify_EditText_verify_password, false)
        passwordVisibleTime = a.getInteger(R.styleable.verify_EditText_verify_password_visible_time, 0)
        showCursor = a.getBoolean(R.styleable.verify_EditText_show_cursor, true)
        cursorPaint.color = a.getColor(R.styleable.verify_EditText_cursor_color, SELECTED_COLOR)
        cursorWidth = a.getDimensionPixelSize(R.styleable.verify_EditText_cursor_width, dp(2f))
        cursorHeight = a.getDimensionPixelSize(R.styleable.verify_EditText_cursor_height, dp(24f))
        inputType = a.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER)
        a.recycle()

        codePaint.textAlign = Paint.Align.CENTER
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = dp(1f).toFloat()
        // Replaces any filters set in XML with a cap of codeCount characters, so onDraw never gets
        // more characters than boxes.
        filters = arrayOf(InputFilter.LengthFilter(codeCount))
        // The boxes are drawn here instead of the EditText's own text, background and cursor.
        background = null
        // onDraw paints its own cursor bar in the next empty box; long clicks are off so no text
        // selection starts.
        isCursorVisible = false
        isLongClickable = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The EditText still builds its text layout, which input and selection rely on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With the defaults, 4 boxes of 45dp and margins of 10dp want 4*45 + 3*10 = 210dp plus the
        // horizontal padding.
        val wantedWidth = codeCount * strokeWidth + (codeCount - 1) * boxMargin + paddingLeft + paddingRight
        val wantedHeight = strokeHeight + paddingTop + paddingBottom
        // resolveSize returns the parent's limit when that is smaller, and onDraw then shrinks the
        // boxes to fit.
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the TextView constructor, before this class's fields are set.
        if (codeCount == 0 || text == null) return
        // Only insertions restart the reveal time; a deletion keeps the previous timestamp.
        if (lengthAfter > lengthBefore) {
            lastTypedTime = SystemClock.uptimeMillis()
            if (password && passwordVisibleTime > 0) {
                // Nothing else redraws the field when the reveal time ends, so this delayed
                // invalidate turns the newest character into a dot.
                postDelayed({ invalidate() }, passwordVisibleTime.toLong())
            }
        }
        invalidate()
        if (text.length == codeCount) {
            onTextFinishListener?.onTextFinish(text, text.length)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (codeCount == 0) return
        // Input always goes to the end: the boxes show no caret that could be moved.
        val length = text?.length ?: 0
        // Any caret move, such as one from a tap inside the field, is undone by putting the caret
        // back at the end.
        if (selStart != length || selEnd != length) {
            setSelection(length)
        }
    }

    /**
     * super.onDraw is not called, so the EditText never paints its own text and only the boxes
     * show.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Cancels the EditText's internal scroll of its text, so the boxes stay in place within
        // the view.
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        val code = text?.toString() ?: ""
        val innerWidth = width - paddingLeft - paddingRight
        val innerHeight = height - paddingTop - paddingBottom
        // Boxes shrink when the view is narrower than verify_count boxes and margins.
        var boxWidth = strokeWidth
        if (codeCount * boxWidth + (codeCount - 1) * boxMargin > innerWidth) {
            // An inner width of 180px with 4 boxes and 10px margins gives (180 - 30) / 4 = 37px
            // per box; no box gets narrower than 1px.
            boxWidth = ((innerWidth - (codeCount - 1) * boxMargin) / codeCount).coerceAtLeast(1)
        }
        val boxHeight = strokeHeight.coerceAtMost(innerHeight)
        val totalWidth = codeCount * boxWidth + (codeCount - 1) * boxMargin
        // Centres the row: an inner width of 200px and a row of 190px start the first box 5px
        // right of the left padding.
        var left = (paddingLeft + (innerWidth - totalWidth) / 2).toFloat()
        val top = (paddingTop + (innerHeight - boxHeight) / 2).toFloat()
        // The box that the next character goes into; none once all are filled.
        val current = code.length
        for (i in 0 until codeCount) {
            boxRect.set(left, top, left + boxWidth, top + boxHeight)
            // The box at index code.length is the selected one; with every box filled that index
            // equals codeCount and no box is selected.
            drawBox(canvas, i == current)
            if (i < code.length) {
                // Only the last typed character can still be shown in clear during the password
                // reveal.
                drawCode(canvas, code[i], i == code.length - 1)
            } else if (i == code.length && showCursor && isFocused) {
                val cursorTop = boxRect.centerY() - cursorHeight / 2f
                canvas.drawRect(
                    boxRect.centerX() - cursorWidth / 2f, cursorTop,
                    boxRect.centerX() + cursorWidth / 2f, cursorTop + cursorHeight, cursorPaint
                )
            }
            left += boxWidth + boxMargin
        }
        canvas.restore()
    }

    private fun drawBox(canvas: Canvas, selected: Boolean) {
        // Without a selected drawable the selected box uses the normal one; with no drawables at
        // all the boxes are drawn as rounded outlines.
        val drawable = if (selected) backgroundSelected ?: backgroundNormal else backgroundNormal
        if (drawable != null) {
            // A selector as background (e.g. one with state_selected) shows its selected look.
            drawable.state = if (selected) SELECTED_STATE else EMPTY_STATE
            drawable.setBounds(
                boxRect.left.toInt(), boxRect.top.toInt(), boxRect.right.toInt(), boxRect.bottom.toInt()
            )
            drawable.draw(canvas)
        } else {
            boxPaint.color = if (selected) SELECTED_COLOR else NORMAL_COLOR
            val inset = boxPaint.strokeWidth / 2
            // The stroke is centred on the rectangle's edge, so insetting by half the 1dp stroke
            // keeps the outline inside the box; the inset is undone because drawCode centres
            // within the same boxRect.
            boxRect.inset(inset, inset)
            canvas.drawRoundRect(boxRect, dp(4f).toFloat(), dp(4f).toFloat(), boxPaint)
            boxRect.inset(-inset, -inset)
        }
    }

    private fun drawCode(canvas: Canvas, char: Char, last: Boolean) {
        // With passwordVisibleTime 500 and the last character typed 300ms ago, the character is
        // shown; the invalidate that onTextChanged posted redraws it as a dot at 500ms.
        val stillVisible = last && SystemClock.uptimeMillis() - lastTypedTime < passwordVisibleTime
        if (password && !stillVisible) {
            // Masked characters are dots with a radius of a quarter of the text size.
            canvas.drawCircle(boxRect.centerX(), boxRect.centerY(), codePaint.textSize / 4, codePaint)
            return
        }
        val metrics = codePaint.fontMetrics
        // ascent is negative and descent positive, so ascent -30 and descent 8 put the baseline
        // 11px below the box centre, centring the glyphs vertically.
        val baseline = boxRect.centerY() - (metrics.ascent + metrics.descent) / 2
        canvas.drawText(char.toString(), boxRect.centerX(), baseline, codePaint)
    }

    /**
     * Converts dp to pixels for the display density, truncated to whole pixels.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private companion object {
        // Outline colours for when no background drawables are set; SELECTED_COLOR is also the
        // default cursor colour.
        val NORMAL_COLOR = Color.parseColor("#DDDDDD")
        val SELECTED_COLOR = Color.parseColor("#0095F6")
        val SELECTED_STATE = intArrayOf(android.R.attr.state_selected)
        val EMPTY_STATE = IntArray(0)
    }
}
