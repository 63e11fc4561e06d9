package com.ll.llgame.module.account.view.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;

import com.ll.llmj.R;

import user.request.UserInfoRequest;

/**
 * Registers an account with a user name and a phone, checked by the SMS code sent to it; the new
 * user is logged in.
 */
public class AccountRegisterActivity extends GPUserBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_register);
        EditText account = findViewById(R.id.account_input);
        EditText phone = findViewById(R.id.phone_input);
        EditText code = findViewById(R.id.code_input);
        findViewById(R.id.send_code_button).setOnClickListener(v -> sendSmsCode(phone.getText().toString()));
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            UserInfoRequest.INSTANCE.registerAccount(account.getText().toString(), phone.getText().toString(), "",
                    code.getText().toString(), deviceId == null ? "" : deviceId, loginCallback());
        });
    }
}
