/*
 * A month-view calendar widget that lays out 42 day cells, six weeks of seven, in a grid and
 * styles each day by matching its yyyy-MM-dd string against a list of SignBean records. The
 * constructors inflate the layout and render once. setData moves the held calendar to the first of
 * another month and re-renders, reusing the same adapter. The inner adapter tracks one selected
 * record by its index, starting from the record dated today, and moves that selection when a cell
 * whose record has sign type "1" to "4" is tapped. The item listener is called while a selected
 * signed cell is being bound, not directly from the tap.
 */
package com.alderen.childparent.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alderen.childparent.R;
import com.alderen.childparent.bean.SignBean;
import com.alderen.childparent.util.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NewCalendar extends LinearLayout {

    private RecyclerView calendarGv;
    /**
     * Holds the month being shown. setData keeps only its year and month and pins the day to the
     * 1st. Until then it holds the creation instant, and the adapter reads its MONTH field to
     * decide which cells are visible.
     */
    private Calendar calendar = Calendar.getInstance();
    private CalendarAdapter calendarAdapter;
    /**
     * The same list reference is handed to the adapter, which flips the select flag on these
     * SignBean objects in place.
     */
    private ArrayList<SignBean> data;

    public NewCalendar(Context context) {
        super(context);
        initControl(context);
    }

    public NewCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public NewCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    private void initControl(Context context) {
        bindControl(context);
        bindControlEvent();
    }

    private void bindControlEvent() {
        renderCalendar();
    }

    /**
     * Only YEAR and MONTH are copied from nowDate, so its day and time have no effect. DATE is set
     * to 1 so that renderCalendar anchors the grid on the first of the month.
     */
    public void setData(Calendar nowDate, ArrayList<SignBean> data) {
        Logger.d("nowDate.get(Calendar.YEAR) = " + nowDate.get(Calendar.YEAR) + " nowDate.get(Calendar.MONTH) " + nowDate.get(Calendar.MONTH));
        this.calendar.set(Calendar.YEAR, nowDate.get(Calendar.YEAR));
        this.calendar.set(Calendar.MONTH, nowDate.get(Calendar.MONTH));
        this.calendar.set(Calendar.DATE, 1);
        this.data = data;
        renderCalendar();
    }


    private void renderCalendar() {

        ArrayList<Date> cells = new ArrayList<Date>();
        // The copy is stepped backwards and forwards, so the held month that onBindViewHolder
        // later compares against is left unchanged.
        Calendar calendar = (Calendar) this.calendar.clone();

        // start the grid on the first day of the week that contains the 1st of the month
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        // With Calendar.SUNDAY equal to 1, the grid always starts on a Sunday. For example, a 1st
        // falling on a Wednesday (DAY_OF_WEEK 4) steps back 3 days. Then 42 consecutive days are
        // added to fill six rows.
        while (cells.size() < 42) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The first render creates and attaches the adapter. Later renders swap in the new lists
        // through setData, which also resets lastIndex so that today's record is looked up again.
        if (calendarAdapter == null) {
            calendarAdapter = new CalendarAdapter(getContext(), cells,  data);
            calendarGv.setAdapter(calendarAdapter);
        } else {
            calendarAdapter.setData(cells, data);
            calendarAdapter.notifyDataSetChanged();
        }

    }

    public interface  ItemClickListener{
        void click(SignBean signBean);
    }

    private class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder>{
        ArrayList<Date> list;
        Context mContext;
        ArrayList<SignBean> datas;
        private ItemClickListener itemClickListener;

        public CalendarAdapter(Context context, ArrayList<Date> cells, ArrayList<SignBean> data) {
            list = cells;
            mContext = context;
            datas = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against parent with attachToRoot false, so that RecyclerView can
            // attach it itself.
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.rey_calendar_item_lay,parent,false));
        }

        /**
         * Index into datas of the selected record. A value of -1 means none has been chosen since
         * the last reset.
         */
        private int lastIndex = -1;
        /**
         * Computed once when the adapter is created, so it keeps that day for as long as the
         * adapter lives.
         */
        private String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int dayOfMonth = list.get(position).getDate();
            String cellDate = new SimpleDateFormat("yyyy-MM-dd").format(list.get(position));
            if(datas != null) {
                for(int i = 0;i<datas.size();i++){
                    // This pass runs only while nothing is selected. It marks the record dated
                    // today as selected and clears all the others. If no record is dated today,
                    // lastIndex stays -1 and every bind repeats the clearing.
                    if(lastIndex < 0 ) {
                        if (datas.get(i).getDate().equals(today)) {
                            lastIndex = i;
                            datas.get(i).setSelect(true);
                        } else {
                            datas.get(i).setSelect(false);
                        }
                    }
                    SignBean signBean = datas.get(i);
                    if(cellDate.equals(signBean.getDate())) {
                        // A type of "1" gives lighter grey text. "0" and any other value give dark
                        // text.
                        if(signBean.getType().equals("0")) {
                            holder.itemTv.setTextColor(mContext.getColor(R.color.C333333));
                        }else if( signBean.getType().equals("1")) {
                            holder.itemTv.setTextColor(mContext.getColor(R.color.AAAAAA));
                        }else {
                            holder.itemTv.setTextColor(mContext.getColor(R.color.C333333));
                        }
                        if(signBean.getSignType() != null) {
                            // Sign type "1" is drawn green and "2" to "4" are drawn yellow. A
                            // selected record gets a filled shape with white text, otherwise a
                            // hollow outline with coloured text. Any other sign type, or null,
                            // removes the background.
                            if(signBean.getSignType().equals("1")) {
                                if(signBean.getSelect() ){
                                    holder.itemTv.setBackground(mContext.getDrawable(R.drawable.green_36_conner_back));
                                    holder.itemTv.setTextColor( Color.WHITE);
                                    // The callback fires on every bind of the selected cell, so
                                    // rebinding after a tap or a scroll reports the same record
                                    // again.
                                    if(itemClickListener != null){
                                        itemClickListener.click(signBean);
                                    }
                                }else {
                                    holder.itemTv.setBackground(mContext.getDrawable(R.drawable.green_hollow_36_corner_back));
                                    holder.itemTv.setTextColor(mContext.getColor(R.color.C1DCE75));
                                }
                            }else if(signBean.getSignType().equals("2") || signBean.getSignType().equals("3") || signBean.getSignType().equals("4")
                            ){
                                if(signBean.getSelect() ){
                                    holder.itemTv.setBackground(mContext.getDrawable(R.drawable.yellow_36_conner_back));
                                    holder.itemTv.setTextColor(Color.WHITE);
                                    if(itemClickListener != null){
                                        itemClickListener.click(signBean);
                                    }
                                }else {
                                    holder.itemTv.setBackground(mContext.getDrawable(R.drawable.yellow_hollow_36_corner_back));
                                    holder.itemTv.setTextColor(mContext.getColor(R.color.CEFB507));
                                }
                            }else {
                                holder.itemTv.setBackground(null);

                            }
                        }else{
                            holder.itemTv.setBackground(null);
                        }

                        //如果有签退,改为签退样式
                        if(signBean.getSignOutName() != null && signBean.getSignOutTime() != null) {
                            // This runs after the sign-type styling, so a record with both
                            // sign-out fields set ends up green even when its sign type chose
                            // yellow.
                            if(signBean.getSelect() ){
                                holder.itemTv.setBackground(mContext.getDrawable(R.drawable.green_36_conner_back));
                                holder.itemTv.setTextColor( Color.WHITE);
                                if(itemClickListener != null){
                                    itemClickListener.click(signBean);
                                }
                            }else {
                                holder.itemTv.setBackground(mContext.getDrawable(R.drawable.green_hollow_36_corner_back));
                                holder.itemTv.setTextColor(mContext.getColor(R.color.C1DCE75));
                            }
                        }
                    }
                }
            }
            // Date.getMonth is 0-based, like Calendar.MONTH, and the Calendar here is the outer
            // field. Days from the neighbouring months are made INVISIBLE rather than GONE, so
            // they keep their grid slot and the columns stay aligned.
            if (calendar.get(Calendar.MONTH) == list.get(position).getMonth()) {
                holder.itemTv.setVisibility(VISIBLE);
            } else {
                holder.itemTv.setVisibility(INVISIBLE);
            }
            holder.itemTv.setText(String.valueOf(dayOfMonth));
            // Tapping a day selects its record only when that record has sign type "1" to "4".
            // Tapping a day with no such record changes nothing.
            holder.itemTv.setOnClickListener(v->{

                //设置当天数据的选中
                try {
                    if(datas != null){
                    for(int i = 0;i<datas.size();i++){
                        if(cellDate.equals(datas.get(i).getDate())){

                            if(datas.get(i).getSignType() != null && (datas.get(i).getSignType().equals("1")  || datas.get(i).getSignType().equals("2") ||
                                    datas.get(i).getSignType().equals("3") || datas.get(i).getSignType().equals("4"))) {
                                // lastIndex is -1 when no record was dated today, so there is no
                                // previous selection to clear. The full notifyDataSetChanged then
                                // restyles both the old and the new cell.
                                if(lastIndex >= 0) {
                                    datas.get(lastIndex).setSelect(false);
                                }
                                lastIndex = i;
                                datas.get(i).setSelect(true);
                                notifyDataSetChanged();
                            }
                        }
                    }

                    }
                }catch (Throwable e){
                    // Any error in the tap handler is only logged and is not rethrown, so the tap
                    // simply has no effect.
                    Logger.e("throwable " + e );
                }

            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Resetting lastIndex makes the next bind choose today's record again. The caller must
         * notify the adapter afterwards, as renderCalendar does.
         */
        public void setData(ArrayList<Date> cells, ArrayList<SignBean> data) {
            this.list = cells;
            this.datas = data;
            this.lastIndex = -1;
        }

        public void setListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            TextView itemTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemTv = itemView.findViewById(R.id.itemTv);
            }
        }
    }

    /**
     * The adapter exists once a constructor has run renderCalendar.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Because renderCalendar reuses this adapter, the listener set here survives later setData
        // calls.
        calendarAdapter.setListener(itemClickListener);
    }

    private void bindControl(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.calendar_layout, this);
        calendarGv = findViewById(R.id.calendarCv);
        // Seven spans give one column per weekday. With vertical scrolling disabled, rows beyond
        // the view's height cannot be scrolled into view.
        calendarGv.setLayoutManager(new GridLayoutManager(getContext(),7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }
}
