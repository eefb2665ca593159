// Stand-in for MPAndroidChart's LineChart (v3.1.0 API shape). It keeps the chart's data and settings,
// draws each data set as a polyline (with fill, circles and dashes as set) over the y grid, with the x
// labels from the x axis formatter, and on a tap selects the entry nearest the tapped x and tells the
// OnChartValueSelectedListener. No dragging or scaling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Unlike the library class, it never draws the description or legend, ignores forced label counts,
 * shows only the first visible x range with no way to reach the rest, and takes its y range from
 * the left axis alone, without the library's space above and below the data.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private LineData mData;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mDrawBorders = false;
    private boolean mDrawGridBackground = false;
    // Kept as set; this stand-in never drags or scales (the app turns both off).
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    /**
     * Values above the points always go through this one default formatter, where the library uses
     * each data set's own value formatter.
     */
    private final ValueFormatter mEntryValueFormatter = new ValueFormatter() {
    };
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** At most this many x units are shown; the rest of the data lies past the right edge. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /**
     * Selects the entry at x of the given data set (as a tap does), and tells the listener when
     * callListener is set. An index or x with no entry clears the selection.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry entry = null;
        // With several entries at this exact x, the last one found is selected, where the
        // library's lookup returns the first.
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) entry = set.getEntryForIndex(i);
        }
        mHighlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        invalidate();
        if (!callListener || mSelectionListener == null) return;
        if (entry == null) mSelectionListener.onNothingSelected();
        else mSelectionListener.onValueSelected(entry, mHighlight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        // Every touch that ends here selects, even after a long move, and tapping the selected
        // entry again keeps it selected; the library reacts only to taps and clears the selection
        // on a second tap of the same value.
        performClick();
        layoutContent();
        int bestSet = -1;
        Entry best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int s = 0; mData != null && s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(pixelX(e.getX()) - event.getX());
                float dy = Math.abs(pixelY(e.getY()) - event.getY());
                if (dx < bestDx || dx == bestDx && dy < bestDy) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        // With no data or no entries, each tap reports nothing selected.
        if (best == null) {
            mHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
        }
        invalidate();
        return true;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float xMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    private float xMax() {
        if (mData == null) return 1f;
        // Example: x from 0 to 30 with a range of 7 shows 0 to 7, and entries past 7 stay out of
        // view; a single x value gives a width of 1, so the scale never divides by zero.
        float max = Math.min(mData.getXMax(), mData.getXMin() + mVisibleXRangeMaximum);
        return max > mData.getXMin() ? max : mData.getXMin() + 1f;
    }

    private float yMin() {
        return yBound(false);
    }

    private float yMax() {
        return yBound(true);
    }

    /** The y range: the left axis's own bounds where set, else the data's; widened by 1 when empty. */
    private float yBound(boolean max) {
        // The right axis's own bounds are never read, and no space is added beyond the data, so
        // the highest and lowest points sit on the plot edges.
        float min = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : mData == null ? 0f : mData.getYMin();
        float top = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData == null ? 1f : mData.getYMax();
        if (top <= min) {
            float middle = (top + min) / 2;
            min = middle - 1f;
            top = middle + 1f;
        }
        return max ? top : min;
    }

    private float pixelX(float x) {
        return mContent.left + (x - xMin()) / (xMax() - xMin()) * mContent.width();
    }

    private float pixelY(float y) {
        return mContent.bottom - (y - yMin()) / (yMax() - yMin()) * mContent.height();
    }

    /** The plot area: the view less room for the y labels on the left/right and the x labels. */
    private void layoutContent() {
        float xLabelRoom = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 1.8f : dp(8);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        mContent.set(getPaddingLeft() + yLabelRoom(mAxisLeft) + dp(4),
                getPaddingTop() + (top ? xLabelRoom : dp(8)),
                getWidth() - getPaddingRight() - yLabelRoom(mAxisRight) - dp(8),
                getHeight() - getPaddingBottom() - (bottom ? xLabelRoom : dp(8)));
    }

    private float yLabelRoom(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        mPaint.setTextSize(dp(axis.getTextSize()));
        return Math.max(mPaint.measureText(axis.getValueFormatter().getFormattedValue(yMin())),
                mPaint.measureText(axis.getValueFormatter().getFormattedValue(yMax()))) + dp(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutContent();
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        // With no data the axes are still drawn, where the library shows its no-data text instead.
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(0xFF000000);
            canvas.drawRect(mContent, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float min = yMin(), max = yMax();
        // Labels are spaced evenly from min to max, with none of the library's rounding to round
        // steps; for 0 to 10 with 6 labels the step is 2.
        float step = (max - min) / (axis.getLabelCount() - 1);
        if (axis.getGranularity() > 0 && step < axis.getGranularity()) step = axis.getGranularity();
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value = min; value <= max + step / 1000f; value += step) {
            float y = pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value),
                    left ? mContent.left - dp(4) : mContent.right + dp(4), y + mPaint.getTextSize() / 3, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(axis.getAxisLineColor());
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = !top || position == XAxis.XAxisPosition.BOTH_SIDED;
        float min = xMin(), max = xMax();
        float step = (max - min) / (mXAxis.getLabelCount() - 1);
        if (mXAxis.getGranularity() > 0) {
            step = Math.max(mXAxis.getGranularity(), (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity());
        }
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float value = min; value <= max + step / 1000f; value += step) {
            float x = pixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            String label = mXAxis.getValueFormatter().getFormattedValue(value);
            if (top) canvas.drawText(label, x, mContent.top - dp(4), mPaint);
            if (bottom) canvas.drawText(label, x, mContent.bottom + mPaint.getTextSize() + dp(2), mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (top) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            if (bottom) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(pixelX(e.getX()), pixelY(e.getY()));
            else line.lineTo(pixelX(e.getX()), pixelY(e.getY()));
        }
        canvas.save();
        canvas.clipRect(mContent);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mContent.bottom);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, mPaint);
        mPaint.setPathEffect(null);
        canvas.restore();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(9));
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX()), y = pixelY(e.getY());
            if (x < mContent.left - 1 || x > mContent.right + 1) continue;
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                canvas.drawText(mEntryValueFormatter.getFormattedValue(e.getY()), x, y - dp(set.getCircleRadius()) - dp(3), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        ILineDataSet set = mHighlight == null || mData == null ? null : mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) return;
        float x = pixelX(mHighlight.getX()), y = pixelY(mHighlight.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        // A fixed colour, where the library takes the data set's highlight colour.
        mPaint.setColor(0xFFBB7373);
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
    }
}
