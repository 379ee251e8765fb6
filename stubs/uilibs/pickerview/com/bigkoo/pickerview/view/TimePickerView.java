// Stands in for Android-PickerView's TimePickerView (jcenter only, not served): a dialog with one
// wheel per shown field, starting at now; OK hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mType[i]) continue;
            // Calendar counts months from 0, the wheel from 1
            int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheels[i] = new NumberPicker(mContext);
            wheels[i].setMinValue(MIN[i]);
            // The day wheel in this stub always runs from 1 to 31, and Calendar is lenient by
            // default, so picking 31 in a 30-day month rolls over into the next month. The
            // library's day wheel follows the chosen month's length.
            wheels[i].setMaxValue(MAX[i]);
            wheels[i].setValue(calendar.get(FIELDS[i]) + shift);
            row.addView(wheels[i]);
        }
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (wheels[i] != null) {
                            calendar.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                        }
                    }
                    mListener.onTimeSelect(calendar.getTime(), null);
                })
                .show();
    }
}
