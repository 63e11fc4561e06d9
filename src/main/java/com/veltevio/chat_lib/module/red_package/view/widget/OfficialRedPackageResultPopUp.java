/*
 * Shows the outcome of opening a group red packet: a title, an amount with an icon, a tip, up to
 * three tappable quick replies and a list of reward records. addInnerContent inflates the layout
 * into fullPopupContainer, stores the binding, calls loadRedPackage and wires the close button.
 * onRedPackageResult fills the views through setData, but only for RedPacketAttachment values.
 * setData chooses the reply section from the reply list, then branches on the reward type to
 * showGain, showMessage or an unknown layout, then shows or clears the record view. Every binding
 * access throws UninitializedPropertyAccessException before addInnerContent has run, and onDismiss
 * releases the record view.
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
import com.veltevio.chat_lib.databinding.ViewOfficialRedPackageResultBinding;
import com.veltevio.chat_lib.model.RedPackageInfoModel;
import com.veltevio.chat_lib.ui.view.RedPackageGainRecordView;

import app.util.common.DensityUtil;
import app.chat.message.RewardRecord;
import app.chat.message.attachment.RedPacketAttachment;
import app.chat.message.attachment.RedPacketBaseAttachment;
import app.chat.item.model.ItemBinder;
import app.chat.core.account.AccountSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class OfficialRedPackageResultPopUp extends BaseRedPackagePopUp {
    /**
     * Supplies the item returned by getRedPackageAttach and the listener told when a quick reply
     * is tapped; it is set once in the constructor.
     */
    public final ItemBinder<RedPacketAttachment> params;
    /**
     * Null until addInnerContent stores the inflated layout; setData, showGain, showMessage,
     * setReplyList, setListeners, getBinding and onDismiss all read it and throw while it is
     * unset.
     */
    public ViewOfficialRedPackageResultBinding binding;

    /**
     * Both arguments are checked non-null at once; nothing else is set up until addInnerContent
     * runs.
     */
    public OfficialRedPackageResultPopUp(Context context, ItemBinder<RedPacketAttachment> itemBinder) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemBinder, "params");
        this.params = itemBinder;
    }

    /**
     * Applies a result in three steps, and their order matters: reply section, reward-type branch,
     * record list. The second step can hide the reply section again, so an unknown type never
     * shows replies even when a reply list exists. A null attachment is accepted: it ends in the
     * unknown-type layout, with the record view cleared and hidden.
     */
    private final void setData(RedPacketAttachment redPacketAttachment) {
        RedPackageInfoModel typeInfo;
        RedPackageInfoModel replyInfo;
        // The reply list is read through two null-safe steps, so a missing attachment and missing
        // info both count as no replies.
        ArrayList<String> redPackageReply = (redPacketAttachment == null || (replyInfo = redPacketAttachment.getInfo()) == null) ? null : replyInfo.getRedPackageReply();
        boolean hasReplies = true;
        // The double negation reads as isEmpty, so a null or empty list hides both the reply title
        // and the flow layout.
        if (redPackageReply == null || !(!redPackageReply.isEmpty())) {
            hasReplies = false;
        }
        if (!hasReplies) {
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
            if (viewOfficialRedPackageResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = viewOfficialRedPackageResultBinding.replyContentTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.replyContentTitle");
            textView.setVisibility(View.GONE);
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding2 = this.binding;
            if (viewOfficialRedPackageResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup viewGroup = viewOfficialRedPackageResultBinding2.replyContentFlowLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.replyContentFlowLayout");
            viewGroup.setVisibility(View.GONE);
        } else {
            // With replies, the title and flow layout are shown first, and setReplyList then fills
            // the layout with at most three entries.
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding3 = this.binding;
            if (viewOfficialRedPackageResultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = viewOfficialRedPackageResultBinding3.replyContentTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.replyContentTitle");
            textView2.setVisibility(View.VISIBLE);
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding4 = this.binding;
            if (viewOfficialRedPackageResultBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup viewGroup2 = viewOfficialRedPackageResultBinding4.replyContentFlowLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.replyContentFlowLayout");
            viewGroup2.setVisibility(View.VISIBLE);
            // hasReplies being true means the attachment and its info were non-null, so this
            // second read is expected to return the same non-empty list that passes checkNotNull.
            RedPackageInfoModel currentInfo = redPacketAttachment.getInfo();
            ArrayList<String> redPackageReply2 = currentInfo != null ? currentInfo.getRedPackageReply() : null;
            Intrinsics.checkNotNull(redPackageReply2);
            setReplyList(redPackageReply2);
        }
        // Traced through the nested checks: 0 shows the first fixed message, 1 shows the gain with
        // icon_voucher_lucky_money, 2 shows it with icon_welfare_coin_lucky_money, 3 shows the
        // second fixed message, and null or any other number falls to the innermost block.
        Integer redPackageRewardType = (redPacketAttachment == null || (typeInfo = redPacketAttachment.getInfo()) == null) ? null : typeInfo.getRedPackageRewardType();
        if (redPackageRewardType == null || redPackageRewardType.intValue() != 0) {
            if (redPackageRewardType == null || redPackageRewardType.intValue() != 1) {
                if (redPackageRewardType == null || redPackageRewardType.intValue() != 2) {
                    if (redPackageRewardType == null || redPackageRewardType.intValue() != 3) {
                        // Unknown or missing type: the title gets a fixed text, and the amount,
                        // tip, icon and whole reply section are hidden, overriding the reply
                        // visibility chosen above.
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding5 = this.binding;
                        if (viewOfficialRedPackageResultBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = viewOfficialRedPackageResultBinding5.redPackageResultTitle;
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageResultTitle");
                        textView3.setVisibility(View.VISIBLE);
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding6 = this.binding;
                        if (viewOfficialRedPackageResultBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = viewOfficialRedPackageResultBinding6.redPackageResultTitle;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageResultTitle");
                        // This fixed title is set even when the attachment itself is null.
                        textView4.setText("\u672a\u77e5\u7ea2\u5305");
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding7 = this.binding;
                        if (viewOfficialRedPackageResultBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView5 = viewOfficialRedPackageResultBinding7.redPackageGainTip;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.redPackageGainTip");
                        textView5.setVisibility(View.GONE);
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding8 = this.binding;
                        if (viewOfficialRedPackageResultBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView6 = viewOfficialRedPackageResultBinding8.redPackageGain;
                        Intrinsics.checkNotNullExpressionValue(textView6, "binding.redPackageGain");
                        textView6.setVisibility(View.GONE);
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding9 = this.binding;
                        if (viewOfficialRedPackageResultBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = viewOfficialRedPackageResultBinding9.gainIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
                        imageView.setVisibility(View.GONE);
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding10 = this.binding;
                        if (viewOfficialRedPackageResultBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView7 = viewOfficialRedPackageResultBinding10.replyContentTitle;
                        Intrinsics.checkNotNullExpressionValue(textView7, "binding.replyContentTitle");
                        textView7.setVisibility(View.GONE);
                        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding11 = this.binding;
                        if (viewOfficialRedPackageResultBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup viewGroup3 = viewOfficialRedPackageResultBinding11.replyContentFlowLayout;
                        Intrinsics.checkNotNullExpressionValue(viewGroup3, "binding.replyContentFlowLayout");
                        viewGroup3.setVisibility(View.GONE);
                    } else {
                        // Type 3: a fixed message replaces the title, and the tip is shown below
                        // it only when the info exists.
                        showMessage(redPacketAttachment, "群聊红包已失效");
                    }
                } else {
                    // Type 2: the gain layout with the icon_welfare_coin_lucky_money drawable;
                    // type 1 below differs only in the icon it passes.
                    showGain(redPacketAttachment, R.drawable.icon_welfare_coin_lucky_money);
                }
            } else {
                showGain(redPacketAttachment, R.drawable.icon_voucher_lucky_money);
            }
        } else {
            // Type 0 takes the same showMessage path as type 3, with the other fixed message.
            showMessage(redPacketAttachment, "群聊红包已抢完");
        }
        // The record section is shown and filled only when getRecords returns a non-empty
        // collection; null or empty takes the clearing path after this block.
        Collection<RewardRecord> records = redPacketAttachment != null ? redPacketAttachment.getRecords() : null;
        if (records != null) {
            Collection<RewardRecord> currentRecords = redPacketAttachment.getRecords();
            Intrinsics.checkNotNull(currentRecords);
            if (!currentRecords.isEmpty()) {
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding12 = this.binding;
                if (viewOfficialRedPackageResultBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = viewOfficialRedPackageResultBinding12.redPackageGainRecord;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.redPackageGainRecord");
                frameLayout.setVisibility(View.VISIBLE);
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding13 = this.binding;
                if (viewOfficialRedPackageResultBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RedPackageGainRecordView redPackageGainRecordView = viewOfficialRedPackageResultBinding13.redPackageGainRecord;
                // The records are passed to the record view's setData, and the return skips the
                // clearing below.
                ArrayList<RewardRecord> recordList = redPacketAttachment.getRecords();
                Intrinsics.checkNotNull(recordList);
                redPackageGainRecordView.setData(recordList);
                return;
            }
        }
        // With no records, the record view's children are removed before it is hidden, so nothing
        // from an earlier result stays inside it.
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding14 = this.binding;
        if (viewOfficialRedPackageResultBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewOfficialRedPackageResultBinding14.redPackageGainRecord.removeAllViews();
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding15 = this.binding;
        if (viewOfficialRedPackageResultBinding15 != null) {
            FrameLayout frameLayout2 = viewOfficialRedPackageResultBinding15.redPackageGainRecord;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.redPackageGainRecord");
            frameLayout2.setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rebuilds the quick-reply row from the list. Existing children are removed first, so a
     * repeated result does not stack replies, and an empty list leaves the row as it was. Each
     * reply becomes a styled TextView that calls the listener and then dismisses the popup when
     * tapped.
     */
    private final void setReplyList(ArrayList<String> arrayList) {
        if (!arrayList.isEmpty()) {
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
            if (viewOfficialRedPackageResultBinding != null) {
                viewOfficialRedPackageResultBinding.replyContentFlowLayout.removeAllViews();
                // count holds how many reply views this call has added so far.
                int count = 0;
                // Iterates in list order, so the entries kept are the first ones in the list.
                for (String reply : arrayList) {
                    // At most three quick replies are shown
                    if (count > 2) {
                        // With five replies the first three are added while count is 0, 1 and 2,
                        // and the loop returns as soon as it reaches the fourth.
                        return;
                    }
                    // Each reply view is built in code rather than inflated, so all of its styling
                    // comes from the calls below.
                    TextView textView = new TextView(getContext());
                    // The size below is in scaled pixels, and the long text is cut to one
                    // ellipsized line.
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(reply);
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView.setTextColor(context.getResources().getColor(R.color._ccffffff));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                    textView.setSingleLine();
                    // Padding is 10dp left and right and 4dp top and bottom, each converted to
                    // pixels for this context.
                    textView.setPadding(DensityUtil.dpToPx(getContext(), 10.0f), DensityUtil.dpToPx(getContext(), 4.0f), DensityUtil.dpToPx(getContext(), 10.0f), DensityUtil.dpToPx(getContext(), 4.0f));
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setBackgroundResource(R.drawable.bg_quick_reply_content);
                    // Copies the popup's tag onto each reply view, so the listener that receives
                    // the view can read the same tag.
                    textView.setTag(getTag());
                    // The listener captures this TextView, so each reply reports its own view when
                    // tapped.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ItemBinder.ItemBinderListener listener = OfficialRedPackageResultPopUp.this.params.getListener();
                            if (listener != null) {
                                // Passes the tapped TextView itself, not its string. The text can
                                // be read from the view; dismiss() runs afterwards whether or not a
                                // listener is set.
                                listener.onReply(textView);
                            }
                            OfficialRedPackageResultPopUp.this.dismiss();
                        }
                    });
                    ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding2 = this.binding;
                    if (viewOfficialRedPackageResultBinding2 != null) {
                        viewOfficialRedPackageResultBinding2.replyContentFlowLayout.addView(textView);
                        // count rises only after a successful add, which keeps it equal to the
                        // number of children this call has added.
                        count++;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void addInnerContent() {
        // Inflates with attachToParent true into fullPopupContainer; the binding is stored before
        // loadRedPackage and setListeners, so those calls and any later result can read it.
        ViewOfficialRedPackageResultBinding inflatedBinding = ViewOfficialRedPackageResultBinding.inflate(LayoutInflater.from(getContext()), this.fullPopupContainer, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ViewOfficialRedPackageRe\u2026fullPopupContainer, true)");
        this.binding = inflatedBinding;
        loadRedPackage();
        setListeners();
    }

    /**
     * Only the close button is wired here; reply views get their listeners in setReplyList, and
     * closing dismisses without telling the listener.
     */
    public final void setListeners() {
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
        if (viewOfficialRedPackageResultBinding != null) {
            viewOfficialRedPackageResultBinding.redPackageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OfficialRedPackageResultPopUp.this.dismiss();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fills the gain layout: a fixed title, the amount and the icon made visible with iconRes,
     * then the amount and tip taken from the attachment's info. With no info, the amount text is
     * cleared and the tip hidden, while the title and icon still show.
     */
    public final void showGain(RedPacketAttachment redPacketAttachment, int iconRes) {
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
        if (viewOfficialRedPackageResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = viewOfficialRedPackageResultBinding.redPackageResultTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageResultTitle");
        // The title is the same fixed text for both gain types; only iconRes differs between them.
        textView.setText("恭喜你获得群聊红包");
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding2 = this.binding;
        if (viewOfficialRedPackageResultBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = viewOfficialRedPackageResultBinding2.redPackageGain;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.redPackageGain");
        textView2.setVisibility(View.VISIBLE);
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding3 = this.binding;
        if (viewOfficialRedPackageResultBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = viewOfficialRedPackageResultBinding3.gainIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
        imageView.setVisibility(View.VISIBLE);
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding4 = this.binding;
        if (viewOfficialRedPackageResultBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewOfficialRedPackageResultBinding4.gainIcon.setImageResource(iconRes);
        // Both the amount and the tip need getInfo to be non-null, and the same check is repeated
        // below for the tip.
        if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
            RedPackageInfoModel info = redPacketAttachment.getInfo();
            Intrinsics.checkNotNull(info);
            // Money is stored in cents
            float redPackageMoney = ((float) info.getRedPackageMoney()) / 100.0f;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // For a stored value of 1250 the division gives 12.5f and this pattern renders ￥12.50;
            // the sign is always the first character, so the spans below cover index 0 to 1 for
            // the sign and 1 to 6 for the digits.
            String format = String.format("￥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(redPackageMoney)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            // A SpannableString lets the sign and the digits carry separate sizes inside one
            // TextView.
            SpannableString spannableString = new SpannableString(format);
            // The first character (the currency sign) gets a smaller size than the digits. Sizes
            // are in dp; the compact account setting uses 25/40 instead of 30/45. The spans are
            // exclusive at both ends, so they do not grow with inserted text.
            if (AccountSession.Companion.getInstance().isCompact()) {
                spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(40, true), 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(45, true), 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding5 = this.binding;
            if (viewOfficialRedPackageResultBinding5 != null) {
                TextView textView3 = viewOfficialRedPackageResultBinding5.redPackageGain;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageGain");
                textView3.setText(spannableString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding6 = this.binding;
            if (viewOfficialRedPackageResultBinding6 != null) {
                TextView textView4 = viewOfficialRedPackageResultBinding6.redPackageGain;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageGain");
                // With no info the amount text is cleared, so an amount from an earlier result
                // does not remain.
                textView4.setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding7 = this.binding;
        if (viewOfficialRedPackageResultBinding7 != null) {
            // The tip gets 4dp of top padding here, against 42dp in showMessage, where the amount
            // and icon are hidden.
            viewOfficialRedPackageResultBinding7.redPackageGainTip.setPadding(0, DensityUtil.dpToPx(getContext(), 4.0f), 0, 0);
            if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding8 = this.binding;
                if (viewOfficialRedPackageResultBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = viewOfficialRedPackageResultBinding8.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.redPackageGainTip");
                RedPackageInfoModel tipInfo = redPacketAttachment.getInfo();
                // getRedPackageTip may return null, which clears the tip text; 12 is in scaled
                // pixels, as setTextSize with a single float uses that unit.
                textView5.setText(tipInfo != null ? tipInfo.getRedPackageTip() : null);
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding9 = this.binding;
                if (viewOfficialRedPackageResultBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = viewOfficialRedPackageResultBinding9.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.redPackageGainTip");
                textView6.setTextSize(12.0f);
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding10 = this.binding;
                if (viewOfficialRedPackageResultBinding10 != null) {
                    TextView textView7 = viewOfficialRedPackageResultBinding10.redPackageGainTip;
                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.redPackageGainTip");
                    textView7.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Without info the tip is hidden, so a tip from an earlier result is not left showing.
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding11 = this.binding;
            if (viewOfficialRedPackageResultBinding11 != null) {
                TextView textView8 = viewOfficialRedPackageResultBinding11.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.redPackageGainTip");
                textView8.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows a text-only result: the message as title, amount and icon hidden, and the info's tip
     * as a larger line with 42dp top padding. Reward types 0 and 3 use it, each with its own fixed
     * message.
     */
    public final void showMessage(RedPacketAttachment redPacketAttachment, String message) {
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
        if (viewOfficialRedPackageResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = viewOfficialRedPackageResultBinding.redPackageResultTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.redPackageResultTitle");
        // The message replaces whatever title an earlier result set.
        textView.setText(message);
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding2 = this.binding;
        if (viewOfficialRedPackageResultBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = viewOfficialRedPackageResultBinding2.redPackageGain;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.redPackageGain");
        textView2.setVisibility(View.GONE);
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding3 = this.binding;
        if (viewOfficialRedPackageResultBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = viewOfficialRedPackageResultBinding3.gainIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gainIcon");
        imageView.setVisibility(View.GONE);
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding4 = this.binding;
        if (viewOfficialRedPackageResultBinding4 != null) {
            // 42dp of top padding here, against 4dp in showGain, moves the tip down into the place
            // of the hidden amount.
            viewOfficialRedPackageResultBinding4.redPackageGainTip.setPadding(0, DensityUtil.dpToPx(getContext(), 42.0f), 0, 0);
            if ((redPacketAttachment != null ? redPacketAttachment.getInfo() : null) != null) {
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding5 = this.binding;
                if (viewOfficialRedPackageResultBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = viewOfficialRedPackageResultBinding5.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.redPackageGainTip");
                textView3.setVisibility(View.VISIBLE);
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding6 = this.binding;
                if (viewOfficialRedPackageResultBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = viewOfficialRedPackageResultBinding6.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.redPackageGainTip");
                RedPackageInfoModel info = redPacketAttachment.getInfo();
                // The tip text may be null, which leaves the visible tip empty; 18 is in scaled
                // pixels, larger than the 12 used next to an amount.
                textView4.setText(info != null ? info.getRedPackageTip() : null);
                ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding7 = this.binding;
                if (viewOfficialRedPackageResultBinding7 != null) {
                    TextView textView5 = viewOfficialRedPackageResultBinding7.redPackageGainTip;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.redPackageGainTip");
                    textView5.setTextSize(18.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Without info the tip is hidden, and only the message title remains.
            ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding8 = this.binding;
            if (viewOfficialRedPackageResultBinding8 != null) {
                TextView textView6 = viewOfficialRedPackageResultBinding8.redPackageGainTip;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.redPackageGainTip");
                textView6.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Unlike the cover popup, the base implementation is not called here; the result only drives
     * setData.
     */
    @Override
    public void onRedPackageResult(RedPacketBaseAttachment redPacketBaseAttachment) {
        Intrinsics.checkNotNullParameter(redPacketBaseAttachment, "redPackage");
        // Results of any other attachment type are ignored, and whatever is on screen stays as it
        // is.
        if (redPacketBaseAttachment instanceof RedPacketAttachment) {
            setData((RedPacketAttachment) redPacketBaseAttachment);
        }
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException when addInnerContent has
     * not run yet.
     */
    public final ViewOfficialRedPackageResultBinding getBinding() {
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
        if (viewOfficialRedPackageResultBinding != null) {
            return viewOfficialRedPackageResultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the item held by params, which setData treats as possibly null.
     */
    @Override
    public RedPacketBaseAttachment getRedPackageAttach() {
        return this.params.getItem();
    }

    /**
     * Releases the record view after the base teardown. This throws if the binding was never set,
     * so it relies on addInnerContent() having run.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding = this.binding;
        if (viewOfficialRedPackageResultBinding != null) {
            viewOfficialRedPackageResultBinding.redPackageGainRecord.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rejects null; swapping the binding does not rerun setData or setListeners, so the views of a
     * new binding start with no data and no close handler.
     */
    public final void setBinding(ViewOfficialRedPackageResultBinding viewOfficialRedPackageResultBinding) {
        Intrinsics.checkNotNullParameter(viewOfficialRedPackageResultBinding, "<set-?>");
        this.binding = viewOfficialRedPackageResultBinding;
    }
}
