/*
 * Builds outgoing team-session NIM messages (text, text with mentions, pictures, shared-account
 * cards) and converts NIM messages into the app's ChatMessage model, pairing the two in a
 * MessageHolder. The text, card and conversion paths rely on buildCommonMessage2, which copies
 * sender, time, uuid, server id and session id and also sets the message's remote extension. Type
 * codes used here are 0 for text, 1 for pictures and 2 for shared-account cards. Picture messages
 * are created without an item, and attachPicUrl fills that item later with the uploaded URL.
 * buildPictureInfoList separately turns local image files into Base64 PostImage entries.
 */
package app.chat.message

import android.text.TextUtils
import app.chat.cache.AttachmentCache
import common.util.AppContext
import app.chat.message.attachment.PictureAttachment
import app.chat.message.attachment.ShareAccountAttachment
import app.chat.picker.PictureItem
import app.chat.message.model.MessageHolder
import net.packet.Base64Util
import common.util.FileHashUtil
import app.common.util.ImageCompressor
import app.listing.ChatMessage
import app.listing.ImageType
import app.listing.MentionInfo
import app.listing.PostImage
import app.listing.SenderInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

object MessageFactory {

    /**
     * 封装消息的公共信息
     * @param message IM消息
     */
    fun buildCommonMessage2(message: IMMessage): ChatMessage.Builder {
        // A null sender account becomes an empty string, so the builder is given a value in every
        // case.
        val sender = SenderInfo.newBuilder()
                .setAccountId(message.fromAccount ?: "")
        // The remote extension is replaced rather than merged: afterwards it holds only MsgId
        // mapped to the uuid, and any extension set earlier is no longer on the message.
        val extension: MutableMap<String, Any> = HashMap()
        extension["MsgId"] = message.uuid
        message.remoteExtension = extension
        // Returns an unbuilt builder so callers can add type, content, picture URL or mention
        // before build(); the server id is stored in its string form.
        return ChatMessage.newBuilder()
                .setSender(sender)
                .setTime(message.time)
                .setUuid(message.uuid)
                .setServerId(message.serverId.toString())
                .setSessionId(message.sessionId)
    }

    /**
     * 构造发信息用的PictureInfo列表
     */
    fun buildPictureInfoList(filePathList: ArrayList<String>): ArrayList<PostImage> {
        // Empty paths are skipped without adding an entry, so the result can be shorter than the
        // input, while the remaining paths keep their order.
        val pictureInfoList = ArrayList<PostImage>()
        for (localPath in filePathList) {
            var fileType: ImageType = ImageType.FT_None
            if (!TextUtils.isEmpty(localPath)) {
                val file = File(localPath)
                // The type comes from the suffix of the lowercased path: "a/IMG.JPEG" gives
                // FT_JPG, while "a/b.gif" or a path with no extension stays FT_None.
                if (localPath.lowercase().endsWith("jpg")) {
                    fileType = ImageType.FT_JPG
                } else if (localPath.lowercase().endsWith("jpeg")) {
                    fileType = ImageType.FT_JPG
                } else if (localPath.lowercase().endsWith("png")) {
                    fileType = ImageType.FT_PNG
                }
                // If compression fails, the image is skipped, so no entry without data is sent.
                val data = try {
                    ImageCompressor.compress(AppContext.getContext(), localPath, 960, 80)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                // A hash failure does not drop the image; the entry is sent with an empty hash
                // instead.
                val hash = try {
                    "" + FileHashUtil.computeHash(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Size is the original file's length on disk, while data holds the Base64 of the
                // compressed bytes, so the two describe different byte counts; id is always 0
                // here.
                val pictureInfo = PostImage.newBuilder()
                        .setId(0)
                        .setType(fileType)
                        .setSize(file.length())
                        .setHash(hash)
                        .setData(Base64Util.encode(data))
                        .build()

                pictureInfoList.add(pictureInfo)
            }
        }
        return pictureInfoList
    }

    /**
     * 将NIM的消息转换为通用ChatMessage
     */
    fun convertToChatMessage(nimMessage: IMMessage): ChatMessage {
        // After the common fields, the type is chosen: a PictureAttachment gives type 1 with its
        // URL, otherwise non-empty text gives type 0; any other case (other custom attachments,
        // empty text) is built with neither type nor content set.
        val builder = buildCommonMessage2(nimMessage)
        val attach = nimMessage.attachment
        if (attach != null && attach is PictureAttachment) {
            builder
                    .setPicUrl(attach.picUrl)
                    .setMsgType(1)
        } else if (!TextUtils.isEmpty(nimMessage.content)) {
            builder
                    .setContent(nimMessage.content)
                    .setMsgType(0)
        }
        return builder.build()
    }

    /**
     * 构造文字消息体
     * @param sessionId 群组会话id
     * @param content 消息内容
     */
    fun createTextMessage(sessionId: String?, content: String?): MessageHolder {
        // The message is marked as sending, and its item carries the same content with type 0.
        val message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, content)
        message.status = MsgStatusEnum.sending
        val item = buildCommonMessage2(message)
                .setMsgType(0)
                .setContent(content).build()
        return MessageHolder().apply {
            this.message = message
            this.item = item
        }
    }

    /**
     * 构造图片消息体
     * @param imageParams 图片参数
     * @param sessionId 群组会话id
     */
    fun createPictureMessage(sessionId: String?, imageParams: PictureItem): MessageHolder {
        val messageData = MessageHolder()
        // When no local path is given, the cached file for picUrl is looked up, and a cache miss
        // leaves an empty path. This writes back into the caller's PictureItem.
        if (TextUtils.isEmpty(imageParams.localPath)) {
            val path = AttachmentCache.getInstance().getLocalPath(imageParams.picUrl) ?: ""
            imageParams.localPath = path

        }
        //构造自定义消息体
        val attachment = PictureAttachment()
        attachment.updatePic(imageParams.originPath, imageParams.localPath, imageParams.picUrl)
        //创建IMMessage对象
        val message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, attachment)
        message.status = MsgStatusEnum.sending
        // Unlike the text builders, this leaves item null; it is filled later by attachPicUrl.
        message.subtype = 1
        return messageData.apply {
            this.message = message
        }
    }

    /**
     * Only the common fields are set; type, content and picture URL stay at their builder
     * defaults.
     */
    fun toCommonMessage(nimMessage: IMMessage): ChatMessage {
        return buildCommonMessage2(nimMessage).build()
    }


    // >>> 多态消息在下面

    /**
     * 创建一个分享账号卡片的消息体
     */
    fun createShareAccountMessage(sessionId: String?, shareAccountAttach: ShareAccountAttachment): MessageHolder {
        val holder = MessageHolder()
        val message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, shareAccountAttach)
        holder.message = message
        // The card's msg becomes the item's content, and its accountId is copied onto the item
        // with type 2. Status is not set to sending here, unlike the text builders.
        val item =  buildCommonMessage2(message)
                .setContent(shareAccountAttach.msg)
                .setMsgType(2)
                .setAccountId(shareAccountAttach.accountId)
                .build()
        holder.item = item
        return holder
    }


