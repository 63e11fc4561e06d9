package com.veltevio.chat_lib.module.red_package.view.widget;

import android.content.Context;
import android.view.View;

import com.GPXX.Proto.ChatData.ChatDataProto;
import com.lxj.xpopup.core.FullScreenPopupView;
import com.ll.llmj.R;

import app.chat.message.attachment.RedPacketBaseAttachment;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.network.NetworkHelper;
import app.util.ToastUtils;

/**
 * The base of the red-packet popups: opening the packet claims it at the backend, loading it
 * reads its result; either way the backend's status, reward and claim records go into the
 * attachment and onRedPackageResult gets it. A request that fails shows the backend's tip.
 */
public abstract class BaseRedPackagePopUp extends FullScreenPopupView {

    public BaseRedPackagePopUp(Context context) {
        super(context);
    }

    public abstract RedPacketBaseAttachment getRedPackageAttach();

    /** Called with the attachment once the backend answered with its result. */
    public void onRedPackageResult(RedPacketBaseAttachment redPackage) {
    }

    /** Claims the packet; the button can't be tapped again until the backend answers. */
    public void openRedPackage(View button) {
        button.setEnabled(false);
        RedPacketBaseAttachment attach = getRedPackageAttach();
        if (!NetworkHelper.openRedPacket(attach.getPacketId(), attach.getType(), new ResultCallback(button))) {
            button.setEnabled(true);
            ToastUtils.showToast(R.string.chat_no_net);
        }
    }

    /** Reads the result of a packet already opened. */
    public void loadRedPackage() {
        RedPacketBaseAttachment attach = getRedPackageAttach();
        if (!NetworkHelper.loadRedPacket(attach.getPacketId(), attach.getType(), new ResultCallback(null))) {
            ToastUtils.showToast(R.string.chat_no_net);
        }
    }

    private final class ResultCallback implements ResponseCallback {
        private final View button;

        ResultCallback(View button) {
            this.button = button;
        }

        @Override
        public void onSuccess(ProtoResult result) {
            ChatDataProto reply = (ChatDataProto) result.data;
            if (reply == null || reply.getResultCode() != 0) {
                onFailure(result);
                return;
            }
            RedPacketBaseAttachment attach = getRedPackageAttach();
            attach.applyRedPacketResult(reply.getPacketStatus(), reply.getRedPacketResult());
            attach.fillRecords(reply.getRecords());
            onRedPackageResult(attach);
        }

        @Override
        public void onFailure(ProtoResult result) {
            if (button != null) {
                button.setEnabled(true);
            }
            ChatDataProto reply = result == null ? null : (ChatDataProto) result.data;
            if (reply != null && !reply.getTips().isEmpty()) {
                ToastUtils.showToast(reply.getTips());
            } else {
                ToastUtils.showToast(R.string.chat_no_net);
            }
        }

        @Override
        public void onProgress(int current, int total) {
        }
    }
}
