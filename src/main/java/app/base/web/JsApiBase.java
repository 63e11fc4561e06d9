/*
 * Bridges a page's scripts to app actions. install() wires this object into a WebView, and
 * invoke() is the only entry the page can reach; it checks the name against getMethodNames()
 * before queuing the work. dispatch() then runs on the main thread and maps each name to an
 * overridable hook, passing it the page's param, the callback name and the installed WebView. A
 * subclass chooses what the page may call by the names it lists, and what happens by the hooks it
 * overrides. Answers go back through callJs and evaluateJs, which post a javascript: URL to the
 * view.
 */
package app.base.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Arrays;

import app.init.PageJumper;

/**
 * The JS bridge of the app's web pages. install() puts the object NAME into the page; the page
 * calls NAME.invoke(method, param, callback), which runs on the main thread the method of that
 * name when getMethodNames() advertises it ("openRealPersonView" runs jumpToRealPerson). A method
 * answers the page through callJs, which calls the page's function named callback with the
 * answer as a string. The methods do nothing unless a subclass overrides them.
 */
public abstract class JsApiBase {

    /**
     * The global name the page's scripts use to reach this object, as NAME.invoke(...).
     */
    public static final String NAME = "LLJsBridge";

    /** Takes an answer that has no page function to go to. */
    public interface JsCallback {
        void onResult(String result);
    }

    /**
     * Bound to the main looper so that dispatch runs on the UI thread. The WebView calls invoke
     * itself on a background thread, where views and activities must not be touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by install. Until then dispatch hands the hooks a null view, and callJs sends nothing.
     */
    private WebView mWebView;
    protected JsCallback jsCallback;

    /**
     * Consulted on every invoke, so it may return a different set over time. A name listed here
     * that has no case in dispatch is accepted and then ignored.
     */
    public abstract String[] getMethodNames();

    public void install(WebView webView) {
        mWebView = webView;
        // Without scripts enabled, the page could not call invoke at all.
        webView.getSettings().setJavaScriptEnabled(true);
        // The object is visible only to pages loaded after this call, so install before loading
        // the URL. Only methods marked @JavascriptInterface, here invoke, are callable from the
        // page.
        webView.addJavascriptInterface(this, NAME);
    }

    /** The page's call; returns false for a method that is not advertised. */
    @JavascriptInterface
    public boolean invoke(String method, String param, String callback) {
        // The check runs on the calling thread and compares with equals, so names are
        // case-sensitive: "ShowToast" is refused even when "showToast" is listed.
        if (!Arrays.asList(getMethodNames()).contains(method)) {
            return false;
        }
        // mWebView is read when the posted task runs, not when it is posted, so a later install()
        // changes which view receives the work.
        mMainHandler.post(() -> dispatch(method, param, callback, mWebView));
        // True means only that the call was queued. The hook's outcome reaches the page, if at
        // all, through its callback function.
        return true;
    }

