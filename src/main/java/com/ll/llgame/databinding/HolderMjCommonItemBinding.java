/*
 * Wraps a row view that already exists. bind looks up the name and package-name text views under a
 * LinearLayout root and stores them, with the root, in final fields. There is no inflate method,
 * so the caller supplies the view, and getRoot hands back that same root.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

/**
 * Views of holder_mj_common_item: a LinearLayout root, the game's name and its package name.
 */
public final class HolderMjCommonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mjCommonItemRoot;

  @NonNull
  public final TextView mjCommonItemName;

  @NonNull
  public final TextView mjCommonItemPkgName;

  public HolderMjCommonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mjCommonItemName, @NonNull TextView mjCommonItemPkgName) {
    this.rootView = rootView;
    // mjCommonItemRoot and rootView are the same object, so either one stands for the whole row.
    this.mjCommonItemRoot = rootView;
    this.mjCommonItemName = mjCommonItemName;
    this.mjCommonItemPkgName = mjCommonItemPkgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMjCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the exception
    // reports the first missing one. The cast to LinearLayout throws ClassCastException if the
    // root is another type.
    missingId: {
      id = R.id.mj_common_item_name;
      TextView mjCommonItemName = rootView.findViewById(id);
      if (mjCommonItemName == null) {
        break missingId;
      }

      id = R.id.mj_common_item_pkg_name;
      TextView mjCommonItemPkgName = rootView.findViewById(id);
      if (mjCommonItemPkgName == null) {
        break missingId;
      }

      return new HolderMjCommonItemBinding((LinearLayout) rootView, mjCommonItemName,
          mjCommonItemPkgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
