/*
 * Holds the common fields of a talkback report and a public list of VoiceTalkInfo entries that
 * callers fill directly; unlike the playback and preview reports it has no constructor logic and
 * no conversion to strings.
 */
package com.videogo.report.voicetalk;

import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 对讲播放上报信息
 */
public class VoiceTalkReportInfo extends ReportInfo {
	
    public static final String TAG = "VoiceTalkReportInfo";

    /**系统名称*/
    @Serializable(name="systemName")
    public String systemName="app_video_talkback_main";
    /**客户端类型*/
    @Serializable(name="clientType")
    public int clientType=350;
    /**客户端系统版本*/
    @Serializable(name="clnver")
    public String clientVersion=LocalInfo.getInstance().clientVersion;
    /**设备序列号*/
    @Serializable(name="sn")
    public String serialNumber;
     
    public String commonInfo;

    /**
     * Callers add entries to this list themselves; it starts empty.
     */
    public List<VoiceTalkInfo> talkInfos = new ArrayList<>();
}
