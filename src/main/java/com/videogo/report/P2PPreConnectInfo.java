/*
 * Collects the client's version, hardware code, OS release, network and ISP state, plus the target
 * device's network type, into a ReportInfo whose annotated fields carry the short key names given
 * in @Serializable. All values are read once in the constructor from the LocalInfo, AppManager,
 * ConnectionDetector and DeviceManager singletons, so each instance reflects conditions at the
 * moment it is built.
 */
package com.videogo.report;

import android.app.Application;
import android.os.Build;

import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.AppManager;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;

/**
 * 上报当前网络相关信息
 */
public class P2PPreConnectInfo extends ReportInfo {
    private static final String TAG = "P2PPreConnectInfo";

    /**
     * 客户端类型
     */
    @Serializable(name = "clientType")
    public int    clientType    = 350;
    /**
     * 客户端版本（小数点）
     */
    @Serializable(name = "clnver")
    public String clientVersion;
    /**
     * 客户端ID（特征码）
     */
    @Serializable(name = "clnid")
    public String clientId;
    /**
     * 客户端系统版本
     */
    @Serializable(name = "sysver")
    public String systemVersion;
    /**
     * 连接次数
     */
    @Serializable(name = "cnt")
    public int    count;
    /**
     * 接入网络：连接类型为3时为0，否则为1
     */
    @Serializable(name = "net")
    public int    networkCode;
    /**
     * 接入网络类型，没有接入网络时为"0"
     */
    @Serializable(name = "netType")
    public String networkType    = "0";
    /**
     * 运营商类型
     */
    @Serializable(name = "operatorsType")
    public int    operatorType;
    /**
     * 设备网络类型，找不到设备时为-1
     */
    @Serializable(name = "dnt0")
    public int    deviceNetType = -1;


    public P2PPreConnectInfo(String deviceSerial) {
        LocalInfo li = LocalInfo.getInstance();
        Application context = li.application;
        // The count field takes whatever AppManager.getNetType() returns; no counting happens in
        // this class.
        count = AppManager.getInstance().getNetType();
        clientVersion = li.clientVersion;
        clientId = li.getHardwareCode();
        systemVersion = Build.VERSION.RELEASE;
        int net = ConnectionDetector.getConnectionType(context);
        // Only ConnectionDetector.NONE maps to 0; every other connection type yields 1.
        networkCode = (net == ConnectionDetector.NONE ? 0 : 1);
        // When offline the type name is not looked up and networkType stays "0"; otherwise it
        // holds the name ConnectionDetector reports.
        networkType = (networkCode == 0) ? "0" : ConnectionDetector.getNetworkTypeName(context);
        operatorType = AppManager.getInstance().getISPType(true);

        // If the serial is unknown to DeviceManager, deviceNetType keeps its initial -1.
        DeviceInfoEx info = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        if (info != null) {
            this.deviceNetType = info.getNetType();
        }
    }
}
