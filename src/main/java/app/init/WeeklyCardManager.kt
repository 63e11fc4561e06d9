/*
 * Tracks the logged-in user's weekly-card voucher ids and handles claiming a card. The instance
 * subscribes to login events when it is created. A logout clears the ids, and a login fetches them
 * through requestWeeklyCard. receiveCard makes sure the user is logged in, calls the claim API and
 * records the claimed card's id. It then either posts a RefreshEvent or goes into the download
 * path, and reports a statistics event. downloadOrConfirm decides between a toast, a no-Wi-Fi
 * confirmation dialog and an immediate enqueue, and most paths end by posting RefreshEvent.
 */
package app.init

import android.app.Dialog
import android.content.Context
import app.api.WeeklyCardApi
import app.config.AppConstants
import app.view.dialog.CommonDialogParams
import app.view.dialog.DialogManager
import app.download.DownloadController
import app.download.DownloadTask
import app.event.RefreshEvent
import app.listing.GameInfo
import app.listing.VoucherProto
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.loading.LoadingHelper
import app.login.ActionListener
import app.login.LoginManager
import app.login.LoginResultListener
import app.infra.stat.core.Statistics
import common.util.AppContext
import app.util.NetworkChecker
import app.util.ToastUtils
import app.util.log.Logger
import com.ll.llmj.R
import org.greenrobot.eventbus.EventBus

class WeeklyCardManager : ActionListener {
    /**
     * Read only by isAvailable: 0 means availability depends on AppConstants.sdkVersion, 2 means
     * available, and any other value means unavailable.
     */
    private var status = 0

    /**
     * Fallback card for receiveCard when the caller passes null.
     */
    private var weeklyCard: GameInfo? = null

    /**
     * Statistics title used by receiveCard when from is neither 1 nor 2.
     */
    var titleText = ""
        private set

    /**
     * Filled both by requestWeeklyCard and by each successful claim, and cleared only on logout.
     */
    val voucherIds = ArrayList<Long>()

    init {
        // Registration happens when the lazy instance is first created, so login events before
        // first access are not seen.
        LoginManager.getInstance().addListener(this)
    }

    fun addVoucherId(id: Long) {
        voucherIds.add(id)
    }

    /**
     * A logout empties the stored ids and a login fetches them again. Any other event is ignored.
     */
    override fun handleEvent(event: Int) {
        when (event) {
            LoginManager.EVENT_LOGOUT -> voucherIds.clear()
            LoginManager.EVENT_LOGIN -> requestWeeklyCard()
        }
    }

    fun isAvailable(): Boolean {
        return when (status) {
            // For example, status 0 with a null or empty sdkVersion gives false, and with a
            // non-empty sdkVersion gives true.
            0 -> !AppConstants.sdkVersion.isNullOrEmpty()
            2 -> true
            else -> false
        }
    }

    /**
     * Fetched ids are appended, never replaced, so fetching twice without a logout in between
     * stores duplicate ids.
     */
    fun requestWeeklyCard() {
        WeeklyCardApi.requestMyWeeklyCard(object : ResponseCallback {
            override fun onSuccess(protoResult: ProtoResult?) {
                if (protoResult?.data == null) {
                    onFailure(protoResult)
                    return
                }
                val result = protoResult.data as VoucherProto
                if (result.resultCode() == 0) {
                    val voucherData = result.voucherData()
                    voucherIds.addAll(voucherData.voucherIds())
                    Logger.e("ChannelRecommendManager", "request my weekly card success!")
                } else {
                    onFailure(protoResult)
                }
            }

            override fun onFailure(protoResult: ProtoResult?) {
                Logger.e("ChannelRecommendManager", "request my weekly card fail!")
            }

            override fun onProgress(readBytes: Int, totalBytes: Int) {

            }
        })
    }

