/*
 * Robolectric tests that walk the account screens against the test server held by the ServerRule,
 * checking what each screen shows and which screen it starts next. Each screen is built from the
 * intent the previous one started, so the helpers pair a click with reading and asserting the next
 * started activity, then build that activity with the same intent and extras. Server state lives
 * in rule.server.account(), which the flow changes and the tests read back, and asynchronous work
 * is waited on with rule.await.
 */
package com.oblatix.accountmgt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.server.ServerRule;
import com.videogo.main.MainTabActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.ReflectionUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /**
     * Prefix for the intent extra keys the screens exchange; the tests append names such as
     * PHONE_OR_EMAIL_INFO to it to read or supply extras.
     */
    private static final String X = "com.safirecctv.safirehomeEXTRA_";

    /**
     * A new rule per test, giving each test its own server state, the failNext hook and the await
     * helper used throughout.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Resolves the activity class from the intent's component name and builds it with that intent,
     * so the new screen sees the extras the previous one set. The intent must name a component, or
     * getComponent() returns null and this throws; setup() runs the lifecycle up to resumed.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be asserted
     * only once. If nothing was started, the null intent makes the test fail here.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The cast also covers buttons, since Button extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        return next(activity, expected);
    }

    /**
     * Waits until the server has issued a code, so the screen's send request has finished before
     * typing; a null code means the server's own code. The click is handled asynchronously, so it
     * then waits for either the next screen or a toast. An expected of null returns null, for
     * cases where no screen should open.
     */
    private Intent typeCode(Activity verify, String code, Class<?> expected) throws Exception {
        rule.await(() -> rule.server.account().has("verifyCode"));
        ((EditText) verify.findViewById(R.id.code_et)).setText(code == null ? rule.server.account().getString("verifyCode") : code);
        verify.findViewById(R.id.next_btn).performClick();
        rule.await(() -> shadowOf(verify).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return expected == null ? null : next(verify, expected);
    }

    /**
     * Builds a UserInfo the way the app fills one from JSON. A null phone or email removes that
     * key, because JSONObject.put with a null value removes the mapping, so the field stays unset
     * instead of being an empty string.
     */
    private static UserInfo user(int flag, String phone, String email) throws Exception {
        UserInfo user = new UserInfo();
        ReflectionUtils.convertJsonToObject(new JSONObject().put("flag", flag).put("confusedPhone", phone).put("confusedEmail", email), user);
        return user;
    }

    @Test
    public void aUserWithBothContactsChangesTheEmail() throws Exception {
        Activity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.title_bar);
        // Clicks every title bar child whose text is "Account"; every child must be a TextView, or
        // the cast throws.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("Account".equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                bar.getChildAt(i).performClick();
            }
        }
        // From here each screen is started from the intent the one before it produced, so a wrong
        // target class fails at the next assertion.
        Activity mgt = start(next(main, AccountMgtActivity.class));
        assertEquals("Phone number: 555****0101", text(mgt, R.id.phone_tv));
        Activity confirm = start(click(mgt, R.id.email_tv, AccountModifyConfirmActivity.class));
        assertEquals("j***@example.com", text(confirm, R.id.value_tv));
        assertEquals("Change e-mail", text(confirm, R.id.next_btn));
        Activity select = start(click(confirm, R.id.next_btn, SelectVerifyCodeActivity.class));
        assertEquals(View.VISIBLE, select.findViewById(R.id.email_select_img).getVisibility());
        Activity verify = start(click(select, R.id.next_btn, VerifyCodeActivity.class));
        // Passing null types the code the server issued, so this step succeeds and opens the input
        // screen.
        Activity input = start(typeCode(verify, null, InputPhoneEmailActivity.class));
        assertEquals("Enter the new e-mail address", text(input, R.id.info_tip_tv));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) input.findViewById(R.id.info_et)).getInputType());

        ((EditText) input.findViewById(R.id.info_et)).setText(" new@example.com ");
        Activity verifyNew = start(click(input, R.id.next_btn, VerifyCodeActivity.class));
        // The new address must be where the code goes before that code can be typed; without this
        // wait typeCode could read the old code.
        rule.await(() -> "new@example.com".equals(rule.server.account().optString("verifyCodeTo")));
        // The intent is kept and started only at the end, so the new masked e-mail is read from a
        // fresh account screen.
        Intent back = typeCode(verifyNew, null, AccountMgtActivity.class);
        assertEquals("new@example.com", rule.server.account().getString("email"));
        assertEquals("E-mail: n***@example.com", text(start(back), R.id.email_tv));
    }

    @Test
    public void aWrongCodeOrARefusedSendKeepsTheUserOnTheVerifyScreenWithAMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class)
                .putExtra(X + "PHONE_OR_EMAIL_INFO", "j***@example.com").putExtra(X + "GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_EMAIL");
        Activity verify = start(intent);
        // With the code "wrong" no screen should open, so typeCode returns null and the assertions
        // below check that the verify screen is still open.
        typeCode(verify, "wrong", null);
        assertEquals("The verification code is wrong (1011)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());

        // The next call to that path fails with 1234; starting the same intent again sends a new
        // code request, which is refused and shown as "refused (1234)".
        rule.server.failNext("/v3/users/verifycode", 1234);
        start(intent);
        rule.await(() -> "refused (1234)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withOnlyThePhoneBoundTheConfirmDialogOpensVerifyCodeForThePhone() throws Exception {
        Activity confirm = start(new Intent(RuntimeEnvironment.getApplication(), AccountModifyConfirmActivity.class)
                .putExtra("userInfo", user(11, "555****0101", null)));
        assertEquals("Phone number", text(confirm, R.id.key_tv));
        assertEquals("555****0101", text(confirm, R.id.value_tv));
        // This path shows a confirmation dialog before anything starts; clicking its positive
        // button and idling the main looper lets the posted launch run before it is read.
        confirm.findViewById(R.id.next_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent verify = next(confirm, VerifyCodeActivity.class);
        assertEquals("555****0101", verify.getStringExtra(X + "PHONE_OR_EMAIL_INFO"));
        assertEquals("UPDATE_VALIDATE_OLD_PHONE", verify.getStringExtra(X + "GET_VERIFYCODE_BIZ_TYPE"));
        // This path expects purpose 25, while picking the phone on the select screen below expects
        // 26; the screen passes on whichever value it was given.
        assertEquals(25, verify.getIntExtra(X + "GET_VERIFYCODE_PURPOSE", 0));
    }

    @Test
    public void choosingThePhoneSendsTheCodeThere() throws Exception {
        Activity select = start(new Intent(RuntimeEnvironment.getApplication(), SelectVerifyCodeActivity.class)
                .putExtra("userInfo", user(17, "555****0101", "j***@example.com")));
        select.findViewById(R.id.phone_layout).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.phone_select_img).getVisibility());
        assertEquals(View.INVISIBLE, select.findViewById(R.id.email_select_img).getVisibility());

        Intent verify = click(select, R.id.next_btn, VerifyCodeActivity.class);
        assertEquals("555****0101", verify.getStringExtra(X + "PHONE_OR_EMAIL_INFO"));
        assertEquals("UPDATE_VALIDATE_OLD_PHONE", verify.getStringExtra(X + "GET_VERIFYCODE_BIZ_TYPE"));
        assertEquals(26, verify.getIntExtra(X + "GET_VERIFYCODE_PURPOSE", 0));
    }

    @Test
    public void aNewPhoneTakesTheAreaCodePickedAndBackReturnsToAccountManagement() throws Exception {
        Activity input = start(new Intent(RuntimeEnvironment.getApplication(), InputPhoneEmailActivity.class)
                .putExtra(X + "GET_VERIFYCODE_PURPOSE", 25));
        // Next stays disabled until the field holds text.
        assertFalse(input.findViewById(R.id.next_btn).isEnabled());
        ((EditText) input.findViewById(R.id.info_et)).setText("7700900123");
        assertTrue(input.findViewById(R.id.next_btn).isEnabled());

        // The area picker is started for a result, so its answer must be handed back to the input
        // screen by receiveResult below.
        Intent areaIntent = click(input, R.id.area_code_tv, AreaSelectActivity.class);
        Activity area = start(areaIntent);
        ((ListView) area.findViewById(R.id.area_list)).performItemClick(null, 1, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        shadowOf(input).receiveResult(areaIntent, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        assertEquals("+44", text(input, R.id.area_code_tv));

        Intent verify = click(input, R.id.next_btn, VerifyCodeActivity.class);
        // The sent value is the area code without its plus sign followed by the number: "44" +
        // "7700900123" = "447700900123".
        assertEquals("447700900123", verify.getStringExtra(X + "PHONE_OR_EMAIL_INFO"));
        assertEquals("UPDATE_VALIDATE_NEW_PHONE", verify.getStringExtra(X + "GET_VERIFYCODE_BIZ_TYPE"));
        input.onBackPressed();
        // assertEquals compares all the flags, so the intent back to account management must carry
        // FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(input, AccountMgtActivity.class).getFlags());
    }
}
