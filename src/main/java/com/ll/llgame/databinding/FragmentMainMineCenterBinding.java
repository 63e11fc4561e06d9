/*
 * Binds the fragment_main_mine_center layout, a ConstraintLayout root, to an icon image and a
 * nickname TextView. It inflates through the one- or three-argument inflate, or binds an existing
 * tree directly. bind requires three children: the icon, a ViewMineEntrance container and the
 * nickname text. It throws a NullPointerException naming the first one it cannot find.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltevio.basic_lib.widget.CommonImageView;
import com.ll.llgame.module.main.view.widget.ViewMineEntrance;
import com.ll.llmj.R;

public final class FragmentMainMineCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonImageView icon;

  @NonNull
  public final TextView tvMineNickName;

  /**
   * The entrance container is taken as an argument but not kept in a field; only the icon and
   * nickname are reachable from the binding.
   */
  public FragmentMainMineCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonImageView icon, @NonNull ViewMineEntrance entranceContainer,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvMineNickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller is responsible for
    // placing the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_mine_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is icon, entrance container, nickname. If several are missing, only the first
      // in this order appears in the exception.
      CommonImageView icon = rootView.findViewById(R.id.ci_mine_icon);
      if (icon == null) {
        id = R.id.ci_mine_icon;
        break missingId;
      }

      // The entrance container must be present, or bind fails here, even though the binding does
      // not expose it.
      ViewMineEntrance entranceContainer = rootView.findViewById(R.id.ll_mine_entrance_container);
      if (entranceContainer == null) {
        id = R.id.ll_mine_entrance_container;
        break missingId;
      }

      TextView nickName = rootView.findViewById(R.id.tv_mine_nick_name);
      if (nickName == null) {
        id = R.id.tv_mine_nick_name;
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentMainMineCenterBinding((ConstraintLayout) rootView, icon, entranceContainer,
          nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