    /**
     * from picks the statistics title: 1 and 2 map to fixed labels, and any other value, including
     * the default 0, uses titleText.
     */
    fun receiveCard(card: GameInfo?, from: Int = 0) {
        val userInfo = UserInfoManager.getUserInfo()
        // If the user is not logged in, login is requested first and receiveCard is retried with
        // the same arguments only when the login result is 0; any other result abandons the claim.
        if (!userInfo.isLogined) {
            LoginManager.getInstance()
                .requestLogin(AppContext.getContext(), object : LoginResultListener {
                    override fun onLoginResult(result: Int) {
                        if (result == 0) {
                            receiveCard(card, from)
                        }
                    }
                })
            return
        }

        var card = card
        // A null argument falls back to weeklyCard. If both are null, the method toasts and
        // returns before the loading indicator is shown.
        if (card == null) {
            card = weeklyCard
        }
        if (card == null) {
            ToastUtils.showToast("数据有误，周卡领取失败！")
            return
        }
        LoadingHelper.getInstance().showLoading("正在领取")
        // A non-null val is needed here because the callback closures cannot smart-cast the
        // reassigned var.
        val finalCard: GameInfo = card
        val success = WeeklyCardApi.receiveWeeklyCard(card.id, object : ResponseCallback {
            override fun onSuccess(protoResult: ProtoResult?) {
                // Missing data goes to onFailure, which hides the loading indicator, so every
                // callback path hides it.
                if (protoResult?.data == null) {
                    onFailure(protoResult)
                    return
                }
                LoadingHelper.getInstance().hideLoading()
                val result = protoResult.data as VoucherProto
                if (result.resultCode() == 0) {
                    ToastUtils.showToast("领取成功！今日代金券已发放，可前往【我的-代金券】查看")

                    // Stores the card's GameInfo id, not an id taken from the response.
                    addVoucherId(finalCard.id)
                    val task = DownloadTask.Builder(finalCard).build()
                    // A task already downloading, or an app already installed, only needs a
                    // refresh; otherwise the download decision is left to downloadOrConfirm.
                    if (DownloadController.isDownloading(task.taskId)) {
                        EventBus.getDefault().post(RefreshEvent())
                    } else {
                        if (InstallChecker.getInstance().isInstalled(AppContext.getContext(), finalCard.base.pkgName)) {
                            EventBus.getDefault().post(RefreshEvent())
                        } else {
                            downloadOrConfirm(task)
                        }
                    }
                    val title: String = when (from) {
                        1 -> "重磅推荐"
                        2 -> "弹窗"
                        else -> titleText
                    }
                    val event = Statistics.getInstance().newEvent()
                    event.put("appName", finalCard.base.appName)
                    event.put("pkgName", finalCard.base.pkgName)
                    event.put("title", title)
                    // Reported only after a successful claim (result code 0), once the download
                    // handling above has run.
                    event.report(401553)
                } else {
                    onFailure(protoResult)
                }
            }

            override fun onFailure(protoResult: ProtoResult?) {
                LoadingHelper.getInstance().hideLoading()
                val code = protoResult?.code
                // Code 1001 shows the login dialog on the current activity instead of a toast.
                if (code == 1001) {
                    DialogManager.showLoginDialog(
                        ActivityStack.getCurrent().activity()
                    )
                } else {
                    // The server's errorMessage is shown when present; missing data or an empty
                    // message falls back to the generic network string.
                    if (protoResult?.data == null) {
                        ToastUtils.showToast(R.string.gp_game_no_net)
                    } else {
                        val data = protoResult.data as VoucherProto
                        if (data.errorMessage().isNullOrEmpty()) {
                            ToastUtils.showToast(R.string.gp_game_no_net)
                        } else {
                            ToastUtils.showToast(data.errorMessage())
                        }
                    }
                }
            }

            override fun onProgress(readBytes: Int, totalBytes: Int) {

            }
        })
        // A false return from receiveWeeklyCard also hides the loading indicator and shows the
        // network toast.
        if (!success) {
            LoadingHelper.getInstance().hideLoading()
            ToastUtils.showToast(R.string.gp_game_no_net)
        }
    }

    /**
     * With no network only a toast is shown and no RefreshEvent is posted. Off Wi-Fi a confirmation
     * dialog decides, and on Wi-Fi the task is queued at once.
     */
    private fun downloadOrConfirm(task: DownloadTask) {
        if (!NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
            ToastUtils.showToast(R.string.gp_game_no_net)
        } else {
            if (!NetworkChecker.isWifiConnected(AppContext.getContext())) {
                showConfirmDialog(task)
            } else {
                DownloadController.enqueue(task)
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }

    private fun showConfirmDialog(task: DownloadTask) {
        val params = CommonDialogParams()
        val context = AppContext.getContext()
        // Not cancelable, so the dialog closes only through one of its two buttons; both buttons
        // post RefreshEvent, and only the positive one enqueues the task.
        params.cancelable = false
        params.content = context.getString(R.string.gp_game_download_download_no_wifi_confirm)
        params.positiveText = context.getString(R.string.continuation)
        params.negativeText = context.getString(R.string.cancel)
        params.listener = DownloadConfirmListener(task)
        DialogManager.show(ActivityStack.getCurrent().activity(), params)
    }

    /**
     * Keeps the task until the user answers the dialog.
     */
    private class DownloadConfirmListener(private val task: DownloadTask) :
        CommonDialogParams.CommonDialogListener {
        override fun onPositive(dialog: Dialog, context: Context) {
            dialog.dismiss()
            DownloadController.enqueue(task)
            EventBus.getDefault().post(RefreshEvent())
        }

        override fun onNegative(dialog: Dialog, context: Context) {
            dialog.dismiss()
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    companion object {

        /**
         * Created on first access to instance; that creation also registers the login listener in
         * init.
         */
        private val instanceLazy = lazy { WeeklyCardManager() }

        val instance: WeeklyCardManager by instanceLazy
    }
}
