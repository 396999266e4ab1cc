/*
 * Shows each given language string as one row of choose_language_item, using ArrayAdapter's
 * default text binding.
 */
package com.videogo.add.device.setting;

import android.widget.ArrayAdapter;

import com.videogo.add.R;

/**
 * One row per language of the comma-separated list.
 */
public class ChooseLanguageAdapter extends ArrayAdapter<String> {

    /**
     * The activity is the context, and rows keep the array's order.
     */
    public ChooseLanguageAdapter(ChooseLanguageActivity activity, String[] languages) {
        super(activity, R.layout.choose_language_item, languages);
    }
}
