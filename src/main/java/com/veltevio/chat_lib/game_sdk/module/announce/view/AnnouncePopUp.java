package com.veltevio.chat_lib.game_sdk.module.announce.view;

import android.view.LayoutInflater;

import com.veltevio.chat_lib.databinding.ViewGameSdkChatAnnounceBinding;
import com.lxj.xpopup.core.CenterPopupView;

import shared.chat.core.sdk.module.announce.model.AnnounceParams;

public final class AnnouncePopUp extends CenterPopupView {

	protected AnnouncePopUp() {
		super(null);
	}

	public AnnounceParams params;

	public ViewGameSdkChatAnnounceBinding binding;

	public final AnnounceParams getParams() {
		return this.params;
	}

	@Override
	public void addInnerContent() {
		final ViewGameSdkChatAnnounceBinding inflated;
		inflated = ViewGameSdkChatAnnounceBinding.inflate(LayoutInflater.from(this.getContext()), centerPopupContainer, true);
		this.binding = inflated;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.validateParams();
		throw null;
	}

	public final void validateParams() {
		this.params.validate();
		throw null;
	}
}
