/*
 * Wraps four server calls. Each builds a form, posts it through post to the configured server URL
 * plus a path, and turns the JSON answer into beans with ReflectionUtils. Only getDeviceList also
 * replaces the app-wide DeviceManager and CameraManager contents. An answer missing an expected
 * key is reported with NETWORK_ERROR, the same code as a network failure.
 */
package com.videogo.restful;

import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.pre.http.core.client.HttpClientFactory;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.util.LocalInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * The server's form-post API (the version-0 client). Each call runs on the caller's thread and
 * throws the error code of a failed request.
 */
public class VideoGoNetSDK {

    /**
     * Created on the first getInstance. The class has no instance fields, so every call works only
     * from LocalInfo and its arguments.
     */
    private static VideoGoNetSDK sInstance;

    public static synchronized VideoGoNetSDK getInstance() {
        if (sInstance == null) {
            sInstance = new VideoGoNetSDK();
        }
        return sInstance;
    }

    /**
     * Read from LocalInfo on each call, never cached here.
     */
    public static String getSessionId() {
        return LocalInfo.getInstance().getSessionId();
    }

    /**
     * Loads the account's devices with their switches and cameras into DeviceManager and
     * CameraManager.
     */
    public List<DeviceInfoEx> getDeviceList() throws VideoGoNetSDKException {
        JSONObject answer = post("/api/device/list", new FormBody.Builder());
        List<DeviceInfoEx> devices = new ArrayList<DeviceInfoEx>();
        List<CameraInfoEx> cameras = new ArrayList<CameraInfoEx>();
        try {
            // devices, each entry's status and each entry's cameras are required, and a missing
            // one throws JSONException. switches may be absent.
            JSONArray array = answer.getJSONArray("devices");
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                DeviceInfoEx device = new DeviceInfoEx();
                ReflectionUtils.convertJsonToObject(json, device);
                // ReflectionUtils copies only int, long, boolean, double and String values, so the
                // nested status object is converted on its own.
                device.setDeviceExtStatus(toDeviceStatus(json.getJSONObject("status")));
                JSONObject switches = json.optJSONObject("switches");
                // Each key of switches is a switch type, and its value must be a boolean. With no
                // switches object the loop doesn't run.
                for (Iterator<String> types = switches == null ? null : switches.keys(); types != null && types.hasNext(); ) {
                    String type = types.next();
                    device.setSwitchOn(type, switches.getBoolean(type));
                }
                devices.add(device);
                JSONArray cameraArray = json.getJSONArray("cameras");
                for (int j = 0; j < cameraArray.length(); j++) {
                    CameraInfoEx camera = new CameraInfoEx();
                    // The device's serial first, then the camera's own fields.
                    ReflectionUtils.convertJsonToObject(json, camera);
                    // Applied second, so a key both objects have ends up with the camera's value.
                    ReflectionUtils.convertJsonToObject(cameraArray.getJSONObject(j), camera);
                    cameras.add(camera);
                }
            }
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.NETWORK_ERROR);
        }
        // Reached only when every device parsed, so a malformed answer leaves the previous lists
        // in both managers.
        DeviceManager.getInstance().setDevices(devices);
        CameraManager.getInstance().setCameras(cameras);
        return devices;
    }

    public DeviceStatus getDeviceStatus(String deviceId) throws VideoGoNetSDKException {
        JSONObject answer = post("/api/device/status", new FormBody.Builder().add("deviceSerial", deviceId));
        try {
            // The answer must hold a status object. Its keys are copied by name into a new
            // DeviceStatus, and absent ones stay 0.
            return toDeviceStatus(answer.getJSONObject("status"));
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.NETWORK_ERROR);
        }
    }

    public List<AlgorithmInfo> getAlgorithmConfig(String deviceId) throws VideoGoNetSDKException {
        JSONObject answer = post("/api/device/algorithm/get", new FormBody.Builder().add("deviceSerial", deviceId));
        List<AlgorithmInfo> infos = new ArrayList<AlgorithmInfo>();
        try {
            // Each algorithmConfig entry becomes one AlgorithmInfo, and an empty array gives an
            // empty list.
            JSONArray array = answer.getJSONArray("algorithmConfig");
            for (int i = 0; i < array.length(); i++) {
                AlgorithmInfo info = new AlgorithmInfo();
                ReflectionUtils.convertJsonToObject(array.getJSONObject(i), info);
                infos.add(info);
            }
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.NETWORK_ERROR);
        }
        return infos;
    }

    /**
     * Sets the alert sensitivity (algorithm type "0") of a channel; true once the server holds it.
     */
    public boolean setAlgorithmConfig(String deviceId, int channelNo, String value) throws VideoGoNetSDKException {
        // The answer body is not read; reaching the return means post did not throw. channelNo is
        // sent as its decimal text.
        post("/api/device/algorithm/set", new FormBody.Builder().add("deviceSerial", deviceId)
                .add("channelNo", String.valueOf(channelNo)).add("value", value));
        return true;
    }

    private static DeviceStatus toDeviceStatus(JSONObject json) throws JSONException {
        DeviceStatus status = new DeviceStatus();
        ReflectionUtils.convertJsonToObject(json, status);
        return status;
    }

    private static JSONObject post(String path, FormBody.Builder form) throws VideoGoNetSDKException {
        // getServerUrl(false) keeps the stored scheme. With server_url unset only the path is
        // left, which OkHttp's Request.Builder rejects with IllegalArgumentException.
        Request request = new Request.Builder().url(LocalInfo.getInstance().getServerUrl(false) + path)
                .post(form.build()).build();
        // Whatever ApiRequest.execute returns is handed back unchanged as the answer.
        return ApiRequest.execute(HttpClientFactory.getSdkClient(), request);
    }
}
