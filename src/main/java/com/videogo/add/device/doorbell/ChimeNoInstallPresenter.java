/*
 * Sends one device's chime type and ring duration to the server and reports the outcome to the
 * view, keeping the activity's wait dialog up while the request runs.
 */
package com.videogo.add.device.doorbell;

import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.ui.BaseActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores a device's chime type and ring duration on the server (PUT CHIME_PATH) while the screen
 * shows its wait dialog.
 */
public class ChimeNoInstallPresenter implements ChimeNoInstallContract.Presenter {

    private final BaseActivity<?> mActivity;
    private final ChimeNoInstallContract.View mView;

    public ChimeNoInstallPresenter(BaseActivity<?> activity, ChimeNoInstallContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void setChimeInfo(String deviceId, int chimeType, final int duration) {
        // All three values go as strings: type 2 and duration 10 are sent as "2" and "10".
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceSerial", deviceId);
        params.put("type", String.valueOf(chimeType));
        params.put("duration", String.valueOf(duration));
        mActivity.showWaitDialog();
        ApiRequest.send("PUT", ChimeTypeSelectPresenter.CHIME_PATH, params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The dialog is dismissed on both outcomes before the view is told.
                mActivity.dismissWaitDialog();
                // Hands back the duration that was sent, not a value read from the answer.
                mView.onSetupSuccess(duration);
            }

            @Override
            public void onFail(int errorCode, String message) {
                mActivity.dismissWaitDialog();
                mView.onSetupFailed();
            }
        });
    }
}
