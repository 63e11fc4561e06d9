/*
 * Gives typed access to the fragment_exchange_income_history layout: a FrameLayout root holding
 * the RecyclerView stored as incomeHistoryList. Callers create it either through inflate, which
 * inflates the layout and then calls bind, or by calling bind on a view tree they already have.
 * Both paths check for the list and throw a NullPointerException naming its id if it is absent.
 */
package com.ll.llgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.llmj.R;

public final class FragmentExchangeIncomeHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView incomeHistoryList;

  public FragmentExchangeIncomeHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView incomeHistoryList) {
    this.rootView = rootView;
    this.incomeHistoryList = incomeHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params on the
    // root without adding it; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_exchange_income_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeIncomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the list may sit at any depth under
      // the FrameLayout.
      RecyclerView incomeHistoryList = rootView.findViewById(R.id.fragment_exchange_income_history_rcy_view);
      if (incomeHistoryList == null) {
        id = R.id.fragment_exchange_income_history_rcy_view;
        break missingId;
      }

      return new FragmentExchangeIncomeHistoryBinding((FrameLayout) rootView, incomeHistoryList);
    }
    // getResourceName returns the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: package:id/fragment_exchange_income_history_rcy_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
