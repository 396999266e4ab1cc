/*
 * Holds one playback record: the shared client type and version fields plus a raw recordInfo
 * string that PlayBackReportInfo fills and serializes.
 */
package com.videogo.report.playback;

import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

/**
 * 回放播放结构
 */
public class PlayBackInfo extends ReportInfo {
    
    /**客户端类型*/
    @Serializable(name="clientType")
    public int clientType=350;
    /**客户端系统版本*/
    @Serializable(name="clnver")
    public String clientVersion=LocalInfo.getInstance().clientVersion;
    
    String recordInfo;
}
