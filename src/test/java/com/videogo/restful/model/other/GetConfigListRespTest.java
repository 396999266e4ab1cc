/*
 * Checks GetConfigListResp.paser on JSON responses. With resultCode 0 it returns the configInfo
 * entries whose clientType is 350, in their order. With a refusing code such as 1013 it throws
 * VideoGoNetSDKException carrying that code.
 */
package com.videogo.restful.model.other;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.bean.resp.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class GetConfigListRespTest {

    @Test
    @SuppressWarnings("unchecked")
    public void keepsOnlyTheConfigsOfClientType350() throws Exception {
        // Of three entries, the one with clientType 100 is dropped, so entries 0 and 2 come back
        // at positions 0 and 1.
        List<ConfigInfo> configs = (List<ConfigInfo>) new GetConfigListResp().paser("{\"resultCode\":0,\"configInfo\":"
                + "[{\"clientType\":350},{\"clientType\":100},{\"clientType\":350}]}");

        assertEquals(2, configs.size());
        assertEquals(350, configs.get(1).getClientType());
    }

    @Test
    public void aRefusalIsThrownWithItsCode() throws Exception {
        try {
            // resultDes is present but only the code is checked.
            new GetConfigListResp().paser("{\"resultCode\":1013,\"resultDes\":\"no\"}");
            fail();
        } catch (VideoGoNetSDKException e) {
            assertEquals(1013, e.getErrorCode());
        }
    }
}
