/*
 * Lets a user who has both a phone and an email choose which one receives the code confirming a
 * change, then opens VerifyCodeActivity. onCreate requires a UserInfo in the "userInfo" extra,
 * fills both rows with formatted texts and selects the email row by default. Each row tap moves
 * the check image and sets mType to the matching UPDATE_VALIDATE_OLD_ value. The next tap forwards
 * the original extras plus the purpose, the chosen contact value and mType.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;

public class SelectVerifyCodeActivity extends RootActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBar mTiTleBar;

    @BindView(R.id.email_layout)
    ViewGroup mEmailLayout;

    @BindView(R.id.phone_layout)
    ViewGroup mPhoneLayout;

    @BindView(R.id.tip_tv)
    TextView mTipTV;

    @BindView(R.id.tip2_tv)
    TextView mTip2TV;

    @BindView(R.id.phone_tv)
    TextView mPhoneTV;

    @BindView(R.id.email_tv)
    TextView mEmailTV;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    @BindView(R.id.phone_select_img)
    ImageView mPhoneSelectImg;

    @BindView(R.id.email_select_img)
    ImageView mEmailSelectImg;

    private UserInfo mUserInfo;

    /**
     * Holds the selected biz type. It is already set before any click, because onCreate selects
     * the email row.
     */
    private String mType;

    private static final String TAG = "SelectVerifyCodeActivity";
    private Bundle mBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_verifycode);
        ButterKnife.bind(this);
        mTiTleBar.setTitle(R.string.title_select_verification_mode);
        mTiTleBar.addDefaultBackButton();

        // A missing bundle or "userInfo" entry finishes the activity before any listener is set,
        // so onClick can rely on mUserInfo.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mUserInfo = (UserInfo) mBundle.getSerializable("userInfo");
        }

        if (mUserInfo == null) {
            finish();
            return;
        }
        mEmailLayout.setOnClickListener(this);
        mPhoneLayout.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mPhoneTV.setText(String.format(getString(R.string.send_sms_checkcode), mUserInfo.getConfusedPhone()));
        mEmailTV.setText(String.format(getString(R.string.send_email), mUserInfo.getConfusedEmail()));
        // Email is the preselected row, so the next button works without a row being tapped first.
        updateSelectImg(mEmailLayout);
    }

    /**
     * Compares by identity against the two bound row views; any other view changes neither the
     * images nor mType.
     */
    private void updateSelectImg(View view) {
        if (view == mEmailLayout) {
            mEmailSelectImg.setVisibility(View.VISIBLE);
            mPhoneSelectImg.setVisibility(View.INVISIBLE);
            mType = "UPDATE_VALIDATE_OLD_EMAIL";
        } else if (view == mPhoneLayout) {
            mEmailSelectImg.setVisibility(View.INVISIBLE);
            mPhoneSelectImg.setVisibility(View.VISIBLE);
            mType = "UPDATE_VALIDATE_OLD_PHONE";
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mEmailLayout) {
            updateSelectImg(mEmailLayout);
        } else if (v == mPhoneLayout) {
            updateSelectImg(mPhoneLayout);
        } else if (v == mNextBtn) {
            Intent intent = new Intent(SelectVerifyCodeActivity.this, VerifyCodeActivity.class);
            intent.putExtras(mBundle);
            // The purpose comes from the account flag: 11 sends 25, 17 sends 26, and other flags
            // send no purpose extra.
            if (mUserInfo.getFlag() == 11) {
                intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 25);
            } else if (mUserInfo.getFlag() == 17) {
                intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 26);
            }
            // The contact value sent is the one matching the selected row, and mType goes out both
            // as the old biz type and, below, as the general biz type.
            if ("UPDATE_VALIDATE_OLD_PHONE".equalsIgnoreCase(mType)) {
                intent.putExtra("com.safirecctv.safirehomeEXTRA_OLD_VERIFYCODE_BIZ_TYPE", mType);
                intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedPhone());
            } else if ("UPDATE_VALIDATE_OLD_EMAIL".equalsIgnoreCase(mType)) {
                intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getConfusedEmail());
                intent.putExtra("com.safirecctv.safirehomeEXTRA_OLD_VERIFYCODE_BIZ_TYPE", mType);
            }
            intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_BIZ_TYPE", mType);
            startActivity(intent);
        }
    }
}
