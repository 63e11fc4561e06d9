package com.ll.llgame.view.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ToastUtils;

/**
 * The app's activity base: a toast and a loading indicator. Pages that the code gives nothing
 * more are this base alone.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog mLoading;

    /** Safe from any thread: the toast is shown on the UI thread. */
    public void showToast(String text) {
        runOnUiThread(() -> ToastUtils.showToast(this, text));
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
        }
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
