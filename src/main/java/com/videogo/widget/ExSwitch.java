/*
 * mPosition holds the position the switch last settled on. setPosition and the end of a drag both
 * move it, and only the end of a drag reports the old and new positions to the listener.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A switch of several positions (0 to android:max), slid like a seek bar: while it is dragged
 * onSwitchListener hears onDragging, and when it is let go onSwitch with the position it stopped on
 * and, as switchState, the position it left.
 */
public class ExSwitch extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnSwitchListener {
        void onSwitch(int position, int switchState);

        void onDragging();
    }

    public OnSwitchListener onSwitchListener;
    private int mPosition;

    public ExSwitch(Context context) {
        this(context, null);
    }

    public ExSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switch listens to itself. A SeekBar keeps a single listener, so a later
        // setOnSeekBarChangeListener would replace this one and end the onDragging and onSwitch
        // calls.
        setOnSeekBarChangeListener(this);
    }

    /**
     * Puts the switch at position; it is drawn there at once, animate or not.
     */
    public void setPosition(int position, boolean animate) {
        mPosition = position;
        // setProgress calls onProgressChanged with fromUser false, so a set from code raises
        // neither onDragging nor onSwitch.
        setProgress(position);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && onSwitchListener != null) {
            onSwitchListener.onDragging();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // For example, a switch at 0 dragged to 2 gives onSwitch(2, 0). A drag that ends where it
        // began still calls, for example onSwitch(1, 1).
        int last = mPosition;
        mPosition = getProgress();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(mPosition, last);
        }
    }
}
