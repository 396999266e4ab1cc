/*
 * Shows a guide address as tappable text. start() packs the url into the intent, and onCreate puts
 * it into the shared step layout with web-url linkification so the system can open it.
 */
package com.videogo.add.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * Shows the guide at the url it is given, as a link the user can open.
 */
public class ShowPdfActivity extends RootActivity {

    /**
     * Private, so start() is the only way to supply the url.
     */
    private static final String EXTRA_URL = "com.safirecctv.safirehome.EXTRA_URL";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ShowPdfActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.install_guide);
        titleBar.addDefaultBackButton();
        TextView content = (TextView) findViewById(R.id.content);
        // The mask must be set before setText so the text is scanned for links. A null url leaves
        // the view empty.
        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setText(getIntent().getStringExtra(EXTRA_URL));
    }
}
