package com.oblatix.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.videogo.xrouter.navigator.UserNavigator;

/**
 * Stand-in for the sign-in, a service that is not part of this app fragment: the route
 * /user/LoginActivity leads here when the session is gone, and it only tells the user to sign in
 * again.
 */
@Route(path = UserNavigator._LoginActivity)
public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.sign_in_again);
        setContentView(text);
    }
}
