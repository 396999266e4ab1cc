package com.oblatix.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's device endpoints (VideoGoNetSDK's form posts): the device list, a device's
 * status, and its algorithm config (the alert sensitivity), which it stores as the app sets it.
 * The presenters' API: a device's switches (PUT, by type, kept under "switches", which the device
 * list gives) and its video mode (GET, and PUT to store it).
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
        server.handle("/v3/devices/switch", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONObject device = server.device(call.param("deviceSerial"));
                if (!device.has("switches")) {
                    device.put("switches", new JSONObject());
                }
                device.getJSONObject("switches").put(call.param("type"), "1".equals(call.param("enable")));
                return null;
            }
        });
        server.handle("/v3/devices/videoMode", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONObject device = server.device(call.param("deviceSerial"));
                if ("PUT".equals(call.method)) {
                    device.put("videoMode", call.param("videoMode"));
                }
                return new JSONObject().put("videoMode", device.getString("videoMode"));
            }
        });
    }
}
