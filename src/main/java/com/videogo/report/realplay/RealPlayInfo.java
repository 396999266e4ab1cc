/*
 * Holds one preview record: the shared client type and version fields plus a raw recordInfo string
 * that RealPlayReportInfo fills and serializes.
 */
package com.videogo.report.realplay;

import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

/**
 * 实况播放结构
 */
public class RealPlayInfo extends ReportInfo {
    
    /**客户端类型*/
    @Serializable(name="clientType")
    public int clientType=350;
    /**客户端系统版本*/
    @Serializable(name="clnver")
    public String clientVersion=LocalInfo.getInstance().clientVersion;
    
    String recordInfo;
}
