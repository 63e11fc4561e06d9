package com.ll.llgame.module.account.view.activity;

/**
 * Opened by PageJumper; the account requests have none for passwords, so the page shows nothing.
 */
public class ForgetPasswordActivity extends GPUserBaseActivity {
}
