/*
 * Collects a new phone number or email, chosen by the purpose extra, and forwards it to
 * VerifyCodeActivity. onCreate reads the purpose once and sets the title, tip text, keyboard type,
 * area code visibility and the biz type sent later. Purpose 25 gives the phone form, 26 gives the
 * email form, and any other value finishes the activity. The next button is enabled only while the
 * field holds text; its click copies the incoming extras, adds the entered value and biz type, and
 * starts verification. Tapping the area code opens AreaSelectActivity, whose result replaces the
 * code prefixed to phone input.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

/**
 * 输入修改手机号邮箱界面
 */
public class InputPhoneEmailActivity extends RootActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;

    @BindView(R.id.info_et)
    EditText mInfoEt;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    @BindView(R.id.area_code_tv)
    TextView mAreaCodeTv;

    @BindView(R.id.info_tip_tv)
    TextView mInfoTipTV;

    private static final String TAG = "InputPhoneEmailActivity";
    /**
     * Read once in onCreate and checked again on each next tap to decide whether the area code is
     * prefixed to the input.
     */
    private int purpose;

    /**
     * Digits only, without the plus sign, which is added only to the displayed label. It stays "1"
     * until an area is picked.
     */
    private String areaCode = "1";
    private String mPhone;
    private String mEmail;
    /**
     * Set in onCreate to UPDATE_VALIDATE_NEW_PHONE or UPDATE_VALIDATE_NEW_EMAIL and sent as the
     * biz type; it stays empty if the purpose matched neither.
     */
    private String mType = "";
    /**
     * Matched in onActivityResult to tell the area picker's result apart from other results.
     */
    private static final int REQUEST_CODE_AREA = 1;

    private VerifyCodePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone_email_page);
        ButterKnife.bind(this);

        purpose = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_PURPOSE", 0);
        mTitlebar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputPhoneEmailActivity.this.onBackPressed();
            }
        });
        if (25 == purpose) {
            mTitlebar.setTitle(R.string.modify_phonenumber);
            mInfoTipTV.setText(R.string.input_new_phone);
            mType = "UPDATE_VALIDATE_NEW_PHONE";
            mInfoEt.setInputType(InputType.TYPE_CLASS_PHONE);
            mAreaCodeTv.setVisibility(View.VISIBLE);
        } else if (26 == purpose) {
            mTitlebar.setTitle(R.string.modify_email);
            mInfoTipTV.setText(R.string.input_new_email);
            mType = "UPDATE_VALIDATE_NEW_EMAIL";
            mInfoEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mAreaCodeTv.setVisibility(View.GONE);
        } else {
            finish();
        }

        mInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is tested on the raw text, so a field of only spaces enables the
                // button even though the click trims it to an empty string.
                if (!TextUtils.isEmpty(s.toString())) {
                    mNextBtn.setEnabled(true);
                } else {
                    mNextBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves the whole flow: CLEAR_TOP brings an existing AccountMgtActivity to the front
        // and removes the screens above it, rather than returning to the previous step.
        Intent intent = new Intent(this, AccountMgtActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.next_btn)
    public void onNextBtnClick(View view) {
        final String info = mInfoEt.getText().toString().trim();
        LogUtil.debugLog(TAG, "info");
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        // Copies every incoming extra, including the purpose, so VerifyCodeActivity sees the same
        // context. The values added below come afterwards and replace any same-named keys.
        intent.putExtras(getIntent().getExtras());
        if (25 == purpose) {
            // Phone input is joined to the area code with no separator; for example, code "1" and
            // input "5551234" give "15551234".
            intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", areaCode + info);
        } else if (26 == purpose) {
            intent.putExtra("com.safirecctv.safirehomeEXTRA_PHONE_OR_EMAIL_INFO", info);
        }
        intent.putExtra("com.safirecctv.safirehomeEXTRA_GET_VERIFYCODE_BIZ_TYPE", mType);
        startActivity(intent);
    }

    @OnClick(R.id.area_code_tv)
    public void onAreaCodeTvClick(View v) {
        Intent intent = new Intent(this, AreaSelectActivity.class);
        intent.putExtra("requestCode", AreaSelectActivity.REGIONNUM_REQUEST);
        startActivityForResult(intent, REQUEST_CODE_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for this activity's area request when the picker returned RESULT_OK; a
        // cancel keeps the previous code.
        if (requestCode == REQUEST_CODE_AREA && resultCode == RESULT_OK) {
            AreaItem areaItem = (AreaItem) data.getSerializableExtra("areaItem");
            if (areaItem != null) {
                // Keeps the bare code for building the phone value and shows it with a leading
                // plus, so "44" displays as "+44".
                areaCode = areaItem.getTelephoneCode();
                mAreaCodeTv.setText("+" + areaCode);
            }
        }
    }
}
