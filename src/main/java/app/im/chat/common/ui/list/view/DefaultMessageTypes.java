/*
 * Numbers the row types of a chat list and pairs each number with a view holder class. The
 * constructor fills both maps, register hands every pair to a MsgAdapter, and typeOf picks the
 * number for one message. Numbers are handed out in order of addition, so the same sequence of add
 * calls always yields the same numbers. The types registered with the adapter therefore match what
 * typeOf returns.
 */
package app.im.chat.common.ui.list.view;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase;
import com.veltevio.chat_lib.business.session.viewholder.app.MsgViewHolderCustomerPicture;
import com.veltevio.chat_lib.business.session.viewholder.app.MsgViewHolderOfficialRedPackage;
import com.veltevio.chat_lib.business.session.viewholder.app.MsgViewHolderRedPackageReservation;
import com.veltevio.chat_lib.business.session.viewholder.app.MsgViewHolderText;
import com.veltevio.chat_lib.business.session.viewholder.app.MsgViewHolderUserRedPackage;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderCustomerPicture;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderOfficialRedPackage;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderRedPackageReservation;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderUserRedPackage;
import com.ll.llmj.R;

import app.chat.message.attachment.PictureAttachment;
import app.chat.message.attachment.RedPacketAttachment;
import app.chat.message.attachment.RedPacketNoticeAttachment;
import app.chat.message.attachment.RedPacketUserAttachment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The kinds of message rows and their view holders: text (and anything without a holder of its
 * own, shown by its text) and each custom attachment class that has a holder.
 */
public class DefaultMessageTypes {
    public static final int TYPE_TEXT = 0;

    /**
     * Keyed by the attachment's exact class. typeOf looks up getClass(), so a subclass of a listed
     * class is not matched and falls back to text.
     */
    private final Map<Class<? extends MsgAttachment>, Integer> attachmentTypes = new LinkedHashMap<>();
    /**
     * Linked maps keep insertion order, so register passes types to the adapter in ascending
     * order.
     */
    private final Map<Integer, Class<? extends MsgViewHolderBase>> holders = new LinkedHashMap<>();

    public DefaultMessageTypes() {
        this(false);
    }

    /** gameSdk: the game-SDK chat's rows, shown by its own holders (it has no text holder of its own). */
    public DefaultMessageTypes(boolean gameSdk) {
        holders.put(TYPE_TEXT, MsgViewHolderText.class);
        // Order matters here: with text at 0, these four become types 1, 2, 3 and 4.
        add(PictureAttachment.class, gameSdk ? SdkMsgViewHolderCustomerPicture.class : MsgViewHolderCustomerPicture.class);
        add(RedPacketAttachment.class, gameSdk ? SdkMsgViewHolderOfficialRedPackage.class : MsgViewHolderOfficialRedPackage.class);
        add(RedPacketNoticeAttachment.class,
                gameSdk ? SdkMsgViewHolderRedPackageReservation.class : MsgViewHolderRedPackageReservation.class);
        add(RedPacketUserAttachment.class, gameSdk ? SdkMsgViewHolderUserRedPackage.class : MsgViewHolderUserRedPackage.class);
    }

    /** A custom attachment class gets rows of its own, shown by the given holder. */
    public void add(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> holder) {
        // The next number is the count of holders so far, which is 5 after the constructor. Adding
        // a class already listed points it at the new number; its old holder stays in holders and
        // is still registered.
        int type = holders.size();
        attachmentTypes.put(attachment, type);
        holders.put(type, holder);
    }

    /**
     * Passes only the holders added so far, and every type uses the same layout,
     * view_base_chat_item.
     */
    public void register(MsgAdapter adapter) {
        for (Map.Entry<Integer, Class<? extends MsgViewHolderBase>> entry : holders.entrySet()) {
            adapter.addItemType(entry.getKey(), R.layout.view_base_chat_item, entry.getValue());
        }
    }

    public int typeOf(IMMessage message) {
        // Non-custom messages, custom messages without an attachment, and attachments of an
        // unlisted class all get TYPE_TEXT.
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            Integer type = attachmentTypes.get(message.getAttachment().getClass());
            if (type != null) {
                return type;
            }
        }
        return TYPE_TEXT;
    }
}
