/*
 * Shows the closed cover of an official red packet and plays its opening step. addInnerContent
 * inflates the layout, writes the attachment's name into the top half and wires two buttons: open
 * tells the params listener onClickOpen and then calls openRedPackage with the button, and close
 * only dismisses. When onRedPackageResult is called, the base handling runs and then the two
 * halves slide apart; at the end the popup dismisses and the listener gets onOpenSuccess. Every
 * method shares the binding, which addInnerContent must set first, or each access throws
 * UninitializedPropertyAccessException.
 */
package com.veltevio.chat_lib.module.red_package.view.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltevio.chat_lib.databinding.ViewOfficialRedPackageCoverBinding;

import app.chat.item.model.ItemBinder;
import app.chat.message.attachment.RedPacketAttachment;
import app.chat.message.attachment.RedPacketBaseAttachment;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialRedPackageCoverPopUp extends BaseRedPackagePopUp {
    /**
     * Supplies both the item, read for the cover name and returned by getRedPackageAttach, and the
     * listener told of the open tap and of a finished opening.
     */
    public final ItemBinder<RedPacketAttachment> params;
    /**
     * Null until addInnerContent stores the inflated layout; every read through the checks below
     * throws UninitializedPropertyAccessException while it is still unset.
     */
    public ViewOfficialRedPackageCoverBinding binding;

    /**
     * Both arguments are checked non-null here; the layout is not inflated until addInnerContent
     * runs.
     */
    public OfficialRedPackageCoverPopUp(Context context, ItemBinder<RedPacketAttachment> itemBinder) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemBinder, "params");
        this.params = itemBinder;
    }

    /**
     * A null attachment leaves the top text as the layout defines it; otherwise the name goes into
     * redPackageTop, the same view the open animation later slides up.
     */
    private final void setData(RedPacketAttachment redPacketAttachment) {
        if (redPacketAttachment != null) {
            ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding = this.binding;
            if (viewOfficialRedPackageCoverBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = viewOfficialRedPackageCoverBinding.redPackageTop;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageTop");
            textView.setText(redPacketAttachment.getName());
        }
    }

    @Override
    public void addInnerContent() {
        // Inflates with attachToParent true, so the layout is placed in fullPopupContainer at
        // once; the binding is stored before setData and setListeners because both read it, and
        // setData copes with a null item from params.
        ViewOfficialRedPackageCoverBinding inflatedBinding = ViewOfficialRedPackageCoverBinding.inflate(LayoutInflater.from(getContext()), this.fullPopupContainer, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ViewOfficialRedPackageCo\u2026fullPopupContainer, true)");
        this.binding = inflatedBinding;
        setData(params.getItem());
        setListeners();
    }

    /**
     * Wires the open and close buttons on the current binding; it must run after the binding is
     * set and is not rerun by setBinding.
     */
    public final void setListeners() {
        ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding = this.binding;
        if (viewOfficialRedPackageCoverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewOfficialRedPackageCoverBinding.redPackageOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told before openRedPackage is called, and a missing listener
                // does not stop the call.
                ItemBinder.ItemBinderListener listener = OfficialRedPackageCoverPopUp.this.params.getListener();
                if (listener != null) {
                    listener.onClickOpen();
                }
                OfficialRedPackageCoverPopUp popUp = OfficialRedPackageCoverPopUp.this;
                ImageView openButton = popUp.getBinding().redPackageOpenButton;
                Intrinsics.checkNotNullExpressionValue(openButton, "binding.redPackageOpenButton");
                popUp.openRedPackage(openButton);
            }
        });
        ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding2 = this.binding;
        if (viewOfficialRedPackageCoverBinding2 != null) {
            viewOfficialRedPackageCoverBinding2.redPackageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing only dismisses; unlike the open path, the listener is not told.
                    OfficialRedPackageCoverPopUp.this.dismiss();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Splits the cover and then hands over to the next stage. It relies on the visibility check
     * below, so a second call adds no slide and does not hand over again.
     */
    public final void playOpenAnimation() {
        // The set is created before the visibility check, so on the early return it is dropped
        // without ever starting.
        AnimatorSet animatorSet = new AnimatorSet();
        ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding = this.binding;
        if (viewOfficialRedPackageCoverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = viewOfficialRedPackageCoverBinding.redPackageOpenButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.redPackageOpenButton");
        // Only slides while the open button is visible. The button is hidden below,
        // so a repeated result neither replays the split nor dismisses again.
        if (imageView.getVisibility() == View.VISIBLE) {
            // Top half slides up and bottom half slides down off screen
            float[] topOffsets = {0.0f, -3000.0f};
            float[] bottomOffsets = {0.0f, 3000.0f};
            ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding2 = this.binding;
            if (viewOfficialRedPackageCoverBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // translationY is in pixels: the top half goes from 0 to -3000 and the bottom half
            // from 0 to 3000, with the default animator duration.
            ObjectAnimator topAnimator = ObjectAnimator.ofFloat(viewOfficialRedPackageCoverBinding2.redPackageTop, "translationY", topOffsets);
            ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding3 = this.binding;
            if (viewOfficialRedPackageCoverBinding3 != null) {
                // Both animators sit in one set so they run together and the end listener fires
                // once for the pair.
                animatorSet.playTogether(topAnimator, ObjectAnimator.ofFloat(viewOfficialRedPackageCoverBinding3.redPackageBottom, "translationY", bottomOffsets));
                ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding4 = this.binding;
                if (viewOfficialRedPackageCoverBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = viewOfficialRedPackageCoverBinding4.redPackageOpenButton;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.redPackageOpenButton");
                // Hides the buttons so neither can be tapped again while the halves
                // move.
                imageView2.setVisibility(View.GONE);
                ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding5 = this.binding;
                if (viewOfficialRedPackageCoverBinding5 != null) {
                    ImageView imageView3 = viewOfficialRedPackageCoverBinding5.redPackageClose;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.redPackageClose");
                    imageView3.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // A repeated result: the first one already dismisses and tells the next stage.
            return;
        }
        // Only the end callback does anything; start, repeat and cancel are left empty.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls dismiss() before onOpenSuccess, so the cover is gone by the time the next stage
                // is notified.
                OfficialRedPackageCoverPopUp.this.dismiss();
                ItemBinder.ItemBinderListener listener = OfficialRedPackageCoverPopUp.this.params.getListener();
                if (listener != null) {
                    listener.onOpenSuccess();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
        animatorSet.start();
    }

    @Override
    public void onRedPackageResult(RedPacketBaseAttachment redPacketBaseAttachment) {
        Intrinsics.checkNotNullParameter(redPacketBaseAttachment, "redPackage");
        // The base handling runs with the result before the split starts.
        super.onRedPackageResult(redPacketBaseAttachment);
        playOpenAnimation();
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException when addInnerContent has
     * not run yet.
     */
    public final ViewOfficialRedPackageCoverBinding getBinding() {
        ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding = this.binding;
        if (viewOfficialRedPackageCoverBinding != null) {
            return viewOfficialRedPackageCoverBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public RedPacketBaseAttachment getRedPackageAttach() {
        // Returns the item held by params, which setData treats as possibly null.
        return this.params.getItem();
    }

    /**
     * Rejects null; swapping the binding does not rerun setData or setListeners, so a new binding
     * starts with no name and no click handlers.
     */
    public final void setBinding(ViewOfficialRedPackageCoverBinding viewOfficialRedPackageCoverBinding) {
        Intrinsics.checkNotNullParameter(viewOfficialRedPackageCoverBinding, "<set-?>");
        this.binding = viewOfficialRedPackageCoverBinding;
    }
}
