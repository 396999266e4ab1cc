/*
 * Builds one list label per area from two parallel string arrays and returns the tapped area to
 * the caller as the activity result. The arrays are matched by index, so area_names and area_codes
 * must stay the same length and the same order.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.widget.TitleBar;

/**
 * Lists the countries and regions with their telephone codes; a tap answers RESULT_OK with the
 * picked AreaItem under "areaItem".
 */
public class AreaSelectActivity extends RootActivity {

    /**
     * The request code a caller can use when starting this screen with startActivityForResult.
     */
    public static final int REGIONNUM_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_select);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.area_select);
        titleBar.addDefaultBackButton();

        final String[] names = getResources().getStringArray(R.array.area_names);
        final String[] codes = getResources().getStringArray(R.array.area_codes);
        String[] labels = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Example: name "A" with code "44" gives the label "A +44". The codes array is indexed
            // by the names loop, so it must have at least as many entries as names.
            labels[i] = names[i] + " +" + codes[i];
        }
        ListView areaList = (ListView) findViewById(R.id.area_list);
        areaList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
        areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // names and codes are final so the listener can read them by the clicked position.
                // The returned item carries the raw code, without the plus sign added to the
                // label.
                setResult(RESULT_OK, new Intent().putExtra("areaItem", new AreaItem(names[position], codes[position])));
                finish();
            }
        });
    }
}
