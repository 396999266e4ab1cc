/*
 * Static helpers that open the device-adding screens and related web pages. They use two routes.
 * Some methods build an explicit Intent for a known activity class and start it from the given
 * Context, usually passing a DeviceConfigPrama wrapped with Parceler under one shared extra key.
 * Others ask XRouter for a navigator interface (device, main or web) and call its target method
 * without any Context. The web helpers build the URL string before handing it to the web
 * navigator.
 */
package com.videogo.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblatix.xrouter.XRouter;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.confwifi.GatherWifiInfoActivity;
import com.videogo.add.device.search.SeriesNumSearchActivity;
import com.videogo.add.device.step.LineConnectgIntroduceActivity;
import com.videogo.constant.UrlManager;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;
import com.videogo.xrouter.navigator.DeviceNavigator;
import com.videogo.xrouter.navigator.MainNavigator;
import com.videogo.xrouter.navigator.WebNavigator;

import org.parceler.Parcels;

public class ActivityUtil {
    private static final String TAG_CLASS_NAME = "com.videogo.add.ActivityUtil";

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * The five values go unchanged to the device navigator, with no checks in this method.
     */
    public static void openAddProbeActivity(String deviceSerial, String cameraName, String verifyCode, String netType, String systemCode) {
        XRouter.getRouter().create(DeviceNavigator.class).toAddProbeActivity(deviceSerial, cameraName, verifyCode, netType, systemCode);
    }

    public static void startSeriesNumSearchWithParams(Context context, String deviceSerial, String cameraName, String verifyCode, String netType) {
        // The final true is passed here, while the manual variant below instead builds a default
        // config and calls setAddFromQRcode(false).
        DeviceConfigPrama deviceConfigPrama = new DeviceConfigPrama(deviceSerial, cameraName, verifyCode, netType, true);
        Intent intent = new Intent(context, SeriesNumSearchActivity.class);
        // Parcels.wrap turns the config into a Parcelable. The receiving side must unwrap it under
        // this same key string, or it finds no config.
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    public static void startSeriesNumSearchManually(Context context) {
        DeviceConfigPrama deviceConfigPrama = new DeviceConfigPrama();
        deviceConfigPrama.setAddFromQRcode(false);
        Intent intent = new Intent(context, SeriesNumSearchActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    public static void openMainTabActivity() {
        XRouter.getRouter().create(MainNavigator.class).toMainTabActivity();
    }

    /**
     * Because c is a raw Class, this starts any activity, passing the config under the same key as
     * the fixed-target helpers.
     */
    public static void startActivityWithConfig(Context context, Class c, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(context, c);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    public static void startAutoWifiConnectingActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AutoWifiConnectingActivity.class);
        // Only the bundle's entries are passed on; this helper adds no config extra of its own.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openIntroduceWebPage() {
        // The base comes from getServerUrl(false), then the fixed introduce page path is appended,
        // then the query built below.
        String introduceUrl = LocalInfo.getInstance().getServerUrl(false) + "/ysMobile/view/introduce.html";

        String params = "?sessionId=" + VideoGoNetSDK.getSessionId() + UrlManager.URL_PARAMS;
        if (!TextUtils.isEmpty(params)) {
            introduceUrl += params;
        }
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(introduceUrl);
    }

    public static void openUrlManagerWebPage() {
        // The base address is looked up in UrlManager by WEB_PAGE_KEY, and the fixed suffix below
        // is appended as it stands.
        String url = UrlManager.getUrl(UrlManager.WEB_PAGE_KEY);
        String params = "?7#7";
        if (!TextUtils.isEmpty(params)) {
            url += params;
        }
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(url);
    }

    public static void startLineConnectIntroduceActivity(Context context, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(context, LineConnectgIntroduceActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        // This is the only helper that adds a second extra, EXTRA_TYPE set to TYPE_LINE_CONNECT,
        // next to the config.
        intent.putExtra(LineConnectgIntroduceActivity.EXTRA_TYPE, LineConnectgIntroduceActivity.TYPE_LINE_CONNECT);
        context.startActivity(intent);
    }

    /**
     * Unlike the two page helpers above, this passes the URL to the web navigator unchanged, with
     * no session id or suffix added.
     */
    public static void openWebViewActivity(String url) {
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(url);
    }

    public static void startGatherWifiInfoActivity(Context context) {
        // This is the only intent helper in this class that puts no extras on the intent.
        Intent wifiIntent = new Intent(context, GatherWifiInfoActivity.class);
        context.startActivity(wifiIntent);
    }
}
