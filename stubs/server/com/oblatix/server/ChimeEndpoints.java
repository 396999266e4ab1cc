package com.oblatix.server;

import org.json.JSONObject;

/**
 * The stand-in's doorbell chime endpoint: GET /v3/devices/chime gives a device's chime info
 * (type and ring duration; type 0 and duration 0 until it is set), PUT stores it on the device
 * under "chimeInfo".
 */
public class ChimeEndpoints implements StandInServer.Endpoints {

    @Override
    public void addTo(final StandInServer server) {
        server.handle("/v3/devices/chime", new StandInServer.Handler() {
            @Override
            public JSONObject handle(StandInServer.Call call) throws Exception {
                JSONObject device = server.device(call.param("deviceSerial"));
                if ("PUT".equals(call.method)) {
                    device.put("chimeInfo", new JSONObject()
                            .put("type", Integer.parseInt(call.param("type")))
                            .put("duration", Integer.parseInt(call.param("duration"))));
                    return null;
                }
                JSONObject chimeInfo = device.optJSONObject("chimeInfo");
                return new JSONObject().put("chimeInfo", chimeInfo != null ? chimeInfo : new JSONObject().put("type", 0).put("duration", 0));
            }
        });
    }
}
