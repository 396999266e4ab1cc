/*
 * Holds one number, the pattern's index into TimeFormatPicker.timeFormats. It is Serializable, so
 * it can be put into a Bundle or an Intent.
 */
package com.videogo.add.widget.timepiker;

import java.io.Serializable;

/**
 * One date pattern of the wheel: its number is its place in TimeFormatPicker.timeFormats.
 */
public class TimePaternData implements Serializable {

    private final int mPatternInt;

    public TimePaternData(int patternInt) {
        mPatternInt = patternInt;
    }

    public int getPatternInt() {
        return mPatternInt;
    }
}
