package com.videogo.report.voicetalk;

import com.videogo.report.ReportInfo;

/**
 * 对讲播放结构
 */
public class VoiceTalkInfo extends ReportInfo {
}
