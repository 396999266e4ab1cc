package com.oblatix.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's device endpoints (VideoGoNetSDK's form posts): the device list, a device's
 * status, and its algorithm config (the alert sensitivity), which it stores as the app sets it.
 */
public class DeviceEndpoints implements StandInServer.Endpoints {

    @Override
    public void addTo(final StandInServer server) {
        server.handle("/api/device/list", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                return new JSONObject().put("devices", server.devices());
            }
        });
        server.handle("/api/device/status", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                return new JSONObject().put("status", server.device(call.param("deviceSerial")).get("status"));
            }
        });
        server.handle("/api/device/algorithm/get", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                return new JSONObject().put("algorithmConfig", server.device(call.param("deviceSerial")).get("algorithmConfig"));
            }
        });
        server.handle("/api/device/algorithm/set", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONArray config = server.device(call.param("deviceSerial")).getJSONArray("algorithmConfig");
                int channel = Integer.parseInt(call.param("channelNo"));
                for (int i = 0; i < config.length(); i++) {
                    JSONObject info = config.getJSONObject(i);
                    if (info.getInt("channel") == channel && "0".equals(info.getString("type"))) {
                        info.put("value", call.param("value"));
                        return null;
                    }
                }
                config.put(new JSONObject().put("channel", channel).put("type", "0").put("value", call.param("value")));
                return null;
            }
        });
    }
}
