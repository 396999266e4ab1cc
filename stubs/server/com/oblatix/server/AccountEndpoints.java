package com.oblatix.server;

import org.json.JSONObject;

import java.util.Random;

/**
 * The stand-in's account endpoints: /v3/users/verifycode "sends" a new code to the contact (it
 * only keeps it on the account as "verifyCode", with "verifyCodeTo", where a test reads it);
 * /v3/users/verifycode/check refuses a code that is not the one last sent to that contact, and
 * for UPDATE_VALIDATE_NEW_PHONE / _EMAIL binds the contact to the account ("phone" or "email"
 * and its masked form). A check answers the account's masked phone and e-mail.
 */
public class AccountEndpoints implements StandInServer.Endpoints {

    private final Random mRandom = new Random();

    @Override
    public void addTo(final StandInServer server) {
        server.handle("/v3/users/verifycode", call -> {
            server.account().put("verifyCode", String.format("%06d", mRandom.nextInt(1000000)))
                    .put("verifyCodeTo", call.param("contact"));
            return null;
        });
        server.handle("/v3/users/verifycode/check", call -> {
            JSONObject account = server.account();
            String contact = call.param("contact");
            if (!account.has("verifyCode") || !account.getString("verifyCode").equals(call.param("code"))
                    || !account.getString("verifyCodeTo").equals(contact)) {
                throw new StandInServer.Failure(1011, "The verification code is wrong");
            }
            account.remove("verifyCode");
            if ("UPDATE_VALIDATE_NEW_PHONE".equals(call.param("bizType"))) {
                account.put("phone", contact).put("confusedPhone",
                        contact.substring(0, 3) + "****" + contact.substring(contact.length() - 4));
            } else if ("UPDATE_VALIDATE_NEW_EMAIL".equals(call.param("bizType"))) {
                account.put("email", contact).put("confusedEmail", contact.charAt(0) + "***" + contact.substring(contact.indexOf('@')));
            }
            return new JSONObject().put("confusedPhone", account.get("confusedPhone"))
                    .put("confusedEmail", account.get("confusedEmail"));
        });
    }
}