    private void dispatch(String method, String param, String callback, WebView view) {
        // Each case passes a fixed subset of the page's arguments, and the hook signatures differ
        // in order: view comes first for pushUserInfoWithFdid, checkLogin,
        // jumpToMyQuestionAndAnswer and getLoginParams. An override must therefore match the
        // signature, not the case.
        switch (method) {
            case "pushUserInfoWithFdid":
                pushUserInfoWithFdid(view, callback);
                break;
            case "jumpToZone":
                jumpToZone();
                break;
            case "jumpToHomePage":
                jumpToHomePage();
                break;
            case "jumpToBoard":
                jumpToBoard(param, callback, view);
                break;
            case "jumpToLogin":
                jumpToLogin(param, callback, view);
                break;
            case "jumpToBindPhone":
                jumpToBindPhone(param, callback, view);
                break;
            case "showToast":
                showToast(param);
                break;
            case "getAuthentication":
                getAuthentication(callback, view);
                break;
            case "jumpToMyAppPage":
                jumpToMyAppPage(param, callback, view);
                break;
            case "jumpToPage":
                jumpToPage(param, callback, view);
                break;
            case "logout":
                logout(param);
                break;
            case "rechargeWithLogin":
                rechargeWithLogin(param, callback, view);
                break;
            case "download_pkg":
                download_pkg(param, callback, view);
                break;
            case "checkLogin":
                checkLogin(view, callback);
                break;
            case "openWebPage":
                openWebPage(param);
                break;
            case "openCharge":
                openCharge(param, callback, view);
                break;
            case "saveImageToLocal":
                saveImageToLocal(param);
                break;
            case "jumpToTaskList":
                jumpToTaskList(param);
                break;
            case "jumpToWithdraw":
                jumpToWithdraw(param, callback, view);
                break;
            case "jumpToMyQuestionAndAnswer":
                jumpToMyQuestionAndAnswer(view, callback);
                break;
            case "jumpToMyIncome":
                jumpToMyIncome(param, callback, view);
                break;
            case "jumpToRealPerson":
                jumpToRealPerson(param, callback, view);
                break;
            case "jumpToAppDetailPage":
                jumpToAppDetailPage(param, callback);
                break;
            case "openBrowser":
                openBrowser(param, callback, view);
                break;
            case "refreshUserData":
                refreshUserData(param, callback, view);
                break;
            case "makeReservationSucc":
                makeReservationSucc(param);
                break;
            case "openApplication":
                openApplication(param, callback, view);
                break;
            case "notifyOpenMonthlycardResult":
                notifyOpenMonthlycardResult(param, callback, view);
                break;
            case "closeQrCodeWebView":
                closeQrCodeWebView(param, callback, view);
                break;
            case "share":
                share(param, callback, view);
                break;
            case "closeSimpleWebView":
                closeSimpleWebView();
                break;
            case "openBindPhoneView":
                openBindPhoneView(param, callback, view);
                break;
            case "openTestReservation":
                openTestReservation();
                break;
            case "getLoginParams":
                getLoginParams(view, callback, param);
                break;
            case "openSoftDetail":
                openSoftDetail(param, callback, view);
                break;
            case "authorize":
                authorize(callback, view);
                break;
            case "submitReservation":
                submitReservation(param, callback, view);
                break;
            case "gameFavoriteOperation":
                gameFavoriteOperation(param, callback, view);
                break;
            case "query":
                query(param, callback);
                break;
            case "operateGame":
                operateGame(param, callback, view);
                break;
            case "closeWebView":
                closeWebView();
                break;
            case "refreshGameList":
                refreshGameList(param, view);
                break;
            case "checkLoginState":
                checkLoginState(param, callback, view);
                break;
            case "showConfirm":
                showConfirm(param, callback, view);
                break;
            case "handleRequest":
                handleRequest(param, callback, view);
                break;
            case "openWebView":
                openWebView(param, callback, view);
                break;
            case "setWebViewTitle":
                setWebViewTitle(param);
                break;
            // An alias: the page may use either name, and both reach jumpToRealPerson with the
            // same arguments, as long as getMethodNames lists the name used.
            case "openRealPersonView":
                jumpToRealPerson(param, callback, view);
                break;
            case "jumpToChoosePic":
                jumpToChoosePic(param, callback, view);
                break;
            case "jumpToMyInfo":
                jumpToMyInfo(param, callback, view);
                break;
            // Reached by a name that getMethodNames lists but that has no case here; nothing runs
            // and the page gets no answer.
            default:
                break;
        }
    }

    /** Calls the page's function callbackName with result, as a string, when both are given. */
    public void callJs(WebView view, String callbackName, String result) {
        // Nothing is sent without a view, a non-empty function name and a non-null result. An
        // empty result string is still sent.
        if (view == null || callbackName == null || callbackName.isEmpty() || result == null) {
            return;
        }
        // JSONObject.quote turns the result into a JavaScript string literal with quotes and
        // escapes. For example, result ab"c with callback done gives javascript:done("ab\"c"). The
        // callback name is inserted as it is.
        evaluateJs("javascript:" + callbackName + "(" + JSONObject.quote(result) + ")", view);
    }

    /** Runs a "javascript:" script in the page, on the main thread. */
    public void evaluateJs(String script, WebView view) {
        if (view != null) {
            // post() runs the load on the view's thread even when called from elsewhere. loadUrl
            // with a javascript: URL runs the script in the current page rather than navigating
            // away.
            view.post(() -> view.loadUrl(script));
        }
    }

    /** Answers a confirmation: the result ("1" yes, "0" no) goes to the page's callback. */
    public void notifyConfirmResult(Activity activity, String callback, String result, Boolean asString, WebView view) {
        // The answer reaches the page only through callJs, so a null view or callback name drops
        // it.
        callJs(view, callback, result);
    }

