/*
 * Holds the parameters of a device network-configuration flow and carries them between screens in
 * two ways. One way is as a Parceler FIELD-serialized object; the other is as individual intent
 * extras, written by toIntent and read back by the Intent constructor. The two intent methods must
 * use identical keys, and only the fields they list survive that route: deviceMac, addFromQRcode,
 * chimeType, wifiMac, foceLineConnect and the WiFi strength and speed do not. AP, sound-wave and
 * QR support are derived from the nested DeviceConfigInfo and fall back to false or 0 when it is
 * null.
 */
package com.videogo.pre.model.device;

import android.content.Intent;

import com.videogo.util.LogUtil;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * FIELD serialization makes Parceler read and write the fields directly, which is why they are
 * package-private and why the empty constructor exists.
 */
@Parcel(value = Parcel.Serialization.FIELD)
public class DeviceConfigPrama {

    private static final String TAG = "DeviceConfigPrama";

    /**
     * Extra name and value constant for the originating page; fromPage reads as 0 when an intent
     * lacks its extra.
     */
    public static final String FROM_PAGE = "from_page";

    public static final int FROM_PAGE_SERIES_NUM_SEARCH_ACTIVITY = 1;

    /**
     * Holds the device serial number; the five-argument constructor fills it from serialNo.
     */
    String deviceId;
    String verifycode;
    String wiwiSSid;
    String wifiPassword;
    String deviceType;
    boolean isSupportLine;
    boolean isSupportWifi;
    boolean isSupportSoudWave;
    boolean isDebugSendSadp;
    DeviceConfigInfo deviceConfigration;
    boolean isFromAddDevice;
    int configMode;
    boolean isSupportAp;
    String deviceMac;
    boolean addFromQRcode;
    int chimeType = 0;
    int fromPage;
    String deviceVersion;
    boolean isFromDeviceSetting;
    boolean manualVerifyCode;
    boolean foceLineConnect = false;
    /**
     * WiFi连接信号强度
     */
    int mWifiStrength;
    /**
     * WiFi连接速度
     */
    int mWifiSpeed;
    String wifiMac;

    public boolean isFoceLineConnect() {
        return foceLineConnect;
    }

    public void setFoceLineConnect(boolean foceLineConnect) {
        this.foceLineConnect = foceLineConnect;
    }

    public DeviceConfigPrama() {
    }

