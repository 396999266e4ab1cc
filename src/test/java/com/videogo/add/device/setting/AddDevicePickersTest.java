/*
 * Drives each add-device picker the way the app does. A navigator call on the router starts an
 * intent from the running activity built in setUp. open() takes that intent off the application's
 * queue, checks which activity it names and builds that activity with it. Each test then taps the
 * picker's list or buttons and reads the result the activity finishes with. Started intents are
 * taken off one at a time, so each navigator call is matched by exactly one open or
 * getNextStartedActivity read.
 */
package com.videogo.add.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.xrouter.XRouter;
import com.videogo.add.R;
import com.videogo.add.widget.timepiker.TimeFormatPicker;
import com.videogo.add.widget.timepiker.TimePaternData;
import com.videogo.xrouter.navigator.AddDeviceNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router and the three add-device pickers, each opened through AddDeviceNavigator
 * from a running activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDevicePickersTest {

    /**
     * Result key under which ChooseLanguageActivity answers with the tapped entry.
     */
    private static final String EXTRA_LANGUAGE = "com.safirecctv.safirehome.EXTRA_LANGUAGE";

    private Activity mTop;
    private AddDeviceNavigator mNavigator;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it is the resumed
        // activity the router starts pickers from.
        mTop = Robolectric.buildActivity(Activity.class).setup().get();
        mNavigator = XRouter.getRouter().create(AddDeviceNavigator.class);
    }

    /**
     * Pops the next intent the application saw started and fails unless it targets cls. It then
     * builds and resumes cls with that intent, so the extras it reads are the ones the navigator
     * wrote. With no pending intent this fails on a null intent.
     */
    private <T extends Activity> T open(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void routerStartsOnlyRegisteredPaths() {
        mNavigator.toChooseTimeActivity(2);
        // The time picker is started for a result on mTop with REQUEST_CODE_TIME.
        assertEquals(AddDeviceNavigator.REQUEST_CODE_TIME, shadowOf(mTop).getNextStartedActivityForResult().requestCode);
        // The same start is also queued at application level, which is where open() reads it, and
        // the index 2 travels as an int extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseTimeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("com.safirecctv.safirehome.EXTRA_INDEX", -1));

        // A path with no registered activity starts nothing and does not throw, and the service
        // getter gives null.
        mNavigator.toCaptureActivity(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(mNavigator.getAddService());
    }

    @Test
    public void languageTapAnswersThatLanguage() {
        // The comma-separated string becomes three rows in its own order, so row 1 reads fr.
        mNavigator.toChooseLanguageActivity("en,fr,de");
        ChooseLanguageActivity activity = open(ChooseLanguageActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(3, list.getChildCount());
        assertEquals("fr", ((TextView) list.getChildAt(1)).getText().toString());

        // The tap answers with the row's text, e.g. fr, not its position, and finishes the picker.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals("fr", shadowOf(activity).getResultIntent().getStringExtra(EXTRA_LANGUAGE));
    }

    @Test
    public void timeWheelShowsIndexAndConfirmAnswersIt() {
        mNavigator.toChooseTimeActivity(2);
        ChooseTimeActivity activity = open(ChooseTimeActivity.class);
        TimeFormatPicker picker = (TimeFormatPicker) activity.findViewById(R.id.chooseTimeFormatPicker);
        // Index 2 selects wheel value 2, and confirm answers with a TimePaternData under
        // pattern_data that holds the same value.
        assertEquals(2, picker.formatWheel.getValue());
        activity.findViewById(R.id.confirm).performClick();
        TimePaternData answer = (TimePaternData) shadowOf(activity).getResultIntent().getSerializableExtra("pattern_data");
        assertEquals(2, answer.getPatternInt());

        // Index 9 lies outside the wheel, which then shows 0. Cancel finishes without setting any
        // result intent.
        mNavigator.toChooseTimeActivity(9);
        activity = open(ChooseTimeActivity.class);
        picker = (TimeFormatPicker) activity.findViewById(R.id.chooseTimeFormatPicker);
        assertEquals(0, picker.formatWheel.getValue());
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void timeZoneMarksCodeAndTapAnswersZone() {
        mNavigator.toChooseTimeZoneActivity(5);
        ChooseTimeZoneActivity activity = open(ChooseTimeZoneActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // One row per ID from TimeZone.getAvailableIDs, and the code 5 passed in becomes the
        // checked row.
        assertEquals(java.util.TimeZone.getAvailableIDs().length, list.getCount());
        assertEquals(5, list.getCheckedItemPosition());

        // A null view is enough here. The answer is the activity's own timeZones entry 7, put
        // under the time-zone extra and compared by equality.
        list.performItemClick(null, 7, 7);
        assertTrue(activity.isFinishing());
        assertEquals(activity.timeZones.get(7),
                shadowOf(activity).getResultIntent().getSerializableExtra("com.safirecctv.safirehome.EXTRA_TIME_ZONE"));
    }
}
