/*
 * Binds a row layout whose root is a FrameLayout holding a ConstraintLayout content area, a
 * divider View, an arrow ImageView, and TextViews for the group name, the collapse or expand
 * content, the send label and a count. bind looks up eight child ids in a fixed order. It stops at
 * the first one that findViewById cannot find and throws a NullPointerException with that id's
 * resource name. When all eight are found, it builds an instance whose rootView and rootLayout
 * fields point at the same root view.
 */
package com.veltevio.chat_lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class HolderRedPackageGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View groupRedPackageSplit;

  @NonNull
  public final TextView redPackageCollapseExpendContent;

  @NonNull
  public final ConstraintLayout redPackageContentRoot;

  @NonNull
  public final ImageView redPackageGroupArrow;

  @NonNull
  public final TextView redPackageGroupName;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView redPackageSend;

  @NonNull
  public final TextView tvRedPackageCount;

  public HolderRedPackageGroupBinding(@NonNull FrameLayout rootView,
      @NonNull View groupRedPackageSplit, @NonNull ImageView iconGroupRedPackage,
      @NonNull TextView redPackageCollapseExpendContent,
      @NonNull ConstraintLayout redPackageContentRoot, @NonNull ImageView redPackageGroupArrow,
      @NonNull TextView redPackageGroupName, @NonNull FrameLayout rootLayout,
      @NonNull TextView redPackageSend, @NonNull TextView tvRedPackageCount) {
    this.rootView = rootView;
    this.groupRedPackageSplit = groupRedPackageSplit;
    this.redPackageCollapseExpendContent = redPackageCollapseExpendContent;
    this.redPackageContentRoot = redPackageContentRoot;
    this.redPackageGroupArrow = redPackageGroupArrow;
    this.redPackageGroupName = redPackageGroupName;
    this.rootLayout = rootLayout;
    this.redPackageSend = redPackageSend;
    this.tvRedPackageCount = tvRedPackageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedPackageGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.group_red_package_split;
      // No cast here: the divider is kept as a plain View, so any view type under this id is
      // accepted.
      View groupRedPackageSplit = rootView.findViewById(id);
      if (groupRedPackageSplit == null) {
        break missingId;
      }

      id = R.id.icon_group_red_package;
      ImageView iconGroupRedPackage = (ImageView) rootView.findViewById(id);
      if (iconGroupRedPackage == null) {
        break missingId;
      }

      id = R.id.red_package_collapse_expend_content;
      TextView redPackageCollapseExpendContent = (TextView) rootView.findViewById(id);
      if (redPackageCollapseExpendContent == null) {
        break missingId;
      }

      id = R.id.red_package_content_root;
      ConstraintLayout redPackageContentRoot = (ConstraintLayout) rootView.findViewById(id);
      if (redPackageContentRoot == null) {
        break missingId;
      }

      id = R.id.red_package_group_arrow;
      ImageView redPackageGroupArrow = (ImageView) rootView.findViewById(id);
      if (redPackageGroupArrow == null) {
        break missingId;
      }

      id = R.id.red_package_group_name;
      TextView redPackageGroupName = (TextView) rootView.findViewById(id);
      if (redPackageGroupName == null) {
        break missingId;
      }

      // The root itself is stored as rootLayout; this cast sits between lookups, so a root that is
      // not a FrameLayout fails with a ClassCastException only after the first six ids have been
      // found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.red_package_send;
      TextView redPackageSend = (TextView) rootView.findViewById(id);
      if (redPackageSend == null) {
        break missingId;
      }

      id = R.id.tv_red_package_count;
      TextView tvRedPackageCount = (TextView) rootView.findViewById(id);
      if (tvRedPackageCount == null) {
        break missingId;
      }

      return new HolderRedPackageGroupBinding((FrameLayout) rootView, groupRedPackageSplit,
          iconGroupRedPackage, redPackageCollapseExpendContent, redPackageContentRoot,
          redPackageGroupArrow, redPackageGroupName, rootLayout, redPackageSend, tvRedPackageCount);
    }
    // Example: if red_package_content_root is absent, the three earlier lookups succeed, id still
    // holds R.id.red_package_content_root at the break, and the message names that id rather than
    // any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
