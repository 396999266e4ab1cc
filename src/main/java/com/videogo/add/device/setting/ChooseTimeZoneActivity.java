package com.videogo.add.device.setting;

import android.os.Bundle;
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
 * id (ChooseTimeZoneActivity$1). No anonymous class here: javac would name it ChooseTimeZoneActivity$1.
 */
@Route(path = "/adddevice/ChooseTimeZoneActivity")
public class ChooseTimeZoneActivity extends RootActivity {

    List<String> timeZones;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_language_activity);

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.time_zone);
        titleBar.addDefaultBackButton();

        timeZones = Arrays.asList(TimeZone.getAvailableIDs());
        int zoneCode = getIntent().getIntExtra("tzcoce", 0);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, timeZones));
        listView.setItemChecked(zoneCode, true);
        listView.setSelection(zoneCode);
        listView.setOnItemClickListener(new ChooseTimeZoneActivity$1(this));
    }
}
