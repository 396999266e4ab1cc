/*
 * Gathers the common fields of one live-preview session and a list of per-record entries, then
 * flattens them into an array of serialized strings. The constructor snapshots client, network,
 * IP, ISP, time-zone and date state; callers set the public fields directly, record click, start
 * and stop times through setters that keep only the first value, add raw records with
 * addPlayInfos, and finally call toReportStrings.
 */
package com.videogo.report.realplay;

import android.app.Application;

import com.videogo.main.AppManager;
import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 预览播放上报信息
 */
public class RealPlayReportInfo extends ReportInfo {
	
    public static final String TAG = "RealPlayReportInfo";

    /**系统名称*/
    @Serializable(name="systemName")
    public String systemName="app_video_preview_master";
    /**客户端类型*/
    @Serializable(name="clientType")
    public int clientType=350;
    /**主控码*/
    @Serializable(name="hc")
    public String hostCode="";
    /**客户端系统版本*/
    @Serializable(name="clnver")
    public String clientVersion;
    /**设备序列号*/
    @Serializable(name="sn")
    public String serialNumber="";
    /**网络ip*/
    @Serializable(name="ip")
    public String ipAddress;
    /**设备网络类型*/
    @Serializable(name="dnt")
    public int deviceNetType;
    
    /**网络：连接类型为3时为0，否则为1*/
    @Serializable(name="net")
    public int netType;
    /**网络类型，没有网络时为"0"*/
    @Serializable(name="netType")
    public String networkFlag="0";
    /**运营商类型，取不到时为5*/
    @Serializable(name="isp")
    public int ispType=5;
    
    /**连接次数*/
    @Serializable(name="cnt")
    public int count;
    /**视频类型*/
    @Serializable(name="vc")
    public int videoCode=-1;
    /**视频级别*/
    @Serializable(name="vl")
    public int videoLevel=3;
    /**播放模式*/
    @Serializable(name="pm")
    public int playMode;
    /**播放窗口*/
    @Serializable(name="pw")
    public int playWindow;
    /**是否用户主动关闭*/
    @Serializable(name="isUserExit")
    public int userExitFlag=1;
    
    /**预览摄像头个数*/
    @Serializable(name="cn")
    public int cameraCount;
    
    /**开始点击时间*/
    @Serializable(name="start_u")
    private long startUploadTime;
    /**播放开始时间*/
    @Serializable(name="start_t")
    private long startTime;
   
    /**播放结束时间（毫秒）*/
    @Serializable(name="stop_t")
    private long stopTime;
    
    /**播放开始日期*/
    @Serializable(name="start_d")
    private String startDate;
    
    /**时区名称*/
    @Serializable(name="time_zone")
    private String timeZone;
    
    public String commonInfo;
    
    private List<RealPlayInfo> playInfos = new ArrayList<RealPlayInfo>();
    
    public RealPlayReportInfo(){
        LocalInfo localInfo = LocalInfo.getInstance();
        clientVersion = localInfo.clientVersion;
        hostCode = localInfo.getHardwareCode();
        Application application = localInfo.application;
        int networkType = ConnectionDetector.getConnectionType(application);
        netType = (networkType == ConnectionDetector.NONE ? 0 : 1);
        networkFlag = (netType == 0) ? "0" : ConnectionDetector.getNetworkTypeName(application);
        ipAddress = AppManager.getInstance().getNetIP();
        // ispType keeps its default 5 only when AppManager returns -1; any other value is stored
        // as is.
        int ispType = AppManager.getInstance().getISPType();
        if (ispType != -1) {
            this.ispType = ispType;
        }
        count = AppManager.getInstance().getNetType();
        // Short standard-time display name with "GMT" rewritten to "UTC", so GMT+08:00 becomes
        // UTC+08:00.
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        timeZone = timeZone.replaceAll("GMT", "UTC");
        // The date is taken when the report object is constructed, not when playback starts.
        startDate = DateTimeUtil.formatCurrentDate("yyyy-MM-dd");
    }
    
    /**
     * Stamps the current time on the first call only, so repeated clicks keep the earliest moment.
     */
    public final void setStartUploadTime(){
        if(startUploadTime != 0) return;
        startUploadTime = System.currentTimeMillis();
    }
    
    /**
     * 播放一开始设置播放开始时间，只设置一次
     */
    public final void setStartTime(long start_time){
        // A non-zero startTime means it is already set; passing 0 leaves it open for a later call.
        if(startTime != 0) return;
        startTime = start_time;
    }
    
    /**
     * 设置播放结束时间，只设置一次
     */
    public final void setStopTime(){
        // Only the first call stores the current time; later calls keep the original stop time.
        if(stopTime != 0) return;
        stopTime = System.currentTimeMillis();
    }
    
    /**设置信息到上报结构中*/
    public final void addPlayInfos(String[] infos){
        // A null array adds nothing; each element, including a null one, becomes its own
        // RealPlayInfo in array order.
        if(infos == null) return;
        for (String string : infos) {
            RealPlayInfo realPlayInfo = new RealPlayInfo();
            realPlayInfo.recordInfo = string;
            playInfos.add(realPlayInfo);
        }
    }
    
    /**
     * Slot 0 holds the common record and slots 1 to n hold the added records in insertion order,
     * so three records give an array of length 4.
     */
    public final String[] toReportStrings(){
        String[] dataReport = new String[playInfos.size() + 1];
        // Unlike the playback report, this uses the inherited serialize with commonInfo alone,
        // without passing a class.
        String commonRecord = serialize(commonInfo);
        LogUtil.debugLog(TAG, "预览公共信息:" + commonRecord);
        dataReport[0] = commonRecord;
        for (int i = 0; i < playInfos.size(); i++) {
            RealPlayInfo realPlayInfo = playInfos.get(i);
            // Each entry is serialized from its own recordInfo, separate from the common fields.
            String playRecord = realPlayInfo.serialize(realPlayInfo.recordInfo);
            LogUtil.debugLog(TAG, "预览播放信息:" + playRecord);
            dataReport[i+1] = playRecord;
        }
        return dataReport;
    }
}
