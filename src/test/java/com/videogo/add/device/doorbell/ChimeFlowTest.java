/*
 * Robolectric tests that walk the chime screens by starting one, clicking, and building whatever
 * activity that click started, so the device config or id is carried from step to step. open waits
 * for the application's next started intent, keeps it in mNext, checks its class and builds the
 * screen, so later extra checks read mNext. Chime and device data go through the ServerRule
 * server, which tests seed beforehand, fail once with failNext and read back afterwards. config
 * builds the DeviceConfigPrama whose supportBatteryManage value, together with the chime type,
 * decides which panel, tip and image the guide screens show.
 */
package com.videogo.add.device.doorbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblatix.server.ServerRule;
import com.oblatix.standin.ReactNativePageActivity;
import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.main.MainTabActivity;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.ReflectionUtils;
import com.videogo.widget.SimpleSeekBarView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The chime screens as one flow, from the install guide and from device settings,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChimeFlowTest {

    /**
     * Path of the chime call, used both to fail it once and to read its last request.
     */
    private static final String CHIME = "/v3/devices/chime";
    /**
     * Extra under which every screen receives the parcel-wrapped config.
     */
    private static final String EXTRA_CONFIG = "com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA";

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Plain activity used only as the context that starts the first screen of a walk.
     */
    private Activity mTop;
    /**
     * Intent consumed by the last open; tests read extras from it after open returns.
     */
    private Intent mNext;

    @Before
    public void setUp() {
        mTop = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next activity the app started, built as started. */
    private <T extends Activity> T open(Class<T> cls) throws Exception {
        // The assignment inside the condition keeps the intent the wait found, so it is consumed
        // once and is the one checked below.
        rule.await(() -> (mNext = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), mNext.getComponent().getClassName());
        return Robolectric.buildActivity(cls, mNext).setup().get();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        // Compares the resource id the drawable was made from, which tells which image is shown
        // without comparing pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private DeviceConfigPrama config(int supportBatteryManage) throws Exception {
        DeviceConfigInfo info = new DeviceConfigInfo();
        // The battery flag is set by JSON conversion into a fresh DeviceConfigInfo; 1 and 0 are
        // the only values the tests use.
        ReflectionUtils.convertJsonToObject(new JSONObject().put("supportBatteryManage", supportBatteryManage), info);
        // Every config uses device OBX100009 with the other constructor arguments fixed; only the
        // battery flag differs.
        DeviceConfigPrama config = new DeviceConfigPrama("OBX100009", "ABCDEF", "OBX-DB1B", null, false);
        config.setDeviceConfigration(info);
        return config;
    }

    private ChimeInstallGuidActivity guide() throws Exception {
        // Wrapped with Parcels because the screens read the extra back with Parcels.unwrap, as
        // these tests do.
        Intent intent = new Intent(mTop, ChimeInstallGuidActivity.class).putExtra(EXTRA_CONFIG, Parcels.wrap(config(1)));
        return Robolectric.buildActivity(ChimeInstallGuidActivity.class, intent).setup().get();
    }

    @Test
    public void installGuideWalkCarriesElectronicChimeToWifiPrepare() throws Exception {
        // From the guide, install leads to type select, which shows its second top tip.
        guide().findViewById(R.id.install_device).performClick();
        ChimeTypeSelectActivity select = open(ChimeTypeSelectActivity.class);
        assertEquals(text(R.string.chime_type_select2), shown(select, R.id.top_tip));

        select.findViewById(R.id.chime_electronic).performClick();
        ChimeInstallVideoGuidActivity video = open(ChimeInstallVideoGuidActivity.class);
        // Electronic, type 2, hides the machine panel and shows its own tip with the chime_05
        // image.
        assertEquals(View.GONE, video.findViewById(R.id.chime_machine_lly).getVisibility());
        assertEquals(text(R.string.chime_02_tip4), shown(video, R.id.tips));
        assertEquals(R.drawable.chime_05, image(video, R.id.image));

        video.findViewById(R.id.install_device).performClick();
        open(AutoWifiPrepareStepOneActivity.class);
        DeviceConfigPrama carried = Parcels.unwrap(mNext.getParcelableExtra(EXTRA_CONFIG));
        // Wifi prepare receives type 2 from the choice, while lastCall staying null shows this
        // walk never sent a chime call.
        assertEquals(2, carried.getChimeType());
        assertEquals("OBX100009", carried.getDeviceId());
        assertNull(rule.server.lastCall(CHIME));
    }

    @Test
    public void guideInstalledAndConfirmGoOnToWifiPrepareWithTheConfig() throws Exception {
        // Has installed skips type select and goes straight to wifi prepare with the same config.
        guide().findViewById(R.id.btn_has_installed).performClick();
        open(AutoWifiPrepareStepOneActivity.class);
        assertEquals("OBX100009", ((DeviceConfigPrama) Parcels.unwrap(mNext.getParcelableExtra(EXTRA_CONFIG))).getDeviceId());

        // The confirm screen, built directly with battery flag 0, also leads to wifi prepare with
        // the config.
        Intent intent = new Intent(mTop, ChimeInstalledConfirmActivity.class).putExtra(EXTRA_CONFIG, Parcels.wrap(config(0)));
        Robolectric.buildActivity(ChimeInstalledConfirmActivity.class, intent).setup().get().findViewById(R.id.install_device).performClick();
        open(AutoWifiPrepareStepOneActivity.class);
        assertEquals("OBX100009", ((DeviceConfigPrama) Parcels.unwrap(mNext.getParcelableExtra(EXTRA_CONFIG))).getDeviceId());
    }

    @Test
    public void videoGuidePanelFollowsTypeAndBatteryAndItsLinkShowsTheGuide() throws Exception {
        // Type 1 with battery flag 0 shows only the machine panel and hides the other one.
        ChimeInstallVideoGuidActivity.start(mTop, config(0), 1);
        ChimeInstallVideoGuidActivity video = open(ChimeInstallVideoGuidActivity.class);
        assertEquals(View.VISIBLE, video.findViewById(R.id.chime_machine_lly).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.chime_other_lly).getVisibility());

        // Type 3 shows its own tip and the chime_03 image; its installed button opens a PDF screen
        // showing the guide address.
        ChimeInstallVideoGuidActivity.start(mTop, config(0), 3);
        video = open(ChimeInstallVideoGuidActivity.class);
        assertEquals(text(R.string.chime_03_tip1), shown(video, R.id.tips));
        assertEquals(R.drawable.chime_03, image(video, R.id.image));

        video.findViewById(R.id.btn_has_installed).performClick();
        ShowPdfActivity pdf = open(ShowPdfActivity.class);
        assertEquals("http://devpic.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf", shown(pdf, R.id.content));
    }

    @Test
    public void settingWalkSavesElectronicChimeWithEightSecondsAndClosesBothScreens() throws Exception {
        // The server holds type 1 and 6 seconds, so select should check the machine box after its
        // load and the ring bar should start at 6s.
        rule.server.device("OBX100001").put("chimeInfo", new JSONObject().put("type", 1).put("duration", 6));
        ChimeTypeSelectActivity.startFromSetting(mTop, "OBX100001");
        ChimeTypeSelectActivity select = open(ChimeTypeSelectActivity.class);
        CheckBox machine = (CheckBox) select.findViewById(R.id.chime_machine_ckb);
        // The box is set by an asynchronous load, so it is awaited rather than read at once.
        rule.await(machine::isChecked);
        assertFalse(((CheckBox) select.findViewById(R.id.chime_electronic_ckb)).isChecked());

        // Opened from settings, choosing electronic leads to the no-install screen rather than the
        // video guide.
        select.findViewById(R.id.chime_electronic).performClick();
        ChimeNoInstallActivity noInstall = open(ChimeNoInstallActivity.class);
        assertEquals(text(R.string.chime_electronic_battery_tips1), shown(noInstall, R.id.tv_tip1));

        noInstall.findViewById(R.id.btn_next).performClick();
        ChimeRingTimeSettingActivity ring = open(ChimeRingTimeSettingActivity.class);
        SimpleSeekBarView bar = (SimpleSeekBarView) ring.findViewById(R.id.seek_bar);
        // The label is the bar's first child and the SeekBar its second; the inner position is one
        // below the seconds shown, so position 7 reads 8s.
        assertEquals("6s", ((TextView) bar.getChildAt(0)).getText().toString());
        ((SeekBar) bar.getChildAt(1)).setProgress(7);
        assertEquals("8s", ((TextView) bar.getChildAt(0)).getText().toString());

        // A successful save finishes the ring screen and the no-install screen under it, and the
        // server then holds type 2 with 8 seconds.
        ring.findViewById(R.id.btn_next).performClick();
        rule.await(ring::isFinishing);
        assertTrue(noInstall.isFinishing());
        JSONObject held = rule.server.device("OBX100001").getJSONObject("chimeInfo");
        assertEquals(2, held.getInt("type"));
        assertEquals(8, held.getInt("duration"));
    }

    @Test
    public void selectTellsALoadFailureAndItsLinkOpensTheIntroduction() throws Exception {
        // The first chime load fails, so select toasts load_fail; started for selection it shows a
        // different top tip than the install walk.
        rule.server.failNext(CHIME, 2003);
        ChimeTypeSelectActivity.startForSelect(mTop, "OBX100002");
        ChimeTypeSelectActivity select = open(ChimeTypeSelectActivity.class);
        assertEquals(text(R.string.please_select_chime_type), shown(select, R.id.top_tip));
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text(R.string.load_fail), ShadowToast.getTextOfLatestToast());

        select.findViewById(R.id.chime_detaile_introduce).performClick();
        assertEquals(text(R.string.chime_introduction), shown(open(ChimeIntroductionActivity.class), R.id.content));
    }

    @Test
    public void noInstallSavesTypeWithNoDurationThenOpensAreaPageOrMainTab() throws Exception {
        // Type 1 with duration 0 shows the machine tip and the diode image.
        ChimeNoInstallActivity.start(mTop, "OBX100001", 1, 0, false);
        ChimeNoInstallActivity noInstall = open(ChimeNoInstallActivity.class);
        assertEquals(text(R.string.chime_machine_battery_tips1), shown(noInstall, R.id.tv_tip1));
        assertEquals(R.drawable.im_diode_ban, image(noInstall, R.id.image_introduce));

        // The first save fails with a toast and the screen stays; the second click saves type 1
        // with duration 0 and opens the area setting page for the device.
        rule.server.failNext(CHIME, 2003);
        noInstall.findViewById(R.id.btn_next).performClick();
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text(R.string.operational_fail), ShadowToast.getTextOfLatestToast());

        noInstall.findViewById(R.id.btn_next).performClick();
        open(ReactNativePageActivity.class);
        assertEquals("DoorRingAreaSetting", mNext.getStringExtra(ReactNativePageActivity.EXTRA_PAGE));
        assertEquals("OBX100001", mNext.getStringExtra(ReactNativePageActivity.EXTRA_DEVICE_ID));
        JSONObject held = rule.server.device("OBX100001").getJSONObject("chimeInfo");
        assertEquals(1, held.getInt("type"));
        assertEquals(0, held.getInt("duration"));

        // Type 3 on another device saves the type and then opens the launcher instead of the area
        // page.
        ChimeNoInstallActivity.start(mTop, "OBX100002", 3, 0, false);
        noInstall = open(ChimeNoInstallActivity.class);
        assertEquals(text(R.string.no_chime_battery_tips1), shown(noInstall, R.id.tv_tip1));
        noInstall.findViewById(R.id.btn_next).performClick();
        open(MainTabActivity.class);
        assertEquals(3, rule.server.device("OBX100002").getJSONObject("chimeInfo").getInt("type"));
    }

    @Test
    public void ringTimeStartsAtFiveSecondsAndAFailedSaveRestoresIt() throws Exception {
        // No duration is given, so the bar starts at 5 seconds; its progress field holds seconds
        // while the inner SeekBar sits one lower.
        ChimeRingTimeSettingActivity.start(mTop, "OBX100002", 2, 0, false);
        ChimeRingTimeSettingActivity ring = open(ChimeRingTimeSettingActivity.class);
        SimpleSeekBarView bar = (SimpleSeekBarView) ring.findViewById(R.id.seek_bar);
        assertEquals(5, bar.progress);
        ((SeekBar) bar.getChildAt(1)).setProgress(8);

        // Position 8 sends duration 9, as the request read back below shows, even though the save
        // is refused.
        rule.server.failNext(CHIME, 2003);
        ring.findViewById(R.id.btn_next).performClick();
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("9", rule.server.lastCall(CHIME).param("duration"));
        // After the refused save the bar returns to the 5 seconds it started with, label included.
        assertEquals(5, bar.progress);
        assertEquals("5s", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals(text(R.string.operational_fail), ShadowToast.getTextOfLatestToast());
    }
}
