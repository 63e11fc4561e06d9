// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llgame.view.widget.GPGameTitleBar;
import com.ll.llmj.R;

/**
 * Views of activity_my_like: the title bar over the list.
 */
public final class ActivityMyLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GPGameTitleBar titleBar;

  @NonNull
  public final RecyclerView list;

  public ActivityMyLikeBinding(@NonNull LinearLayout rootView, @NonNull GPGameTitleBar titleBar,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_my_like, null, false));
  }

  @NonNull
  public static ActivityMyLikeBinding bind(@NonNull View rootView) {
    int id = R.id.title_bar;
    GPGameTitleBar titleBar = rootView.findViewById(id);
    if (titleBar != null) {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list != null) {
        return new ActivityMyLikeBinding((LinearLayout) rootView, titleBar, list);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
