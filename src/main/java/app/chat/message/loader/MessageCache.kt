/*
 * Holds the chat list's messages and reports each change to a single MessageCacheListener, which
 * does the list and UI work. The backing list is created lazily by getMessages, getFirstMessage or
 * replaceMessage. addNewMessages only drops messages already held and reports the rest, along with
 * a firstLoad flag. mergeMessages matches outgoing messages by the MsgId key in their remote
 * extension and replaces them in place, and batches everything else into one update notice.
 */
package app.chat.message.loader

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 消息缓存管理类
 */
class MessageCache {

    /**
     * getMessages returns this same ArrayList, not a copy, so changes made through it are what
     * contains and indexOfMessage later see.
     */
    private var messages: ArrayList<IMMessage>? = null
    private var listener: MessageCacheListener? = null
    /**
     * True until the first addNewMessages call finishes and false after that; notifyAdded passes
     * its current value to the listener.
     */
    private val firstLoad = AtomicBoolean(true)

    /**
     * 添加新的消息，有可能是新消息，有可能是历史消息
     */
    fun addNewMessages(msgList: List<IMMessage>, fromHistory: Boolean) {
        // Duplicates are found with contains, which relies on the messages' equals. Nothing is
        // stored here; the listener gets only the new messages, possibly as an empty list.
        val addedMessages = ArrayList<IMMessage>()
        for (message in msgList) {
            if (messages!!.contains(message)) {
                continue
            }
            addedMessages.add(message)
        }

        notifyAdded(addedMessages, fromHistory)
        firstLoad.getAndSet(false)
    }

    /**
     * 设置消息列表监听
     */
    fun setListener(listener: MessageCacheListener) {
        this.listener = listener
    }

    /**
     * 替换指定位置的消息并通知更新
     */
    fun replaceMessage(message: IMMessage, index: Int) {
        val msgList = messages
        // With no list yet, an empty one is created and the replacement is dropped. Otherwise the
        // index must lie within the list, or set throws.
        if (msgList == null) {
            messages = ArrayList()
            return
        }

        msgList[index] = message
        notifyItemChanged(index)
    }

    /**
     * 消息列表
     */
    fun getMessages(): List<IMMessage> {
        if (messages == null) {
            messages = ArrayList()
        }
        return messages as ArrayList<IMMessage>
    }

    /**
     * 获取缓存消息列表的第一条消息
     */
    fun getFirstMessage(): IMMessage? {
        if (messages == null) {
            messages = ArrayList()
        }
        return if (messages!!.isEmpty()) null else messages!![0]
    }

    fun getMsgId(message: IMMessage): String? {
        var msgId: String? = null
        // Returns the MsgId entry of the remote extension as a String, or null when the extension
        // or the key is missing.
        if (message.remoteExtension != null && message.remoteExtension["MsgId"] != null) {
            msgId = message.remoteExtension["MsgId"] as String
        }
        return msgId
    }

    /**
     * 回调监听 列表有内容加载
     */
    fun notifyAdded(messages: List<IMMessage>, fromHistory: Boolean) {
        if (listener != null) {
            listener!!.onMessagesAdded(messages, firstLoad.get(), fromHistory)
        }
    }

    /**
     * 回调监听 列表有内容更新
     */
    fun notifyUpdated(messages: List<IMMessage>) {
        if (listener != null) {
            listener!!.onMessagesUpdated(messages)
        }
    }

    /**
     * 回调监听 列表有消息发送状态改变
     */
    fun notifyChanged(message: IMMessage, isDelete: Boolean) {
        if (listener != null) {
            listener!!.onMessageChanged(message, isDelete)
        }
    }

    /**
     * 回调监听 列表有清空
     */
    fun notifyCleared() {
        if (listener != null) {
            listener!!.onCacheCleared()
        }
    }

    /**
     * 消息改变的回调，在replace方法中调用
     */
    fun notifyItemChanged(index: Int) {
        val msgList = messages ?: return
        // An out-of-range index is ignored silently.
        if (index in 0 until msgList.size) {
            if (listener != null) {
                listener!!.onMessageReplaced(msgList[index], index)
            }
        }
    }

    /**
     * 返回列表中相同消息的index
     */
    fun indexOfMessage(message: IMMessage): Int {
        val msgList = messages
        if (msgList == null || msgList.isEmpty()) {
            return -1
        }

        // Matching is by MsgId, not by object equality. A message without a MsgId gives -1, and
        // the first list item with an equal MsgId wins.
        val msgId = getMsgId(message)
        if (msgId != null) {
            for (i in msgList.indices) {
                val m = msgList[i]
                if (msgId == getMsgId(m)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 清空缓存的消息列表监听
     */
    fun clearListener() {
        listener = null
    }

    /**
     * 合并消息
     */
    fun mergeMessages(msgList: List<IMMessage>) {
        val updateMessages = ArrayList<IMMessage>()
        for (message in msgList) {
            // Only outgoing messages are matched. For example, with one outgoing message whose
            // MsgId sits at index 4 and one incoming message, index 4 is replaced and reported
            // through onMessageReplaced, and only the incoming one goes to onMessagesUpdated.
            if (message.direct == MsgDirectionEnum.Out) {
                val index = indexOfMessage(message)
                if (index != -1) {
                    replaceMessage(message, index)
                } else {
                    updateMessages.add(message)
                }
            } else {
                updateMessages.add(message)
            }
        }

        if (!updateMessages.isEmpty()) {
            notifyUpdated(updateMessages)
        }
    }

    /**
     * 监听器函数，通过重写消息列表管理的一些方法，实现UI的更新
     */
    interface MessageCacheListener {
        fun onMessageReplaced(message: IMMessage, index: Int)  //用于替换更新
        fun onCacheCleared()
        fun onMessageChanged(message: IMMessage, isDelete: Boolean)
        fun onMessagesAdded(messages: List<IMMessage>, firstLoad: Boolean, fromHistory: Boolean)
        fun onMessagesUpdated(messages: List<IMMessage>)
    }
}
