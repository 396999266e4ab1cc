/*
 * Wraps two POSTs to the verify code endpoints, each carrying bizType and contact, and reports the
 * outcome to VerifyCodeActivity. A failed request becomes a toast with the server's message and
 * code. A successful check first copies the answer's fields into the user info from
 * AccountMgtCtrl, and only then tells the view to move on.
 */
package com.oblatix.accountmgt;

import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.restful.ReflectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to send a verification code to a phone or e-mail, and checks the typed code
 * with it. For the UPDATE_VALIDATE_NEW_* biz types the server then binds the new contact; its
 * answer (the account's masked phone and e-mail) updates the signed-in user.
 */
public class VerifyCodePresenter {

    private final VerifyCodeActivity mView;

    public VerifyCodePresenter(VerifyCodeActivity view) {
        mView = view;
    }

    public void getVerifyCode(String bizType, String contact) {
        ApiRequest.send("POST", "/v3/users/verifycode", params(bizType, contact), new ApiRequest.Callback() {
            // A successful send changes nothing on screen; the user types the code once it has
            // come.
            @Override
            public void onSuccess(JSONObject answer) {
            }

            @Override
            public void onFail(int errorCode, String message) {
                mView.showToast(message, errorCode);
            }
        });
    }

    public void checkVerifyCode(String bizType, String contact, String code) {
        Map<String, String> params = params(bizType, contact);
        params.put("code", code);
        ApiRequest.send("POST", "/v3/users/verifycode/check", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                try {
                    // Writes the answer's fields into whatever object getUserInfo returns, rather
                    // than into a new object.
                    ReflectionUtils.convertJsonToObject(answer, AccountMgtCtrl.getUserInfo());
                } catch (JSONException e) {
                    // A malformed answer is reported as a network error, and the return keeps the
                    // view from moving on.
                    onFail(VideoGoNetSDKException.NETWORK_ERROR, e.getMessage());
                    return;
                }
                mView.checkVerifyCodeSuccess();
            }

            @Override
            public void onFail(int errorCode, String message) {
                mView.showToast(message, errorCode);
            }
        });
    }

    /**
     * Builds a fresh mutable map on each call, so checkVerifyCode can add the code without
     * touching another request's parameters.
     */
    private static Map<String, String> params(String bizType, String contact) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bizType", bizType);
        params.put("contact", contact);
        return params;
    }
}
