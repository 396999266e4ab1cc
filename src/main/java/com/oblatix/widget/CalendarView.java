/*
 * Keeps one Calendar as the shown day, starting at the moment of construction, and rewrites the
 * day text after every change. The arrows shift it by one day and the picker sets a new date.
 * Every change goes through showDay, so the text always matches mCalendar.
 */
package com.oblatix.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import butterknife.ButterKnife;

/**
 * The playback day: the day shown between two arrows that move it a day back or on; a tap on the
 * day picks another one from a calendar.
 */
public class CalendarView extends LinearLayout {
    ImageView mPlayBackTimeLeftIv;
    ImageView mPlayBackTimeRightIv;
    TextView mTimeTextView;

    /**
     * The only record of the shown day; its time of day stays as it was at construction, because
     * only date fields are changed.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.calendar_view, this);
        ButterKnife.bind(this);
        // Runs after the layout is inflated, so the day text exists before it is written.
        showDay();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playback_time_left_iv:
                // Calendar rolls across months and years: the first of a month minus one day gives
                // the previous month's last day.
                mCalendar.add(Calendar.DAY_OF_MONTH, -1);
                showDay();
                break;
            case R.id.playback_time_right_iv:
                mCalendar.add(Calendar.DAY_OF_MONTH, 1);
                showDay();
                break;
            // Any other view, such as the day text, opens the picker at the day shown now.
            default:
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, like Calendar.MONTH, so the picked
                        // month is set as given.
                        mCalendar.set(year, month, dayOfMonth);
                        showDay();
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    private void showDay() {
        // Four-digit year, then two-digit month and day, joined by dashes; a new formatter is made
        // on each call.
        mTimeTextView.setText(new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime()));
    }
}
