/*
 * Binds the important-game card: bind finds twelve child views by ID under the ConstraintLayout
 * root, in the order of the constructor's parameters, and builds the binding only when every
 * lookup succeeds. The first missing view ends the lookups and raises a NullPointerException
 * carrying that view's resource name. getRoot and holderImportantRoot both return the root itself,
 * which is cast rather than looked up.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GameDiscountView;
import com.ll.llmj.R;
import com.veltevio.basic_lib.widget.CommonImageView;
import com.veltevio.basic_lib.widget.ScrollTextView;

/**
 * Binds the important-game card layout to typed fields. Each field is a required view found by ID
 * under the root, which is holderImportantRoot.
 */
public final class HolderImportantGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from it in the constructor rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout holderImportantRoot;

  @NonNull
  public final ConstraintLayout holderImportantLayout;

  /**
   * Typed as plain View, so any view class under this ID passes the assignment in bind.
   */
  @NonNull
  public final View holderImportantGameBg;

  @NonNull
  public final CommonImageView holderImportantGameIcon;

  @NonNull
  public final ScrollTextView holderImportantGameName;

  @NonNull
  public final TextView holderImportantGameCategory;

  @NonNull
  public final TextView holderImportantGameNewServer;

  @NonNull
  public final TextView holderNewGame;

  @NonNull
  public final GameDiscountView holderImportantGameDiscount;

  @NonNull
  public final CommonImageView holderImportantGameBanner;

  @NonNull
  public final LinearLayout holderImportantGameBottomRoot;

  @NonNull
  public final TextView holderImportantGameBottomDesc;

  @NonNull
  public final View holderImportantGameBottomBtn;

  /**
   * Takes twelve child views and no separate argument for holderImportantRoot, which is filled
   * from rootView.
   */
  public HolderImportantGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderImportantLayout, @NonNull View holderImportantGameBg,
      @NonNull CommonImageView holderImportantGameIcon, @NonNull ScrollTextView holderImportantGameName,
      @NonNull TextView holderImportantGameCategory, @NonNull TextView holderImportantGameNewServer,
      @NonNull TextView holderNewGame, @NonNull GameDiscountView holderImportantGameDiscount,
      @NonNull CommonImageView holderImportantGameBanner,
      @NonNull LinearLayout holderImportantGameBottomRoot,
      @NonNull TextView holderImportantGameBottomDesc, @NonNull View holderImportantGameBottomBtn) {
    this.rootView = rootView;
    this.holderImportantRoot = rootView;
    this.holderImportantLayout = holderImportantLayout;
    this.holderImportantGameBg = holderImportantGameBg;
    this.holderImportantGameIcon = holderImportantGameIcon;
    this.holderImportantGameName = holderImportantGameName;
    this.holderImportantGameCategory = holderImportantGameCategory;
    this.holderImportantGameNewServer = holderImportantGameNewServer;
    this.holderNewGame = holderNewGame;
    this.holderImportantGameDiscount = holderImportantGameDiscount;
    this.holderImportantGameBanner = holderImportantGameBanner;
    this.holderImportantGameBottomRoot = holderImportantGameBottomRoot;
    this.holderImportantGameBottomDesc = holderImportantGameBottomDesc;
    this.holderImportantGameBottomBtn = holderImportantGameBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the ID first, so on a null lookup the break leaves id pointing at the missing
   * view. Example: a layout lacking holder_new_game passes the first six lookups and fails on the
   * seventh, and the error names holder_new_game.
   */
  @NonNull
  public static HolderImportantGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder_important_layout;
      ConstraintLayout holderImportantLayout = rootView.findViewById(id);
      if (holderImportantLayout == null) {
        break missingId;
      }

      id = R.id.holder_important_game_bg;
      View holderImportantGameBg = rootView.findViewById(id);
      if (holderImportantGameBg == null) {
        break missingId;
      }

      id = R.id.holder_important_game_icon;
      // findViewById's result is cast to the declared type at the assignment, so a view of another
      // class under this ID throws ClassCastException here rather than yielding null.
      CommonImageView holderImportantGameIcon = rootView.findViewById(id);
      if (holderImportantGameIcon == null) {
        break missingId;
      }

      id = R.id.holder_important_game_name;
      ScrollTextView holderImportantGameName = rootView.findViewById(id);
      if (holderImportantGameName == null) {
        break missingId;
      }

      id = R.id.holder_important_game_category;
      TextView holderImportantGameCategory = rootView.findViewById(id);
      if (holderImportantGameCategory == null) {
        break missingId;
      }

      id = R.id.holder_important_game_new_server;
      TextView holderImportantGameNewServer = rootView.findViewById(id);
      if (holderImportantGameNewServer == null) {
        break missingId;
      }

      id = R.id.holder_new_game;
      TextView holderNewGame = rootView.findViewById(id);
      if (holderNewGame == null) {
        break missingId;
      }

      id = R.id.holder_important_game_discount;
      GameDiscountView holderImportantGameDiscount = rootView.findViewById(id);
      if (holderImportantGameDiscount == null) {
        break missingId;
      }

      id = R.id.holder_important_game_banner;
      CommonImageView holderImportantGameBanner = rootView.findViewById(id);
      if (holderImportantGameBanner == null) {
        break missingId;
      }

      id = R.id.holder_important_game_bottom_root;
      LinearLayout holderImportantGameBottomRoot = rootView.findViewById(id);
      if (holderImportantGameBottomRoot == null) {
        break missingId;
      }

      id = R.id.holder_important_game_bottom_desc;
      TextView holderImportantGameBottomDesc = rootView.findViewById(id);
      if (holderImportantGameBottomDesc == null) {
        break missingId;
      }

      id = R.id.holder_important_game_bottom_btn;
      View holderImportantGameBottomBtn = rootView.findViewById(id);
      if (holderImportantGameBottomBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException, but
      // only after all twelve lookups have passed.
      return new HolderImportantGameBinding((ConstraintLayout) rootView, holderImportantLayout,
          holderImportantGameBg, holderImportantGameIcon, holderImportantGameName,
          holderImportantGameCategory, holderImportantGameNewServer, holderNewGame,
          holderImportantGameDiscount, holderImportantGameBanner, holderImportantGameBottomRoot,
          holderImportantGameBottomDesc, holderImportantGameBottomBtn);
    }
    // Turns the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
