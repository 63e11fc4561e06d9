/*
 * Connects a web page's JavaScript calls to native app actions. Each overridden handler takes the
 * page's JSON param string, parses it with org.json, and then opens a native screen, shows a
 * dialog or toast, starts a download or login, or posts an EventBus event. Replies go back to the
 * page through callJs, using the callback function name the page supplied, usually as a small JSON
 * object such as {"result":1}. Many replies come later, from login, payment, share, reservation or
 * network listeners, not from the handler itself. mActivity is the context for every dialog and
 * navigation, and the optional host receives the page title and the actions this class passes on.
 */
package app.init

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.ll.llgame.module.account.view.activity.GPUserBaseActivity
import com.ll.llgame.module.pay.api.GPPayResult
import com.ll.llgame.module.pay.api.IGPPayObsv
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.activity.ConnectActivity
import com.ll.llgame.view.activity.SimpleWebViewActivity
import com.ll.llmj.R
import app.login.BindResultListener
import app.login.LoginManager
import app.login.LoginResultListener
import app.login.LoginStateListener
import common.util.AppContext
import app.core.base.FileUtils
import app.util.NetworkChecker
import app.util.ToastUtils
import common.util.UrlLauncher
import app.util.log.Logger
import app.base.web.JsApiBase
import app.config.AppConstants
import app.config.Configs
import app.listing.AccountReply
import app.listing.GameDetailResponse
import app.listing.GameInfo
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.module.event.ActionEvent
import app.module.event.CountEvent
import app.module.event.GameListRefreshEvent
import app.module.event.MonthlyCardEvent
import app.module.event.OperateEvent
import app.module.event.OperationDoneEvent
import app.module.event.RefreshUserInfoEvent
import app.module.event.ReservationEvent
import app.module.game.data.DetailRepository
import app.module.game.request.DetailRequest
import app.module.reservation.ReservationManager
import app.module.task.ResultNotifier
import app.protocol.header.ClientHeader
import app.storage.StoragePaths
import app.download.DownloadController
import app.download.DownloadTask
import app.view.dialog.CommonDialogParams
import app.view.dialog.DialogManager
import app.widget.share.ShareDialogFactory
import sdk.jump.JumpManager
import sdk.jump.JumpParams
import sdk.jump.ProductTypes
import sdk.share.ShareChannels
import app.init.ShareCallback
import sdk.share.model.ShareParams
import sdk.share.wechat.WeChatAuthHelper
import app.infra.stat.core.Statistics
import app.loading.LoadingHelper
import user.request.UserInfoRequest
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * host is the embedding screen and may be null; only logout asserts that it exists. mActivity
 * supplies strings and dialogs and starts every activity. channelId is inserted into the user info
 * pushed to the page and passed to openWebPage.
 */
