/*
 * Shows the result popup for a single-user red package and fills it from a
 * RedPacketUserAttachment. addInnerContent inflates the layout into the inherited
 * fullPopupContainer and stores the binding, then calls the inherited loadRedPackage() and wires
 * the close and rule icons. Attachment data arrives through onRedPackageResult, which passes
 * RedPacketUserAttachment instances to setData. setData fills the avatar, nickname, greeting, up
 * to three reply chips, the reward block and the record list, and hands the reward block to
 * setGainView or setGainNoneView by reward type. The binder supplies both the attachment returned
 * by getRedPackageAttach and the listener that reply chips call, and onDismiss releases the record
 * view held in the binding.
 */
package com.veltevio.chat_lib.module.red_package.view.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ll.llmj.R;
import com.veltevio.chat_lib.databinding.ViewUserRedPackageResultBinding;
import com.veltevio.chat_lib.model.RedPackageInfoModel;
import com.veltevio.chat_lib.ui.view.RedPackageGainRecordView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.util.common.DensityUtil;
import app.chat.core.account.AccountSession;

import app.chat.item.model.ItemBinder;
import app.chat.message.RewardRecord;
import app.chat.message.attachment.RedPacketBaseAttachment;
import app.chat.message.attachment.RedPacketUserAttachment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * 功能：个人红包详情页面
 */
public final class UserRedPackageResultPopUp extends BaseRedPackagePopUp {
    /**
     * Public and non-final, so setBinding() or outside code can replace it. Each method below
     * loads the field again before every view access rather than caching it once, so a replacement
     * takes effect on the next read.
     */
    public ViewUserRedPackageResultBinding binding;
    
    /**
     * Final and set once in the constructor. It serves two roles: getItem() supplies the
     * attachment that getRedPackageAttach() returns, and getListener() supplies the callback that
     * a tapped reply chip reports to.
     */
    public final ItemBinder<RedPacketUserAttachment> binder;

