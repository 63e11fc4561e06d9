package com.ll.llgame.module.account.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ll.llmj.R;

import app.init.UserInfoManager;
import app.login.LoginManager;
import user.request.UserInfoRequest;

/**
 * The login page that LoginManager.requestLogin opens: account and password, with the ways to
 * log in by SMS code or to register. It closes once a user is logged in; closing it without a
 * login reports the login as cancelled.
 */
public class AccountLoginActivity extends GPUserBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        EditText account = findViewById(R.id.login_account);
        EditText password = findViewById(R.id.login_password);
        // The account is the salt of the password hash, as the server stores it.
        findViewById(R.id.login_button).setOnClickListener(v -> UserInfoRequest.INSTANCE.requestLoginByPassword(
                account.getText().toString(), password.getText().toString(), account.getText().toString(), loginCallback()));
        findViewById(R.id.login_by_code).setOnClickListener(v ->
                startActivity(new Intent(this, PhoneVerifyCodeLoginActivity.class)));
        findViewById(R.id.login_register).setOnClickListener(v ->
                startActivity(new Intent(this, AccountRegisterActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login on the SMS-code or register page ends this page too.
        if (UserInfoManager.getUserInfo().isLogined()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !UserInfoManager.getUserInfo().isLogined()) {
            LoginManager.getInstance().onLoginCancelled();
        }
    }
}
