package com.veltevio.chat_lib.game_sdk.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ll.llmj.R;

import app.util.common.DensityUtil;
import app.util.ToastUtils;
import shared.chat.core.session.ActiveSessionListener;
import shared.chat.core.session.ActiveSessionManager;

/**
 * Shows a group's notice mode as clickable text. A click only requests the other mode through
 * ActiveSessionManager. The text changes when the manager reports back via onNoticeStatusChanged.
 */
public final class GroupNoticeView extends FrameLayout implements ActiveSessionListener {
   public long groupId;
   public long noticeId;
   public int status;
   public TextView noticeText;

   public GroupNoticeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView();
   }

   // The mode a click switches to: 0 becomes 1, anything else becomes 0.
   private final int getOtherStatus() {
      int otherStatus = 1;
      if (this.status != 0) {
         otherStatus = 0;
      }

      return otherStatus;
   }

   public final void initView() {
      this.noticeText = new TextView(this.getContext());
      this.noticeText.setCompoundDrawablePadding(DensityUtil.dpToPx(this.getContext(), 3.0F));
      this.noticeText.setTextSize(11.0F);
      this.noticeText.setTextColor(this.getResources().getColor(R.color.chat_color_272b37));

      // The text fills the view, so the whole area is the click target.
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      this.addView(this.noticeText, params);
      this.noticeText.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            // status, groupId and noticeId are read at click time, so values assigned after
            // construction are used.
            int otherStatus = getOtherStatus();
            ActiveSessionManager.getInstance().updateNoticeStatus(groupId, noticeId, otherStatus);
         }
      });

      // Each new view registers itself with the shared manager instance during construction.
      ActiveSessionManager.getInstance().addListener(this);
   }

   /**
    * Only modes 0 and 1 change the display; any other value leaves it as is. Mode 0 sets the text
    * and clears the drawable that mode 1 set.
    */
   public final void applyMode(int mode, boolean showToast) {
      if (mode != 0) {
         if (mode == 1) {
            TextView textView = this.noticeText;
            if (textView != null) {
               textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sdk_group_not_notice, 0, 0, 0);
               textView.setText("\u4e0d\u63d0\u9192");
            }

            if (showToast) {
               ToastUtils.showToast("\u5df2\u8bbe\u7f6e\u4e3a\u4e0d\u63d0\u9192\u6a21\u5f0f");
            }
         }
      } else {
         TextView textView = this.noticeText;
         if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setText("\u63d0\u9192");
         }

         if (showToast) {
            ToastUtils.showToast("\u5df2\u8bbe\u7f6e\u4e3a\u63d0\u9192\u6a21\u5f0f");
         }
      }

   }

   @Override
   public void onNoticeStatusChanged(long sessionId, int newStatus) {
      // status is stored before applying, so the next click requests the opposite of this value.
      // sessionId is the group whose mode changed; the views of other groups keep theirs.
      if (sessionId != this.groupId) {
         return;
      }
      this.status = newStatus;
      this.applyMode(newStatus, true);
   }
}