class WebViewJsManager(
    private val host: WebViewHost?,
    private val mActivity: Activity,
    private val channelId: String?
) : JsApiBase() {

    /**
     * The embedding screen implements this interface. setWebViewTitle feeds setPageTitle, logout
     * feeds handleAction, and handleRequest forwards its param and callback name to handleRequest.
     */
    interface WebViewHost {
        fun setPageTitle(title: String)
        fun handleAction(action: String)
        fun handleRequest(action: String, callback: String)
    }

    companion object {
        /**
         * Log tag shared by the handlers below. closeQrCodeWebView and setWebViewTitle build their
         * own tag strings instead.
         */
        private const val TAG = "WebViewJSManager"
    }

    /**
     * A fresh array is built on every call. The entries are spelled exactly like handler names
     * below, including the underscore in download_pkg and the lowercase "card" in
     * notifyOpenMonthlycardResult, so renaming a handler means editing this list too.
     */
    override fun getMethodNames(): Array<String> {
        return arrayOf(
            "query",
            "jumpToZone",
            "jumpToLogin",
            "jumpToBindPhone",
            "showToast",
            "getAuthentication",
            "setWebViewTitle",
            "openWebView",
            "showConfirm",
            "saveImageToLocal",
            "authorize",
            "download_pkg",
            "openCharge",
            "jumpToPage",
            "logout",
            "openApplication",
            "closeQrCodeWebView",
            "share",
            "makeReservationSucc",
            "openBindPhoneView",
            "jumpToTaskList",
            "jumpToMyAppPage",
            "openRealPersonView",
            "jumpToAppDetailPage",
            "openBrowser",
            "jumpToHomePage",
            "jumpToChoosePic",
            "refreshUserData",
            "jumpToMyQuestionAndAnswer",
            "gameFavoriteOperation",
            "jumpToMyInfo",
            "notifyOpenMonthlycardResult"
        )
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private fun escapeJs(value: String?): String? {
        // Backslashes must be doubled before quotes are escaped. In the other order, the backslash
        // added in front of a quote would be doubled as well and the quote would end the string.
        // Example: O'Brien\x becomes O\'Brien\\x. A null value stays null.
        return value?.replace("\\", "\\\\")?.replace("'", "\\'")
    }

    /**
     * Builds a javascript: URL that calls callbackFun with a first argument of 200 and a user-info
     * object, evaluates it in view, and then posts RefreshUserInfoEvent. Of the values placed
     * inside single quotes, only nick_name goes through escapeJs; the others are inserted as they
     * are. The format arguments fill the %s slots strictly in order, so adding a field means
     * editing the template and the argument list together.
     */
    private fun pushUserInfo(view: WebView?, callbackFun: String?) {
        val userInfo = UserInfoManager.getUserInfo()
        val xxUserInfo = ClientHeader.getServerInfo()
        // "200" sits outside quotes in the template, so the page receives the number 200 (not a
        // string) as the first argument. The "" + prefixes turn numeric ids and codes into strings
        // for %s.
        val data = String.format(
            "javascript:void((function(){%s(%s,{login_Key:'%s',uuid:'%s',uin:'%s',productID:'%s',version:'%s',platformType:'%s',packageName:'%s',channelID:'%s'," +
                "nick_name:'%s',vip_level:'%s',small_head_icon:{thumbnail_url:'%s'}})})())",
            callbackFun, "200",
            userInfo.loginKey, xxUserInfo.uuid, "" + userInfo.uin,
            "" + xxUserInfo.productID.id, xxUserInfo.version, "" + xxUserInfo.platformType.id,
            channelId ?: "", "" + AppConstants.buildCode,
            escapeJs(userInfo.nickName), "" + userInfo.vipLevel, userInfo.smallHeadImgUrl
        )

        evaluateJs(data, view)

        // Posted after every push. checkLogin reaches this method on both its success and failure
        // paths, so the event fires either way.
        EventBus.getDefault().post(RefreshUserInfoEvent())
    }

    //添加fdid
    override fun pushUserInfoWithFdid(view: WebView?, callback: String) {
        val userInfo = UserInfoManager.getUserInfo()
        val xxUserInfo = ClientHeader.getServerInfo()
        val data = String.format(
            "javascript:void((function(){%s(%s,{login_Key:'%s',uuid:'%s',uin:'%s',productID:'%s',version:'%s',platformType:'%s',packageName:'%s',channelID:'%s'," +
                "nick_name:'%s',vip_level:'%s',small_head_icon:{thumbnail_url:'%s'},fdid:'%s'})})())",
            callback, "200",
            userInfo.loginKey, xxUserInfo.uuid, "" + userInfo.uin,
            "" + xxUserInfo.productID.id, xxUserInfo.version, "" + xxUserInfo.platformType.id,
            channelId ?: "", "" + AppConstants.buildCode,
            escapeJs(userInfo.nickName), "" + userInfo.vipLevel, userInfo.smallHeadImgUrl, xxUserInfo.fdid
        )

        evaluateJs(data, view)
    }

    /**
     * Neither home jump reads a param or replies to the page; both only navigate from mActivity.
     */
    override fun jumpToZone() {
        PageJumper.openHome(mActivity)
    }

    override fun jumpToHomePage() {
        PageJumper.openMainHome(mActivity)
    }

    /**
     * boardId is read with getInt, which also accepts a numeric string, so {"boardId":"12"} and
     * {"boardId":12} both open board 12. A null param is ignored. Bad JSON, a missing key or a
     * non-numeric value is printed and nothing opens.
     */
    override fun jumpToBoard(param: String?, callbackFun: String?, view: WebView?) {
        if (param != null) {
            try {
                val zoneBlock = JSONObject(param).getInt("boardId")
                PageJumper.openHomeAndPost(mActivity, zoneBlock)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The page hears back only when returnCode is 0; it then receives the login params. Any other
     * code logs and leaves the callback uncalled.
     */
    override fun jumpToLogin(param: String, callback: String, view: WebView?) {
        LoginManager.getInstance().requestLogin(mActivity, object : LoginResultListener {
            override fun onLoginResult(returnCode: Int) {
                Logger.d(TAG, "jsCallback_jumpToLoginByWebview onLoginFinish errCode:$returnCode")
                if (returnCode == 0) {
                    callJs(view, callback, buildLoginParams())
                }
            }
        })
    }

    /**
     * Wraps the UrlLauncher.buildParams result as {"params": ...}. The local loginKey holds the
     * user's uin and ticket holds the stored login key, in that argument order. If put throws, the
     * caller receives {}.
     */
    private fun buildLoginParams(): String {
        val loginKey = "" + UserInfoManager.getUserInfo().uin
        val ticket = UserInfoManager.getUserInfo().loginKey
        val clientKey = ClientHeader.clientKey
        val gameId = Configs.PRODUCT_ID.id
        val params = UrlLauncher.buildParams(loginKey, ticket, clientKey, gameId, "", false)

        val json = JSONObject()
        try {
            json.put("params", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return json.toString()
    }

    /**
     * Unlike jumpToLogin, this replies on every returnCode, success or not, always with freshly
     * built login params.
     */
    override fun jumpToBindPhone(param: String, callback: String, view: WebView?) {
        LoginManager.getInstance().bindPhone(
            mActivity,
            object : BindResultListener {
                override fun onResult(returnCode: Int) {
                    Logger.d(TAG, "onBindFinish errCode:$returnCode")
                    callJs(view, callback, buildLoginParams())
                }
            })
    }

    /**
     * Empty or null text is ignored. A SimpleWebViewActivity shows the toast itself; any other
     * mActivity is cast to BaseActivity, so the hosting activity must be one of these two types.
     */
    override fun showToast(param: String) {
        if (!TextUtils.isEmpty(param)) {
            val act = mActivity
            if (act is SimpleWebViewActivity) {
                act.showToast(param)
            } else {
                (act as BaseActivity).showToast(param)
            }

        }
    }

    /**
     * Opens the my-info page and sets a listener on the shared
     * GPUserBaseActivity.sLoginTypeHolder. The listener clears itself after a successful reply.
     * Login types map 2→"1", 3→"0", 4→"2", and anything else→"unknown". Example: type 3 while
     * logged in replies {"type":"0","result":"1"}.
     */
    override fun getAuthentication(callback: String?, view: WebView?) {
        PageJumper.openMyInfo()
        GPUserBaseActivity.sLoginTypeHolder.setListener(object : GPUserBaseActivity.LoginTypeListener {
            override fun onLoginType(loginType: Int, isLogin: Boolean) {
                var result = "unknown"
                when (loginType) {
                    2 -> result = "1"
                    3 -> result = "0"
                    4 -> result = "2"
                }
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("type", result)
                    jsonObject.put("result", if (isLogin) "1" else "0")
                    callJs(view, callback, jsonObject.toString())
                    GPUserBaseActivity.sLoginTypeHolder.setListener(null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }

    override fun jumpToMyAppPage(param: String, callback: String, view: WebView?) {
        PageJumper.openMyGame(mActivity)
    }

    /**
     * Produces {"result":code}. jumpToPage uses 0 when an activity was started and 1 for every
     * failure.
     */
    fun buildResultJson(resultCode: Int): String {
        val json = JSONObject()
        try {
            json.put("result", resultCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json.toString()
    }

    /**
     * Expects {"page_name":..., "page_params":{...}}. page_params is optional but must be a JSON
     * object; it is passed on as its string form, or as "" when absent. A present but empty
     * page_name returns without any reply. A missing page_name, bad JSON, a null intent from
     * ConnectActivity.buildIntent or a throwing startActivity all reply result 1.
     */
    override fun jumpToPage(param: String, callback: String, view: WebView?) {
        try {
            val jsonObj = JSONObject(param)
            val pageName = jsonObj.getString("page_name")
            if (TextUtils.isEmpty(pageName)) {
                return
            }

            var pageParam = ""
            if (jsonObj.has("page_params")) {
                val pageParamObject = jsonObj.getJSONObject("page_params")
                pageParam = pageParamObject.toString()
            }

            val intent = ConnectActivity.buildIntent(mActivity, pageName, pageParam)
            if (null == intent) {
                callJs(view, callback, buildResultJson(1))
            } else {
                mActivity.startActivity(intent)
                callJs(view, callback, buildResultJson(0))
            }
        } catch (e: Exception) {
            Logger.d(TAG, "jsCallback_jumpToPage ex, $e")
            callJs(view, callback, buildResultJson(1))
        }

    }

    /**
     * Passes the raw param to the host. host is asserted non-null here, unlike setWebViewTitle and
     * handleRequest, which skip a null host.
     */
    override fun logout(param: String) {
        host!!.handleAction(param)
    }

    /**
     * Payment error codes 0 and 7 both report "1"; any other code reports "0". With a view, the
     * reply runs through view.post, and the page reloads after a successful reply only. Without a
     * view, notifyConfirmResult is called directly with a null view.
     */
    override fun rechargeWithLogin(param: String, callback: String, view: WebView?) {
        PageJumper.rechargeWithLogin(mActivity, object : IGPPayObsv {
            override fun onPayFinish(result: GPPayResult) {
                if (view != null) {
                    view.post {
                        if (result.mErrCode == 0 || result.mErrCode == 7) {
                            notifyConfirmResult(null, callback, "1", true, view)
                            view.reload()
                        } else {
                            notifyConfirmResult(null, callback, "0", true, view)
                        }
                    }
                } else {
                    if (result.mErrCode == 0 || result.mErrCode == 7) {
                        notifyConfirmResult(null, callback, "1", true, view)
                    } else {
                        notifyConfirmResult(null, callback, "0", true, view)
                    }
                }
            }
        })
    }

    /**
     * True only when Wi-Fi is connected, as reported by NetworkChecker for the application
     * context.
     */
    fun hasDownloadPermission(): Boolean {
        return NetworkChecker.isWifiConnected(AppContext.getContext())
    }

    /**
     * Off Wi-Fi, a confirmation dialog comes first. Pressing positive dismisses it and runs the
     * same checkDownloadStatus as the Wi-Fi path. Pressing negative only dismisses it, so the page
     * gets no reply in that case.
     */
    override fun download_pkg(param: String, callback: String, webView: WebView?) {
        if (!hasDownloadPermission()) {
            showWifiDownloadDialog(mActivity, object : CommonDialogParams.CommonDialogListener {
                override fun onPositive(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                    checkDownloadStatus(mActivity, param, callback, webView)
                }

                override fun onNegative(dialog: Dialog, context: Context) {
                    dialog.dismiss()
                }
            })
        } else {
            checkDownloadStatus(mActivity, param, callback, webView)
        }
    }

    /**
     * context must be non-null because of the !! below. The dialog is not cancelable, so it closes
     * only through one of its two buttons, and both buttons go to the listener.
     */
    fun showWifiDownloadDialog(context: Context?, listener: CommonDialogParams.CommonDialogListener?) {
        val params = CommonDialogParams()
        params.cancelable = false
        params.content = context!!.getString(R.string.gp_game_download_download_no_wifi_confirm)
        params.positiveText = context.getString(R.string.continuation)
        params.negativeText = context.getString(R.string.cancel)
        params.listener = listener
        DialogManager.show(context, params)
    }

    /**
     * Reads pkg from param, asks DetailRequest for the game detail, and ends either in
     * replyDownloadLink or in a result 0 reply. Result 0 is sent for a missing pkg, bad JSON, a
     * rejected request, a failed response, a non-zero retCode, an empty game list, or a first game
     * without an id or base. activity is cast to BaseActivity for the loading indicator, so it
     * must be one.
     */
    private fun checkDownloadStatus(activity: Activity?, param: String?, callback: String?, webView: WebView?) {
        var packageName = ""
        try {
            val jsonObject = JSONObject(param)
            packageName = jsonObject.getString("pkg")

            try {
                val appName = jsonObject.getString("appName")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } catch (e: JSONException) {
            // Resetting to "" sends any parse failure into the empty-package reply below.
            packageName = ""
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(packageName)) {
            respondResultCode(activity, webView, callback, 0)
            return
        }

        // requestDetail reports whether the request was sent. Its callbacks arrive later, and each
        // of them dismisses the loading indicator shown below.
        val isReqSuccess = DetailRequest.requestDetail(packageName, 0L, object : ResponseCallback {
            override fun onSuccess(result: ProtoResult) {
                Logger.d(TAG, "DetailRequest.requestDetail onSuccess")
                val baseActivity = activity as BaseActivity
                baseActivity.dismissLoading()
                val response = result.data as GameDetailResponse
                val retCode = response.retCode
                if (retCode == 0) {
                    val gameList = response.gameList
                    if (gameList != null && gameList.count > 0) {
                        // Only the first game in the returned list is used.
                        val gameInfo = gameList.getItem(0)
                        if (gameInfo != null && gameInfo.hasId() && null != gameInfo.base) {
                            replyDownloadLink(gameInfo, activity, callback, webView)
                        } else {
                            respondResultCode(activity, webView, callback, 0)
                        }
                    } else {
                        respondResultCode(activity, webView, callback, 0)
                    }
                } else {
                    respondResultCode(activity, webView, callback, 0)
                }
            }

            override fun onFailure(result: ProtoResult) {
                Logger.d(TAG, "DetailRequest.requestDetail onFailure")
                val baseActivity = activity as BaseActivity
                baseActivity.dismissLoading()
                respondResultCode(activity, webView, callback, 0)
            }

            override fun onProgress(total: Int, current: Int) {

            }
        })

        // Loading is shown only for a request that was sent, which matches the dismissLoading in
        // both callbacks. A request that was not sent replies 0 at once.
        if (isReqSuccess) {
            val baseActivity = activity as BaseActivity
            baseActivity.showLoading()
        } else {
            respondResultCode(activity, webView, callback, 0)
        }

    }

    /**
     * Replies through pushUserInfo whether the user-info callback reports success or failure, so
     * the page receives whatever info is current in both cases.
     */
    override fun checkLogin(view: WebView?, callback: String) {
        UserInfoManager.addCallback(object : UserInfoManager.Callback {
            override fun onSuccess() {
                pushUserInfo(view, callback)
            }

            override fun onFailure() {
                pushUserInfo(view, callback)
            }
        })
    }

    /**
     * Replies 0 when the game has no package URL. Otherwise a download task is enqueued in every
     * case, and the reply tells the page whether a local path already existed: 1 for none, 2 for
     * an existing path.
     */
    private fun replyDownloadLink(softData: GameInfo?, activity: Activity?, func: String?, webView: WebView?) {
        //gameInfo为空直接回调后直接返回
        if (softData == null || softData.base == null || softData.base.packageFile == null || TextUtils.isEmpty(softData.base.packageFile.url)) {
            Logger.d(TAG, "游戏没有下载链接")
            respondResultCode(activity, webView, func, 0)
            return
        }
        // The path is read before the task is enqueued, so the reply reflects the state before
        // this request.
        val downloadInfo = DownloadController.getPath(softData)
        val task = DownloadTask.Builder(softData).build()
        DownloadController.enqueue(task)
        //now we just return the result code
        if (TextUtils.isEmpty(downloadInfo)) {
            //not downloaded yet
            respondResultCode(activity, webView, func, 1)
        } else {
            //download finish
            respondResultCode(activity, webView, func, 2)
        }
    }

    /**
     * Sends {"result":code}. The download flow uses 0 for failure, 1 for a newly queued download,
     * and 2 when a local path already existed.
     */
    private fun respondResultCode(activity: Activity?, webView: WebView?, func: String?, code: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("result", code)
            callJs(webView, func, jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Public pass-through that hands result to callJs unchanged.
     */
    fun sendResult(view: WebView?, result: String?, callback: String?) {
        callJs(view, callback, result)
    }

    /**
     * Opens url with an empty title and this bridge's channelId.
     */
    override fun openWebPage(url: String) {
        PageJumper.openWebView(mActivity, "", url, false, channelId, true)
    }

    /**
     * Opens the recharge center without reading param and without replying to the page.
     */
    override fun openCharge(param: String, callback: String, view: WebView?) {
        PageJumper.INSTANCE.openRechargeCenter()
    }

    /**
     * After the user confirms, the file downloads on a new thread so the dialog can close at once.
     * It is saved in StoragePaths.cameraDir under the current millisecond time plus the URL's
     * extension. Example: .../pic.png saved at time 123456 becomes cameraDir + "123456.png"; a
     * name without a dot gets no suffix; a.tar.gz keeps only ".gz". A toast appears only when
     * FileUtils.download returns true; a failure is silent.
     */
    override fun saveImageToLocal(url: String) {
        val params = CommonDialogParams()
        params.setShowTitle(true)
        params.setTitle(mActivity.getString(R.string.tips))
        params.setCancelable(false)
        params.setPositiveText(mActivity.getString(R.string.gp_game_sdk_fv_text_btn_save_image))
        params.setNegativeText(mActivity.getString(R.string.cancel))
        params.setContent(mActivity.getString(R.string.gp_game_sdk_fv_text_save_image))
        params.setListener(object : CommonDialogParams.CommonDialogListener {
            override fun onPositive(dialog: Dialog, context: Context) {
                Thread(Runnable {
                    // The suffix is the extension of the URL's file name, if it has one.
                    val name = Uri.parse(url).lastPathSegment ?: ""
                    val suffixIndex = name.lastIndexOf(".")
                    val suffix = if (suffixIndex >= 0) name.substring(suffixIndex) else ""
                    val local = StoragePaths.cameraDir + System.currentTimeMillis() + suffix
                    Logger.d(TAG, "url $url")
                    Logger.d(TAG, "savePath $local")
                    if (FileUtils.download(url, local)) {
                        showToast(context.getString(R.string.gp_game_sdk_fv_text_save_image_success) + "\n" + local)
                    }
                }).start()
                dialog.dismiss()
            }

            override fun onNegative(dialog: Dialog, context: Context) {
                dialog.dismiss()
            }
        })
        DialogManager.show(mActivity, params)
    }

    /**
     * taskType arrives as a string and is parsed to an int, and only 3 opens the try-play task
     * list. jsCallback gets an empty result for any type that parses; bad JSON or a non-numeric
     * taskType is printed with no result.
     */
    override fun jumpToTaskList(param: String) {
        try {
            val jsonObject = JSONObject(param)
            val type = jsonObject.getString("taskType")
            val taskID = Integer.parseInt(type)
            if (taskID == 3) {
                PageJumper.openTryPlayTask(0, false)
            }

            jsCallback?.onResult("")
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * The listener is registered before the withdraw page opens. Whatever errorCode it later
     * receives is passed to the page unchanged as result.
     */
    override fun jumpToWithdraw(param: String, callback: String, view: WebView?) {
        ResultNotifier.holder.getInstance().register(object : ResultNotifier.Listener {
            override fun onResult(errorCode: Int) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("result", errorCode)
                    callJs(view, callback, jsonObject.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
        PageJumper.openWithdraw()
    }

    override fun jumpToMyQuestionAndAnswer(view: WebView?, callback: String) {
        PageJumper.openMyQuestionAnswer()
    }

    override fun jumpToMyIncome(param: String, callback: String, view: WebView?) {
        PageJumper.openMyIncome()
    }

    /**
     * Only registers a login-state listener; nothing in this method opens a page. loginState 0
     * replies result 1, and any other state replies 0.
     */
    override fun jumpToRealPerson(param: String, callback: String, view: WebView?) {
        PageJumper.registerLoginListener(object : LoginStateListener {
            override fun onResult(loginState: Int) {
                var result = 0
                if (loginState == 0) {
                    result = 1
                }
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("result", result)
                    Logger.d(TAG, "openRealPersonView--result:$jsonObject")
                    callJs(view, callback, jsonObject.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Both package and gameName are required. If either is missing or the JSON is bad, a failure
     * toast is shown and no page opens. No reply is sent to the page on any path.
     */
    override fun jumpToAppDetailPage(param: String, callback: String) {
        val packageName: String
        val appName: String
        try {
            val jsonObject = JSONObject(param)
            packageName = jsonObject.getString("package")
            appName = jsonObject.getString("gameName")
        } catch (e: JSONException) {
            e.printStackTrace()
            Logger.d(TAG, "json 解析出错...")
            ToastUtils.showToast(mActivity, mActivity.getString(R.string.detail_open_fail))
            return
        }

        Logger.d(TAG, "param:$packageName")
        PageJumper.openGameDetailSimple(mActivity, appName, packageName, 0L)
    }

    /**
     * An empty url is skipped, but jsCallback still receives an empty result whenever the JSON
     * parses. The URL opens with the current context, not mActivity.
     */
    override fun openBrowser(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val url = jsonObject.getString("url")
            if (!TextUtils.isEmpty(url)) {
                UrlLauncher.openUrl(AppContext.getCurrentContext(), url)
            }

            jsCallback?.onResult("")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * The page's own param is sent back as the reply, right after UserInfoManager.refresh()
     * returns; the reply carries none of the refreshed data.
     */
    override fun refreshUserData(param: String, callback: String, view: WebView?) {
        UserInfoManager.refresh()
        callJs(view, callback, param)
    }

    /**
     * id is a string parsed with Long.valueOf. Example: {"id":"42"} removes reservation 42 from
     * ReservationManager and posts a ReservationEvent with id 42. An empty id does nothing, and a
     * non-numeric id is printed and ignored.
     */
    override fun makeReservationSucc(param: String) {
        try {
            val jsonObject = JSONObject(param)
            val idStr = jsonObject.getString("id")
            if (!TextUtils.isEmpty(idStr)) {
                val reservationId = java.lang.Long.valueOf(idStr)
                val reservationManager = ReservationManager.instanceLazy.getInstance()
                reservationManager.removeReservation(reservationId)
                val reservationEvent = ReservationEvent()
                reservationEvent.id = reservationId
                EventBus.getDefault().post(reservationEvent)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * type 1 is a banner jump: bannerId is required and applicationType is optional, defaulting to
     * Configs.PRODUCT_ID.id. Any other parsed type opens home and returns. A parse failure before
     * the type check leaves type 0 and bannerId 0, and execution still continues to the jump
     * below.
     */
    override fun openApplication(param: String, callback: String, view: WebView?) {
        var bannerId = 0
        var applicationType = Configs.PRODUCT_ID.id
        var type = 0
        try {
            val jsonObject = JSONObject(param)
            val typeString = jsonObject.getString("type")
            type = Integer.parseInt(typeString)
            if (type != 1) {
                // anything other than a banner jump just opens the home page
                PageJumper.openHome(mActivity)
                return
            }

            val bannerIdString = jsonObject.getString("bannerId")
            bannerId = Integer.parseInt(bannerIdString)

            try {
                applicationType = jsonObject.getInt("applicationType")
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        val builder = JumpParams()
        builder.setProductId(Configs.PRODUCT_ID.id)
        builder.setBannerId(bannerId)
        builder.setJumpType(type)
        builder.setFromWeb(true)

        // applicationType picks the product from ProductTypes.typeMap, and that product is set on
        // the shared JumpManager before jump is called.
        val productId = ProductTypes.typeMap[applicationType]
        JumpManager.getInstance().setProduct(productId)
        JumpManager.getInstance().jump(builder, null)
    }

    /**
     * Only result 1 posts MonthlyCardEvent. A null or malformed param, or a missing result, is
     * caught and printed with no event.
     */
    override fun notifyOpenMonthlycardResult(param: String?, callback: String?, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val result = jsonObject.getInt("result")
            if (result == 1) {
                val event = MonthlyCardEvent()
                EventBus.getDefault().post(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts OperationDoneEvent when result is 1. This method does not finish any activity itself.
     */
    override fun closeQrCodeWebView(param: String?, callback: String?, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val result = jsonObject.getInt("result")
            Logger.d("WebViewJsManager", "runnable json = $jsonObject")
            if (result == 1) {
                val event = OperationDoneEvent()
                EventBus.getDefault().post(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * shareIcon, shareTitle, shareContent and shareUrl must all be present, or JSONException ends
     * the call with no dialog. sharePic and shareType are optional. Empty values fall back as
     * follows: icon→null, title→the WebView's title, content→the web_share_content string, url→the
     * WebView's url. shareType 1 shares sharePic as an image; anything else shares the URL as a
     * web page.
     */
    override fun share(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val shareIconUrl = jsonObject.getString("shareIcon")
            var shareTitle: String? = jsonObject.getString("shareTitle")
            val shareContent = jsonObject.getString("shareContent")
            var shareUrl: String? = jsonObject.getString("shareUrl")
            val shareImageUrl = if (jsonObject.has("sharePic")) jsonObject.getString("sharePic") else null
            val shareType = if (jsonObject.has("shareType")) jsonObject.getInt("shareType") else 0

            val realShareIcon = if (TextUtils.isEmpty(shareIconUrl)) null else shareIconUrl
            if (TextUtils.isEmpty(shareTitle)) {
                if (view != null) {
                    shareTitle = view.title
                }
            }

            var realShareContent = shareContent
            if (TextUtils.isEmpty(realShareContent)) {
                realShareContent = mActivity.getString(R.string.web_share_content)
            }

            if (TextUtils.isEmpty(shareUrl)) {
                if (view != null) {
                    shareUrl = view.url
                }
            }

            // shareType : 0 原生活动的URL，用户分享文本   1 原生活动图片链接，用户分享图片
            Logger.d(TAG, "ShareIconUrl:$realShareIcon")
            Logger.d(TAG, "shareTitle:$shareTitle")
            Logger.d(TAG, "shareContent:$realShareContent")
            Logger.d(TAG, "shareUrl:$shareUrl")
            val logShareType = if (shareType == 1) "图片" else "文字链接"
            // Snapshot of the URL after the fallback, used by the callback's statistics events.
            val finalShareUrl = shareUrl
            // The callback switches to the UI thread before showing the toast and calling back the
            // page. Share code 2 replies result 1 and also reports event 401701; code 1 replies 2;
            // any other code replies 0. Example: code 1 sends {"result":2,"channel":<channel id>}.
            val shareCallback = ShareCallback { shareResult ->
                mActivity.runOnUiThread {
                    ToastUtils.showToast(shareResult.toString())
                    val code = shareResult.code
                    var result = 1
                    if (code == 2) {
                        val successEvent = Statistics.getInstance().newEvent()
                        successEvent.put("page", "活动")
                        successEvent.put("sourceName", finalShareUrl)
                        successEvent.put("channelName", ShareChannels.getChannelName(shareResult.platform))
                        successEvent.put("shareType", logShareType)
                        successEvent.report(401701)
                    } else {
                        result = if (code == 1) 2 else 0
                    }
                    try {
                        val channel = ShareChannels.getChannelId(shareResult.platform)
                        val resultJson = JSONObject()
                        resultJson.put("result", result)
                        resultJson.put("channel", channel)
                        callJs(view, callback, resultJson.toString())
                        Logger.d(TAG, "share-json:$resultJson")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Reported for every outcome, so a successful share produces both 401701 and
                    // 401723.
                    val resultEvent = Statistics.getInstance().newEvent()
                    resultEvent.put("page", "活动")
                    resultEvent.put("sourceName", finalShareUrl)
                    resultEvent.put("channelName", ShareChannels.getChannelName(shareResult.platform))
                    resultEvent.put("shareType", logShareType)
                    resultEvent.report(401723)
                }
            }
            val shareParams = if (shareType == 1) {
                ShareParams.createImageShare(shareImageUrl, shareTitle, realShareIcon, realShareContent, shareCallback)
            } else {
                ShareParams.createWebShare(shareUrl, shareTitle, realShareIcon, realShareContent, shareCallback)
            }
            // Reported before the share dialog opens, using shareUrl after the fallback.
            val openEvent = Statistics.getInstance().newEvent()
            openEvent.put("page", "活动")
            openEvent.put("sourceName", shareUrl)
            openEvent.put("shareType", logShareType)
            openEvent.report(401700)
            val shareActivity = mActivity ?: ActivityStack.getCurrent().activity()
            ShareDialogFactory.create(shareActivity, shareParams).show()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Finishes only when mActivity is a SimpleWebViewActivity, whereas closeWebView finishes any
     * activity.
     */
    override fun closeSimpleWebView() {
        val activity = mActivity
        if (activity is SimpleWebViewActivity) {
            activity.finish()
        }
    }

    /**
     * Unlike jumpToBindPhone, this replies with a result flag: returnCode 0 becomes 1, and any
     * other code becomes 0.
     */
    override fun openBindPhoneView(param: String, callback: String, view: WebView?) {
        LoginManager.getInstance().bindPhone(
            mActivity,
            object : BindResultListener {
                override fun onResult(returnCode: Int) {
                    var result = 0
                    if (returnCode == 0) {
                        result = 1
                    }
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("result", result)
                        Logger.d(TAG, "openBindPhoneView--result:$jsonObject")
                        callJs(view, callback, jsonObject.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            })
    }

    override fun openTestReservation() {
        PageJumper.openTestReservation()
    }

    /**
     * Replies at once with the same payload jumpToLogin sends after a successful login.
     */
    override fun getLoginParams(view: WebView?, callback: String, param: String) {
        callJs(view, callback, buildLoginParams())
    }

    /**
     * softDataId must be a number. Values of 0 or below open nothing but still send jsCallback an
     * empty result; bad JSON is printed with no result.
     */
    override fun openSoftDetail(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val dataId = jsonObject.getLong("softDataId")
            if (dataId > 0) {
                PageJumper.openGameDetailSimple(mActivity, "", "", dataId)
            }

            jsCallback?.onResult("")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * A null auth code ends the flow with no loading shown and no reply. Otherwise loading shows
     * while the bind request runs and is hidden on every path, including a request that was not
     * sent. Success replies errorCode and message; failure only toasts a non-empty error message
     * and never calls the page.
     */
    override fun authorize(callbackFun: String?, view: WebView?) {
        WeChatAuthHelper.requestAuth(object : WeChatAuthHelper.AuthCallback {
            override fun onAuthResult(code: String?) {
                if (code == null) {
                    return
                }
                LoadingHelper.getInstance().showLoading("授权中...")
                val isReqSuccess = UserInfoRequest.INSTANCE.requestWechatBind(code, object : ResponseCallback {
                    override fun onSuccess(data: ProtoResult?) {
                        // A null result on the success path is handled as a failure, which hides
                        // loading and sends no reply.
                        if (data == null) {
                            onFailure(data)
                            return
                        }
                        LoadingHelper.getInstance().hideLoading()
                        val response = data.data as AccountReply
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("result", response.errorCode)
                            jsonObject.put("message", response.getErrorMsg())
                            callJs(view, callbackFun, jsonObject.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFailure(data: ProtoResult?) {
                        LoadingHelper.getInstance().hideLoading()
                        if (data?.data != null) {
                            val response = data.data as AccountReply
                            if (!TextUtils.isEmpty(response.getErrorMsg())) {
                                ToastUtils.showToast(response.getErrorMsg())
                            }
                        }
                    }

                    override fun onProgress(total: Int, current: Int) {

                    }
                })
                if (!isReqSuccess) {
                    LoadingHelper.getInstance().hideLoading()
                }
            }
        })
    }

    /**
     * reservationId is read as an int and widened to Long; the manager's result is passed to the
     * page unchanged. A parse or submit exception is printed and the page gets no reply.
     */
    override fun submitReservation(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val reservationID = jsonObject.getInt("reservationId").toLong()
            val reservationManager = ReservationManager.instanceLazy.getInstance()
            reservationManager.submitReservation(
                reservationID,
                true,
                0L,
                object : ReservationManager.Callback {
                    override fun onResult(result: Int) {
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("result", result)
                            callJs(view, callback, jsonObject.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Acts only when result is 1 and operateType is 1, and then posts an OperateEvent of type 4
     * for id. Every other combination is ignored without a reply.
     */
    override fun gameFavoriteOperation(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val result = jsonObject.getInt("result")
            if (result == 1) {
                val id = jsonObject.getInt("id").toLong()
                val operateType = jsonObject.getInt("operateType")
                if (operateType == 1) {
                    val operateEvent = OperateEvent()
                    operateEvent.id = id
                    operateEvent.type = 4
                    EventBus.getDefault().post(operateEvent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A non-empty, digits-only gameId takes priority over toMyGift. Example:
     * {"gameId":"123","toMyGift":1} opens only the gift anchor for game 123, while {"toMyGift":1}
     * opens my gifts. A null param, or a digit string too long for a Long, throws and is caught.
     */
    override fun query(param: String?, callbackFun: String?) {
        try {
            val json = JSONObject(param!!)
            var gameId = ""
            if (json.has("gameId")) {
                gameId = json.getString("gameId")
            }

            var toMyGift = 0
            if (json.has("toMyGift")) {
                toMyGift = json.getInt("toMyGift")
            }

            if (!TextUtils.isEmpty(gameId) && TextUtils.isDigitsOnly(gameId)) {
                PageJumper.openGameGiftAnchor(null, java.lang.Long.parseLong(gameId))
            } else if (toMyGift == 1) {
                PageJumper.openMyGift(mActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * result must be 1 or nothing happens. operateType 1 removes id from DetailRepository and
     * posts an ActionEvent with action 11102. Type 2 posts a CountEvent and needs count. Type 3
     * posts an OperateEvent of type 3. Other types are ignored, and no reply is sent.
     */
    override fun operateGame(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val resultCode = jsonObject.getInt("result")
            if (resultCode != 1) {
                return
            }

            val id = jsonObject.getInt("id").toLong()
            val operateType = jsonObject.getInt("operateType")

            if (operateType == 1) {
                DetailRepository.holder.getInstance().removeItem(id)
                val actionEvent = ActionEvent()
                actionEvent.setId(id)
                actionEvent.setAction(11102)
                EventBus.getDefault().post(actionEvent)
            } else if (operateType == 2) {
                val count = jsonObject.getInt("count")
                val countEvent = CountEvent()
                countEvent.id = id
                countEvent.count = count
                EventBus.getDefault().post(countEvent)
            } else if (operateType == 3) {
                val operateEvent = OperateEvent()
                operateEvent.id = id
                operateEvent.type = 3
                EventBus.getDefault().post(operateEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Finishes mActivity whatever its type.
     */
    override fun closeWebView() {
        mActivity.finish()
    }

    /**
     * Posts the refresh event without reading param or replying.
     */
    override fun refreshGameList(param: String?, view: WebView?) {
        EventBus.getDefault().post(GameListRefreshEvent())
    }

    /**
     * optInt returns 0 for a missing or non-numeric result, so those cases count as unsuccessful.
     * User info is refreshed only when result is 1 and the user is logged in; no reply is sent.
     */
    override fun checkLoginState(param: String?, callback: String?, view: WebView?) {
        try {
            val jsonObject = JSONObject(param!!)
            val result = jsonObject.optInt("result")
            if (result == 1) {
                val userInfo = UserInfoManager.getUserInfo()
                if (userInfo.isLogined) {
                    LoginManager.getInstance().refreshUserInfo()
                } else {
                    Logger.d(TAG, "用户没登录")
                }
            } else {
                Logger.d(TAG, "操作结果不成功")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * title and content are both required; a parse failure is logged through Logger.e and no
     * dialog is shown. The dialog cannot be cancelled. Positive replies "1" and negative replies
     * "0", each before the dialog is dismissed.
     */
    override fun showConfirm(param: String, callback: String, view: WebView?) {
        try {
            val jsonObject = JSONObject(param)
            val title = jsonObject.getString("title")
            val content = jsonObject.getString("content")

            val params = CommonDialogParams()
            params.setShowTitle(true)
            params.setTitle(title)
            params.setCancelable(false)
            params.setPositiveText(mActivity.getString(R.string.ok))
            params.setNegativeText(mActivity.getString(R.string.cancel))
            params.setContent(content)
            params.setListener(object : CommonDialogParams.CommonDialogListener {
                override fun onPositive(dialog: Dialog, context: Context) {
                    notifyConfirmResult(mActivity, callback, "1", true, view)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog, context: Context) {
                    notifyConfirmResult(mActivity, callback, "0", true, view)
                    dialog.dismiss()
                }
            })
            DialogManager.show(mActivity, params)
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }

    }

    /**
     * Forwards param and the callback name to the host; view is not passed on. A null host drops
     * the request silently.
     */
    override fun handleRequest(param: String, callback: String, view: WebView?) {
        host?.handleRequest(param, callback)
    }

    /**
     * An empty param returns at once. Bad JSON still opens the activity, keeping any values parsed
     * before the failure, with url possibly null. Example:
     * {"url":"u","orientations":"landscape","hiddenShareButton":"YES"} gives full screen false,
     * vertical false and share hidden.
     */
    override fun openWebView(param: String, callback: String, view: WebView?) {
        if (TextUtils.isEmpty(param)) {
            return
        }
        var url: String? = null
        var isFullScreen = false
        var showShare = true
        var isVertical = true
        try {
            val jsonObject = JSONObject(param)
            if (jsonObject.has("url")) {
                url = jsonObject.getString("url")
            }
            if (jsonObject.has("isFullScreen")) {
                // Full screen only for the exact string "YES"; "yes" or "true" leave it off.
                isFullScreen = jsonObject.getString("isFullScreen") == "YES"
            }
            // Any orientations value other than exactly "vertical" makes the page non-vertical; a
            // missing key keeps it vertical.
            isVertical = if (jsonObject.has("orientations")) {
                jsonObject.getString("orientations") == "vertical"
            } else {
                true
            }
            if (jsonObject.has("hiddenShareButton")) {
                showShare = jsonObject.getString("hiddenShareButton") != "YES"
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val intent = Intent(mActivity, SimpleWebViewActivity::class.java)
        intent.putExtra("webview_url", url)
        intent.putExtra("INTENT_KEY_H5_GAME_IS_FULL_SCREEN", isFullScreen)
        intent.putExtra("INTENT_KEY_H5_GAME_ORIENTATION", isVertical)
        intent.putExtra("WEBVIEW_NEED_SHOW_SHARE", showShare)
        mActivity.startActivity(intent)
    }

    /**
     * The log line records the current time on each title update. A null host skips the update.
     */
    override fun setWebViewTitle(param: String) {
        Logger.d(TAG + "_SimpleWebViewActivity", "setViewTitleFromWebview  " + System.currentTimeMillis())
        host?.setPageTitle(param)
    }

}
