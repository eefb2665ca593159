/*
 * Loads a child's height and weight records from the network and draws each set as a line chart,
 * with the baby's values in green and, where present, standard values in blue. initView wires four
 * range options per chart and starts one request for each chart. Each response sorts its records,
 * shows the last one in the text fields, and builds the chart with the record's list index as its
 * x value. The chart's tap listener and x-axis label formatter read the same response by that
 * index. Height and weight each keep their own range, pending request and has-data flag, and the
 * shared tip view is shown only when both flags are true.
 */
package com.alderen.childparent.activity

import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityGrowInfoBinding
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Each chart has its own range string, disposable and data flag, so the two charts refresh
 * independently and a click on one range row never reloads the other chart.
 */
class GrowInfoActivity : BaseActivity<ActivityGrowInfoBinding>() {
//是否有身高、体重数据
    private var heightTag =  false
    private var weightTag =  false
    private var childId =  ""
    //当前选中的筛选范围
    private var heightRange =  "100"
    private var weightRange =  "100"
    //当前身高请求
    private var heightDisposable: Disposable? = null
    //当前体重请求
    private var weightDisposable: Disposable? = null
    override fun getBinding(): ActivityGrowInfoBinding {
        return ActivityGrowInfoBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Sets a light status bar with dark icons on a white background, binds back and the eight
     * range options, then starts the first height and weight loads.
     */
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//设置状态栏文字的颜色为黑色
       window.statusBarColor = getColor(R.color.white)
      mBinding.backIma.setOnClickListener {
          finish()
      }
        // Every range handler follows the same pattern. It returns early when its option is
        // already selected, so repeated taps send no request. Otherwise it highlights itself,
        // clears the other three options in its row, stores the new range and reloads only its own
        // chart.
        mBinding.heightSelect1Tv.setOnClickListener {
            if (heightRange == "1") return@setOnClickListener
            mBinding.heightSelect1Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.heightSelect1Tv.setTextColor(getColor(R.color.C006CB4))
            heightRange = "1"
            mBinding.heightSelect2Tv.background = null
            mBinding.heightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect3Tv.background = null
            mBinding.heightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect4Tv.background = null
            mBinding.heightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getHeightData(heightRange)
        }
        mBinding.heightSelect2Tv.setOnClickListener {
            if (heightRange == "2") return@setOnClickListener
            mBinding.heightSelect2Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.heightSelect2Tv.setTextColor(getColor(R.color.C006CB4))
            heightRange = "2"
            mBinding.heightSelect1Tv.background = null
            mBinding.heightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect3Tv.background = null
            mBinding.heightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect4Tv.background = null
            mBinding.heightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getHeightData(heightRange)
        }
        mBinding.heightSelect3Tv.setOnClickListener {
            if (heightRange == "3") return@setOnClickListener
            mBinding.heightSelect3Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.heightSelect3Tv.setTextColor(getColor(R.color.C006CB4))
            heightRange = "3"
            mBinding.heightSelect1Tv.background = null
            mBinding.heightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect2Tv.background = null
            mBinding.heightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect4Tv.background = null
            mBinding.heightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getHeightData(heightRange)
        }
        // The fourth option maps to "100", not "4". Its early-return check must compare against
        // "100" to match the default.
        mBinding.heightSelect4Tv.setOnClickListener {
            if (heightRange == "100") return@setOnClickListener
            mBinding.heightSelect4Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.heightSelect4Tv.setTextColor(getColor(R.color.C006CB4))
            heightRange = "100"
            mBinding.heightSelect1Tv.background = null
            mBinding.heightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect2Tv.background = null
            mBinding.heightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.heightSelect3Tv.background = null
            mBinding.heightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            getHeightData(heightRange)
        }
        // The weight row mirrors the height row but writes weightRange and calls getWeightData, so
        // the two rows never change each other's selection.
        mBinding.weightSelect1Tv.setOnClickListener {
            if (weightRange == "1") return@setOnClickListener
            mBinding.weightSelect1Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.weightSelect1Tv.setTextColor(getColor(R.color.C006CB4))
            weightRange = "1"
            mBinding.weightSelect2Tv.background = null
            mBinding.weightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect3Tv.background = null
            mBinding.weightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect4Tv.background = null
            mBinding.weightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getWeightData(weightRange)
        }
        mBinding.weightSelect2Tv.setOnClickListener {
            if (weightRange == "2") return@setOnClickListener
            mBinding.weightSelect2Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.weightSelect2Tv.setTextColor(getColor(R.color.C006CB4))
            weightRange = "2"
            mBinding.weightSelect1Tv.background = null
            mBinding.weightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect3Tv.background = null
            mBinding.weightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect4Tv.background = null
            mBinding.weightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getWeightData(weightRange)
        }
        mBinding.weightSelect3Tv.setOnClickListener {
            if (weightRange == "3") return@setOnClickListener
            mBinding.weightSelect3Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.weightSelect3Tv.setTextColor(getColor(R.color.C006CB4))
            weightRange = "3"
            mBinding.weightSelect1Tv.background = null
            mBinding.weightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect2Tv.background = null
            mBinding.weightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect4Tv.background = null
            mBinding.weightSelect4Tv.setTextColor(getColor(R.color.AAAAAA))
            getWeightData(weightRange)
        }
        mBinding.weightSelect4Tv.setOnClickListener {
            if (weightRange == "100") return@setOnClickListener
            mBinding.weightSelect4Tv.background = getDrawable(R.drawable.blue_25_conner_alpha_back)
            mBinding.weightSelect4Tv.setTextColor(getColor(R.color.C006CB4))
            weightRange = "100"
            mBinding.weightSelect1Tv.background = null
            mBinding.weightSelect1Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect2Tv.background = null
            mBinding.weightSelect2Tv.setTextColor(getColor(R.color.AAAAAA))
            mBinding.weightSelect3Tv.background = null
            mBinding.weightSelect3Tv.setTextColor(getColor(R.color.AAAAAA))
            getWeightData(weightRange)
        }

        // Both loads start at once and may finish in either order. Each response sets only its own
        // flag before calling showTipView, so the tip state comes out the same whichever arrives
        // last.
        getHeightData(heightRange)
        getWeightData(weightRange)

    }

