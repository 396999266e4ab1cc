package com.videogo.report;

import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

/**
 * 上报ping相关信息
 */
public class NetCheckPingInfo extends ReportInfo {
    /**
     * 客户端类型
     */
    @Serializable(name = "clientType")
    public int    clientType    = 350;
    /**
     * 客户端版本（小数点）
     */
    @Serializable(name = "clnver")
    public String clientVersion = LocalInfo.getInstance().clientVersion;

}
