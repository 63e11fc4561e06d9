/*
 * Checks with the update API, stores the returned update control value and version in preferences,
 * and shows an update dialog for some control values. checkUpdateOnEnterApp runs on the shared
 * executor. It first asks shouldCheckUpdate, which may clear stale stored values and applies a
 * six-hour throttle. It then calls checkUpdate and hands the result to dispatchUpdateResult.
 * checkUpdate saves the control and version, notifies stateListener and then the caller's
 * listener. The preference keys UPDATE_NEW_VERSION_CONTROL, UPDATE_NEW_VERSION and
 * LAST_UPDATE_TIME are the state that links these methods, and isNewVersionControlOn reads the
 * saved control back.
 */
package app.init

import android.content.Context
import android.text.TextUtils
import app.api.UpdateApi
import app.core.ExecutorManager
import app.view.dialog.DialogManager
import app.listing.AppApiProto
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.util.VersionUtils
import app.util.log.Logger
import app.util.prefs.PrefsUtils
import common.util.AppContext

object CheckUpdateManager {

    /**
     * Single global listener. checkUpdate notifies it only when the response has result code 0,
     * passing whether the control value is non-zero; failures never reach it.
     */
    var stateListener: UpdateStateListener? = null


    /**
     * 在进入app时检测版本更新
     */
    @JvmStatic
    fun checkUpdateOnEnterApp(context: Context) {
        ExecutorManager.getExecutor().execute(object : Runnable {
            override fun run() {
                Logger.e("InitManager", "checkUpdateWhenEnterApp")
                // 距离上一次请求检查更新小于6小时则不再执行更新
                if (!shouldCheckUpdate()) {
                    return
                }
                // The context captured from checkUpdateOnEnterApp is carried into
                // dispatchUpdateResult, which only uses it when the check succeeded.
                checkUpdate(object : UpdateResultListener {
                    override fun onUpdateResult(success: Boolean, updateResult: ProtoResult) {
                        dispatchUpdateResult(context, success, updateResult)
                    }
                })

            }
        })
    }


    /**
     * 检查更新
     */
    @JvmStatic
    fun checkUpdate(updateResultListener: UpdateResultListener?): Boolean {
        // Returns whatever UpdateApi.checkUpdate returns; checkUpdateOnEnterApp ignores this
        // value.
        return UpdateApi.checkUpdate(object : ResponseCallback {
            override fun onProgress(readBytes: Int, totalBytes: Int) {
            }

            override fun onSuccess(protoResult: ProtoResult) {
                // Missing data goes through the same onFailure, so the caller sees success=false
                // and nothing is saved.
                if (protoResult.data == null) {
                    onFailure(protoResult)
                    return
                }
                Logger.e("CheckUpdateManager", "checkUpdate : success")
                val result = protoResult.data as AppApiProto
                if (result.resultCode() == 0) {
                    val updateControl = result.appUpdateRes().updateControl()
                    // A control of 0 saves an empty version, which replaces any stored one. For
                    // example, control 102 with version "2.1.0" stores 102 and "2.1.0", while
                    // control 0 stores 0 and "".
                    val newVersionControlOn = updateControl != 0
                    val version = if (newVersionControlOn) {
                        result.appUpdateRes().version()
                    } else {
                        ""
                    }
                    saveUpdateControl(updateControl, version)
                    stateListener?.onStateChanged(newVersionControlOn)
                    updateResultListener?.onUpdateResult(true, protoResult)
                } else {
                    // A non-zero result code leaves the stored preferences and stateListener
                    // untouched.
                    onFailure(protoResult)
                }
            }

            override fun onFailure(protoResult: ProtoResult) {
                Logger.e("CheckUpdateManager", "onFailure" + protoResult)
                updateResultListener?.onUpdateResult(false, protoResult)

            }
        })
    }


    /**
     * 保存更新状态，用于判断是否需要更新，
     * @param updateControl 更新控制值
     * @param version 版本号，为 null 时不保存
     */
    fun saveUpdateControl(updateControl: Int, version: String?) {
        // The control is always written; a null version only skips the string. checkUpdate never
        // passes null.
        PrefsUtils.putInt("UPDATE_NEW_VERSION_CONTROL", updateControl)
        if (version != null) {
            PrefsUtils.putString("UPDATE_NEW_VERSION", version)
        }
    }

