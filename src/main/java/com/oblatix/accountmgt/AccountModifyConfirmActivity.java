/*
 * Shows the user's phone or email value (from getConfusedPhone or getConfusedEmail), chosen by the
 * flag of the UserInfo passed in the "userInfo" extra, and starts the change flow when the next
 * button is tapped. onCreate reads the extras through init and stops setting up if no UserInfo
 * arrived. onClick then picks a route: when both email and phone are present it forwards to
 * SelectVerifyCodeActivity; otherwise it confirms in a dialog and opens VerifyCodeActivity for
 * whichever contact exists. The original extras bundle is forwarded every time, so the UserInfo
 * travels on to the next screen.
 */
package com.oblatix.accountmgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

public class AccountModifyConfirmActivity extends RootActivity implements View.OnClickListener {
    /**
     * Intent extras kept from init and forwarded whole to the next activity, so the screens that
     * follow receive the same "userInfo" entry.
     */
    private Bundle mBundle;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.key_tv)
    TextView mKeyTV;

    @BindView(R.id.value_tv)
    TextView mValueTV;

    /**
     * Stays null when the extras are missing or hold no "userInfo"; onCreate checks this before
     * wiring any listener, so onClick can assume it is set.
     */
    private UserInfo mUserInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_modify_confirm);

        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout; binding earlier would leave the fields null.
        ButterKnife.bind(this);

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // init may call finish, but finish does not end onCreate, so the null check below is what
        // keeps a missing UserInfo from being dereferenced.
        init();
        if (mUserInfo == null) {
            return;
        }

        mNextBtn.setOnClickListener(this);

        // Flag 11 labels the screen for the phone number and flag 17 for the email; any other flag
        // leaves the layout's default texts in place.
        if (mUserInfo.getFlag() == 11) {
            mTitleBar.setTitle(R.string.register_phone_no);
            mKeyTV.setText(R.string.register_phone_no);
            mValueTV.setText(mUserInfo.getConfusedPhone());
            mNextBtn.setText(R.string.change_phonenumber);
        } else if (mUserInfo.getFlag() == 17) {
            mTitleBar.setTitle(R.string.email);
            mKeyTV.setText(R.string.email);
            mValueTV.setText(mUserInfo.getConfusedEmail());
            mNextBtn.setText(R.string.change_email);
        }

        findViews();
        initUI();
        setListener();
    }

    private void findViews() {

    }

    private void initUI() {

    }

    private void setListener() {

    }


    /**
     * Reads the serializable "userInfo" entry. A missing bundle or entry finishes the activity and
     * leaves mUserInfo null for onCreate to check.
     */
    private void init() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mUserInfo = (UserInfo) mBundle.getSerializable("userInfo");
        }

        if (mUserInfo == null)
            finish();
    }

    @Override
    public void onClick(View v) {
        // Only the next button is registered with this listener, so any other id falls through
        // with no action.
        if (v.getId() == R.id.next_btn) {
            // 电子邮箱和手机号都绑定了
            if (!TextUtils.isEmpty(mUserInfo.getConfusedEmail()) && !TextUtils.isEmpty(mUserInfo.getConfusedPhone())) {
                // Both contacts are present, so the user picks which one receives the code on the
                // selection screen, and no dialog is shown here.
                Intent intent = new Intent(AccountModifyConfirmActivity.this, SelectVerifyCodeActivity.class);
                intent.putExtras(mBundle);
                startActivity(intent);
            } else {
                // 电子邮箱
                if (!TextUtils.isEmpty(mUserInfo.getConfusedEmail())) {
                    // Only an email exists. A non-cancelable dialog names the value from
                    // getConfusedEmail, and confirming opens VerifyCodeActivity with that value,
                    // the UPDATE_VALIDATE_OLD_EMAIL biz type and the original extras.
                    EZDialog.Builder builder = new EZDialog.Builder(AccountModifyConfirmActivity.this);
                    builder.cancelable = false;
                    builder.setTitle(R.string.ensure_modify_email);
                    builder.message = String.format(getString(R.string.send_verification_to_mailbox), mUserInfo.getConfusedEmail());
                    builder.setNegativeButton(R.string.cancel, null)
                            .setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                                    intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedEmail());
                                    // putExtras merges the bundle into the intent, so a bundle key
                                    // with the same name would replace the contact value set just
                                    // above. The biz type is put afterwards and therefore wins.
                                    intent.putExtras(mBundle);
                                    intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_EMAIL");

                                    // The purpose follows the account flag, not the contact being
                                    // verified: flag 11 sends 25, flag 17 sends 26, and any other
                                    // flag sends no purpose extra.
                                    if (mUserInfo.getFlag() == 11) {
                                        intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 25);
                                    } else if (mUserInfo.getFlag() == 17) {
                                        intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 26);
                                    }
                                    startActivity(intent);
                                }
                            })
                            .show();
                } else if (!TextUtils.isEmpty(mUserInfo.getConfusedPhone())) {
                    // Only a phone exists. This is the same dialog flow as the email branch, using
                    // the phone value and the UPDATE_VALIDATE_OLD_PHONE biz type. If neither value
                    // is present, the tap does nothing.
                    EZDialog.Builder builder = new EZDialog.Builder(AccountModifyConfirmActivity.this);
                    builder.cancelable = false;
                    builder.setTitle(R.string.ensure_modify_phone);
                    builder.message = String.format(getString(R.string.send_verification_to_phone_no), mUserInfo.getConfusedPhone());
                    builder.setNegativeButton(R.string.cancel, null)
                            .setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                                    intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedPhone());
                                    intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_PHONE");
                                    // Here the bundle is merged after both extras, so a same-named
                                    // key in the bundle would replace either of them; in the email
                                    // branch the biz type is set after the merge instead.
                                    intent.putExtras(mBundle);
                                    if (mUserInfo.getFlag() == 11) {
                                        intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 25);
                                    } else if (mUserInfo.getFlag() == 17) {
                                        intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 26);
                                    }
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        }
    }
}