    /** Lets the user pick a picture from the device's gallery. */
    public void jumpToChoosePic(String param, String callback, WebView view) {
        // Nothing happens when the view's context is not an Activity itself, for example a wrapper
        // around one, since only an Activity can be started for a result.
        if (view != null && view.getContext() instanceof Activity) {
            // The picked picture comes back to that activity's onActivityResult with request code
            // 0. No answer goes to the page from here.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            ((Activity) view.getContext()).startActivityForResult(intent, 0);
        }
    }

    /** Opens the user's profile page (after login when logged out). */
    public void jumpToMyInfo(String param, String callback, WebView view) {
        // The jump is left wholly to PageJumper, and the page gets no answer.
        PageJumper.openMyInfo();
    }

    /**
     * From here on, the hooks do nothing until overridden. Those that receive a callback and a
     * view can answer the page with callJs(view, callback, result).
     */
    public void pushUserInfoWithFdid(WebView view, String callback) {
    }

    public void jumpToZone() {
    }

    public void jumpToHomePage() {
    }

    public void jumpToBoard(String param, String callback, WebView view) {
    }

    public void jumpToLogin(String param, String callback, WebView view) {
    }

    public void jumpToBindPhone(String param, String callback, WebView view) {
    }

    /**
     * Receives only the page's param and no callback, so it cannot answer the page.
     */
    public void showToast(String param) {
    }

    public void getAuthentication(String callback, WebView view) {
    }

    public void jumpToMyAppPage(String param, String callback, WebView view) {
    }

    public void jumpToPage(String param, String callback, WebView view) {
    }

    public void logout(String param) {
    }

    public void rechargeWithLogin(String param, String callback, WebView view) {
    }

    public void download_pkg(String param, String callback, WebView view) {
    }

    /**
     * View comes first here, unlike most hooks, matching the order dispatch passes.
     */
    public void checkLogin(WebView view, String callback) {
    }

    public void openWebPage(String param) {
    }

    public void openCharge(String param, String callback, WebView view) {
    }

    public void saveImageToLocal(String param) {
    }

    public void jumpToTaskList(String param) {
    }

    public void jumpToWithdraw(String param, String callback, WebView view) {
    }

    public void jumpToMyQuestionAndAnswer(WebView view, String callback) {
    }

    public void jumpToMyIncome(String param, String callback, WebView view) {
    }

    /**
     * Also runs for openRealPersonView, with the same arguments.
     */
    public void jumpToRealPerson(String param, String callback, WebView view) {
    }

    /**
     * Receives no view, and mWebView is private, so an override has no view to hand callJs unless
     * the subclass keeps one.
     */
    public void jumpToAppDetailPage(String param, String callback) {
    }

    public void openBrowser(String param, String callback, WebView view) {
    }

    public void refreshUserData(String param, String callback, WebView view) {
    }

    public void makeReservationSucc(String param) {
    }

    public void openApplication(String param, String callback, WebView view) {
    }

    public void notifyOpenMonthlycardResult(String param, String callback, WebView view) {
    }

    public void closeQrCodeWebView(String param, String callback, WebView view) {
    }

    public void share(String param, String callback, WebView view) {
    }

    public void closeSimpleWebView() {
    }

    public void openBindPhoneView(String param, String callback, WebView view) {
    }

    public void openTestReservation() {
    }

    /**
     * The order is view, callback, param, as dispatch passes it.
     */
    public void getLoginParams(WebView view, String callback, String param) {
    }

    public void openSoftDetail(String param, String callback, WebView view) {
    }

    public void authorize(String callback, WebView view) {
    }

    public void submitReservation(String param, String callback, WebView view) {
    }

    public void gameFavoriteOperation(String param, String callback, WebView view) {
    }

    /**
     * Like jumpToAppDetailPage, it gets a callback but no view to pass to callJs.
     */
    public void query(String param, String callback) {
    }

    public void operateGame(String param, String callback, WebView view) {
    }

    public void closeWebView() {
    }

    public void refreshGameList(String param, WebView view) {
    }

    public void checkLoginState(String param, String callback, WebView view) {
    }

    public void showConfirm(String param, String callback, WebView view) {
    }

    public void handleRequest(String param, String callback, WebView view) {
    }

    public void openWebView(String param, String callback, WebView view) {
    }

    /**
     * Receives only param, so it cannot answer the page.
     */
    public void setWebViewTitle(String param) {
    }
}
