/*
 * Checks the strings the report classes build. RealPlayReportInfo and PlayBackReportInfo give a
 * common string first, then one string per added record, each record followed by clientType and
 * clnver. The net, isp and dnt0 fields come from the shadowed connectivity and telephony services
 * and from the rule's server. One test changes the default time zone, so it is restored after each
 * test, since the common string ends with the encoded zone.
 */
package com.videogo.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.oblatix.server.ServerRule;
import com.oblatix.server.StandInServer;
import com.videogo.main.AppManager;
import com.videogo.report.playback.PlayBackReportInfo;
import com.videogo.report.realplay.RealPlayReportInfo;
import com.videogo.report.voicetalk.VoiceTalkReportInfo;
import com.videogo.util.LocalInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PlayReportsTest {

    private final TimeZone mZone = TimeZone.getDefault();
    /** The manifest's versionName is the client version the reports carry. */
    private final String mVer = "&clientType=350&clnver=0.1.0";

    @After
    public void restoreZone() {
        TimeZone.setDefault(mZone);
    }

    @Test
    public void realPlayAndPlaybackGiveCommonStringThenOnePerRecord() {
        // GMT+08:00 shows up as time_zone=UTC%2B08%3A00, the URL-encoded form of UTC+08:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        RealPlayReportInfo real = new RealPlayReportInfo();
        real.commonInfo = "c=1";
        real.serialNumber = "SN1";
        real.addPlayInfos(new String[]{"r=1", "r=2"});
        // Two records give three strings: index 0 is the common one, and 1 and 2 are the records
        // with the version suffix.
        String[] s = real.toReportStrings();
        assertEquals(3, s.length);
        assertTrue(s[0], s[0].startsWith("c=1&systemName=app_video_preview_master&clientType=350&hc="));
        assertTrue(s[0], s[0].contains("&sn=SN1&") && s[0].contains("&net=1&")
                && s[0].contains("&vl=3&") && s[0].contains("&start_t=0&"));
        assertTrue(s[0], s[0].endsWith("&time_zone=UTC%2B08%3A00"));
        assertArrayEquals(new String[]{"r=1" + mVer, "r=2" + mVer}, new String[]{s[1], s[2]});

        PlayBackReportInfo back = new PlayBackReportInfo();
        back.addPlaybackInfos(new String[]{"p=1"});
        s = back.toReportStrings();
        assertEquals(2, s.length);
        // Playback uses its own system name, and with no fields set vc is -1.
        assertTrue(s[0], s[0].startsWith("systemName=app_video_playback_master&") && s[0].contains("&vc=-1&"));
        assertEquals("p=1" + mVer, s[1]);
    }

    @Test
    public void withoutNetworkTheNetFieldsAreZeroAndIspKeepsFive() {
        Context context = LocalInfo.getInstance().context;
        // With no active network, net and netType are 0 and cnt is -1, while isp stays 5.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String s = new RealPlayReportInfo().serialize(null);
        assertTrue(s, s.contains("&net=0&netType=0&isp=5&cnt=-1&"));
    }

    @Test
    public void playbackReportCarriesTheSimOperator() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) LocalInfo.getInstance().context
                .getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimOperator("46001");
        // getISPType(true) is called after setting the operator and again after clearing it, so
        // later tests do not see 46001.
        AppManager.getInstance().getISPType(true);
        try {
            String s = new PlayBackReportInfo().serialize(null);
            assertTrue(s, s.contains("&isp=46001&"));
        } finally {
            telephony.setSimOperator("");
            AppManager.getInstance().getISPType(true);
        }
    }

    @Test
    public void p2pPreConnectTakesTheDevicesNetTypeOrMinusOne() throws Exception {
        // dnt0 is the device's net type as the running server reports it: OBX100003 gives 2, and
        // an unknown serial gives -1.
        StandInServer server = ServerRule.start();
        try {
            assertTrue(new P2PPreConnectInfo("OBX100003").serialize(null).endsWith("&dnt0=2"));
            assertTrue(new P2PPreConnectInfo("NOSUCH").serialize(null).endsWith("&dnt0=-1"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void voiceTalkDirectAndPingInfosGiveTheirStrings() {
        VoiceTalkReportInfo talk = new VoiceTalkReportInfo();
        talk.serialNumber = "SN1";
        // The talk string puts the given prefix first and sn last. DirectPreConnectInfo with null
        // gives only the version fields, without a leading ampersand.
        assertEquals("t=1&systemName=app_video_talkback_main" + mVer + "&sn=SN1", talk.serialize("t=1"));
        assertEquals(mVer.substring(1), new DirectPreConnectInfo().serialize(null));
        assertEquals("x=1" + mVer, new NetCheckPingInfo().serialize("x=1"));
    }
}
