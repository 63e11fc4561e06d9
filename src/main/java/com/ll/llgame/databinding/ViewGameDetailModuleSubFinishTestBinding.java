/*
 * Inflates or binds the layout with a title, a description and a GameDetailProgressView, and
 * exposes those three views as final fields. Both inflate overloads end in bind, which checks each
 * child ID in order and throws a NullPointerException naming the first missing one. The
 * constructor is private, so bind is the only way to build an instance. getRoot gives the
 * ConstraintLayout root to add to a screen.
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
import com.ll.llgame.module.game_detail.widget.GameDetailProgressView;
import com.ll.llmj.R;

/**
 * Binds the test-flight module of the game detail page: title, description and progress bar.
 */
public final class ViewGameDetailModuleSubFinishTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameDetailSubModuleTestTitle;

  @NonNull
  public final TextView tvGameDetailSubModuleTestDesc;

  @NonNull
  public final GameDetailProgressView gameDetailSubModuleTestTestProgress;

  private ViewGameDetailModuleSubFinishTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameDetailSubModuleTestTitle,
      @NonNull TextView tvGameDetailSubModuleTestDesc,
      @NonNull GameDetailProgressView gameDetailSubModuleTestTestProgress) {
    this.rootView = rootView;
    this.tvGameDetailSubModuleTestTitle = tvGameDetailSubModuleTestTitle;
    this.tvGameDetailSubModuleTestDesc = tvGameDetailSubModuleTestDesc;
    this.gameDetailSubModuleTestTestProgress = gameDetailSubModuleTestTestProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDetailModuleSubFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the layout's root have no container to turn
    // into params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDetailModuleSubFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the attach is done
    // by hand below. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_game_detail_module_sub_finish_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDetailModuleSubFinishTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_game_detail_sub_module_test_title;
      TextView tvGameDetailSubModuleTestTitle = rootView.findViewById(id);
      if (tvGameDetailSubModuleTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_sub_module_test_desc;
      TextView tvGameDetailSubModuleTestDesc = rootView.findViewById(id);
      if (tvGameDetailSubModuleTestDesc == null) {
        break missingId;
      }

      id = R.id.game_detail_sub_module_test_test_progress;
      GameDetailProgressView gameDetailSubModuleTestTestProgress = rootView.findViewById(id);
      if (gameDetailSubModuleTestTestProgress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if a view of another type is
      // passed to bind.
      return new ViewGameDetailModuleSubFinishTestBinding((ConstraintLayout) rootView, tvGameDetailSubModuleTestTitle, tvGameDetailSubModuleTestDesc, gameDetailSubModuleTestTestProgress);
    }
    // Reached only by a break, with id set to the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
