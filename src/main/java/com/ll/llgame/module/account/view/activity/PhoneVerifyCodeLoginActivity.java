/*
 * Sends the typed phone number to sendSmsCode from one button, and the number with the typed code
 * to the login request, using loginCallback, from the other.
 */
package com.ll.llgame.module.account.view.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.ll.llmj.R;

import user.request.UserInfoRequest;

/**
 * Logs in with a phone number and the SMS code the server sends to it.
 */
public class PhoneVerifyCodeLoginActivity extends GPUserBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verify_code_login);
        EditText phone = findViewById(R.id.phone_input);
        EditText code = findViewById(R.id.code_input);
        // Both fields are read at tap time, so each request sends whatever is typed at that
        // moment.
        findViewById(R.id.send_code_button).setOnClickListener(v -> sendSmsCode(phone.getText().toString()));
        findViewById(R.id.submit_button).setOnClickListener(v -> UserInfoRequest.INSTANCE.requestLoginWithVerifyCode(
                phone.getText().toString(), code.getText().toString(), loginCallback()));
    }
}
