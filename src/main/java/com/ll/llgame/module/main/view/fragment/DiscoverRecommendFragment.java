/*
 * Inflates the discover tab's recommend page and gives its homePage list a vertical
 * LinearLayoutManager. The binding stays public so other code can reach the views.
 */
package com.ll.llgame.module.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ll.llgame.databinding.FragmentDiscoverRecommendBinding;

/**
 * The discover tab's recommend page.
 */
public class DiscoverRecommendFragment extends Fragment {

    public FragmentDiscoverRecommendBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDiscoverRecommendBinding.inflate(inflater, container, false);
        binding.homePage.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }
}
