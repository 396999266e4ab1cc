/*
 * Robolectric tests for the whistle screens against the ServerRule's server, opened as a user
 * would: from the device settings row, then from the whistle screen's duration and channel rows.
 * Every intent, whether a start intent or a result, is passed through a Parcel before use, so
 * extras that don't survive parcelling fail here as they would on a device. Results are not
 * delivered by Robolectric, so the tests hand each screen's result code and intent back with
 * receiveResult, using the start intents kept in fields.
 */
package com.oblatix.devicemgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.setting.DeviceSettingActivity;
import com.oblatix.devicemgt.setting.DeviceSettingTest;
import com.oblatix.server.ServerRule;
import com.oblatix.server.WhistleEndpoints;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhistleSettingTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Set by openWhistle and needed later, when the whistle screen's result is handed back to
     * settings.
     */
    private DeviceSettingActivity mSettings;
    /**
     * The intent settings started, kept as the request for receiveResult on the settings screen.
     */
    private Intent mWhistleIntent;
    /**
     * The intent the whistle screen started for the editor, kept as the request for receiveResult
     * on the whistle screen.
     */
    private Intent mEditorIntent;

    private JSONObject serverWhistle() throws Exception {
        // The whistle object the server keeps for OBX100001; tests both seed it before opening
        // screens and read it back after saving.
        return WhistleEndpoints.whistle(rule.server.device("OBX100001"));
    }

    /** The whistle screen as the settings row opens it, with what the server holds. */
    private WhistleSettingActivity openWhistle() throws Exception {
        mSettings = DeviceSettingTest.openSettings(rule).get();
        // The row text is filled asynchronously; waiting for it makes sure the settings screen has
        // loaded before the row is clicked.
        rule.await(() -> !text(mSettings, R.id.whistle_text).isEmpty());
        click(mSettings.findViewById(R.id.whistle_layout));
        mWhistleIntent = shadowOf(mSettings).getNextStartedActivity();
        return Robolectric.buildActivity(WhistleSettingActivity.class, delivered(mWhistleIntent)).setup().get();
    }

    /** The intent as the system hands it over: through a Parcel. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The write leaves the position at the end, so it must be rewound to 0 before reading, or
        // the read would find nothing.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor the row starts and returns it. */
    private WhistleSettingDurationChannelActivity openEditor(Activity whistle, int row) {
        click(whistle.findViewById(row));
        mEditorIntent = shadowOf(whistle).getNextStartedActivity();
        return Robolectric.buildActivity(WhistleSettingDurationChannelActivity.class, delivered(mEditorIntent)).setup().get();
    }

    private static void save(Activity editor) {
        ViewGroup bar = editor.findViewById(R.id.title_bar);
        // Takes the last child of the title bar to be the save button.
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    @Test
    public void switchingOnAsksFirstThenTheServerHoldsItAndBackAnswers8() throws Exception {
        WhistleSettingActivity whistle = openWhistle();
        assertEquals(View.GONE, whistle.findViewById(R.id.whistle_duration_layout).getVisibility());

        // Switching on first reads the whistle state from the server, then asks for confirmation;
        // the setting is saved only after the positive button.
        click(whistle.findViewById(R.id.btn_whistle));
        assertEquals("GET", rule.server.lastCall("/v3/devices/whistle").method);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(1, serverWhistle().getInt("status"));
        assertEquals("Whistle on", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, whistle.findViewById(R.id.whistle_duration_layout).getVisibility());

        // The settings row changes only when the whistle screen's result arrives, which is why it
        // still says "Off" here.
        assertEquals("Off", text(mSettings, R.id.whistle_text));
        whistle.onBackPressed();
        // Back ends the whistle screen with result code 8, and handing that result to settings
        // turns the row to "On".
        assertEquals(8, shadowOf(whistle).getResultCode());
        shadowOf(mSettings).receiveResult(mWhistleIntent, 8, delivered(shadowOf(whistle).getResultIntent()));
        assertEquals("On", text(mSettings, R.id.whistle_text));
    }

    @Test
    public void theDurationEditorSavesThreeMinutesAndSettingsShowThree() throws Exception {
        // Seeding status 1 before opening makes the whistle screen show the duration and channel
        // rows.
        serverWhistle().put("status", 1);
        WhistleSettingActivity whistle = openWhistle();
        assertEquals("On", text(mSettings, R.id.whistle_text));
        WhistleSettingDurationChannelActivity editor = openEditor(whistle, R.id.whistle_duration_layout);

        ListView list = editor.findViewById(R.id.list);
        // Item 1 stands for three minutes: the server stores 180 seconds and the row shows "3 min"
        // once the result is delivered.
        shadowOf(list).performItemClick(1);
        save(editor);
        // Saving is asynchronous, and the editor finishes only after the server has accepted the
        // change.
        rule.await(editor::isFinishing);

        assertEquals(180, serverWhistle().getInt("duration"));
        shadowOf(whistle).receiveResult(mEditorIntent, shadowOf(editor).getResultCode(), delivered(shadowOf(editor).getResultIntent()));
        assertEquals("3 min", text(whistle, R.id.whistle_duration_tv));
    }

    @Test
    public void flippingAChannelAndSavingLeavesTheServerHoldingIt() throws Exception {
        serverWhistle().put("status", 1);
        WhistleSettingActivity whistle = openWhistle();
        WhistleSettingDurationChannelActivity editor = openEditor(whistle, R.id.whistle_camera_layout);

        ListView list = editor.findViewById(R.id.list);
        assertEquals("Channel 1", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        // Channel 1 has no name of its own and shows a default, while the second channel shows its
        // name from the server.
        assertEquals("Garden Camera", ((TextView) list.getChildAt(1).findViewById(R.id.title_text)).getText().toString());
        // Clicking row 0 flips the first channel's whistle on, so after saving the server's first
        // entry holds status 1.
        shadowOf(list).performItemClick(0);
        save(editor);
        rule.await(editor::isFinishing);

        assertEquals(1, rule.server.device("OBX100001").getJSONArray("channelWhistles").getJSONObject(0).getInt("status"));
        shadowOf(whistle).receiveResult(mEditorIntent, shadowOf(editor).getResultCode(), delivered(shadowOf(editor).getResultIntent()));
        assertEquals("1 camera(s)", text(whistle, R.id.whistle_channel_count_tv));
        // A new whistle screen, built from the server alone, must show the same count as the
        // result did.
        assertEquals("1 camera(s)", text(openWhistle(), R.id.whistle_channel_count_tv));
    }

    @Test
    public void aRefusedSaveKeepsTheEdit() throws Exception {
        serverWhistle().put("status", 1);
        WhistleSettingDurationChannelActivity editor = openEditor(openWhistle(), R.id.whistle_duration_layout);
        // The next save fails with 1500, so the editor stays open with its choice while the server
        // keeps 60 seconds.
        rule.server.failNext("/v3/devices/whistle", 1500);

        ListView list = editor.findViewById(R.id.list);
        shadowOf(list).performItemClick(2);
        save(editor);
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(60, serverWhistle().getInt("duration"));
        // The choice survives the failure: row 2 keeps the mark and row 0 has none.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.select_img).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.select_img).getVisibility());
    }
}
