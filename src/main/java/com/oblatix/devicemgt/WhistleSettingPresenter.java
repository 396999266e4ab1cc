/*
 * Turns the whistle objects into form parameters and sends them as PUTs with ApiRequest, then
 * calls one view method per outcome. The device whistle goes as four flat fields, and the channel
 * list goes as one JSON array string. Errors while building or reading JSON reach the view as code
 * -1 with the exception's message.
 */
package com.oblatix.devicemgt;

import android.content.Context;

import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.ReflectionUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the whistle settings to the server; the view hears back on the main thread.
 */
public class WhistleSettingPresenter implements WhistleSettingContract.Presenter {

    /**
     * The presenter's only state; every request's callback reports to it.
     */
    private final WhistleSettingContract.View mView;

    public WhistleSettingPresenter(Context context, WhistleSettingContract.View view) {
        mView = view;
    }

    /**
     * Stores the whistle's status, duration and volume; the view gets the whistle the server now
     * holds.
     */
    @Override
    public void setWhistleStatus(DeviceWhistle deviceWhistle) {
        Map<String, String> params = new HashMap<String, String>();
        // Numbers are sent as decimal text; for example, volume 5 goes as "5".
        params.put("deviceSerial", deviceWhistle.getDeviceSerial());
        params.put("status", String.valueOf(deviceWhistle.getStatus()));
        params.put("duration", String.valueOf(deviceWhistle.getDuration()));
        params.put("volume", String.valueOf(deviceWhistle.getVolume()));
        ApiRequest.send("PUT", "/v3/devices/whistle", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                DeviceWhistle whistle = new DeviceWhistle();
                try {
                    // The view gets the whistle read back from the answer's deviceWhistle object,
                    // not the one it passed in.
                    ReflectionUtils.convertJsonToObject(answer.getJSONObject("deviceWhistle"), whistle);
                } catch (JSONException e) {
                    // A missing or malformed deviceWhistle in an otherwise successful answer
                    // counts as a failure, with -1 as the code.
                    mView.setWhistleStatusFail(-1, e.getMessage());
                    return;
                }
                mView.setWhistleStatusSuccess(whistle);
            }

            @Override
            public void onFail(int errorCode, String message) {
                mView.setWhistleStatusFail(errorCode, message);
            }
        });
    }

    /**
     * Stores which channels join the device's whistle.
     */
    @Override
    public void setChannelWhistle(String deviceSerial, ArrayList<ChannelWhistle> channelWhistles) {
        JSONArray channels = new JSONArray();
        try {
            for (ChannelWhistle channelWhistle : channelWhistles) {
                // One object per channel, holding its serial, channel number and status. An empty
                // list sends "[]".
                channels.put(new JSONObject().put("deviceSerial", channelWhistle.getDeviceSerial())
                        .put("channel", channelWhistle.getChannel()).put("status", channelWhistle.getStatus()));
            }
        } catch (JSONException e) {
            // A JSON error stops here, before any request goes out.
            mView.setChannelWhistleFail(-1, e.getMessage());
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceSerial", deviceSerial);
        // The whole array goes as a single string parameter next to the serial.
        params.put("channelWhistles", channels.toString());
        ApiRequest.send("PUT", "/v3/devices/whistle/channels", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                mView.setChannelWhistleSuccess();
            }

            @Override
            public void onFail(int errorCode, String message) {
                mView.setChannelWhistleFail(errorCode, message);
            }
        });
    }
}
