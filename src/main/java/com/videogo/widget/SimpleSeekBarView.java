/*
 * Builds its own children in code: a TextView stacked above a SeekBar. The bar runs from 0 to
 * MAX-1 internally, and values are shifted by one on the way in and out, so the public progress
 * field uses the 1 to MAX scale.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar from 1 to MAX with a text above it. progress is the bar's value; onSpeedMoveListener
 * hears each move, onSpeedChangListener the value where the user lets go.
 */
public class SimpleSeekBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public interface OnSpeedChangListener {
        void onSpeedChange(int progress);
    }

    public interface OnSpeedMoveListener {
        void onSpeedMove(int progress);
    }

    private static final int MAX = 10;

    public int progress;
    public OnSpeedChangListener onSpeedChangListener;
    public OnSpeedMoveListener onSpeedMoveListener;

    private final TextView mText;
    private final SeekBar mBar;

    public SimpleSeekBarView(Context context) {
        this(context, null);
    }

    public SimpleSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mText = new TextView(context);
        addView(mText);
        mBar = new SeekBar(context);
        // The bar's 0 to 9 range plus one gives 1 to 10, so a user can't reach 0.
        mBar.setMax(MAX - 1);
        mBar.setOnSeekBarChangeListener(this);
        addView(mBar);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Shifted down one for the bar, so setProgress(5) puts the bar at 4. SeekBar clamps the
        // value to 0 to 9. If the bar's value changes, onProgressChanged also fires and notifies
        // onSpeedMoveListener even though no user moved it.
        mBar.setProgress(progress - 1);
    }

    public void setProgressText(String text) {
        mText.setText(text);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Runs for changes from code and from the user alike, since fromUser isn't checked.
        progress = value + 1;
        if (onSpeedMoveListener != null) {
            onSpeedMoveListener.onSpeedMove(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (onSpeedChangListener != null) {
            // Reports progress as onProgressChanged last set it; a release at bar value 6 gives 7.
            onSpeedChangListener.onSpeedChange(progress);
        }
    }
}
