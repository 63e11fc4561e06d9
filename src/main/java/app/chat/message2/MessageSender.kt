/*
 * Sends chat messages to the app's server for a session. Text is sent straight away, while a
 * picture is uploaded first and then sent with the returned URL attached. Callers use the lazily
 * created instance from getInstance. Each public send first passes the new message to
 * listener.onMessageResend, and then the shared sendToServer reports the outcome. On success it
 * calls onMessageSelected with an IndexedMessage, on failure it calls onMessageAction with a code,
 * and during the request it calls onMessageProgress. The code 1999 is used when there is no
 * response body or the request could not start.
 */
package app.chat.message2

import android.text.TextUtils
import android.util.Log
import app.chat.message.MessageFactory
import app.chat.message.model.IndexedMessage
import app.chat.message.model.MessageHolder
import app.chat.message.callback.MessageListener
import app.chat.picker.PictureItem
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.network.FileUploader
import app.network.NetworkHelper
import app.util.ToastUtils
import com.GPXX.Proto.ChatData.ChatDataProto
import com.GPXX.Proto.XXFileUpload.XXFileUploadProto
import com.ll.llmj.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import java.util.ArrayList

class MessageSender {

    companion object {

        /**
         * by lazy uses synchronized initialisation by default, so concurrent first calls to
         * getInstance receive the same instance.
         */
        private val sender by lazy {
            return@lazy MessageSender()
        }

        fun getInstance(): MessageSender {
            return sender
        }

        /**
         * Private to the companion, so only this class and FileUploadCallback can send. It returns
         * without any listener call when the holder has no item.
         */
        private fun sendToServer(yxSession: Long, messageHolder: MessageHolder, listener: MessageListener?) {
            val message = messageHolder.item ?: return
            val callback = object : ResponseCallback {
                override fun onSuccess(response: ProtoResult?) {
                    val result = (response?.data ?: run {
                        return onFailure(response)
                    }) as ChatDataProto
                    if (result.resultCode == 0) {
                        Log.i("MessageManage", "send group message success")
                        val msg = IndexedMessage().apply {
                            this.message = messageHolder.message
                            // The index takes the server's clientMsgId only when sendInfo is
                            // present. Otherwise IndexedMessage keeps its default index.
                            result.sendInfo?.let { this.index = it.clientMsgId }
                        }
                        listener?.onMessageSelected(msg)
                    } else {
                        return onFailure(response)
                    }
                }

                override fun onFailure(response: ProtoResult?) {
                    // Response code 1001 is checked before the body and is reported as 1999 with
                    // no toast.
                    if (response?.code == 1001) {
                        listener?.onMessageAction(messageHolder, 1999)
                        return
                    }
                    // No body means a no-network toast and code 1999.
                    val result = (response?.data ?: run {
                        ToastUtils.showToast(R.string.chat_no_net)
                        listener?.onMessageAction(messageHolder, 1999)
                        return
                    }) as ChatDataProto
                    when (result.resultCode) {
                        // Result codes 1002 and 1003 are treated as delivered. The message is
                        // marked success and saved locally through the NIM MsgService, and the
                        // listener gets no call.
                        1002, 1003 -> {
                            messageHolder.message.status = MsgStatusEnum.success
                            NIMClient.getService(MsgService::class.java).saveMessageToLocal(messageHolder.message, true)
                        }
                        else -> {
                            // Any other code is passed to the listener unchanged. The server's
                            // tips are shown if they are not blank, otherwise the no-network
                            // string is shown.
                            listener?.onMessageAction(messageHolder, result.resultCode)
                            if (result.tips.isNotBlank()) {
                                ToastUtils.showToast(result.tips)
                            } else {
                                ToastUtils.showToast(R.string.chat_no_net)
                            }
                        }
                    }
                }

                override fun onProgress(current: Int, total: Int) {
                    listener?.onMessageProgress(messageHolder.message, current, total)
                }
            }
            // If the request cannot start, the listener gets 1999 and this path shows a literal
            // toast text instead of R.string.chat_no_net.
            if (!NetworkHelper.sendChatMessage(yxSession, message, callback)) {
                listener?.onMessageAction(messageHolder, 1999)
                ToastUtils.showToast("网络异常，请稍后再试")
            }
        }
    }

