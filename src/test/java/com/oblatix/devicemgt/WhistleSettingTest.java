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
import com.oblatix.server.ServerRule;
import com.oblatix.server.WhistleEndpoints;
import com.videogo.pre.model.device.DeviceWhistle;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhistleSettingTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private Intent mEditorIntent;

    private JSONObject serverWhistle() throws Exception {
        return WhistleEndpoints.whistle(rule.server.device("OBX100001"));
    }

    /** The whistle screen as the settings row opens it. */
    private WhistleSettingActivity openWhistle() throws Exception {
        Intent intent = new Intent(); // TODO through DeviceSettingActivity
        DeviceWhistle w = new DeviceWhistle();
        com.videogo.restful.ReflectionUtils.convertJsonToObject(serverWhistle(), w);
        ArrayList<com.videogo.pre.model.device.ChannelWhistle> list = new ArrayList<>();
        org.json.JSONArray a = WhistleEndpoints.channels(rule.server.device("OBX100001"));
        for (int i = 0; i < a.length(); i++) {
            com.videogo.pre.model.device.ChannelWhistle c = new com.videogo.pre.model.device.ChannelWhistle();
            com.videogo.restful.ReflectionUtils.convertJsonToObject(a.getJSONObject(i), c);
            list.add(c);
        }
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", "OBX100001");
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", w);
        intent.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", list);
        return Robolectric.buildActivity(WhistleSettingActivity.class, intent).setup().get();
    }

    /** The intent as the system hands it over: through a Parcel. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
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
        click(bar.getChildAt(bar.getChildCount() - 1));
    }

    @Test
    public void switchingOnAsksFirstThenTheServerHoldsItAndBackAnswers8() throws Exception {
        WhistleSettingActivity whistle = openWhistle();
        assertEquals(View.GONE, whistle.findViewById(R.id.whistle_duration_layout).getVisibility());

        click(whistle.findViewById(R.id.btn_whistle));
        assertNull(rule.server.lastCall("/v3/devices/whistle"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(1, serverWhistle().getInt("status"));
        assertEquals("Whistle on", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, whistle.findViewById(R.id.whistle_duration_layout).getVisibility());

        whistle.onBackPressed();
        assertEquals(8, shadowOf(whistle).getResultCode());
        DeviceWhistle answered = shadowOf(whistle).getResultIntent().getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
        assertEquals(1, answered.getStatus());
    }

    @Test
    public void theDurationEditorSavesThreeMinutesAndSettingsShowThree() throws Exception {
        serverWhistle().put("status", 1);
        WhistleSettingActivity whistle = openWhistle();
        WhistleSettingDurationChannelActivity editor = openEditor(whistle, R.id.whistle_duration_layout);

        ListView list = editor.findViewById(R.id.list);
        shadowOf(list).performItemClick(1);
        save(editor);
        rule.await(editor::isFinishing);

        assertEquals(180, serverWhistle().getInt("duration"));
        shadowOf(whistle).receiveResult(mEditorIntent, shadowOf(editor).getResultCode(), delivered(shadowOf(editor).getResultIntent()));
        assertEquals("3 min", ((TextView) whistle.findViewById(R.id.whistle_duration_tv)).getText().toString());
    }

    @Test
    public void flippingAChannelAndSavingLeavesTheServerHoldingIt() throws Exception {
        serverWhistle().put("status", 1);
        WhistleSettingActivity whistle = openWhistle();
        WhistleSettingDurationChannelActivity editor = openEditor(whistle, R.id.whistle_camera_layout);

        ListView list = editor.findViewById(R.id.list);
        assertEquals("Front Door", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        shadowOf(list).performItemClick(0);
        save(editor);
        rule.await(editor::isFinishing);

        assertEquals(1, rule.server.device("OBX100001").getJSONArray("channelWhistles").getJSONObject(0).getInt("status"));
        shadowOf(whistle).receiveResult(mEditorIntent, shadowOf(editor).getResultCode(), delivered(shadowOf(editor).getResultIntent()));
        assertEquals("1 camera(s)", ((TextView) whistle.findViewById(R.id.whistle_channel_count_tv)).getText().toString());
    }

    @Test
    public void aRefusedSaveKeepsTheEdit() throws Exception {
        serverWhistle().put("status", 1);
        WhistleSettingDurationChannelActivity editor = openEditor(openWhistle(), R.id.whistle_duration_layout);
        rule.server.failNext("/v3/devices/whistle", 1500);

        ListView list = editor.findViewById(R.id.list);
        shadowOf(list).performItemClick(2);
        save(editor);
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(60, serverWhistle().getInt("duration"));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.select_img).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.select_img).getVisibility());
    }
}
