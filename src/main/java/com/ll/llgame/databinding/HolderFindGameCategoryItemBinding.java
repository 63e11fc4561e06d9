/*
 * Wraps a single TextView that serves as both the root and the category-name field. bind checks
 * for null and casts, with no ID lookup.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of holder_find_game_category_item: a TextView root, the category's name.
 */
public final class HolderFindGameCategoryItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView findGameCategoryName;

  public HolderFindGameCategoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView findGameCategoryName) {
    this.rootView = rootView;
    this.findGameCategoryName = findGameCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Both fields get the same TextView. A root of another view type throws ClassCastException at
   * the cast.
   */
  @NonNull
  public static HolderFindGameCategoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView findGameCategoryName = (TextView) rootView;
    return new HolderFindGameCategoryItemBinding(findGameCategoryName, findGameCategoryName);
  }
}