    // >>> 特殊构造函数

    /**
     * 构造@人的文字消息体
     * @param sessionId 群组会话id
     * @param content 消息内容
     * @param accounts 要@的人
     * @param atType 为1时@全部成员
     */
    fun createTextMessageWithMentions(
            sessionId: String?, content: String,
            accounts: ArrayList<String>? = null, atType: Int = 0): MessageHolder {
        // Only atType 1 means @all; any other value, including negatives, counts as 0.
        var isAtAll = 0
        if (atType == 1) {
            isAtAll = 1
        }
        // A mention is attached only when @all is on or at least one account is given. For
        // example, atType 0 with ["u1"] gives atAll 0 and one account, while atType 0 with null or
        // an empty list falls back to createTextMessage with no mention.
        if (isAtAll == 1 || (accounts?.isNotEmpty() == true)) {
            val mentionBuilder = MentionInfo.newBuilder()
            mentionBuilder.atAll = isAtAll
            if (accounts?.isNotEmpty() == true) {
                mentionBuilder.addAllAtAccounts(accounts)
            }
            val message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, content)
            message.status = MsgStatusEnum.sending
            val item =  buildCommonMessage2(message)
                    .setMsgType(0)
                    .setContent(content)
                    .setMention(mentionBuilder.build())
                    .build()
            return MessageHolder().apply {
                this.message = message
                this.item = item
            }
        } else {
            return createTextMessage(sessionId, content)
        }
    }


    /**
     * 更新图片链接给消息体
     * @param messageData 消息体
     * @param picUrl 图片链接
     */
    fun attachPicUrl(messageData: MessageHolder, picUrl: String): MessageHolder {
        // A holder from createPictureMessage has no item yet, so a fresh type-1 item is built from
        // its IM message, which also rewrites that message's remote extension. An existing item is
        // instead copied with only picUrl replaced, keeping its type and all other fields.
        if (messageData.item == null) {
            messageData.item = buildCommonMessage2(messageData.message)
                    .setMsgType(1)
                    .setPicUrl(picUrl).build()
        } else {
            messageData.item = ChatMessage.newBuilder(messageData.item!!)
                    .setPicUrl(picUrl).build()
        }
        return messageData
    }


}