    /**
     * Java runs super(context) before the parameter checks, so the base constructor already sees a
     * null context before checkNotNullParameter throws. A null binder is rejected before it is
     * stored, so binder is never null once construction succeeds.
     */
    public UserRedPackageResultPopUp(Context context, ItemBinder<RedPacketUserAttachment> binder) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binder, "params");

        this.binder = binder;
    }


    /**
     * Override that builds the popup content in a fixed order: inflate, store binding, run the
     * inherited loadRedPackage(), then attach click listeners. Changing the order so that anything
     * reading binding runs before the assignment would throw.
     */
    @Override
    public void addInnerContent() {

        // attachToRoot is true, so the inflated layout is already attached to fullPopupContainer when this returns.
        ViewUserRedPackageResultBinding inflate = ViewUserRedPackageResultBinding.inflate(LayoutInflater.from(getContext()), fullPopupContainer, true);
        // These Intrinsics checks only assert that a value from Java code is non-null and throw
        // with the quoted text as the message. They change no state, and the same holds for every
        // such check in this class.
        Intrinsics.checkNotNullExpressionValue(inflate, "ViewUserRedPackageResult…fullPopupContainer, true)");
        // binding must be assigned before setClickListeners(), which reads it. Every method in
        // this class that reads binding throws UninitializedPropertyAccessException until addInnerContent() has
        // run.
        this.binding = inflate;
        // loadRedPackage() runs after binding is stored, so any path from it into setData() finds
        // the views ready. The click listeners are attached only after it returns.
        loadRedPackage();
        setClickListeners();
    }

    /**
     * Wires two taps. The close icon dismisses this popup, and the question icon builds and shows
     * a new rule popup on every tap. Calling this method again replaces both listeners rather than
     * adding to them.
     */
    public final void setClickListeners() {

        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            viewUserRedPackageResultBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });

            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding2 = this.binding;
            if (viewUserRedPackageResultBinding2 != null) {
                viewUserRedPackageResultBinding2.questionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {

                        // A fresh builder and a fresh RedPackageRulePopUp are created per tap.
                        // isDestroyOnDismiss(true) asks XPopup to tear each one down when it
                        // closes, so repeated taps do not keep old rule popups around.
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.dismissOnBackPressed(true);
                        builder.isDestroyOnDismiss(true);
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        BasePopupView rulePopUp = new RedPackageRulePopUp(context);
                        // asCustom applies the builder's back-press and destroy-on-dismiss options
                        // to rulePopUp. It must come before show() for those options to be in
                        // effect when the rule popup appears.
                        builder.asCustom(rulePopUp);
                        rulePopUp.show();

                    }
                });
            } else {
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached. It only ends the branch so that Java's flow rules are
                // met, and the same pair recurs throughout the class.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fills every section of the popup from one attachment. A null attachment is treated like one
     * whose fields are all null: the default avatar is set, nickname and greeting are hidden, the
     * reply chips are hidden, the reward views are hidden, and the record list is cleared and
     * hidden. The sections do not depend on each other. The record block comes last, and both of
     * its branches return.
     */
    private void setData(RedPacketUserAttachment redPacketAttachment) {

        // A null icon sets the default head drawable directly. A non-null icon is handed to
        // setImage together with the same drawable as its fallback.
        if ((redPacketAttachment != null ? redPacketAttachment.getIcon() : null) != null) {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding4 = this.binding;
            if (viewUserRedPackageResultBinding4 != null) {
                viewUserRedPackageResultBinding4.userIcon.setImage(redPacketAttachment.getIcon(), R.drawable.ic_chat_default_head);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding5 = this.binding;
            if (viewUserRedPackageResultBinding5 != null) {
                viewUserRedPackageResultBinding5.userIcon.setImageResource(R.drawable.ic_chat_default_head);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Nickname and greeting follow the same rule: a non-null value sets the text, and a null
        // value hides the view. An empty string counts as non-null and therefore sets empty text.
        if ((redPacketAttachment != null ? redPacketAttachment.getNickname() : null) != null) {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding6 = this.binding;
            if (viewUserRedPackageResultBinding6 != null) {
                TextView textView = viewUserRedPackageResultBinding6.redPackageResultNickName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageResultNickName");
                textView.setText(redPacketAttachment.getNickname());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding7 = this.binding;
            if (viewUserRedPackageResultBinding7 != null) {
                TextView textView2 = viewUserRedPackageResultBinding7.redPackageResultNickName;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.redPackageResultNickName");
                textView2.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if ((redPacketAttachment != null ? redPacketAttachment.getGreetings() : null) != null) {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding8 = this.binding;
            if (viewUserRedPackageResultBinding8 != null) {
                TextView textView3 = viewUserRedPackageResultBinding8.redPackageWishContent;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageWishContent");
                textView3.setText(redPacketAttachment.getGreetings());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding9 = this.binding;
            if (viewUserRedPackageResultBinding9 != null) {
                TextView textView4 = viewUserRedPackageResultBinding9.redPackageWishContent;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageWishContent");
                textView4.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reply chips show only when the attachment, its info and its reply list are all non-null
        // and the list is non-empty. replyShown records that outcome, so the check below hides the
        // title and flow layout in every other case.
        RedPackageInfoModel info = redPacketAttachment != null ? redPacketAttachment.getInfo() : null;
        ArrayList<String> redPackageReply = info != null ? info.getRedPackageReply() : null;
        boolean replyShown = false;
        if (redPackageReply != null) {
            RedPackageInfoModel info2 = redPacketAttachment.getInfo();
            ArrayList<String> redPackageReply2 = info2 != null ? info2.getRedPackageReply() : null;
            // info and its reply list are read again here rather than reused. checkNotNull throws
            // if this second read returns null even though the first read did not.
            Intrinsics.checkNotNull(redPackageReply2);
            if (!redPackageReply2.isEmpty()) {
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding10 = this.binding;
                if (viewUserRedPackageResultBinding10 != null) {
                    TextView textView5 = viewUserRedPackageResultBinding10.replyContentTitle;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.replyContentTitle");
                    textView5.setVisibility(View.VISIBLE);
                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding11 = this.binding;
                    if (viewUserRedPackageResultBinding11 != null) {
                        ViewGroup viewGroup = viewUserRedPackageResultBinding11.replyContentFlowLayout;
                        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.replyContentFlowLayout");
                        viewGroup.setVisibility(View.VISIBLE);
                        RedPackageInfoModel info3 = redPacketAttachment.getInfo();
                        ArrayList<String> redPackageReply3 = info3 != null ? info3.getRedPackageReply() : null;
                        Intrinsics.checkNotNull(redPackageReply3);
                        // setReplyList adds at most three chips, so the title and layout turn
                        // visible even when only part of a longer list appears.
                        setReplyList(redPackageReply3);
                        replyShown = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        if (!replyShown) {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding12 = this.binding;
            if (viewUserRedPackageResultBinding12 != null) {
                TextView textView6 = viewUserRedPackageResultBinding12.replyContentTitle;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.replyContentTitle");
                textView6.setVisibility(View.GONE);
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding13 = this.binding;
                if (viewUserRedPackageResultBinding13 != null) {
                    ViewGroup viewGroup2 = viewUserRedPackageResultBinding13.replyContentFlowLayout;
                    Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.replyContentFlowLayout");
                    viewGroup2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // valueOf is null when the attachment or its info is null; otherwise it is the boxed
        // reward type.
        Integer valueOf = (redPacketAttachment == null || redPacketAttachment.getInfo() == null) ? null : (redPacketAttachment.getInfo() != null ? redPacketAttachment.getInfo() : null).getRedPackageRewardType();
        // True when valueOf is null or outside 0 to 4, for example type 7 or a missing info. In
        // that case the tip, amount and icon are all hidden, and neither setGainView nor
        // setGainNoneView runs. The tip's padding and text size therefore keep whatever an earlier
        // call left.
        if ((valueOf == null || valueOf.intValue() != 0) && ((valueOf == null || valueOf.intValue() != 1) && ((valueOf == null || valueOf.intValue() != 2) && ((valueOf == null || valueOf.intValue() != 3) && (valueOf == null || valueOf.intValue() != 4))))) {
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding14 = this.binding;
            if (viewUserRedPackageResultBinding14 != null) {
                TextView textView7 = viewUserRedPackageResultBinding14.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.redPackageGainTip");
                textView7.setVisibility(View.GONE);
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding15 = this.binding;
                if (viewUserRedPackageResultBinding15 != null) {
                    TextView textView8 = viewUserRedPackageResultBinding15.redPackageGain;
                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.redPackageGain");
                    textView8.setVisibility(View.GONE);
                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding16 = this.binding;
                    if (viewUserRedPackageResultBinding16 != null) {
                        ImageView imageView = viewUserRedPackageResultBinding16.gainIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
                        imageView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (valueOf != null && valueOf.intValue() == 4) {
            // Each amount type passes its own drawable id, which setGainView places into gainIcon.
            // The amount text itself is still chosen inside setGainView from the reward type.
            setGainView(redPacketAttachment, R.drawable.icon_group_active_lucky_money);
        } else if (valueOf != null && valueOf.intValue() == 2) {
            setGainView(redPacketAttachment, R.drawable.icon_welfare_coin_lucky_money);
        } else if (valueOf != null && valueOf.intValue() == 1) {
            setGainView(redPacketAttachment, R.drawable.icon_voucher_lucky_money);
        } else if (valueOf != null && valueOf.intValue() == 3) {
            // Types 3 and 0 share setGainNoneView, which hides the amount and icon and leaves only
            // the tip text.
            setGainNoneView(redPacketAttachment);
        } else if (valueOf != null && valueOf.intValue() == 0) {
            setGainNoneView(redPacketAttachment);
        }
        // A non-empty record list makes the record view visible, passes it the list and returns. A
        // null or empty list falls through to the block below.
        if ((redPacketAttachment != null ? redPacketAttachment.getRecords() : null) != null) {
            Collection records = redPacketAttachment.getRecords();
            Intrinsics.checkNotNull(records);
            if (!records.isEmpty()) {
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding17 = this.binding;
                if (viewUserRedPackageResultBinding17 != null) {
                    FrameLayout frameLayout = viewUserRedPackageResultBinding17.redPackageGainRecord;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.redPackageGainRecord");
                    frameLayout.setVisibility(View.VISIBLE);
                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding18 = this.binding;
                    if (viewUserRedPackageResultBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RedPackageGainRecordView redPackageGainRecordView = viewUserRedPackageResultBinding18.redPackageGainRecord;
                    ArrayList<RewardRecord> records2 = redPacketAttachment.getRecords();
                    Intrinsics.checkNotNull(records2);
                    redPackageGainRecordView.setData(records2);
                    // Returning here skips the clearing block, so that block runs only for a null
                    // or empty record list.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding19 = this.binding;
        if (viewUserRedPackageResultBinding19 != null) {
            // Children are removed before the view is hidden, so rows from an earlier setData()
            // call are gone if a later call shows the view again.
            viewUserRedPackageResultBinding19.redPackageGainRecord.removeAllViews();
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding20 = this.binding;
            if (viewUserRedPackageResultBinding20 != null) {
                FrameLayout frameLayout2 = viewUserRedPackageResultBinding20.redPackageGainRecord;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.redPackageGainRecord");
                frameLayout2.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rebuilds the flow layout with one tappable chip per reply, up to three. An empty list
     * returns before the layout is cleared, which leaves any existing chips in place. setData only
     * calls this method with a non-empty list.
     */
    private void setReplyList(ArrayList<String> arrayList) {

        if (arrayList.isEmpty()) {
            return;
        }
        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            // The layout is cleared first, so a repeated call replaces the chips instead of
            // appending to them.
            viewUserRedPackageResultBinding.replyContentFlowLayout.removeAllViews();
            int i = 0;
            Iterator<String> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                // i counts the chips already added, and the check runs before each new chip. With
                // five replies, chips are made for i = 0, 1 and 2, and the method returns when i
                // reaches 3, leaving the last two replies unused.
                if (i > 2) {
                    return;
                }
                final TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setText(iterator.next());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The colour comes from a resource, so the chip colour changes with the resource
                // and not in code.
                textView.setTextColor(context.getResources().getColor(R.color._ccffffff));
                // The unit is sp, so chip text follows the system font scale, unlike the dp spans
                // used for the amount.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                textView.setSingleLine();
                // Padding is converted from dp to pixels: 10dp on the left and right and 4dp on
                // the top and bottom. Chip size therefore scales with screen density.
                textView.setPadding(DensityUtil.dpToPx(getContext(), 10.0f), DensityUtil.dpToPx(getContext(), 4.0f), DensityUtil.dpToPx(getContext(), 10.0f), DensityUtil.dpToPx(getContext(), 4.0f));
                // Together with setSingleLine, a long reply is cut at its end with an ellipsis
                // rather than wrapping onto more lines.
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setBackgroundResource(R.drawable.bg_quick_reply_content);
                // Each chip carries this popup's tag. The click listener receives the chip itself,
                // so it can read both the reply text and that tag from one view.
                textView.setTag(getTag());
                textView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {

                        // The binder's listener may be null. dismiss() still runs after every tap.
                        ItemBinder.ItemBinderListener listener = binder.getListener();
                        if (listener != null) {
                            listener.onReply(textView);
                        }
                        dismiss();
                    }
                });
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding2 = this.binding;
                if (viewUserRedPackageResultBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewUserRedPackageResultBinding2.replyContentFlowLayout.addView(textView);
                i++;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows only the tip. The amount and icon are hidden, and the tip gets 42dp of top padding.
     * When info is present, the tip shows the reward tip text at 18sp; a null attachment or info
     * hides the tip instead.
     */
    private void setGainNoneView(RedPacketUserAttachment redPacketAttachment) {

        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            TextView textView = viewUserRedPackageResultBinding.redPackageGain;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageGain");
            textView.setVisibility(View.GONE);
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding2 = this.binding;
            if (viewUserRedPackageResultBinding2 != null) {
                ImageView imageView = viewUserRedPackageResultBinding2.gainIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
                imageView.setVisibility(View.GONE);
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding3 = this.binding;
                if (viewUserRedPackageResultBinding3 != null) {
                    // Padding is set before the info check, so it applies even when the tip ends
                    // up hidden. This method and setGainView both set the tip's padding, and both
                    // set its text size whenever the tip is visible, so a later call with another
                    // reward type fully replaces the earlier layout.
                    viewUserRedPackageResultBinding3.redPackageGainTip.setPadding(0, DensityUtil.dpToPx(getContext(), 42.0f), 0, 0);
                    if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
                        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding4 = this.binding;
                        if (viewUserRedPackageResultBinding4 != null) {
                            TextView textView2 = viewUserRedPackageResultBinding4.redPackageGainTip;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.redPackageGainTip");
                            textView2.setVisibility(View.VISIBLE);
                            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding5 = this.binding;
                            if (viewUserRedPackageResultBinding5 != null) {
                                TextView textView3 = viewUserRedPackageResultBinding5.redPackageGainTip;
                                Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageGainTip");
                                RedPackageInfoModel info = redPacketAttachment.getInfo();
                                // A null getRedPackageTip() value is shown by TextView as empty
                                // text, and the tip still stays visible.
                                textView3.setText(info != null ? info.getRedPackageTip() : null);
                                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding6 = this.binding;
                                if (viewUserRedPackageResultBinding6 != null) {
                                    TextView textView4 = viewUserRedPackageResultBinding6.redPackageGainTip;
                                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageGainTip");
                                    // setTextSize(float) is in sp, so this 18sp tip follows the
                                    // system font scale. setGainView uses 12sp for the same view.
                                    textView4.setTextSize(18.0f);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding7 = this.binding;
                    if (viewUserRedPackageResultBinding7 != null) {
                        TextView textView5 = viewUserRedPackageResultBinding7.redPackageGainTip;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.redPackageGainTip");
                        textView5.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the amount and the icon whose drawable id i is supplied by setData. The amount text
     * depends on info's reward type: types 1 and 2 use the currency formatting below, type 4 gets
     * a plus prefix, and any other type shows the bare value. A null attachment or info leaves the
     * amount empty. The tip is then filled as in setGainNoneView, but with 4dp of padding and 12sp
     * text.
     */
    public final void setGainView(RedPacketUserAttachment redPacketAttachment, int i) {

        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            TextView textView = viewUserRedPackageResultBinding.redPackageGain;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageGain");
            textView.setVisibility(View.VISIBLE);
            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding2 = this.binding;
            if (viewUserRedPackageResultBinding2 != null) {
                ImageView imageView = viewUserRedPackageResultBinding2.gainIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
                imageView.setVisibility(View.VISIBLE);
                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding3 = this.binding;
                if (viewUserRedPackageResultBinding3 != null) {
                    viewUserRedPackageResultBinding3.gainIcon.setImageResource(i);
                    if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
                        // Reward types 1 and 2 are shown as a currency amount, others as a plain number
                        boolean formatAsCurrency = true;
                        RedPackageInfoModel info = redPacketAttachment.getInfo();
                        // The nested checks leave formatAsCurrency true only for types 1 and 2.
                        // For every other type they write the amount text directly and skip the
                        // currency block.
                        if (info == null || info.getRedPackageRewardType() != 1) {
                            RedPackageInfoModel info2 = redPacketAttachment.getInfo();
                            if (info2 == null || info2.getRedPackageRewardType() != 2) {
                                formatAsCurrency = false;
                                RedPackageInfoModel info3 = redPacketAttachment.getInfo();
                                if (info3 != null && info3.getRedPackageRewardType() == 4) {
                                    // Type 4 gets no division by 100. With an integer money of 30,
                                    // for example, the text becomes +30.
                                    StringBuilder append = new StringBuilder().append("+");
                                    RedPackageInfoModel info5 = redPacketAttachment.getInfo();
                                    Intrinsics.checkNotNull(info5);
                                    String valueOf = String.valueOf(info5.getRedPackageMoney());
                                    append.append(valueOf);
                                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding4 = this.binding;
                                    if (viewUserRedPackageResultBinding4 != null) {
                                        TextView textView2 = viewUserRedPackageResultBinding4.redPackageGain;
                                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.redPackageGain");
                                        textView2.setText(append);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding5 = this.binding;
                                    if (viewUserRedPackageResultBinding5 != null) {
                                        TextView textView3 = viewUserRedPackageResultBinding5.redPackageGain;
                                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageGain");
                                        RedPackageInfoModel info6 = redPacketAttachment.getInfo();
                                        Intrinsics.checkNotNull(info6);
                                        // setData never reaches this branch, because it calls
                                        // setGainView only for types 1, 2 and 4. Here the money
                                        // value is shown exactly as String.valueOf renders it.
                                        textView3.setText(String.valueOf(info6.getRedPackageMoney()));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                        if (formatAsCurrency) {
                            RedPackageInfoModel info7 = redPacketAttachment.getInfo();
                            Intrinsics.checkNotNull(info7);
                            // The money is divided by 100 before formatting, so 5 becomes ￥0.05
                            // and 250 becomes ￥2.50. %.2f rounds to two decimal places, and
                            // String.format uses the default locale, so the decimal separator
                            // follows that locale.
                            float f = info7.getRedPackageMoney() / 100.0f;
                            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                            // Arrays.copyOf(..., 1) only builds the one-element argument array
                            // that String.format takes.
                            String format = String.format("￥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                            SpannableString spannableString2 = new SpannableString(format);
                            // The span ranges assume the currency sign is the single first
                            // character of format. [0,1) covers "￥" and [1,length) covers the
                            // digits, so "￥12.34" gets one small span on the sign and one large
                            // span on "12.34". Passing true
                            // means the sizes are in dp, so they ignore the system font scale. A
                            // system font scale above 1 (AccountSession.isCompact) picks the
                            // smaller pair, 25/40, instead of 30/45.
                            if (AccountSession.Companion.getInstance().isCompact()) {
                                spannableString2.setSpan(new AbsoluteSizeSpan(25, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString2.setSpan(new AbsoluteSizeSpan(40, true), 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                spannableString2.setSpan(new AbsoluteSizeSpan(30, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString2.setSpan(new AbsoluteSizeSpan(45, true), 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding6 = this.binding;
                            if (viewUserRedPackageResultBinding6 != null) {
                                TextView textView4 = viewUserRedPackageResultBinding6.redPackageGain;
                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageGain");
                                textView4.setText(spannableString2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // With no info, the amount text is set to empty so that a value from an
                        // earlier call does not remain, while the amount view itself stays
                        // visible.
                        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding7 = this.binding;
                        if (viewUserRedPackageResultBinding7 != null) {
                            TextView textView5 = viewUserRedPackageResultBinding7.redPackageGain;
                            Intrinsics.checkNotNullExpressionValue(textView5, "binding.redPackageGain");
                            textView5.setText("");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding8 = this.binding;
                    if (viewUserRedPackageResultBinding8 != null) {
                        // The top padding here is 4dp, against 42dp in setGainNoneView. It is set
                        // before the info check, so it also applies when the tip ends up hidden.
                        viewUserRedPackageResultBinding8.redPackageGainTip.setPadding(0, DensityUtil.dpToPx(getContext(), 4.0f), 0, 0);
                        if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
                            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding9 = this.binding;
                            if (viewUserRedPackageResultBinding9 != null) {
                                TextView textView6 = viewUserRedPackageResultBinding9.redPackageGainTip;
                                Intrinsics.checkNotNullExpressionValue(textView6, "binding.redPackageGainTip");
                                RedPackageInfoModel info8 = redPacketAttachment.getInfo();
                                textView6.setText(info8 != null ? info8.getRedPackageTip() : null);
                                ViewUserRedPackageResultBinding viewUserRedPackageResultBinding10 = this.binding;
                                if (viewUserRedPackageResultBinding10 != null) {
                                    TextView textView7 = viewUserRedPackageResultBinding10.redPackageGainTip;
                                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.redPackageGainTip");
                                    // setTextSize(float) takes sp, so the tip here is 12sp,
                                    // against 18sp in setGainNoneView.
                                    textView7.setTextSize(12.0f);
                                    ViewUserRedPackageResultBinding viewUserRedPackageResultBinding11 = this.binding;
                                    if (viewUserRedPackageResultBinding11 != null) {
                                        TextView textView8 = viewUserRedPackageResultBinding11.redPackageGainTip;
                                        Intrinsics.checkNotNullExpressionValue(textView8, "binding.redPackageGainTip");
                                        textView8.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ViewUserRedPackageResultBinding viewUserRedPackageResultBinding12 = this.binding;
                            if (viewUserRedPackageResultBinding12 != null) {
                                TextView textView9 = viewUserRedPackageResultBinding12.redPackageGainTip;
                                Intrinsics.checkNotNullExpressionValue(textView9, "binding.redPackageGainTip");
                                textView9.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Override that returns binder's item as the base attachment type. Callers reach it only as a
     * RedPacketBaseAttachment.
     */
    @Override
    public RedPacketBaseAttachment getRedPackageAttach() {

        return binder.getItem();

    }

    /**
     * Override that receives a red package result and redraws the content. Only
     * RedPacketUserAttachment instances are rendered, and any other type is ignored without error.
     * A null argument throws from the parameter check. Calling this before addInnerContent() has
     * set binding throws inside setData.
     */
    @Override
    public void onRedPackageResult(RedPacketBaseAttachment redPacketBaseAttachment) {
        Intrinsics.checkNotNullParameter(redPacketBaseAttachment, "redPackage");
        if ((redPacketBaseAttachment instanceof RedPacketUserAttachment)) {
            setData((RedPacketUserAttachment) redPacketBaseAttachment);
        }

    }

    /**
     * Getter that never returns null. It returns the stored binding, or throws instead of handing
     * back an unset one.
     */
    public final ViewUserRedPackageResultBinding getBinding() {
        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            return viewUserRedPackageResultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Replaces the binding and rejects null through the parameter check. Through this setter,
     * binding can change from one binding to another but never back to null.
     */
    public final void setBinding(ViewUserRedPackageResultBinding viewUserRedPackageResultBinding) {
        Intrinsics.checkNotNullParameter(viewUserRedPackageResultBinding, "<set-?>");
        this.binding = viewUserRedPackageResultBinding;
    }

    @Override
    public void onDismiss() {
        // super.onDismiss() runs before the record view is released. Reaching here before addInnerContent() has set
        // binding throws.
        super.onDismiss();
        ViewUserRedPackageResultBinding viewUserRedPackageResultBinding = this.binding;
        if (viewUserRedPackageResultBinding != null) {
            // Runs after super.onDismiss() on every dismissal, including dismissals started by the
            // close icon or by a tapped reply chip.
            viewUserRedPackageResultBinding.redPackageGainRecord.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