    /**
     * Passes the holder's message to onMessageResend before sending, in the same order as sendText
     * and uploadFile.
     */
    fun sendMessage(yxSession: Long, message: MessageHolder, listener: MessageListener?) {
        listener?.onMessageResend(message.message)
        return sendToServer(yxSession, message, listener)
    }

    /**
     * Carries the picture holder, session and listener through the upload so that a successful
     * upload can continue into sendToServer.
     */
    private class FileUploadCallback(private val messageHolder: MessageHolder,
                                     private val yxSession: Long,
                                     private val listener: MessageListener?) : ResponseCallback {
        override fun onSuccess(response: ProtoResult?) {
            val result = (response?.data ?: run {
                return onFailure(response)
            }) as XXFileUploadProto
            if (result.resultCode == 0) {
                // A missing fileInfo or an empty URL list counts as a failure even though
                // resultCode is 0. onFailure then reports 1999.
                val fileInfo = result.fileInfo.takeIf { result.hasFileInfo() } ?: run {
                    return onFailure(response)
                }
                val list = fileInfo.urls.takeIf { it.isNotEmpty() } ?: run {
                    return onFailure(response)
                }
                // For each returned URL, attachPicUrl is applied and the same holder is sent. With
                // one URL this is one send, but two URLs would send the holder twice.
                list.forEach {
                    MessageFactory.attachPicUrl(messageHolder, it)
                    MessageSender.sendToServer(yxSession, messageHolder, listener)
                }
            } else {
                return onFailure(response)
            }
        }

        override fun onFailure(response: ProtoResult?) {
            // A body present means the server resultCode is passed on, unless it is 0 (onSuccess
            // forwards here when fileInfo or urls was missing). Otherwise the code is 1999.
            val code = if (response?.data != null) {
                val result = response.data as XXFileUploadProto
                if (result.resultCode != 0) result.resultCode else 1999
            } else {
                1999
            }
            listener?.onMessageAction(messageHolder, code)
        }

        override fun onProgress(current: Int, total: Int) {
        }

    }

    /**
     * Creates the picture message and notifies onMessageResend before the upload starts. On a
     * successful upload, FileUploadCallback sends the message. If no csKey is given, it is null.
     */
    fun uploadFile(picItem: PictureItem, yxSession: Long, csKey: String? = null, listener: MessageListener?) {
        val holder = MessageFactory.createPictureMessage(csKey, picItem)
        listener?.onMessageResend(holder.message)

        val uploadCallback = FileUploadCallback(holder, yxSession, listener)
        // The compressed file is uploaded when compressedPath is non-empty; otherwise the original
        // path is used. The list holds one entry, or none when the picture can't be compressed.
        val list = MessageFactory.buildPictureInfoList(arrayListOf(if (TextUtils.isEmpty(picItem.compressedPath)) picItem.originPath else picItem.compressedPath))
        // An upload that cannot start is reported as 1999 with the literal toast, and nothing is
        // sent.
        if (!FileUploader.upload(list, uploadCallback)) {
            listener?.onMessageAction(holder, 1999)
            ToastUtils.showToast("网络异常，请稍后再试")
        }
    }

    /**
     * Each picture becomes its own message and upload, in list order, with sessionId passed as
     * csKey.
     */
    fun uploadFiles(yxSession: Long, sessionId: String, fileList: ArrayList<PictureItem>, listener: MessageListener?) {
        if (fileList.isEmpty()) {
            return
        }
        fileList.forEach {
            uploadFile(it, yxSession, sessionId, listener)
        }
    }


    fun sendText(yxSession: Long, sessionId: String, content: String, listener: MessageListener?) {
        // isEmpty checks only the length, so whitespace-only content is still sent. Empty content
        // returns without any listener call.
        if (TextUtils.isEmpty(content)) {
            return
        }

        val messageHolder = MessageFactory.createTextMessageWithMentions(sessionId, content)
        listener?.onMessageResend(messageHolder.message)

        sendToServer(yxSession, messageHolder, listener)
    }

}
