/*
 * Inflates the discover tab and gives its ViewPager a one-page FragmentPagerAdapter built on the
 * child fragment manager, so the recommend page lives nested inside this fragment.
 */
package com.ll.llgame.module.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ll.llgame.databinding.FragmentMainDiscoverBinding;

/**
 * The main screen's discover tab: its pager holds the recommend page.
 */
public class MainDiscoverFragment extends Fragment {

    public FragmentMainDiscoverBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainDiscoverBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment exists yet for the
                // position, and a count of 1 means only position 0.
                return new DiscoverRecommendFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        return binding.getRoot();
    }
}
