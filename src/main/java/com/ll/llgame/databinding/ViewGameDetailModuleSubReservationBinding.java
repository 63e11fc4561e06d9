/*
 * Gives typed access to the three text views of a ConstraintLayout reservation layout: title,
 * description and a content text. inflate builds the layout from
 * R.layout.view_game_detail_module_sub_reservation and hands the root to bind. bind looks up the
 * children and either returns a binding or throws. Instances come only from these static methods,
 * since the constructor is private.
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
import com.ll.llmj.R;

/**
 * Binds the reservation module of the game detail page: title, description and reservation count.
 */
public final class ViewGameDetailModuleSubReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationTitle;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationDesc;

  @NonNull
  public final TextView tvGameDetailSubModuleReservationContent;

  private ViewGameDetailModuleSubReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameDetailSubModuleReservationTitle,
      @NonNull TextView tvGameDetailSubModuleReservationDesc,
      @NonNull TextView tvGameDetailSubModuleReservationContent) {
    this.rootView = rootView;
    this.tvGameDetailSubModuleReservationTitle = tvGameDetailSubModuleReservationTitle;
    this.tvGameDetailSubModuleReservationDesc = tvGameDetailSubModuleReservationDesc;
    this.tvGameDetailSubModuleReservationContent = tvGameDetailSubModuleReservationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDetailModuleSubReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached, for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDetailModuleSubReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes turn into params of that container
    // type. attachToRoot stays false and the add is done by hand, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_game_detail_module_sub_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDetailModuleSubReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run title, description, content. A layout missing both the description
      // and the content reports the description, as the break leaves id at the first failing ID.
      id = R.id.tv_game_detail_sub_module_reservation_title;
      TextView tvGameDetailSubModuleReservationTitle = rootView.findViewById(id);
      if (tvGameDetailSubModuleReservationTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_sub_module_reservation_desc;
      TextView tvGameDetailSubModuleReservationDesc = rootView.findViewById(id);
      if (tvGameDetailSubModuleReservationDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_sub_module_reservation_content;
      TextView tvGameDetailSubModuleReservationContent = rootView.findViewById(id);
      if (tvGameDetailSubModuleReservationContent == null) {
        break missingId;
      }

      return new ViewGameDetailModuleSubReservationBinding((ConstraintLayout) rootView, tvGameDetailSubModuleReservationTitle, tvGameDetailSubModuleReservationDesc, tvGameDetailSubModuleReservationContent);
    }
    // getResourceName gives the full resource name of the missing ID, in the package:id/name form,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
