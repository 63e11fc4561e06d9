/*
 * Fills the cover binding from the binder's item and wires its buttons. The open button tells the
 * listener, then claims the packet through the base class, whose success path calls
 * onRedPackageResult here. The attachment is read from params on each call, so the base class
 * always updates the binder's current item.
 */
package com.veltevio.chat_lib.module.red_package.view.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.veltevio.chat_lib.databinding.ViewOfficialRedPackageCoverBinding;

import app.chat.item.model.ItemBinder;
import app.chat.message.attachment.RedPacketBaseAttachment;
import app.chat.message.attachment.RedPacketUserAttachment;

/**
 * The cover of a member's red packet: who sends it and the greetings; opening it claims it, and
 * once the backend answered the cover closes and the listener is told.
 */
public final class UserRedPackageCoverPopUp extends BaseRedPackagePopUp {
    private final ItemBinder<RedPacketUserAttachment> params;
    /**
     * Stays null until addInnerContent has run.
     */
    private ViewOfficialRedPackageCoverBinding binding;

    public UserRedPackageCoverPopUp(Context context, ItemBinder<RedPacketUserAttachment> params) {
        super(context);
        this.params = params;
    }

    public ViewOfficialRedPackageCoverBinding getBinding() {
        return binding;
    }

    @Override
    protected void addInnerContent() {
        binding = ViewOfficialRedPackageCoverBinding.inflate(LayoutInflater.from(getContext()), fullPopupContainer, true);
        RedPacketUserAttachment attach = params.getItem();
        // With no item, the top text keeps whatever the layout sets.
        if (attach != null) {
            // The nickname and the greetings go on two lines.
            binding.redPackageTop.setText(attach.getNickname() + "\n" + attach.getGreetings());
        }
        binding.redPackageOpenButton.setOnClickListener(v -> {
            if (params.getListener() != null) {
                // onClickOpen fires before the request is made, so it fires even when the base
                // class then reports no network.
                params.getListener().onClickOpen();
            }
            openRedPackage(v);
        });
        binding.redPackageClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onRedPackageResult(RedPacketBaseAttachment redPackage) {
        // The cover closes before the listener hears of the success.
        dismiss();
        if (params.getListener() != null) {
            params.getListener().onOpenSuccess();
        }
    }

    @Override
    public RedPacketBaseAttachment getRedPackageAttach() {
        return params.getItem();
    }
}
