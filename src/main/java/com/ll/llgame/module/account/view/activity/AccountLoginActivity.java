package com.ll.llgame.module.account.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ll.llmj.R;

import app.init.UserInfoManager;
import app.login.LoginManager;

/**
 * The login page that LoginManager.requestLogin opens. Closing it without a login reports the
 * login as cancelled.
 */
public class AccountLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !UserInfoManager.getUserInfo().isLogined()) {
            LoginManager.getInstance().onLoginCancelled();
        }
    }
}
