/*
 * Binds a result panel under a FrameLayout root. It holds a close ImageView, a gain icon,
 * TextViews for a title, gain, gain tip and reply title, a RedPackageGainRecordView, a FlowLayout
 * for reply content, and a LinearLayout under the red_package_result id. inflate creates the
 * layout from its resource, attaches it when asked, and hands it to bind. bind checks nine ids in
 * a fixed order and builds the instance once all are found; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.veltevio.chat_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.FlowLayout;
import com.ll.llmj.R;
import com.veltevio.chat_lib.ui.view.RedPackageGainRecordView;

public final class ViewOfficialRedPackageResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView gainIcon;

  @NonNull
  public final ImageView redPackageClose;

  @NonNull
  public final TextView redPackageGain;

  @NonNull
  public final RedPackageGainRecordView redPackageGainRecord;

  @NonNull
  public final TextView redPackageGainTip;

  @NonNull
  public final TextView redPackageResultTitle;

  @NonNull
  public final FlowLayout replyContentFlowLayout;

  @NonNull
  public final TextView replyContentTitle;

  public ViewOfficialRedPackageResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gainIcon, @NonNull ImageView redPackageClose,
      @NonNull TextView redPackageGain, @NonNull RedPackageGainRecordView redPackageGainRecord,
      @NonNull TextView redPackageGainTip, @NonNull LinearLayout redPackageResult,
      @NonNull TextView redPackageResultTitle,
      @NonNull FlowLayout replyContentFlowLayout, @NonNull TextView replyContentTitle) {
    this.rootView = rootView;
    this.gainIcon = gainIcon;
    this.redPackageClose = redPackageClose;
    this.redPackageGain = redPackageGain;
    this.redPackageGainRecord = redPackageGainRecord;
    this.redPackageGainTip = redPackageGainTip;
    this.redPackageResultTitle = redPackageResultTitle;
    this.replyContentFlowLayout = replyContentFlowLayout;
    this.replyContentTitle = replyContentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfficialRedPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by the addView call below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_official_red_package_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfficialRedPackageResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.gain_icon;
      ImageView gainIcon = (ImageView) rootView.findViewById(id);
      if (gainIcon == null) {
        break missingId;
      }

      id = R.id.red_package_close;
      ImageView redPackageClose = (ImageView) rootView.findViewById(id);
      if (redPackageClose == null) {
        break missingId;
      }

      id = R.id.red_package_gain;
      TextView redPackageGain = (TextView) rootView.findViewById(id);
      if (redPackageGain == null) {
        break missingId;
      }

      id = R.id.red_package_gain_record;
      // The view under red_package_gain_record must be a RedPackageGainRecordView or a subclass
      // for this cast to succeed; another type raises a ClassCastException rather than the
      // missing-view exception.
      RedPackageGainRecordView redPackageGainRecord = (RedPackageGainRecordView) rootView.findViewById(id);
      if (redPackageGainRecord == null) {
        break missingId;
      }

      id = R.id.red_package_gain_tip;
      TextView redPackageGainTip = (TextView) rootView.findViewById(id);
      if (redPackageGainTip == null) {
        break missingId;
      }

      id = R.id.red_package_result;
      LinearLayout redPackageResult = (LinearLayout) rootView.findViewById(id);
      if (redPackageResult == null) {
        break missingId;
      }

      id = R.id.red_package_result_title;
      TextView redPackageResultTitle = (TextView) rootView.findViewById(id);
      if (redPackageResultTitle == null) {
        break missingId;
      }

      id = R.id.reply_content_flow_layout;
      FlowLayout replyContentFlowLayout = (FlowLayout) rootView.findViewById(id);
      if (replyContentFlowLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_title;
      TextView replyContentTitle = (TextView) rootView.findViewById(id);
      if (replyContentTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all nine children are found, so a root of
      // another type fails here with a ClassCastException.
      return new ViewOfficialRedPackageResultBinding((FrameLayout) rootView, gainIcon,
          redPackageClose, redPackageGain, redPackageGainRecord, redPackageGainTip, redPackageResult,
          redPackageResultTitle, replyContentFlowLayout, replyContentTitle);
    }
    // Example: with gain_icon, red_package_close and red_package_gain present but
    // red_package_gain_record missing, the break leaves id at R.id.red_package_gain_record and the
    // message names that entry; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
