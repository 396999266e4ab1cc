package com.oblatix.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's whistle endpoints (the presenters' API): a device's whistle (status, duration,
 * volume) and which of its channels join it, stored on the device as the app sets them. A device
 * starts with its whistle off for 60 s and none of its cameras' channels in it.
 */
public class WhistleEndpoints implements StandInServer.Endpoints {

    @Override
    public void addTo(final StandInServer server) {
        server.handle("/v3/devices/whistle", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONObject device = server.device(call.param("deviceSerial"));
                JSONObject whistle = whistle(device);
                if ("GET".equals(call.method)) {
                    return new JSONObject().put("deviceWhistle", whistle).put("channelWhistles", channels(device));
                }
                for (String key : new String[] {"status", "duration", "volume"}) {
                    if (call.param(key) != null) {
                        whistle.put(key, Integer.parseInt(call.param(key)));
                    }
                }
                return new JSONObject().put("deviceWhistle", whistle);
            }
        });
        server.handle("/v3/devices/whistle/channels", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONArray channels = channels(server.device(call.param("deviceSerial")));
                JSONArray sent = new JSONArray(call.param("channelWhistles"));
                for (int i = 0; i < sent.length(); i++) {
                    for (int j = 0; j < channels.length(); j++) {
                        if (channels.getJSONObject(j).getInt("channel") == sent.getJSONObject(i).getInt("channel")) {
                            channels.getJSONObject(j).put("status", sent.getJSONObject(i).getInt("status"));
                        }
                    }
                }
                return null;
            }
        });
    }

    public static JSONObject whistle(JSONObject device) throws Exception {
        if (!device.has("whistle")) {
            device.put("whistle", new JSONObject().put("deviceSerial", device.getString("deviceSerial"))
                    .put("status", 0).put("duration", 60).put("volume", 0));
        }
        return device.getJSONObject("whistle");
    }

    public static JSONArray channels(JSONObject device) throws Exception {
        if (!device.has("channelWhistles")) {
            JSONArray channels = new JSONArray();
            JSONArray cameras = device.getJSONArray("cameras");
            for (int i = 0; i < cameras.length(); i++) {
                // A channel carries its camera's own serial where the data names one.
                channels.put(new JSONObject().put("deviceSerial", cameras.getJSONObject(i).optString("cameraSerial", null))
                        .put("channel", cameras.getJSONObject(i).getInt("channelNo")).put("status", 0));
            }
            device.put("channelWhistles", channels);
        }
        return device.getJSONArray("channelWhistles");
    }
}