    /**
     * Requests the height records for the given range, fills the header and height views on the
     * main thread, and either builds heightChart or switches to the no-data views. The parameter
     * shadows the field of the same name, and the click handlers pass the field's new value.
     */
    private fun getHeightData(heightRange: String) {
        // Disposing first means at most one height request is pending at a time, and its result is
        // the only one that reaches the views.
        heightDisposable?.dispose()
        // The second argument "1" picks the height series; getWeightData sends "2" to the same
        // endpoint.
        heightDisposable = NetService.net.getGrowInfoData(heightRange,"1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                GlideUtil.loadCircleIma(mBinding.headIma,OSSManager.presignPublicObjectURL(response.data?.avatarUrl.toString()))
                mBinding.nameTv.text = "${response.data?.childName} ${response.data?.getChildAgeToShow()}"
                mBinding.newTestTv.text = response.data?.measureTime
                mBinding.birthdayTv.text = "出生日期："+response.data?.birthday
                // The sort must run before the last element is read below, because that element is
                // what the text fields show until a point is tapped.
                response.data?.sortMinToMax()
                // A null or empty list takes the else branch. That branch hides the chart and
                // range controls, shows the no-data text and image, and clears heightTag.
                if (response.data?.heightWeightVoList != null && response.data.heightWeightVoList.size>0){
                    heightTag = true
                    showTipView()
                    // The last element after sorting fills the three text fields. For a list of 5
                    // records, index 4 is shown until the user taps another point.
                    mBinding.heightSelectAgeTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].childAgeToShow
                    mBinding.babyHeightNumberTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].value
                    mBinding.standardHeightNumberTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].standardValue
                    mBinding.heightChart.visibility = View.VISIBLE
                    mBinding.heightSelectLay.visibility = View.VISIBLE
                    mBinding.heightSelectRangeLay.visibility = View.VISIBLE
                    mBinding.noHaveHeightDataTv.visibility = View.GONE
                    mBinding.noHaveHeightDataIma.visibility = View.GONE
                    //隐藏右侧y轴
                    mBinding.heightChart.getAxisRight().setEnabled(false)
                    //不显示数据描述
                    mBinding.heightChart.getDescription().setEnabled(false)
                    //不显示图例
                    mBinding.heightChart.getLegend().setEnabled(false)
                    mBinding.heightChart.setDrawBorders(true)
                    mBinding.heightChart.getXAxis().setDrawAxisLine(true)
                    mBinding.heightChart.getXAxis().setDrawGridLines(false)
                    // The listener is replaced on every response and captures that response. A tap
                    // therefore always reads the list currently drawn, not one from an earlier
                    // range.
                    mBinding.heightChart.setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
                        override fun onValueSelected(e: Entry, h: Highlight?) {
                            Logger.d("onValueSelected "+e.x)
                            // e.x is the list index, because each Entry is built with its index as
                            // x. The baby curve and the standard curve share those indices, so
                            // tapping either curve shows the same record. Here the age text is
                            // rebuilt from childAge with getChildAgeToShow rather than taken from
                            // childAgeToShow.
                            mBinding.heightSelectAgeTv.text = getChildAgeToShow(response.data.heightWeightVoList[e.x.toInt()].childAge)
                            mBinding.babyHeightNumberTv.text = response.data.heightWeightVoList[e.x.toInt()].value
                            mBinding.standardHeightNumberTv.text = response.data.heightWeightVoList[e.x.toInt()].standardValue
                        }
                        override fun onNothingSelected() {
                        }

                    })
                    // The age extremes are only logged. The x axis is laid out by index, not by
                    // age.
                    val ageData = response.data.getMaxMinAge()
                    Logger.d("ageData "+ ageData.first.toFloat()+ "   "+ageData.second.toFloat())
                    // 设置x轴间隔
                    // 设置x轴数据在底部显示
                    mBinding.heightChart.getXAxis().granularity = 1f
                    mBinding.heightChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
                    // With the visible x range set to the record count and dragging disabled, all
                    // points fit on one screen. For example, 6 records span x from 0 to 5.
                    mBinding.heightChart.setVisibleXRangeMaximum(response.data.heightWeightVoList.size.toFloat())  //一屏显示数据
                    // One label is requested per record with force set to false, so the chart may
                    // space the labels itself. Granularity 1 keeps them on whole indices, which
                    // the formatter turns into age text.
                    mBinding.heightChart.getXAxis().setLabelCount(response.data.heightWeightVoList.size, false)
                    mBinding.heightChart.setDrawGridBackground(false) //不显示网格背景


                    mBinding.heightChart.getAxisLeft().setDrawAxisLine(false)
                    //不显示数据描述
                    mBinding.heightChart.getDescription().setEnabled(false)
                    // This call runs after setDrawBorders(true) above and overrides it, so
                    // heightChart ends up without borders.
                    mBinding.heightChart.setDrawBorders(false) //不显示边界

                    val yAxisData = ArrayList<Entry>()
                    val yAxisStandData = ArrayList<Entry>()
                    mBinding.heightChart.getXAxis().setTextSize(10.0f) // 设置字体大小
                    mBinding.heightChart.getXAxis().setTextColor(getColor(R.color.AAAAAA)) // 设置字体颜色
                    mBinding.heightChart.getXAxis().setAxisLineColor(getColor(R.color.CEEEEEE))
                    val valueData = response.data.getMaxMinValue()
                    // The y-axis padding is 20% of the value span. For a maximum of 110 and a
                    // minimum of 90, spacing is 4.0, so the axis runs from 86 to 114. If every
                    // value is equal, spacing is 0 and the axis collapses to that single value.
                    val spacing = (valueData.first.toFloat()-valueData.second.toFloat()) * 0.20 //20% 的间隔

                    val leftAxis = mBinding.heightChart.getAxisLeft()
                    leftAxis.axisMaximum = (valueData.first + spacing).toFloat()
                    leftAxis.axisMinimum = (valueData.second - spacing).toFloat()

                    // Granularity equals spacing, so in the 86 to 114 example the labels step by
                    // at least 4.
                    leftAxis.granularity = spacing.toFloat()
                    leftAxis.enableGridDashedLine(10f, 10f, 10f) // 设置虚线
                    leftAxis.setTextSize(12.0f) // 设置字体大小
                    leftAxis.setTextColor(getColor(R.color.AAAAAA)) //设置左边Y轴字体颜色
                    leftAxis.setGridColor(getColor(R.color.CEEEEEE)) // 设置网格线的颜色
                    leftAxis.setGridLineWidth(1f) // 网格线的宽度

                    // x is the record's position found by indexOf, and y is value parsed with
                    // toFloat. If value or a non-empty standardValue does not parse as a number,
                    // toFloat throws, the subscriber's error consumer takes over, and the rest of
                    // this chart setup does not run.
                    for (bean in response.data.heightWeightVoList){
                        Logger.d("bean.childAge.toFloat()  "+bean.childAge.toFloat())
                        yAxisData.add(Entry(response.data.heightWeightVoList.indexOf(bean).toFloat(), bean.value.toFloat()))
                        // A record with an empty standardValue adds no standard point. The
                        // standard curve then skips that x index, while the baby curve still has a
                        // point there.
                        if(bean.standardValue != ""){
                            yAxisStandData.add(Entry(response.data.heightWeightVoList.indexOf(bean).toFloat(), bean.standardValue.toFloat()))
                        }else{
                            Logger.w("bean.standardValue isempty")
                        }
                    }

                    // The chart draws data sets in list order, so a set added later is painted
                    // over an earlier one. For height, the standard set is added first and the
                    // baby set last.
                    val lineDataSets = ArrayList<ILineDataSet>()
                    // 设置y轴的折线图数据
                    val lineDataSet0 = LineDataSet(yAxisData,"")
                    lineDataSet0.color = getColor(R.color.C1DCE75)
                    lineDataSet0.lineWidth = 1.5f
                    lineDataSet0.circleRadius = 2f
                    lineDataSet0.circleHoleRadius = 1f
                    lineDataSet0.enableDashedLine(10f, 0f, 0f)
                    lineDataSet0.setCircleHoleColor(getColor(R.color.C1DCE75)) //数据点中间圆颜色
                    lineDataSet0.setCircleColor(getColor(R.color.C1DCE75))  //数据点周围圆颜色
                    lineDataSet0.setDrawValues(false) // 不显示值
                    lineDataSet0.setDrawCircleHole(false) //不显示数据点中间的空心圆
                    lineDataSet0.setDrawHorizontalHighlightIndicator(false) // 关闭水平高亮指示器
                    lineDataSet0.fillAlpha = 40 //设置背景的透明度 0 --- 255
                    lineDataSet0.fillDrawable = getDrawable(R.drawable.top_green_bottom_white_back)
                    lineDataSet0.setDrawFilled(true)  // 设置显示折线面积区域
                    //有标准值数据时显示标准曲线
                    if(yAxisStandData.size>0){
                        val lineDataSet1 = LineDataSet(yAxisStandData,"")
                        lineDataSet1.color = getColor(R.color.C0095F6)
                        lineDataSet1.lineWidth = 1.5f
                        lineDataSet1.circleRadius = 2f
                        lineDataSet1.circleHoleRadius = 1f
                        lineDataSet1.enableDashedLine(10f, 0f, 0f)
                        lineDataSet1.setCircleHoleColor(getColor(R.color.C0095F6)) //数据点中间圆颜色
                        lineDataSet1.setCircleColor(getColor(R.color.C0095F6))  //数据点周围圆颜色
                        lineDataSet1.setDrawValues(false) // 不显示值
                        lineDataSet1.setDrawCircleHole(false) //不显示数据点中间的空心圆
                        lineDataSet1.setDrawHorizontalHighlightIndicator(false) // 关闭水平高亮指示器
                        lineDataSet1.fillAlpha = 40 //设置背景的透明度 0 --- 255
                        lineDataSet1.fillDrawable = getDrawable(R.drawable.top_blue_bottom_white_back)
                        lineDataSet1.setDrawFilled(true)  // 设置显示折线面积区域

                        lineDataSets.add(lineDataSet1)
                    }
                    lineDataSets.add(lineDataSet0)

                    // Dragging and every kind of scaling are turned off so the fitted one-screen
                    // view stays fixed. Tap highlighting is not turned off here, and it is what
                    // triggers onValueSelected.
                    mBinding.heightChart.setDragEnabled(false)
                    mBinding.heightChart.setScaleEnabled(false)
                    mBinding.heightChart.setScaleXEnabled(false)
                    mBinding.heightChart.setScaleYEnabled(false)

                    val lineData = LineData(lineDataSets)
                    mBinding.heightChart.setData(lineData)
                    // Maps an axis value back to the record's childAgeToShow. A value equal to the
                    // list size, or a negative value, gets an empty label, so no label is drawn at
                    // that position.
                    mBinding.heightChart.getXAxis().valueFormatter = object : IndexAxisValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            Logger.d("value   $value")
                            return if (response.data.heightWeightVoList.size !=value.toInt() && value.toInt() >=0){
                                response.data.heightWeightVoList[value.toInt()].childAgeToShow
                            }else{
                                ""
                            }
                        }
                    }
                    // Forces a redraw after the data, axes and formatter have been replaced, so
                    // the chart picks up all the new settings.
                    mBinding.heightChart.invalidate()
                }else{
                    // The flag is cleared before showTipView so the tip disappears once height has
                    // no records for the chosen range. The range row is hidden as well, and it
                    // only reappears if a later response for this chart contains records.
                    heightTag = false
                    showTipView()
                    mBinding.heightChart.visibility = View.GONE
                    mBinding.heightSelectLay.visibility = View.GONE
                    mBinding.heightSelectRangeLay.visibility = View.GONE
                    mBinding.noHaveHeightDataTv.visibility = View.VISIBLE
                    mBinding.noHaveHeightDataIma.visibility = View.VISIBLE
                }
            }, { e ->
                Logger.w("error $e")
                // A failed request or an exception thrown while handling the response is only
                // logged. The views keep whatever they showed before, and heightTag is not
                // changed.
                e.printStackTrace()
            }).also { mCompositeDisposable.add(it) }
    }

    /**
     * The tip is visible only when both the latest height and the latest weight responses
     * contained records. Each response calls this method after setting its own flag.
     */
    private fun showTipView(){
      if (heightTag && weightTag){
          mBinding.growInfoTipTv.visibility = View.VISIBLE
      }else{
          mBinding.growInfoTipTv.visibility = View.GONE
      }

    }
    /**
     * Mirrors getHeightData for weight, using measure "2". It does not touch the header views, and
     * the error consumer logs failures.
     */
    private fun getWeightData(weightRange: String) {
        // The same single-pending-request rule applies as for height. The previous weight request
        // is dropped before the next one starts.
        weightDisposable?.dispose()
        // Measure "2" selects the weight series. The response handling mirrors the height path but
        // writes only the weight views and weightTag.
        weightDisposable = NetService.net.getGrowInfoData(weightRange,"2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                response.data?.sortMinToMax()
                // The null or empty check here guards the later non-null assertions on
                // response.data and its list in this branch.
                if (response.data?.heightWeightVoList != null && response.data.heightWeightVoList.size>0){
                    weightTag = true
                    showTipView()
                    // The default display again shows the last record after sorting.
                    mBinding.weightSelectAgeTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].childAgeToShow
                    mBinding.babyWeightNumberTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].value
                    mBinding.standardWeightNumberTv.text = response.data.heightWeightVoList[response.data.heightWeightVoList.size-1].standardValue
                    mBinding.weightChart.visibility = View.VISIBLE
                    mBinding.weightSelectLay.visibility = View.VISIBLE
                    mBinding.weightSelectRangeLay.visibility = View.VISIBLE
                    mBinding.noHaveWeightDataTv.visibility = View.GONE
                    mBinding.noHaveWeightDataIma.visibility = View.GONE
                    //隐藏右侧y轴
                    mBinding.weightChart.getAxisRight().setEnabled(false)
                    //不显示数据描述
                    mBinding.weightChart.getDescription().setEnabled(false)
                    //不显示图例
                    mBinding.weightChart.getLegend().setEnabled(false)
                    mBinding.weightChart.setDrawBorders(true)
                    mBinding.weightChart.getXAxis().setDrawAxisLine(true)
                    mBinding.weightChart.getXAxis().setDrawGridLines(false)
                    mBinding.weightChart.setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
                        override fun onValueSelected(e: Entry, h: Highlight?) {
                            Logger.d("onValueSelected "+e.x)
                            // childAge is asserted non-null because getChildAgeToShow takes an
                            // Int. The other two fields are assigned as nullable text.
                            mBinding.weightSelectAgeTv.text = getChildAgeToShow((response.data?.heightWeightVoList?.get(e.x.toInt()))?.childAge!!)
                            mBinding.babyWeightNumberTv.text = (response.data?.heightWeightVoList?.get(e.x.toInt()))?.value
                            mBinding.standardWeightNumberTv.text = (response.data?.heightWeightVoList?.get(e.x.toInt()))?.standardValue
                        }
                        override fun onNothingSelected() {
                        }

                    })
                    // The age extremes are only logged here too. The asserted non-null result
                    // relies on the null check above.
                    val ageData = response.data?.getMaxMinAge()
                    Logger.d("ageData "+ ageData!!.first.toFloat()+ "   "+ageData.second.toFloat())
                    // 设置x轴间隔
                    // 设置x轴数据在底部显示
                    mBinding.weightChart.getXAxis().granularity = 1f
                    mBinding.weightChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
                    // As for height, the visible range and the label count both equal the number
                    // of records, so every weight point is shown on a single screen.
                    mBinding.weightChart.setVisibleXRangeMaximum(response.data?.heightWeightVoList?.size!!.toFloat())  //一屏显示数据
                    mBinding.weightChart.getXAxis().setLabelCount(response.data?.heightWeightVoList?.size!!, false)
                    mBinding.weightChart.setDrawGridBackground(false) //不显示网格背景


                    mBinding.weightChart.getAxisLeft().setDrawAxisLine(false)
                    //不显示数据描述
                    mBinding.weightChart.getDescription().setEnabled(false)
                    mBinding.weightChart.setDrawBorders(false) //不显示边界

                    val yAxisData = ArrayList<Entry>()
                    val yAxisStandData = ArrayList<Entry>()
                    mBinding.weightChart.getXAxis().setTextSize(10.0f) // 设置字体大小
                    mBinding.weightChart.getXAxis().setTextColor(getColor(R.color.AAAAAA)) // 设置字体颜色
                    mBinding.weightChart.getXAxis().setAxisLineColor(getColor(R.color.CEEEEEE))
                    val valueData = response.data?.getMaxMinValue()
                    // The padding works as for height. For a maximum of 20 and a minimum of 10,
                    // spacing is 2.0 and the axis runs from 8 to 22.
                    val spacing = (valueData!!.first.toFloat()-valueData.second.toFloat()) * 0.20 //20% 的间隔

                    val leftAxis = mBinding.weightChart.getAxisLeft()
                    leftAxis.axisMaximum = (valueData.first + spacing).toFloat()
                    leftAxis.axisMinimum = (valueData.second - spacing).toFloat()

                    leftAxis.granularity = spacing.toFloat()
                    leftAxis.enableGridDashedLine(10f, 10f, 10f) // 设置虚线
                    leftAxis.setTextSize(12.0f) // 设置字体大小
                    leftAxis.setTextColor(getColor(R.color.AAAAAA)) //设置左边Y轴字体颜色
                    leftAxis.setGridColor(getColor(R.color.CEEEEEE)) // 设置网格线的颜色
                    leftAxis.setGridLineWidth(1f) // 网格线的宽度

                    // Same index-based x as for height. A value that cannot be parsed as a number
                    // ends in the error consumer below, leaving the chart undrawn.
                    for (bean in response.data?.heightWeightVoList!!){
                        // The loop builds the baby and standard entries with the same index-based
                        // x values as the height loop.
                        Logger.d("bean.childAge.toFloat()  "+bean.childAge.toFloat())
                        yAxisData.add(Entry(response.data.heightWeightVoList.indexOf(bean).toFloat(), bean.value.toFloat()))
                        // isNotEmpty checks the same condition as the height loop's != "", but an
                        // empty standard value is not logged here.
                        if(bean.standardValue.isNotEmpty()){
                            yAxisStandData.add(Entry(response.data.heightWeightVoList.indexOf(bean).toFloat(), bean.standardValue.toFloat()))
                        }
                    }

                    val lineDataSets = ArrayList<ILineDataSet>()
                    // 设置y轴的折线图数据
                    val lineDataSet0 = LineDataSet(yAxisData,"")
                    lineDataSet0.color = getColor(R.color.C1DCE75)
                    lineDataSet0.lineWidth = 1.5f
                    lineDataSet0.circleRadius = 2f
                    lineDataSet0.circleHoleRadius = 1f
                    lineDataSet0.enableDashedLine(10f, 0f, 0f)
                    lineDataSet0.setCircleHoleColor(getColor(R.color.C1DCE75)) //数据点中间圆颜色
                    lineDataSet0.setCircleColor(getColor(R.color.C1DCE75))  //数据点周围圆颜色
                    lineDataSet0.setDrawValues(false) // 不显示值
                    lineDataSet0.setDrawCircleHole(false) //不显示数据点中间的空心圆
                    lineDataSet0.setDrawHorizontalHighlightIndicator(false) // 关闭水平高亮指示器
                    lineDataSet0.fillAlpha = 40 //设置背景的透明度 0 --- 255
                    lineDataSet0.fillDrawable = getDrawable(R.drawable.top_green_bottom_white_back)
                    lineDataSet0.setDrawFilled(true)  // 设置显示折线面积区域
                    // The weight baby set is added before the standard set, the reverse of the
                    // height chart, so here the blue standard curve is drawn over the green one.
                    lineDataSets.add(lineDataSet0)
                    //有标准值数据时显示标准曲线
                    if(yAxisStandData.size>0){
                        val lineDataSet1 = LineDataSet(yAxisStandData,"")
                        lineDataSet1.color = getColor(R.color.C0095F6)
                        lineDataSet1.lineWidth = 1.5f
                        lineDataSet1.circleRadius = 2f
                        lineDataSet1.circleHoleRadius = 1f
                        lineDataSet1.enableDashedLine(10f, 0f, 0f)
                        lineDataSet1.setCircleHoleColor(getColor(R.color.C0095F6)) //数据点中间圆颜色
                        lineDataSet1.setCircleColor(getColor(R.color.C0095F6))  //数据点周围圆颜色
                        lineDataSet1.setDrawValues(false) // 不显示值
                        lineDataSet1.setDrawCircleHole(false) //不显示数据点中间的空心圆
                        lineDataSet1.setDrawHorizontalHighlightIndicator(false) // 关闭水平高亮指示器
                        lineDataSet1.fillAlpha = 40 //设置背景的透明度 0 --- 255
                        lineDataSet1.fillDrawable = getDrawable(R.drawable.top_blue_bottom_white_back)
                        lineDataSet1.setDrawFilled(true)  // 设置显示折线面积区域
                        lineDataSets.add(lineDataSet1)
                    }


                    mBinding.weightChart.setDragEnabled(false)
                    mBinding.weightChart.setScaleEnabled(false)
                    mBinding.weightChart.setScaleXEnabled(false)
                    mBinding.weightChart.setScaleYEnabled(false)

                    val lineData = LineData(lineDataSets)
                    mBinding.weightChart.setData(lineData)
                    mBinding.weightChart.getXAxis().valueFormatter = object : IndexAxisValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // This gives the same labels as the height formatter. The asserted
                            // list is the one captured from this response.
                            return if (response.data?.heightWeightVoList!!.size !=value.toInt() && value.toInt() >=0){
                                response.data.heightWeightVoList[value.toInt()].childAgeToShow
                            }else{
                                ""
                            }
                        }
                    }
                    mBinding.weightChart.invalidate()
                }else{
                    weightTag = false
                    showTipView()
                    mBinding.weightChart.visibility = View.GONE
                    mBinding.weightSelectLay.visibility = View.GONE
                    mBinding.weightSelectRangeLay.visibility = View.GONE
                    mBinding.noHaveWeightDataTv.visibility = View.VISIBLE
                    mBinding.noHaveWeightDataIma.visibility = View.VISIBLE
                }
            }, { e ->
                Logger.w("error $e")
                e.printStackTrace()
            }).also { mCompositeDisposable.add(it) }
    }

    /**
     * Formats an age given in months for the two tap listeners. Whole years are childAge / 12 and
     * the months left over are childAge % 12. For example, 27 becomes "2岁3月" and 24 becomes "2岁",
     * because a month part of 0 is left out.
     */
    fun getChildAgeToShow(childAge: Int): String {
        val years = childAge/12
        val mouth = childAge%12
        return if(mouth == 0){
            "${years}岁"
        }else{
            "${years}岁${mouth}月"
        }
    }

}
