/*
 * Shows a centred tip popup driven by a CenterTipParams: an optional title, content text and up to
 * two buttons. addInnerContent stores a binding made from a LayoutInflater and
 * centerPopupContainer. onCreate then fills the texts through updateContent and wires the clicks
 * through bindListeners. Both of those methods skip every view step while binding is null, so they
 * only take effect once addInnerContent has set it. Each button dismisses the popup before it runs
 * the listener from the params.
 */
package com.veltevio.chat_lib.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.veltevio.chat_lib.databinding.ViewCommonCenterPopUpBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.core.feature.chat.popup.CenterTipParams;

public final class CommonCenterTipPopUp extends CenterPopupView {

    /**
     * Read when content is filled and again at click time, so the listeners use whatever
     * getPositive and getNegative return at the moment of the click.
     */
    public final CenterTipParams params;
    /**
     * Null until addInnerContent sets it, which is why each step below checks it first.
     */
    public ViewCommonCenterPopUpBinding binding;

    public CommonCenterTipPopUp(@NonNull Context context,
                                @NonNull CenterTipParams params) {
        super(context);
        this.params = params;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updateContent();
        bindListeners();
    }

    @Override
    public void addInnerContent() {
        binding = ViewCommonCenterPopUpBinding.c(LayoutInflater.from(getContext()), centerPopupContainer, true);
    }

    public final void bindListeners() {
        if (binding != null && binding.c != null) {
            // dismiss runs before the listener. A button setting with no listener only closes the
            // popup.
            binding.c.setOnClickListener(v -> {
                CommonCenterTipPopUp.this.dismiss();
                final CenterTipParams.Button btn = params.getPositive();
                if (btn != null && btn.getListener() != null) {
                    btn.getListener().onClick(v);
                }
            });
        }

        if (binding != null && binding.d != null) {
            // Same sequence for d, using the negative button settings.
            binding.d.setOnClickListener(v -> {
                CommonCenterTipPopUp.this.dismiss();
                final CenterTipParams.Button btn = params.getNegative();
                if (btn != null && btn.getListener() != null) {
                    btn.getListener().onClick(v);
                }
            });
        }
    }

    public final void updateContent() {
        // A null or empty title leaves b's text unchanged. Content is applied whenever it is
        // non-null, including when it is empty.
        if (!TextUtils.isEmpty(params.getTitle()) && binding != null && binding.b != null) {
            binding.b.setText(params.getTitle());
        }

        if (params.getContent() != null && binding != null && binding.e != null) {
            binding.e.setText(params.getContent());
        }

        // c is shown with the positive text only when both the button settings and their text are
        // non-null; otherwise c is set to GONE.
        if (params.getPositive() != null && params.getPositive().getText() != null){
            if (binding != null && binding.c != null) {
                binding.c.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.c != null) {
                binding.c.setText(params.getPositive().getText());
            }
        } else {
            if (binding != null && binding.c != null) {
                binding.c.setVisibility(View.GONE);
            }
        }

        // Same rule for d with the negative settings.
        if (params.getNegative() != null && params.getNegative().getText() != null){
            if (binding != null && binding.d != null) {
                binding.d.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.d != null) {
                binding.d.setText(params.getNegative().getText());
            }
        } else {
            if (binding != null && binding.d != null) {
                binding.d.setVisibility(View.GONE);
            }
        }

        // f is shown only when c and d both ended up VISIBLE. For example, params with only a
        // positive button hide f. This step reads the visibility set above, so it must stay after
        // the two button steps.
        if (binding != null && binding.c != null && binding.c.getVisibility() == View.VISIBLE &&
                binding != null && binding.d != null && binding.d.getVisibility() == View.VISIBLE) {
            if (binding != null && binding.f != null) {
                binding.f.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null && binding.f != null) {
                binding.f.setVisibility(View.GONE);
            }
        }
    }
}
