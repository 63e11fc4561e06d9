package com.ll.llgame.module.account.view.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.listing.AccountReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.login.LoginManager;
import app.util.ToastUtils;
import user.request.UserInfoRequest;

/**
 * The base of the account pages: the answers of their account requests. A reply with errorCode 0
 * goes to the page; any other reply shows the server's message, and no reply shows that the
 * network failed.
 */
public class GPUserBaseActivity extends AppCompatActivity {

    /** Hears which way the user is logged in when the profile page learns it. */
    public interface LoginTypeListener {
        void onLoginType(int loginType, boolean isLogin);
    }

    public static final class LoginTypeHolder {
        private LoginTypeListener listener;

        public void setListener(LoginTypeListener listener) {
            this.listener = listener;
        }

        public LoginTypeListener getListener() {
            return listener;
        }
    }

    public static final LoginTypeHolder sLoginTypeHolder = new LoginTypeHolder();

    /** What a page does with a reply the server carried out. */
    protected interface ReplyHandler {
        void onReply(AccountReply reply);
    }

    protected ResponseCallback accountCallback(ReplyHandler handler) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                AccountReply reply = (AccountReply) result.data;
                if (reply.getErrorCode() == 0) {
                    handler.onReply(reply);
                } else {
                    ToastUtils.showToast(GPUserBaseActivity.this, reply.getErrorMsg());
                }
            }

            @Override
            public void onFailure(ProtoResult result) {
                ToastUtils.showToast(GPUserBaseActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onProgress(int current, int total) {
            }
        };
    }

    /** A login the server accepted makes its user the logged-in one and closes the page. */
    protected ResponseCallback loginCallback() {
        return accountCallback(reply -> {
            LoginManager.getInstance().onLoginSuccess(reply);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /** Asks the server to send an SMS code to the phone. */
    protected void sendSmsCode(String phone) {
        UserInfoRequest.INSTANCE.requestSendSms(phone, "", phone, "86", 1, false,
                accountCallback(reply -> ToastUtils.showToast(GPUserBaseActivity.this, "验证码已发送")));
    }
}