    /**
     * Fields not passed here keep Java defaults, so isSupportLine and isSupportWifi start false,
     * unlike in the Intent constructor, where they default to true.
     */
    public DeviceConfigPrama(String serialNo, String verifyCode, String deviceType, String deviceMac, boolean addFromQRcode) {
        this.deviceId = serialNo;
        this.verifycode = verifyCode;
        this.deviceType = deviceType;
        this.deviceMac = deviceMac;
        this.addFromQRcode = addFromQRcode;
    }
    /**
     * Writes into the given intent and returns that same object for chaining. The ADD_FROM_QRCODE
     * key carries isFromAddDevice, not addFromQRcode. Every key must match the Intent constructor
     * character for character, including the ones with no dot before EXTRA.
     */
    public Intent toIntent(Intent intent) {
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_VERIFY_CODE", verifycode);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_WIFI_SSID", wiwiSSid);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_WIFI_PWD", wifiPassword);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_TYPE", deviceType);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_NET_WORK", isSupportLine);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_WIFI", isSupportWifi);
        // The raw isSupportSoudWave flag is written, although isSupportSoudWave() reads its answer
        // from deviceConfigration instead.
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", isSupportSoudWave);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", isDebugSendSadp);
        // The nested config is wrapped with Parcels so it can travel as a Parcelable extra and be
        // unwrapped again by the Intent constructor.
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_INFO", Parcels.wrap(deviceConfigration));
        intent.putExtra("com.safirecctv.safirehome.ADD_FROM_QRCODE", isFromAddDevice);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_CONFIG_TYPE", configMode);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_AP", isSupportAp);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_FROM_PAGE", fromPage);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_VERSION", deviceVersion);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", isFromDeviceSetting);
        intent.putExtra("com.safirecctv.safirehome.MANUAL_VERIFY_CODE", manualVerifyCode);
        return intent;
    }

    /**
     * Missing extras take these defaults: wired, WiFi and isDebugSendSadp are true, the other
     * booleans are false, the ints are 0, and the strings and the config are null.
     */
    public DeviceConfigPrama(Intent intent) {
        this.deviceId = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        this.verifycode = intent.getStringExtra("com.safirecctv.safirehomeEXTRA_VERIFY_CODE");
        this.wiwiSSid = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_WIFI_SSID");
        this.wifiPassword = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_WIFI_PWD");
        this.deviceType = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_TYPE");
        this.isSupportLine = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_NET_WORK", true);
        this.isSupportWifi = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_WIFI", true);
        this.isSupportSoudWave = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", false);
        this.isDebugSendSadp = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", true);
        this.deviceConfigration = Parcels.unwrap(intent.getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICE_CONFIG_INFO"));
        this.isFromAddDevice = intent.getBooleanExtra("com.safirecctv.safirehome.ADD_FROM_QRCODE", false);
        this.configMode = intent.getIntExtra("com.safirecctv.safirehome.EXTRA_CONFIG_TYPE", 0);
        this.isSupportAp = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_SUPPORT_AP", false);
        this.fromPage = intent.getIntExtra("com.safirecctv.safirehomeEXTRA_FROM_PAGE", 0);
        this.deviceVersion = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_VERSION");
        this.isFromDeviceSetting = intent.getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false);
        this.manualVerifyCode = intent.getBooleanExtra("com.safirecctv.safirehome.MANUAL_VERIFY_CODE", false);
        // Logs the serial number and SSID, but not the WiFi password.
        LogUtil.debugLog(TAG,
                "serialNo = " + this.deviceId
                        + ",wifiSSID = " + this.wiwiSSid
                        + ",isSupportNetWork " + this.isSupportLine
                        + ",isSupportWifi " + this.isSupportWifi
                        + ",isFromDeviceSetting = " + ",deviceType=" + this.deviceType
        );
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isAddFromQRcode() {
        return addFromQRcode;
    }

    public void setAddFromQRcode(boolean addFromQRcode) {
        this.addFromQRcode = addFromQRcode;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWiwiSSid() {
        return wiwiSSid;
    }

    public void setWiwiSSid(String wiwiSSid) {
        this.wiwiSSid = wiwiSSid;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public boolean isSupportWifi() {
        return isSupportWifi;
    }

    public void setSupportWifi(boolean supportWifi) {
        isSupportWifi = supportWifi;
    }

    public boolean isSupportLine() {
        return isSupportLine;
    }

    public void setSupportLine(boolean supportLine) {
        isSupportLine = supportLine;
    }

    /**
     * True when the flag is set or the config reports AP mode 2. For example, a false flag with
     * mode 2 gives true; with no config the mode is 0, so only the flag counts.
     */
    public boolean isSupportAp() {
        return isSupportAp || (getSupportApMode() == 2);
    }

    public void setSupportAp(boolean supportAp) {
        isSupportAp = supportAp;
    }

    /**
     * Ignores the isSupportSoudWave field entirely and has no setter; it is false whenever no
     * config is attached.
     */
    public boolean isSupportSoudWave() {
        return deviceConfigration != null && deviceConfigration.isSupportNewSoundWave();
    }

    public boolean isFromDeviceSetting() {
        return isFromDeviceSetting;
    }

    public void setFromDeviceSetting(boolean fromDeviceSetting) {
        isFromDeviceSetting = fromDeviceSetting;
    }

    public boolean isFromAddDevice() {
        return isFromAddDevice;
    }

    public void setFromAddDevice(boolean fromAddDevice) {
        isFromAddDevice = fromAddDevice;
    }

    public DeviceConfigInfo getDeviceConfigration() {
        return deviceConfigration;
    }

    public void setDeviceConfigration(DeviceConfigInfo currentInfo) {
        this.deviceConfigration = currentInfo;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public boolean isDebugSendSadp() {
        return isDebugSendSadp;
    }

    public void setDebugSendSadp(boolean debugSendSadp) {
        isDebugSendSadp = debugSendSadp;
    }

    /**
     * Returns 0 when no config is attached, so isSupportAp then depends on its flag alone.
     */
    public int getSupportApMode() {
        if (deviceConfigration == null) {
            return 0;
        }
        return deviceConfigration.getSupportApMode();
    }

    public int getChimeType() {
        return chimeType;
    }

    public void setChimeType(int chimeType) {
        this.chimeType = chimeType;
    }

    /**
     * Passes through the config's QR support value, or returns 0 when there is no config.
     */
    public int getSupportQrAdd() {
        if (deviceConfigration != null) {
            return deviceConfigration.getSupportQrCode();
        }
        return 0;
    }

    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }


    public boolean isManualVerifyCode() {
        return manualVerifyCode;
    }

    public void setManualVerifyCode(boolean manualVerifyCode) {
        this.manualVerifyCode = manualVerifyCode;
    }

    /**
     * configMode travels in the intent under the EXTRA_CONFIG_TYPE key and defaults to 0 when
     * absent.
     */
    public int getConfigMode() {
        return configMode;
    }

    public void setConfigMode(int configMode) {
        this.configMode = configMode;
    }

    /**
     * WiFi strength and speed live only in memory and in the Parcel form; neither intent method
     * writes or reads them.
     */
    public int getmWifiStrength() {
        return mWifiStrength;
    }

    public void setmWifiStrength(int mWifiStrength) {
        this.mWifiStrength = mWifiStrength;
    }

    public int getmWifiSpeed() {
        return mWifiSpeed;
    }

    public void setmWifiSpeed(int mWifiSpeed) {
        this.mWifiSpeed = mWifiSpeed;
    }

}
