/*
 * Wraps one NumberPicker wheel whose rows show the three date patterns. The wheel's value is an
 * index into both timeFormats and sPatterns. On every value change the picker forwards the
 * matching shared TimePaternData to onTimeFormatChangeListener, so changes are reported only once
 * that listener is set.
 */
package com.videogo.add.widget.timepiker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A wheel of the date patterns; turning it tells onTimeFormatChangeListener the pattern shown.
 */
public class TimeFormatPicker extends FrameLayout implements NumberPicker.OnValueChangeListener {

    public static final String[] timeFormats = {"yyyy-MM-dd", "MM-dd-yyyy", "dd-MM-yyyy"};

    /**
     * Built once for the class with one entry per pattern, so getTimePatterns and every change
     * callback hand out the same objects.
     */
    private static final TimePaternData[] sPatterns = new TimePaternData[timeFormats.length];

    static {
        for (int i = 0; i < timeFormats.length; i++) {
            sPatterns[i] = new TimePaternData(i);
        }
    }

    public interface OnTimeFormatChangeListener {
        void onPatternChanged(TimePaternData patternData);
    }

    public OnTimeFormatChangeListener onTimeFormatChangeListener;
    public final Wheel formatWheel;

    public TimeFormatPicker(Context context) {
        this(context, null);
    }

    public TimeFormatPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        formatWheel = new Wheel(context);
        // The minimum stays at NumberPicker's default of 0, so values run from 0 to 2 and line up
        // with the displayed array.
        formatWheel.setMaxValue(timeFormats.length - 1);
        formatWheel.setDisplayedValues(timeFormats);
        formatWheel.setOnValueChangedListener(this);
        addView(formatWheel);
    }

    public static TimePaternData[] getTimePatterns() {
        return sPatterns;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (onTimeFormatChangeListener != null) {
            // newVal stays within 0..2, so it indexes sPatterns directly; for example, turning to
            // "dd-MM-yyyy" sends the entry whose number is 2.
            onTimeFormatChangeListener.onPatternChanged(sPatterns[newVal]);
        }
    }

    public static class Wheel extends NumberPicker {

        public Wheel(Context context) {
            super(context);
        }

        public void setCurrentItem(int index, boolean animated) {
            setValue(index);
        }
    }
}
