/*
 * Inflates the fisheye mode popup as its own content at wrapped size, and keeps two separate
 * selection groups: placement and display mode. Each click selects one member of one group and
 * leaves the other group untouched.
 */
package com.oblatix.widget.realplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatix.R;

import butterknife.ButterKnife;

/**
 * The fisheye camera's modes: how it is placed (ceiling or wall) and how its picture is shown
 * (180, 360, fisheye, 4 PTZ). A click marks the chosen one of its group.
 */
public class FecPlayPopupWindow extends PopupWindow {
    ViewGroup mPanorama180Btn;
    ViewGroup mPanorama360Btn;
    ViewGroup mFisheyeBtn;
    ViewGroup mPtz4Btn;
    ViewGroup mCeilingBtn;
    ImageView mCeilingImageView;
    TextView mCeilingTextView;
    ViewGroup mWellBtn;
    ImageView mWellImageView;
    TextView mWellTextView;
    ViewGroup mFecPlayPopupLayout;
    ViewGroup mFecPlaceLayout;

    public FecPlayPopupWindow(Context context) {
        // Inflated with no parent, so the popup's WRAP_CONTENT sizes decide its size instead of a
        // container.
        super(LayoutInflater.from(context).inflate(R.layout.fec_play_popup_window, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, getContentView());
    }

    public void onClick(View v) {
        // Any view that is not a placement button goes to the display group; if it is none of
        // those four, all four end up unselected.
        ViewGroup[] group = v == mCeilingBtn || v == mWellBtn
                ? new ViewGroup[] {mCeilingBtn, mWellBtn}
                : new ViewGroup[] {mPanorama180Btn, mPanorama360Btn, mFisheyeBtn, mPtz4Btn};
        for (ViewGroup button : group) {
            // For example, a click on mFisheyeBtn leaves it selected and 180, 360 and 4 PTZ
            // unselected, whatever they were before.
            button.setSelected(button == v);
        }
    }
}
