package com.ll.llgame.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.init.WebViewJsManager;
import app.login.LoginManager;

/**
 * The app's web page: loads the "webview_url" extra in a WebView, titled by "webview_title", with
 * WebViewJsManager as the page's JS bridge; the page can retitle it, log the user out and ask it
 * for requests it doesn't handle.
 */
public class SimpleWebViewActivity extends BaseActivity implements WebViewJsManager.WebViewHost {

    protected WebView mWebView;
    protected WebViewJsManager mJsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        setTitle(getIntent().getStringExtra("webview_title"));
        mJsManager = new WebViewJsManager(this, this, getIntent().getStringExtra("webview_game_pkg"));
        mJsManager.install(mWebView);
        String url = getIntent().getStringExtra("webview_url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebViewJsManager getJsManager() {
        return mJsManager;
    }

    @Override
    public void setPageTitle(String title) {
        setTitle(title);
    }

    /** The page's logout: the user is logged out and the page reloads. */
    @Override
    public void handleAction(String action) {
        LoginManager.getInstance().logout();
        mWebView.reload();
    }

    /** No request of the page is handled here: it is answered with result 1. */
    @Override
    public void handleRequest(String action, String callback) {
        mJsManager.sendResult(mWebView, mJsManager.buildResultJson(1), callback);
    }
}
