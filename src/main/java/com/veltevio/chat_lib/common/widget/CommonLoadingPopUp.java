/*
 * Centred popup whose content binding is created in addInnerContent and stored through setBinding.
 * getBinding reads it back, and an access before addInnerContent has run throws Kotlin's
 * uninitialized-property exception instead of returning null.
 */
package com.veltevio.chat_lib.common.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.veltevio.chat_lib.databinding.ViewCommonLoadingPopUpBinding;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class CommonLoadingPopUp extends CenterPopupView {

    @NonNull
    public ViewCommonLoadingPopUpBinding binding;

    @Override
    public void addInnerContent() {
        ViewCommonLoadingPopUpBinding popUpBinding = ViewCommonLoadingPopUpBinding.c(LayoutInflater.from(getContext()),
                centerPopupContainer, true);
        setBinding(popUpBinding);
    }

    @NonNull
    public final ViewCommonLoadingPopUpBinding getBinding() {
        ViewCommonLoadingPopUpBinding viewCommonLoadingPopUpBinding = this.binding;
        if (viewCommonLoadingPopUpBinding != null) {
            return viewCommonLoadingPopUpBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(@NonNull ViewCommonLoadingPopUpBinding binding) {
        this.binding = binding;
    }

    public CommonLoadingPopUp(@NonNull Context context) {
        super(context);
    }
}
