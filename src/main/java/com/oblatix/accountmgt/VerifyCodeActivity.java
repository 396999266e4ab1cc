/*
 * Reads the contact and the biz type from the intent, asks VerifyCodePresenter to send a code at
 * once, and on next sends the typed code for checking. The presenter calls checkVerifyCodeSuccess
 * back, and that method picks the next screen from the biz type's prefix.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

/**
 * Has the server send a code to the phone or e-mail it got, and checks the code the user types.
 * An old contact validated goes on to InputPhoneEmailActivity with the same extras (the purpose
 * among them); a new one validated is now bound, and the user returns to AccountMgtActivity.
 */
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter> {

    /**
     * The phone or e-mail the code goes to. It is shown in the sentence and passed to both
     * presenter calls.
     */
    private String mInfo;
    /**
     * Decides both the purpose sent to the server and, by its prefix, where checkVerifyCodeSuccess
     * leads.
     */
    private String mBizType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.verify_code);
        titleBar.addDefaultBackButton();
        setPresenter(new VerifyCodePresenter(this));

        mInfo = getIntent().getStringExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO");
        mBizType = getIntent().getStringExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_BIZ_TYPE");
        ((TextView) findViewById(R.id.info_tv)).setText(getString(R.string.verify_code_sent, mInfo));
        final EditText codeEt = (EditText) findViewById(R.id.code_et);
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed. An empty code is still sent as it is.
                getPresenter().checkVerifyCode(mBizType, mInfo, codeEt.getText().toString().trim());
            }
        });
        // Requested as soon as the screen opens, after setPresenter, so getPresenter already has
        // the presenter.
        getPresenter().getVerifyCode(mBizType, mInfo);
    }

    public void checkVerifyCodeSuccess() {
        Intent intent;
        if (mBizType.startsWith("UPDATE_VALIDATE_OLD_")) {
            intent = new Intent(this, InputPhoneEmailActivity.class);
            // Copies every extra, so the next screen receives this screen's contact and biz type
            // under the same keys.
            intent.putExtras(getIntent().getExtras());
        } else {
            intent = new Intent(this, AccountMgtActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the screens stacked above an existing
            // AccountMgtActivity and returns to it, instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        finish();
    }
}
