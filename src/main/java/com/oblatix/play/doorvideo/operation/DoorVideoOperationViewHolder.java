/*
 * Inflates the door call controls and handles their taps. Silent toggles only its own selected
 * state and leaves the rest alone. Any other tapped view ends the ringing phase: it sets the
 * status text and hides the answer controls.
 */
package com.oblatix.play.doorvideo.operation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * The controls of a door call: silent flips, answer and hang up show the call's state.
 */
public class DoorVideoOperationViewHolder {

    TextView status;
    TextView desc;
    TextView deviceName;
    FrameLayout answerLayout;
    ImageView silent;
    ImageView answer;
    ImageView answerMask;
    ImageView hangUp;
    TextView answerDesc;
    TextView hangUpDesc;

    public DoorVideoOperationViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.door_video_operation, null));
    }

    void onClick(View v) {
        if (v == silent) {
            silent.setSelected(!silent.isSelected());
            return;
        }
        // Any view other than answer counts as hang-up here. A tap on answer shows talking, and
        // every other tap shows ended; both paths then hide the answer layout and its caption.
        status.setText(v == answer ? R.string.door_call_talking : R.string.door_call_ended);
        answerLayout.setVisibility(View.GONE);
        answerDesc.setVisibility(View.GONE);
    }
}
