/*
 * Shows a fixed text about chime types on the shared add-step layout, under a title bar with a
 * back button.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * Tells what the chime types are.
 */
public class ChimeIntroductionActivity extends RootActivity {

    public static void start(Context context) {
        // Works from any context the caller has; the screen needs no extras.
        context.startActivity(new Intent(context, ChimeIntroductionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.chime_type);
        titleBar.addDefaultBackButton();
        ((TextView) findViewById(R.id.content)).setText(R.string.chime_introduction);
    }
}
