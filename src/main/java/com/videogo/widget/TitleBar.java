/*
 * Builds its row in code. The constructor adds only the title, and the buttons appear through the
 * calls that follow, so a screen that adds none shows the title alone.
 */
package com.videogo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The bar each screen draws at its top: a back button, the title and a right button.
 */
public class TitleBar extends LinearLayout {

    private final TextView mTitle;
    private Button mBackButton;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitle = new TextView(context);
        // setTextSize with one argument is in sp, so the text follows the user's font scale.
        mTitle.setTextSize(18);
        mTitle.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes the title take whatever width the buttons leave, which keeps
        // it between them.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public Button addBackButton(View.OnClickListener listener) {
        if (mBackButton == null) {
            mBackButton = new Button(getContext());
            mBackButton.setText(R.string.back);
            // Inserted at index 0 so it sits left of the title. It is made only once, so later
            // calls just swap the listener.
            addView(mBackButton, 0);
        }
        mBackButton.setOnClickListener(listener);
        return mBackButton;
    }

    public Button addDefaultBackButton() {
        // Assumes the bar's context is an Activity; otherwise the cast in onClick throws
        // ClassCastException.
        return addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Creates the back button too if it isn't there yet.
        addBackButton(listener);
    }

    public Button addRightButton(int textResId, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(textResId);
        button.setOnClickListener(listener);
        // Appended after the title on every call, so two calls give two buttons.
        addView(button);
        return button;
    }
}