    /**
     * Has side effects, so it should be called once per check. It can reset the stored control and
     * version, and it writes LAST_UPDATE_TIME whenever it returns true through the time gap.
     */
    private fun shouldCheckUpdate(): Boolean {
        val versionName = AppContext.getAppVersionName(AppContext.getContext())
        val lastUpdateVersion = PrefsUtils.getString("UPDATE_NEW_VERSION", "")
        Logger.e("CheckUpdateManager", "lastUpdateVersion:$lastUpdateVersion")
        // A NumberFormatException from compareVersion is caught, the stored values are kept, and
        // the throttle logic below still runs. Example: installed "2.1.0" against stored "2.0.5"
        // compares >= 0, so the control becomes 0 and the version becomes "".
        try {
            // 当前使用版本大于或等于最后一次更新版本时，清除保存的更新数据
            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(lastUpdateVersion)
                && VersionUtils.compareVersion(versionName, lastUpdateVersion) >= 0
            ) {
                PrefsUtils.putInt("UPDATE_NEW_VERSION_CONTROL", 0)
                PrefsUtils.putString("UPDATE_NEW_VERSION", "")
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        val lastUpdateControl =
            PrefsUtils.getInt("UPDATE_NEW_VERSION_CONTROL", 0)
        Logger.e("CheckUpdateManager", "lastUpdateControl:$lastUpdateControl")
        // A stored control of 103 bypasses the time throttle and leaves LAST_UPDATE_TIME
        // unchanged, so every app entry checks again.
        if (lastUpdateControl == 103) {
            return true
        }
        val lastUpdateTime =
            PrefsUtils.getLong("LAST_UPDATE_TIME", 0L)
        val currentTime = System.currentTimeMillis()
        // abs also lets a clock set back by more than six hours trigger a check. When no time is
        // stored (0), the gap is the current epoch time, so the first run always checks.
        val timeGap = Math.abs(lastUpdateTime - currentTime)
        Logger.e("CheckUpdateManager", "timeGap $timeGap")
        if (timeGap > 6 * 60 * 60 * 1000) {
            // The time is stored before the request runs, so a failed request still blocks another
            // check for 6 * 60 * 60 * 1000 = 21,600,000 ms.
            PrefsUtils.putLong("LAST_UPDATE_TIME", currentTime)
            return true
        }
        return false
    }


    @JvmStatic
    fun isNewVersionControlOn(): Boolean {
        // Reflects the last successful check, or 0 after shouldCheckUpdate found the installed
        // version caught up.
        return PrefsUtils.getInt("UPDATE_NEW_VERSION_CONTROL", 0) != 0
    }

    private fun dispatchUpdateResult(
        context: Context,
        success: Boolean,
        updateResult: ProtoResult
    ) {
        // Failures are dropped without any user-visible message.
        if (!success) {
            return
        }
        // The cast holds because checkUpdate reports true only after it has checked that data is
        // non-null and the result code is 0.
        val result = updateResult.data as AppApiProto
        val appUpdateRes = result.appUpdateRes()
        // Only control values 101, 102 and 103 open a dialog; any other value, including 0, does
        // nothing here.
        when (appUpdateRes.updateControl()) {
            101, 102, 103 -> showUpdateDialog(context, result)
        }
    }

    /**
     * The checksum and URL are pulled out only for logging and fall back to empty strings without
     * a package file. The dialog receives the whole appUpdateRes.
     */
    fun showUpdateDialog(context: Context?, proto: AppApiProto) {
        val updateControl = proto.appUpdateRes().updateControl()
        val version = proto.appUpdateRes().version()
        val description = proto.appUpdateRes().description()
        val checksum: String
        val installUrl: String
        if (proto.appUpdateRes().packageFile() != null) {
            checksum = proto.appUpdateRes().packageFile()!!.checksum()
            installUrl = proto.appUpdateRes().packageFile()!!.url()
        } else {
            checksum = ""
            installUrl = ""
        }
        Logger.e("CheckUpdateManager", "updateControl $updateControl")
        Logger.e("CheckUpdateManager", "version $version")
        Logger.e("CheckUpdateManager", "description $description")
        Logger.e("CheckUpdateManager", "checksum $checksum")
        Logger.e("CheckUpdateManager", "installUrl $installUrl")

        DialogManager.showUpdateDialog(context, proto.appUpdateRes())
    }

    /**
     * 点击横幅时更新
     */
    @JvmStatic
    fun onBannerClickUpdate(context: Context?, appAPIProto: AppApiProto?) {
        // A null proto returns before any logging or dialog.
        appAPIProto ?: return;
        val checksum: String
        val installUrl: String
        if (appAPIProto.appUpdateRes().packageFile() != null) {
            checksum = appAPIProto.appUpdateRes().packageFile()!!.checksum()
            installUrl = appAPIProto.appUpdateRes().packageFile()!!.url()
        } else {
            checksum = ""
            installUrl = ""
        }
        Logger.e(
            "CheckUpdateManager",
            "banner_click_update updateControl ${appAPIProto.appUpdateRes().updateControl()}"
        )
        Logger.e(
            "CheckUpdateManager",
            "banner_click_update version ${appAPIProto.appUpdateRes().version()}"
        )
        Logger.e(
            "CheckUpdateManager",
            "banner_click_update description ${appAPIProto.appUpdateRes().description()}"
        )
        Logger.e(
            "CheckUpdateManager",
            "banner_click_update checksum $checksum"
        )
        Logger.e(
            "CheckUpdateManager",
            "banner_click_update installUrl $installUrl"
        )
        // Same data as showUpdateDialog, but routed to the banner variant of the dialog.
        DialogManager.showBannerUpdateDialog(context, appAPIProto.appUpdateRes())
    }


    /**
     * Receives success=false with the raw result for missing data, non-zero result codes and
     * transport failures.
     */
    interface UpdateResultListener {

        fun onUpdateResult(success: Boolean, protoResult: ProtoResult)
    }

    interface UpdateStateListener {
        fun onStateChanged(updateControlOn: Boolean)
    }
}
