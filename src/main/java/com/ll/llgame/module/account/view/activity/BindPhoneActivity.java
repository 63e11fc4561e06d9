/*
 * Sends an SMS code to the typed phone and submits phone and code as a phone-type bind request. A
 * reply with errorCode 0 sets bound and closes the page. onDestroy reports the outcome to
 * LoginManager once the page is finishing.
 */
package com.ll.llgame.module.account.view.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.ll.llmj.R;

import app.listing.AuthType;
import app.login.LoginManager;
import user.request.UserInfoRequest;

/**
 * Binds a phone to the logged-in account with the SMS code sent to it; LoginManager.bindPhone
 * opens it and hears how it ended.
 */
public class BindPhoneActivity extends GPUserBaseActivity {

    /**
     * Set before finish, so onDestroy reports 0. Any other way out, such as the back button,
     * leaves it false and reports RESULT_CANCELLED.
     */
    private boolean bound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        EditText phone = findViewById(R.id.phone_input);
        EditText code = findViewById(R.id.code_input);
        findViewById(R.id.send_code_button).setOnClickListener(v -> sendSmsCode(phone.getText().toString()));
        findViewById(R.id.submit_button).setOnClickListener(v -> UserInfoRequest.INSTANCE.requestBindAccount(
                phone.getText().toString(), code.getText().toString(), AuthType.XXAuthType_Phone.getNumber(),
                accountCallback(reply -> {
                    bound = true;
                    finish();
                })));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the page is destroyed only to be recreated, so a rotation
        // reports nothing.
        if (isFinishing()) {
            LoginManager.getInstance().onBindFinished(bound ? 0 : LoginManager.RESULT_CANCELLED);
        }
    }
}
