/*
 * Lets the user pick a time-format pattern on a wheel and returns the chosen TimePaternData to the
 * caller. onCreate wires up the cancel and confirm buttons and picks the starting pattern. That is
 * the entry of TimeFormatPicker.getTimePatterns() whose getPatternInt matches the incoming index
 * extra, or the first entry when none matches. It then turns the wheel to that pattern. The
 * picker's listener keeps selectedPattern current as the wheel turns, and confirm hands that
 * object back under "pattern_data".
 */
package com.videogo.add.device.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.add.widget.timepiker.TimeFormatPicker;
import com.videogo.add.widget.timepiker.TimePaternData;
import com.videogo.main.RootActivity;

/**
 * 选择时制
 */
@Route(path = "/adddevice/_ChooseTimeActivity", extras = 5)
public class ChooseTimeActivity extends RootActivity {

    private TimeFormatPicker timeFormatPicker;
    protected TimePaternData selectedPattern;
    private View cancelButton;
    private View confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_date_activity);

        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);

        timeFormatPicker = (TimeFormatPicker) findViewById(R.id.chooseTimeFormatPicker);
        timeFormatPicker.onTimeFormatChangeListener = timeFormatListener;


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED with no data.
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pattern_data", selectedPattern);
                // Like the language screen, this returns RESULT_CANCELED, so the caller must check
                // for the "pattern_data" extra.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
        for (TimePaternData p : TimeFormatPicker.getTimePatterns()) {
            // A missing extra counts as 0, so the pattern whose int is 0 is chosen.
            if (p.getPatternInt() == getIntent().getIntExtra("com.safirecctv.safirehome.EXTRA_INDEX", 0)) {
                selectedPattern = p;
                break;
            }
        }
        if(selectedPattern==null){
            selectedPattern = TimeFormatPicker.getTimePatterns()[0];
        }
        // The pattern int is used directly as the wheel position. For example, with a pattern int
        // of 3 and fewer than four timeFormats, the wheel shows item 0.
        int i = this.selectedPattern.getPatternInt();
        // Out-of-range pattern values fall back to the first entry
        timeFormatPicker.formatWheel.setCurrentItem((TimeFormatPicker.timeFormats.length > i) ? i : 0, false);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when onCreate
     * assigns it to the picker.
     */
    TimeFormatPicker.OnTimeFormatChangeListener timeFormatListener = new TimeFormatPicker.OnTimeFormatChangeListener() {
        @Override
        public final void onPatternChanged(TimePaternData patternData) {
            selectedPattern = patternData;
        }
    };
}
