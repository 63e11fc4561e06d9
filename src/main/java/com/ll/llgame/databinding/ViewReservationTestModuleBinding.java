/*
 * Binds the test-and-reservation module layout, a LinearLayout whose children bind looks up by ID
 * and keeps in final fields. One of them, the banner, is an included layout: bind finds its root
 * view and hands it to WidgetBannerItemBinding.bind, storing the nested binding rather than the
 * view. inflate calls bind on the newly inflated root, so the same checks run whichever way an
 * instance is made.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ll.llgame.module.reservation.view.widget.TopTestGameItemView;
import com.ll.llmj.R;
import com.xxlib.widget.RoundAngleImageView;

/**
 * Binds the test-and-reservation module: the top banner (blurred background, state label, time,
 * banner image, game) and the container of the group rows.
 */
public final class ViewReservationTestModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout widgetTestReservationBannerRoot;

  @NonNull
  public final RoundAngleImageView blurBackground;

  @NonNull
  public final TextView widgetTestReservationBannerGameState;

  @NonNull
  public final TextView widgetTestReservationReleaseTime;

  /**
   * A nested binding, so callers reach the banner picture through
   * widgetTestReservationBanner.bannerImage and its root through getRoot.
   */
  @NonNull
  public final WidgetBannerItemBinding widgetTestReservationBanner;

  @NonNull
  public final TopTestGameItemView topGameItem;

  @NonNull
  public final LinearLayout reservationTestModule;

  private ViewReservationTestModuleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout widgetTestReservationBannerRoot,
      @NonNull RoundAngleImageView blurBackground,
      @NonNull TextView widgetTestReservationBannerGameState,
      @NonNull TextView widgetTestReservationReleaseTime,
      @NonNull WidgetBannerItemBinding widgetTestReservationBanner,
      @NonNull TopTestGameItemView topGameItem,
      @NonNull LinearLayout reservationTestModule) {
    this.rootView = rootView;
    this.widgetTestReservationBannerRoot = widgetTestReservationBannerRoot;
    this.blurBackground = blurBackground;
    this.widgetTestReservationBannerGameState = widgetTestReservationBannerGameState;
    this.widgetTestReservationReleaseTime = widgetTestReservationReleaseTime;
    this.widgetTestReservationBanner = widgetTestReservationBanner;
    this.topGameItem = topGameItem;
    this.reservationTestModule = reservationTestModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationTestModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationTestModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The module's layout is inflated against parent without attaching. The explicit addView below
    // does the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_reservation_test_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationTestModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: banner root, blur background, state text, release time, banner,
      // top game item, group container. The first one found missing ends the search.
      id = R.id.widget_test_reservation_banner_root;
      FrameLayout widgetTestReservationBannerRoot = rootView.findViewById(id);
      if (widgetTestReservationBannerRoot == null) {
        break missingId;
      }

      id = R.id.blur_background;
      RoundAngleImageView blurBackground = rootView.findViewById(id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.widget_test_reservation_banner_game_state;
      TextView widgetTestReservationBannerGameState = rootView.findViewById(id);
      if (widgetTestReservationBannerGameState == null) {
        break missingId;
      }

      id = R.id.widget_test_reservation_release_time;
      TextView widgetTestReservationReleaseTime = rootView.findViewById(id);
      if (widgetTestReservationReleaseTime == null) {
        break missingId;
      }

      id = R.id.widget_test_reservation_banner;
      // Typed as a plain View because only its own binding needs the type.
      // WidgetBannerItemBinding.bind casts it to FrameLayout and throws its own
      // NullPointerException, naming banner_image, if the included layout lacks that view.
      View widgetTestReservationBanner = rootView.findViewById(id);
      if (widgetTestReservationBanner == null) {
        break missingId;
      }
      // This runs before top_game_item is checked, so a banner missing its picture is reported
      // even when later views of this layout are also missing.
      WidgetBannerItemBinding binding_widgetTestReservationBanner = WidgetBannerItemBinding.bind(widgetTestReservationBanner);

      id = R.id.top_game_item;
      TopTestGameItemView topGameItem = rootView.findViewById(id);
      if (topGameItem == null) {
        break missingId;
      }

      id = R.id.reservation_test_module;
      LinearLayout reservationTestModule = rootView.findViewById(id);
      if (reservationTestModule == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewReservationTestModuleBinding((LinearLayout) rootView, widgetTestReservationBannerRoot, blurBackground, widgetTestReservationBannerGameState, widgetTestReservationReleaseTime, binding_widgetTestReservationBanner, topGameItem, reservationTestModule);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
