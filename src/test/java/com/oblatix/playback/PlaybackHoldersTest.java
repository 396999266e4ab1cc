/*
 * Robolectric tests that build each playback view holder directly on a bare activity, check by
 * reflection that the holder bound every field, then click its views and check visibility,
 * selection and text. bind walks the holder's class chain, fails on any null field and takes the
 * root view of the bound fields as mRoot, which it sets as the activity's content. click, shown
 * and text look views up under mRoot, so each test must bind before using them, and each later
 * bind replaces the root the helpers act on.
 */
package com.oblatix.playback;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.play.doorvideo.item.DoorVideoItemViewHolder;
import com.oblatix.play.doorvideo.operation.DoorVideoOperationViewHolder;
import com.oblatix.playback.core.PlaybackView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each holder, built on its own layout, binds every field, and each bound click does its thing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackHoldersTest {

    /**
     * Host activity, rebuilt for every test; the holders inflate their layouts with it.
     */
    private Activity mActivity;
    /**
     * Root of the layout of the holder bound last; set only by bind.
     */
    private View mRoot;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void playbackPartsBindTheirViewsAndHandleTheirClicks() throws Exception {
        // Clicking capture hides the capture view itself.
        bind(new com.oblatix.playback.capture.ViewHolder(mActivity));
        click(R.id.capture);
        assertFalse(shown(R.id.capture));
        // A fresh record holder for each id, since one click hides both views and a second click
        // in the same holder would start from views already hidden.
        for (int id : new int[] {R.id.picture, R.id.watermark}) {
            bind(new com.oblatix.playback.record.ViewHolder(mActivity));
            click(id);
            assertFalse(shown(R.id.picture) || shown(R.id.watermark));
        }
        bind(new com.oblatix.playback.download.ViewHolder(mActivity));
        click(R.id.download_layout);
        assertFalse(shown(R.id.download_count));
        // PlaybackView gets null as its second argument; its play click is expected to swap the
        // play icon for the loading text.
        bind(new PlaybackView(mActivity, null));
        click(R.id.play_icon);
        assertFalse(shown(R.id.play_icon));
        assertTrue(shown(R.id.loading_text));
    }

    @Test
    public void doorVideoHoldersStartThePlayAndShowTheCall() throws Exception {
        // A new holder for each of decrypt, play and retry, so each click starts from the
        // not-yet-loading state and must show the loading view on its own.
        for (int id : new int[] {R.id.decrypt, R.id.play, R.id.retry}) {
            bind(new DoorVideoItemViewHolder(mActivity));
            click(id);
            assertTrue(shown(R.id.loading));
        }
        assertFalse(shown(R.id.failure));
        bind(new DoorVideoOperationViewHolder(mActivity));
        // Silent is expected to become selected on its first click.
        assertTrue(click(R.id.silent).isSelected());
        // Answer moves the call status to talking and hides the answer frame; hang up then moves
        // it to ended.
        click(R.id.answer);
        assertEquals(mActivity.getString(R.string.door_call_talking), text(R.id.call_status));
        assertFalse(shown(R.id.answer_fl));
        click(R.id.hang_up);
        assertEquals(mActivity.getString(R.string.door_call_ended), text(R.id.call_status));
    }

    @Test
    public void cloudHoldersHandleTheirClicks() throws Exception {
        bind(new com.oblatix.playback.cloud.LandscapeViewHolder(mActivity));
        assertCommonClicks();
        // These ids are disjoint from those assertCommonClicks already clicked, because each
        // toggle check expects a button's first click to select it.
        assertToggles(R.id.sound_button, R.id.panorama_button);
        assertMenu(R.id.landscape_more_button, R.id.landscape_more_layout);
        // Back hides both side panels of the landscape layout.
        click(R.id.back_button);
        assertFalse(shown(R.id.playback_cloud_land_left_layout) || shown(R.id.playback_cloud_land_right_layout));

        bind(new com.oblatix.playback.cloud.PlayViewHolder(mActivity));
        assertToggles(R.id.sound_button, R.id.panorama_button, R.id.fullscreen_button);
        assertMenu(R.id.portrait_more_button, R.id.portrait_more_layout);
        click(R.id.close_button);
        assertFalse(shown(R.id.cloud_expire_layout));

        bind(new com.oblatix.playback.cloud.PortraitViewHolder(mActivity));
        assertCommonClicks();
        assertDayPicked();
    }

    @Test
    public void historyHoldersHandleTheirClicks() throws Exception {
        bind(new com.oblatix.playback.history.LandscapeViewHolder(mActivity));
        assertCommonClicks();
        assertToggles(R.id.sound_button, R.id.panorama_button, R.id.download_button);
        click(R.id.back_button);
        assertFalse(shown(R.id.playback_cloud_land_left_layout) || shown(R.id.playback_cloud_land_right_layout));

        bind(new com.oblatix.playback.history.PlayViewHolder(mActivity));
        assertToggles(R.id.sound_button, R.id.panorama_button, R.id.fullscreen_button);

        bind(new com.oblatix.playback.history.PortraitViewHolder(mActivity));
        assertCommonClicks();
        assertDayPicked();
        // The tip layout is made visible again before each click, so the layout itself and its
        // close button are each shown to hide it.
        for (int id : new int[] {R.id.disknum_tip_layout, R.id.close_disknum_bad_tip}) {
            mRoot.findViewById(R.id.disknum_tip_layout).setVisibility(View.VISIBLE);
            click(id);
            assertFalse(shown(R.id.disknum_tip_layout));
        }
        click(R.id.error_close_button);
        assertFalse(shown(R.id.error_layout));
    }

    /** The holder hands a tap on the day to the day itself, which opens a date picker. */
    private void assertDayPicked() {
        click(R.id.time_text);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    /** Zoom shows its bar, speed doubles, the player actions' buttons flip. */
    private void assertCommonClicks() {
        click(R.id.zoom_button);
        assertTrue(shown(R.id.zoom_bar));
        // One click from the starting speed is expected to read 2X.
        assertEquals("2X", ((TextView) click(R.id.speed_text)).getText().toString());
        assertToggles(R.id.play_button, R.id.capture_button, R.id.record_button, R.id.forward_button);
    }

    private void assertToggles(int... ids) {
        for (int id : ids) {
            assertTrue(click(id).isSelected());
        }
    }

    /** The more button shows its layout, and each item in it closes it. */
    private void assertMenu(int moreButton, int moreLayout) {
        // The more button is pressed before every item because each item closes the layout it sits
        // in.
        for (int id : new int[] {R.id.delete_button, R.id.download_button, R.id.collect_button, R.id.share_button}) {
            click(moreButton);
            assertTrue(shown(moreLayout));
            click(id);
            assertFalse(shown(moreLayout));
        }
    }

    /**
     * Checks that the binding set every field of the holder, and shows the view they sit in (a
     * debounced click is let through again only on an attached view).
     */
    private void bind(Object holder) throws IllegalAccessException {
        // Climbs the superclass chain only while the class name carries the app's package prefix,
        // so framework superclass fields are never checked.
        for (Class<?> c = holder.getClass(); c.getName().startsWith("com.oblatix"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                // The field name is the failure message, so a failed bind names the field left
                // unset.
                assertNotNull(f.getName(), f.get(holder));
                // Every field is cast to View, so a holder with a non-view field fails here; when
                // all fields sit in one layout each pass sets the same root.
                mRoot = ((View) f.get(holder)).getRootView();
            }
        }
        // Runs after the loop, so the root taken from the last field checked becomes the
        // activity's content.
        mActivity.setContentView(mRoot);
    }

    private View click(int id) {
        View v = mRoot.findViewById(id);
        v.performClick();
        // Idling runs what the click posted before the caller looks at visibility or selection.
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    private boolean shown(int id) {
        return mRoot.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) mRoot.findViewById(id)).getText().toString();
    }
}
