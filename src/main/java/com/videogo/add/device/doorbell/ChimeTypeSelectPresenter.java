/*
 * Asks the server for one device's chime info, copies the answer onto a ChimeInfo by reflection,
 * and hands the result or a failure to the view.
 */
package com.videogo.add.device.doorbell;

import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.restful.ReflectionUtils;
import com.videogo.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Loads a device's chime info from the server (GET CHIME_PATH) while the screen shows its wait
 * dialog.
 */
public class ChimeTypeSelectPresenter implements ChimeTypeSelectContract.Presenter {

    /**
     * Shared with ChimeNoInstallPresenter, which writes to the same path.
     */
    static final String CHIME_PATH = "/v3/devices/chime";

    private final BaseActivity<?> mActivity;
    private final ChimeTypeSelectContract.View mView;

    public ChimeTypeSelectPresenter(BaseActivity<?> activity, ChimeTypeSelectContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void getChimeInfo(String deviceId) {
        mActivity.showWaitDialog();
        ApiRequest.send("GET", CHIME_PATH, Collections.singletonMap("deviceSerial", deviceId), new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // Dismissed before parsing, so the dialog closes even when the answer cannot be
                // read.
                mActivity.dismissWaitDialog();
                ChimeInfo chimeInfo = new ChimeInfo();
                try {
                    // An answer without a chimeInfo object throws here, so the view gets
                    // onLoadFailed and never a half-filled ChimeInfo.
                    ReflectionUtils.convertJsonToObject(answer.getJSONObject("chimeInfo"), chimeInfo);
                } catch (JSONException e) {
                    mView.onLoadFailed();
                    return;
                }
                mView.onChimeInfoLoaded(chimeInfo);
            }

            @Override
            public void onFail(int errorCode, String message) {
                mActivity.dismissWaitDialog();
                mView.onLoadFailed();
            }
        });
    }
}
