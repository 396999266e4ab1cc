/*
 * Shows the language strings passed in by the caller as a list and returns the one tapped.
 * onCreate sets up the title bar and splits the incoming extra into the languages array. It hands
 * that array to ChooseLanguageAdapter, and the click handler indexes the same array by position,
 * so the adapter must keep the array's order.
 */
package com.videogo.add.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

@Route(path = "/adddevice/_ChooseLanguageActivity",extras = 5)
public class ChooseLanguageActivity extends RootActivity {

    private ListView listView;
    String[] languages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_language_activity);


        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.language);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        // The caller must supply this extra: getStringExtra yields null without it, and split
        // would then throw. A value with no commas gives a single row.
        Intent intent = getIntent();
        // The available languages arrive as one comma-separated extra
        languages = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_LANGUAGE").split(",");


        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ChooseLanguageAdapter(ChooseLanguageActivity.this, languages));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The choice goes back under the same key it arrived with, but with
                // RESULT_CANCELED, so the caller must read the extra rather than test for
                // RESULT_OK.
                intent.putExtra("com.safirecctv.safirehome.EXTRA_LANGUAGE",languages[i]);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

    }
}
