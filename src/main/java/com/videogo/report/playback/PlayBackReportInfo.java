/*
 * Gathers the common fields of one playback session and a list of per-record entries, then
 * flattens them into an array of serialized strings. The constructor snapshots client, network,
 * IP, ISP, time-zone and date state; callers then fill the public fields, set start time, stop
 * time and video code through setters that accept only the first value, add raw records with
 * addPlaybackInfos, and finally call toReportStrings.
 */
package com.videogo.report.playback;

import android.app.Application;

import com.videogo.main.AppManager;
import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 回放播放上报信息
 */
public class PlayBackReportInfo extends ReportInfo {
	
    private static final String TAG = "PlayBackReportInfo";

    /**系统名称*/
    @Serializable(name="systemName")
    public String systemName="app_video_playback_master";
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
    /**运营商类型*/
    @Serializable(name="isp")
    public int ispType=5;
    
    /**连接次数*/
    @Serializable(name="cnt")
    public int count;
    /**视频类型，未设置时为-1*/
    @Serializable(name="vc")
    private int videoCode=-1;
    
    /**回放摄像头个数*/
    @Serializable(name="cn")
    public int cameraCount;
    
    /**回放播放模式*/
    @Serializable(name="pbm")
    public int playbackMode;
    
    /**播放进度*/
    @Serializable(name="pbp")
    public int playbackProgress;
    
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
    
    private List<PlayBackInfo> playbackInfos  = new ArrayList<>();
    
    public PlayBackReportInfo(){
        LocalInfo localInfo = LocalInfo.getInstance();
        clientVersion = localInfo.clientVersion;
        hostCode = localInfo.getHardwareCode();
        Application application = localInfo.application;
        int netType = ConnectionDetector.getConnectionType(application);
        this.netType = (netType == ConnectionDetector.NONE ? 0 : 1);
        this.networkFlag = (this.netType == 0) ? "0" : ConnectionDetector.getNetworkTypeName(application);
        ipAddress = AppManager.getInstance().getNetIP();
        // ispType keeps its default 5 only when AppManager returns -1; any other value, including
        // other negatives, is stored as is.
        int ispType = AppManager.getInstance().getISPType();
        if (ispType != -1) {
            this.ispType = ispType;
        }
        count = AppManager.getInstance().getNetType();
        // Uses the short standard-time display name and then rewrites "GMT" to "UTC", so a name
        // such as GMT+08:00 becomes UTC+08:00.
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        timeZone = timeZone.replaceAll("GMT", "UTC");
        // Formatted with the default locale and time zone at construction, so it is the local date
        // the report object was created, not when playback began.
        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
    
    /**
     * 播放一开始设置播放开始时间，只设置一次
     */
    public final void setStartTime(long start_time){
        // A non-zero startTime means it is already set and later calls are ignored; passing 0
        // leaves it open for a later call.
        if(startTime != 0) return;
        startTime = start_time;
    }
    
    /**
     * 设置播放结束时间，只设置一次
     */
    public final void setStopTime(){
        // Records wall-clock milliseconds at the first call only; later calls keep the original
        // stop time.
        if(stopTime != 0) return;
        stopTime = System.currentTimeMillis();
    }
    
    public final void setVideoCode(int videoCode){
        // -1 marks unset, so only the first value other than -1 is stored and later calls are
        // ignored.
        if(this.videoCode != -1) return;
        this.videoCode = videoCode;
    }
    
    /**设置信息到上报结构中*/
    public final void addPlaybackInfos(String[] infos){
        // A null array adds nothing; each element, including a null one, becomes its own
        // PlayBackInfo in array order.
        if(infos == null) return;
        for (String string : infos) {
            PlayBackInfo playBackInfo = new PlayBackInfo();
            playBackInfo.recordInfo = string;
            playbackInfos.add(playBackInfo);
        }
    }
    
    /**
     * Slot 0 holds the common record and each added record fills slots 1 to n in insertion order,
     * so two added records give an array of length 3.
     */
    public final String[] toReportStrings(){
        String[] dataReport = new String[playbackInfos.size() + 1];
        // The common record is built through the inherited serializeAs with commonInfo and this
        // class, and is logged before being stored.
        String commonRecord = serializeAs(commonInfo, PlayBackReportInfo.class);
        LogUtil.debugLog(TAG, "回放公共信息:" + commonRecord);
        dataReport[0] = commonRecord;
        for (int i = 0; i < playbackInfos.size(); i++) {
            PlayBackInfo playBackInfo = playbackInfos.get(i);
            // Each entry is serialized from its own recordInfo with PlayBackInfo.class,
            // independent of the common fields.
            String playRecord = playBackInfo.serializeAs(playBackInfo.recordInfo, PlayBackInfo.class);
            LogUtil.debugLog(TAG, "回放播放信息:" + playRecord);
            dataReport[i+1] = playRecord;
        }
        return dataReport;
    }
}
