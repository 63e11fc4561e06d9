/*
 * Shows an announcement in a centered popup. addInnerContent inflates the announce layout into the
 * center container and keeps its binding. onCreate then validates the params, fills the title and
 * content from them, and makes the post button dismiss the popup.
 */
package com.veltevio.chat_lib.game_sdk.module.announce.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.veltevio.chat_lib.databinding.ViewGameSdkChatAnnounceBinding;
import com.lxj.xpopup.core.CenterPopupView;

import shared.chat.core.sdk.module.announce.model.AnnounceParams;

public final class AnnouncePopUp extends CenterPopupView {

	public AnnouncePopUp(Context context, AnnounceParams params) {
		super(context);
		this.params = params;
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
		// binding is assigned only in addInnerContent, so that method must have run by this point.
		// Validation runs before any text is taken from params.
		this.validateParams();
		this.binding.tvAnnounceTitle.setText(this.params.getTitle());
		this.binding.tvAnnounceContent.setText(this.params.getContent());
		this.binding.tvAnnouncePost.setOnClickListener(v -> this.dismiss());
	}

	public final void validateParams() {
		this.params.validate();
	}
}
