/*
 * Inflates the main screen's exchange tab from its layout and keeps the binding public so other
 * code can reach its views.
 */
package com.ll.llgame.module.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ll.llgame.databinding.FragmentMainExchangeBinding;

/**
 * The main screen's exchange tab.
 */
public class MainExchangeFragment extends Fragment {

    public FragmentMainExchangeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentMainExchangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
