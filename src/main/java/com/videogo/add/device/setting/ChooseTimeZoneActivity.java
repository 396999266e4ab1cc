/*
 * Shows every time zone id the platform knows as a single-choice list and pre-checks the row whose
 * index arrives in the "tzcoce" extra. A tap returns the tapped id in EXTRA_TIME_ZONE and closes
 * the screen. The list is kept in the timeZones field so that the static click listener, which
 * holds the activity, can map a row position back to its id.
 */
package com.videogo.add.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists the time zone ids and marks the one at the "tzcoce" index; a tap answers with the tapped
 * id (TimeZoneClickListener).
 */
@Route(path = "/adddevice/ChooseTimeZoneActivity")
public class ChooseTimeZoneActivity extends RootActivity {

    /**
     * Keeps the order of TimeZone.getAvailableIDs(), so a row position and a list index are the
     * same number. It is package-private so the listener can read it.
     */
    List<String> timeZones;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_language_activity);

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.time_zone);
        titleBar.addDefaultBackButton();

        timeZones = Arrays.asList(TimeZone.getAvailableIDs());
        // This is an index into the id list. A missing extra gives 0, which checks the first id;
        // for example, 5 checks and scrolls to the sixth id.
        int zoneCode = getIntent().getIntExtra("tzcoce", 0);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, timeZones));
        listView.setItemChecked(zoneCode, true);
        // Scrolls the checked row into view, because setItemChecked alone does not move the list.
        listView.setSelection(zoneCode);
        listView.setOnItemClickListener(new TimeZoneClickListener(this));
    }

    /**
     * Holds an explicit reference to the activity, whose timeZones list it reads and which it
     * finishes.
     */
    static class TimeZoneClickListener implements AdapterView.OnItemClickListener {
        final ChooseTimeZoneActivity activity;

        TimeZoneClickListener(ChooseTimeZoneActivity chooseTimeZoneActivity) {
            activity = chooseTimeZoneActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent();
            // The tapped position indexes activity.timeZones directly.
            intent.putExtra("com.safirecctv.safirehome.EXTRA_TIME_ZONE", this.activity.timeZones.get(position));
            this.activity.setResult(RESULT_CANCELED, intent);
            this.activity.finish();
        }
    }
}
