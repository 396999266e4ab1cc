/*
 * Shows the signed-in user's masked phone and e-mail from AccountMgtCtrl, then hands the user
 * object to AccountModifyConfirmActivity, tagged with the contact that was tapped. One mUserInfo
 * instance is read in onCreate and changed in onClick, so the flag set by the latest tap is the
 * one that travels in the extra.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;

/**
 * Account management: the signed-in user's masked phone and e-mail; a tap on one opens
 * AccountModifyConfirmActivity to change it (flag 11 the phone, 17 the e-mail).
 */
public class AccountMgtActivity extends RootActivity implements View.OnClickListener {

    /**
     * Fetched once in onCreate. onClick both writes its flag and sends it as the "userInfo" extra,
     * so it must be set before any tap can arrive.
     */
    private UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_mgt);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.account_mgt);
        titleBar.addDefaultBackButton();

        mUserInfo = AccountMgtCtrl.getUserInfo();
        TextView phoneTv = (TextView) findViewById(R.id.phone_tv);
        // a contact that is not bound shows empty
        phoneTv.setText(getString(R.string.account_phone, mUserInfo.getConfusedPhone() == null ? "" : mUserInfo.getConfusedPhone()));
        phoneTv.setOnClickListener(this);
        TextView emailTv = (TextView) findViewById(R.id.email_tv);
        emailTv.setText(getString(R.string.account_email, mUserInfo.getConfusedEmail() == null ? "" : mUserInfo.getConfusedEmail()));
        emailTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two contact rows listen here, so any view other than the phone row is treated
        // as the e-mail row.
        mUserInfo.setFlag(v.getId() == R.id.phone_tv ? 11 : 17);
        Intent intent = new Intent(this, AccountModifyConfirmActivity.class);
        intent.putExtra("userInfo", mUserInfo);
        startActivity(intent);
    }
}
