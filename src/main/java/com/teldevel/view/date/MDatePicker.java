/*
 * Popup date picker with three pages, a day grid, a month grid and a year grid, all backed by one
 * inner adapter class that knows which mode it serves. Dates are compared as yyyyMMdd integers
 * held in selected, min and max, which initDate sets from strings before the popup is shown;
 * viewYear and viewMonth hold the month on screen and are read by every bind. Picking a year or
 * month shows the day page again for it, while picking a day stores it, calls the listener and
 * closes the popup.
 */
package com.teldevel.view.date;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevel.R;
import com.teldevel.databinding.MDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 下拉式日期选择框：按月显示日期（周日开头），左右箭头切换月份，点年份/月份可直接选年、选月。
 * 选开始日期时不能晚于结束日期，选结束日期时不能早于开始日期；点某一天即回调并关闭。
 */
public class MDatePicker extends PopupWindow {
    /**
     * These values name both the visible page and each adapter's mode.
     */
    private static final int DAY = 0, MONTH = 1, YEAR = 2;
    private final Activity activity;
    private final MDatePickerBinding binding;
    private final CellAdapter dayAdapter = new CellAdapter(DAY);
    private final CellAdapter monthAdapter = new CellAdapter(MONTH);
    private final CellAdapter yearAdapter = new CellAdapter(YEAR);
    // 日期都用 yyyyMMdd 形式的整数比较
    private int selected, min = 0, max = Integer.MAX_VALUE;
    /**
     * The month on screen, with the month from 1 to 12; only showMonth assigns these, after
     * Calendar has normalized them.
     */
    private int viewYear, viewMonth;
    private OnDateChangedListener onDateChangedListener;

    public MDatePicker(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = MDatePickerBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        // Seven columns give one calendar week per row.
        binding.gridDay.setLayoutManager(new GridLayoutManager(activity, 7));
        binding.gridDay.setAdapter(dayAdapter);
        binding.gridMonth.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.gridMonth.setAdapter(monthAdapter);
        binding.gridYear.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.gridYear.setAdapter(yearAdapter);
        // Month 0 or 13 is accepted here, because showMonth lets Calendar roll it into the
        // adjacent year.
        binding.ivPre.setOnClickListener(v -> showMonth(viewYear, viewMonth - 1));
        binding.ivNext.setOnClickListener(v -> showMonth(viewYear, viewMonth + 1));
        binding.tvYear.setOnClickListener(v -> showPage(YEAR));
        binding.tvMonth.setOnClickListener(v -> showPage(MONTH));
    }

    /**
     * @param start true 选开始日期，false 选结束日期；日期格式 yyyy-MM-dd
     */
    public void initDate(String startDate, String endDate, boolean start) {
        // Picking a start date caps the range at the end date; picking an end date floors it at
        // the start date, and the other side stays open.
        if (start) {
            selected = parse(startDate);
            max = parse(endDate);
            min = 0;
        } else {
            selected = parse(endDate);
            min = parse(startDate);
            max = Integer.MAX_VALUE;
        }
        binding.tvHint.setText(start ? "请选择开始日期" : "请选择结束日期");
        // 20240315 splits into year 2024 and month 3.
        showMonth(selected / 10000, selected / 100 % 100);
    }

    private static int parse(String date) {
        // "2024-03-15" and "2024-03-15 10:00" both give 20240315; fewer than eight characters left
        // after removing dashes throws.
        return Integer.parseInt(date.replace("-", "").substring(0, 8));
    }

    private void showMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time and other fields, so only the date set next
        // counts.
        calendar.clear();
        // Calendar is lenient, so year 2024 with month 0 becomes December 2023, and month 13
        // becomes January of the next year.
        calendar.set(year, month - 1, 1);
        viewYear = calendar.get(Calendar.YEAR);
        viewMonth = calendar.get(Calendar.MONTH) + 1;
        binding.tvYear.setText(viewYear + "年");
        binding.tvMonth.setText(viewMonth + "月");
        dayAdapter.values.clear();
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) gets three blank
        // cells, stored as 0.
        for (int i = 1; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
            dayAdapter.values.add(0);
        }
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            dayAdapter.values.add(day);
        }
        dayAdapter.notifyDataSetChanged();
        showPage(DAY);
    }

    private void showPage(int page) {
        binding.rlDay.setVisibility(page == DAY ? View.VISIBLE : View.GONE);
        binding.rlMonth.setVisibility(page == MONTH ? View.VISIBLE : View.GONE);
        binding.rlYear.setVisibility(page == YEAR ? View.VISIBLE : View.GONE);
        if (page == MONTH) {
            monthAdapter.values.clear();
            for (int m = 1; m <= 12; m++) {
                monthAdapter.values.add(m);
            }
            monthAdapter.notifyDataSetChanged();
        } else if (page == YEAR) {
            yearAdapter.values.clear();
            // Twelve years are listed, eight before and three after the year on screen, filling
            // three rows of four.
            for (int y = viewYear - 8; y <= viewYear + 3; y++) {
                yearAdapter.values.add(y);
            }
            yearAdapter.notifyDataSetChanged();
        }
    }

    private void onPick(int mode, int value) {
        if (mode == YEAR) {
            showMonth(value, viewMonth);
        } else if (mode == MONTH) {
            showMonth(viewYear, value);
        } else {
            // Day 5 of March 2024 becomes 20240305.
            selected = viewYear * 10000 + viewMonth * 100 + value;
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(this, viewYear, viewMonth, value);
            }
            dismiss();
        }
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    public interface OnDateChangedListener {
        /**
         * @param month 1~12
         */
        void onDateChanged(MDatePicker view, int year, int month, int day);
    }

    private class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int mode;
        final List<Integer> values = new ArrayList<>();

        CellAdapter(int mode) {
            this.mode = mode;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Day cells have their own layout; month and year cells share the month layout.
            View view = LayoutInflater.from(activity).inflate(mode == DAY ? R.layout.m_date_picker_day_item
                    : R.layout.m_date_picker_month_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int value = values.get(position);
            TextView tv = holder.itemView.findViewById(mode == DAY ? R.id.tv_day : R.id.tv_month);
            tv.setText(value == 0 ? "" : mode == MONTH ? value + "月" : String.valueOf(value));
            // The date is built for every mode, but only day cells are checked against min and
            // max.
            int date = viewYear * 10000 + viewMonth * 100 + value;
            // Blank padding cells (0) are never clickable, and days outside min..max are grayed
            // and get no click listener.
            boolean enabled = value != 0 && (mode != DAY || (date >= min && date <= max));
            // Day cells match the selected date; month and year cells match the month or year on
            // screen.
            boolean isSelected = mode == DAY ? date == selected : mode == MONTH ? value == viewMonth : value == viewYear;
            tv.setTextColor(ContextCompat.getColor(activity, isSelected ? R.color.main_blue
                    : enabled ? R.color.color_252525 : R.color.color_96969E));
            // The listener is cleared on disabled cells so a recycled cell cannot keep an old
            // click target.
            holder.itemView.setOnClickListener(enabled ? v -> onPick(mode, value) : null);
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }
}
