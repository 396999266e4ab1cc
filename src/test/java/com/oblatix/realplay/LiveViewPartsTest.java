/*
 * Robolectric tests that build each live-view part on a plain activity whose content is an empty
 * FrameLayout, then click the part's views and check selection, visibility, orientation or text.
 * Each part inflates into the parent given to its constructor, and view looks ids up through the
 * activity window. click performs the click and idles the main looper so posted changes and newly
 * shown windows land before an assertion. The dialog and popup sit in windows of their own, so
 * their views are found through those objects instead.
 */
package com.oblatix.realplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;
import com.oblatix.widget.realplay.FecPlayPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Each live-view part, made by its owner with an activity, shows its layout and handles its clicks. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewPartsTest {
    private Activity mActivity;
    /**
     * Parent every part is built into; set as content so the part's views are attached and isShown
     * can be true.
     */
    private FrameLayout mParent;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mParent = new FrameLayout(mActivity);
        mActivity.setContentView(mParent);
    }

    /**
     * Searches the activity window, which covers parts under mParent and a fragment added to
     * android.R.id.content, but not dialogs or popups.
     */
    private View view(int id) {
        return mActivity.findViewById(id);
    }

    private View click(int id) {
        return click(view(id));
    }

    private static View click(View v) {
        v.performClick();
        idle();
        return v;
    }

    /** Lets the main looper attach a shown window and run what a click posts. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void historyTabsShowTheirPagesAndEachControlFlipsWithItsFullScreenTwin() {
        // The manager is not kept; building it attaches its views and click handlers under
        // mParent.
        new HistoryManager(mActivity, mParent);
        assertTrue(view(R.id.main_layout).isShown());
        // Selecting the time tab shows the history include and hides the main layout; the list tab
        // below reverses both and clears the time tab's selection.
        assertTrue(click(R.id.history_time_tab).isSelected());
        assertTrue(view(R.id.history_include).isShown());
        assertFalse(view(R.id.main_layout).isShown());
        click(R.id.history_list_tab);
        assertTrue(view(R.id.main_layout).isShown());
        assertFalse(view(R.id.history_include).isShown() || view(R.id.history_time_tab).isSelected());

        // Each pair holds a control and its full-screen twin; the sound pair lists the full-screen
        // button first, so clicks from either side are shown to update the other.
        int[][] twins = {{R.id.remote_playback_pause_btn, R.id.full_remote_playback_pause_btn},
                {R.id.full_remote_playback_sound_btn, R.id.remote_playback_sound_btn},
                {R.id.remote_playback_fec_btn, R.id.full_remote_playback_fec_btn}};
        // Clicking one side selects both; clicking the other side then clears both.
        for (int[] twin : twins) {
            click(twin[0]);
            assertTrue(view(twin[0]).isSelected() && view(twin[1]).isSelected());
            click(twin[1]);
            assertFalse(view(twin[0]).isSelected() || view(twin[1]).isSelected());
        }
        assertTrue(click(R.id.full_remote_playback_video_recording_btn).isSelected());
        // Full-screen capture also selects the simplified screenshot view.
        assertTrue(click(R.id.full_remote_playback_capture_btn).isSelected() && view(R.id.simplify_time_screenshot_iv).isSelected());
    }

    @Test
    public void opControlFlipsPlayAndSoundHidesTheTipAndTurnsTheScreen() {
        new RealplayerOpControl(mActivity, mParent);
        // Play and sound each select on the first click; the second play click clears it again.
        assertTrue(click(R.id.play_btn).isSelected());
        assertTrue(click(R.id.sound_btn).isSelected());
        assertFalse(click(R.id.play_btn).isSelected());
        // Clicking the enlarge tip hides it.
        assertFalse(click(R.id.enlarge_tip_layout).isShown());
        // Amplify asks for landscape; narrow asks for portrait again.
        click(R.id.amplify_btn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());
        click(R.id.narrow_btn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
    }

    @Test
    public void ptzOverviewReloadsAfterAFailure() {
        new PtzOverViewHelper(mActivity, mParent);
        // The helper is expected to start with its loading layout hidden.
        assertFalse(view(R.id.ptz_loading_ly).isShown());
        for (int reload : new int[] {R.id.reload_btn, R.id.reload_generate_btn}) {
            // The failure layout is shown by hand before each click, since the first reload hides
            // it; both reload buttons must hide it and show loading.
            view(R.id.loading_failure_ly).setVisibility(View.VISIBLE);
            click(reload);
            assertFalse(view(R.id.loading_failure_ly).isShown());
            assertTrue(view(R.id.ptz_loading_ly).isShown());
        }
    }

    @Test
    public void ptzFragmentShowsItsPageAndSwitchesTheSource() {
        // commitNow adds the fragment at once, so its views exist before the lookups that follow.
        mActivity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, new RealPlayPtzFragment()).commitNow();
        assertTrue(view(R.id.detector_linkage_tv).isShown());
        // The source button toggles: first click selects, second clears.
        assertTrue(click(R.id.source_translator_btn).isSelected());
        assertFalse(click(R.id.source_translator_btn).isSelected());
    }

    @Test
    public void speedDialogListsTheSpeedsAndCancelCloses() {
        HistorySpeedDialog dialog = new HistorySpeedDialog(mActivity);
        dialog.show();
        // Idling lets the dialog's window attach before its list is read.
        idle();
        // The list is expected to hold five speeds.
        assertEquals(5, ((ListView) dialog.findViewById(R.id.history_speed_list)).getAdapter().getCount());
        click(dialog.findViewById(R.id.history_speed_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fecPopupMarksTheChosenModeAndPlace() {
        FecPlayPopupWindow popup = new FecPlayPopupWindow(mActivity);
        popup.showAtLocation(mParent, Gravity.CENTER, 0, 0);
        idle();
        View content = popup.getContentView();
        // Each group is a single choice: clicking one member selects it and clears the rest of its
        // group, leaving the other group alone.
        int[][] groups = {{R.id.panorama_180_btn, R.id.panorama_360_btn, R.id.fisheye_btn, R.id.ptz_4_btn},
                {R.id.ceiling_btn, R.id.well_btn}};
        for (int[] group : groups) {
            for (int chosen : group) {
                click(content.findViewById(chosen));
                for (int mode : group) {
                    assertEquals(mode == chosen, content.findViewById(mode).isSelected());
                }
            }
        }
        // ptz_4 was the last pick in the first group, so it stays selected through the second
        // group's clicks.
        assertTrue(content.findViewById(R.id.ptz_4_btn).isSelected());
    }

    @Test
    public void calendarArrowsMoveTheDayAndTheDayPicksAnother() {
        mParent.addView(new CalendarView(mActivity));
        // The calendar shows its day as yyyy-MM-dd and starts at today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        assertEquals(format.format(day.getTime()), text(R.id.time_text_tv));
        click(R.id.playback_time_left_iv);
        // The expected day moves with the clicks: one left is one day back, then two right is two
        // ahead, ending one day after today.
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(format.format(day.getTime()), text(R.id.time_text_tv));
        click(R.id.playback_time_right_iv);
        click(R.id.playback_time_right_iv);
        day.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(format.format(day.getTime()), text(R.id.time_text_tv));
        click(R.id.time_text);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picker months are zero-based, so month 0 is January in the expected text.
        picker.updateDate(2020, 0, 2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-01-02", text(R.id.time_text_tv));
    }
}
