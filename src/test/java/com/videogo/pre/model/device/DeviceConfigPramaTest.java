/*
 * Checks that DeviceConfigPrama keeps its values along two routes. A Parceler parcel must carry
 * every field, while toIntent followed by the Intent constructor leaves the NOT_IN_INTENT fields
 * at their defaults. filled() gives every field a set value. assertFields compares two objects
 * field by field through reflection; for any field named in the defaults list, it takes the
 * expected value from a fresh instance instead.
 */
package com.videogo.pre.model.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigPramaTest {

    /** The fields the comments say toIntent does not write. */
    private static final List<String> NOT_IN_INTENT = Arrays.asList(
            "foceLineConnect", "chimeType", "deviceMac", "addFromQRcode", "wifiMac", "mWifiStrength", "mWifiSpeed");

    /** Every field set away from its default. */
    private static DeviceConfigPrama filled() {
        DeviceConfigInfo info = new DeviceConfigInfo();
        info.supportNewSoundWave = true;
        info.supportApMode = 2;
        info.supportQrCode = 1;
        info.supportBatteryManage = 1;
        DeviceConfigPrama c = new DeviceConfigPrama("D12345678", "ABCDEF", "DB1", "00:11:22", true);
        c.wiwiSSid = "home";
        c.wifiPassword = "secret";
        c.isSupportLine = c.isSupportWifi = c.isSupportSoudWave = c.isDebugSendSadp = true;
        c.deviceConfigration = info;
        c.isFromAddDevice = c.isSupportAp = c.isFromDeviceSetting = c.manualVerifyCode = c.foceLineConnect = true;
        c.configMode = 3;
        c.chimeType = 2;
        c.fromPage = DeviceConfigPrama.FROM_PAGE_SERIES_NUM_SEARCH_ACTIVITY;
        c.deviceVersion = "V5.1";
        c.mWifiStrength = 70;
        c.mWifiSpeed = 54;
        c.wifiMac = "66:77:88";
        return c;
    }

    /**
     * Walks the declared fields of the expected object's class, skipping static ones. It recurses
     * into a nested DeviceConfigInfo with the same defaults list and otherwise compares values,
     * using the field name as the failure message.
     */
    private static void assertFields(Object expected, Object actual, List<String> defaults) throws Exception {
        Object fresh = new DeviceConfigPrama();
        for (Field f : expected.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            // A listed field is expected to equal a fresh instance's value. For example, chimeType
            // must read back as whatever new DeviceConfigPrama() holds, not 2.
            Object want = defaults.contains(f.getName()) ? f.get(fresh) : f.get(expected);
            if (want instanceof DeviceConfigInfo) {
                assertFields(want, f.get(actual), defaults);
            } else {
                assertEquals(f.getName(), want, f.get(actual));
            }
        }
    }

    @Test
    public void parcelerRoundTripKeepsEveryField() throws Exception {
        DeviceConfigPrama config = filled();
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(config).writeToParcel(parcel, 0);
        // Rewinds before reading, since writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        DeviceConfigPrama back = Parcels.unwrap(DeviceConfigPrama$$Parcelable.CREATOR.createFromParcel(parcel));
        // An empty sublist excuses no field, so all of them must survive the parcel.
        assertFields(config, back, NOT_IN_INTENT.subList(0, 0));
    }

    @Test
    public void intentCarriesAllButTheListedFieldsAndMissingExtrasGiveDefaults() throws Exception {
        DeviceConfigPrama config = filled();
        // The Intent constructor reads back only what toIntent wrote.
        DeviceConfigPrama back = new DeviceConfigPrama(config.toIntent(new Intent()));
        assertFields(config, back, NOT_IN_INTENT);
        // ADD_FROM_QRCODE carries isFromAddDevice, not addFromQRcode
        assertTrue(back.isFromAddDevice());
        assertFalse(back.isAddFromQRcode());

        // With no extras, the Intent constructor still sets line, wifi and isDebugSendSadp support
        // to true, and leaves AP, sound wave, add-device, page, mode, id and configuration at
        // false, zero or null.
        DeviceConfigPrama empty = new DeviceConfigPrama(new Intent());
        assertTrue(empty.isSupportLine() && empty.isSupportWifi() && empty.isDebugSendSadp());
        assertFalse(empty.isSupportAp() || empty.isSupportSoudWave() || empty.isFromAddDevice());
        assertEquals(0, empty.getFromPage() + empty.getConfigMode());
        assertNull(empty.getDeviceId());
        assertNull(empty.getDeviceConfigration());
    }
}
