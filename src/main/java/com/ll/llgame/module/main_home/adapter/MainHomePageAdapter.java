/*
 * Turns each view type of the home feed into a holder, inflating the matching layout into a new
 * holder on every call. The nested checks pick the banner for 1001 and the title for 20001, and
 * otherwise switch over the post and important-game types. Each path either returns a fresh holder
 * or throws, so the adapter's items may only carry the types listed here.
 */
package com.ll.llgame.module.main_home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llgame.module.main.view.widget.BannerViewHolder;
import com.ll.llgame.module.main.view.widget.HolderImportantGame;
import com.ll.llgame.module.main.view.widget.HolderTitle;
import com.ll.llgame.module.main_home.view.HolderMJPostActivity;
import com.ll.llgame.module.main_home.view.HolderMJPostNormal;
import com.ll.llgame.module.main_home.view.HolderMJPostQA;
import com.ll.llgame.module.main_home.view.HolderMJPostRebate;
import com.ll.llgame.module.main_home.view.HolderMJPostSearch;
import com.ll.llgame.module.main_home.view.HolderMJPostVIPPrice;
import com.ll.llgame.module.main_home.view.HolderMJPostWelfare;
import com.ll.llmj.R;

import f.g.a.a.a.f.c_2;

/**
 * Maps home feed view types to holders: 1001 is the banner, 20001 the title, 0 to 6 the post
 * variants, 7 the important game; anything else throws.
 */
public final class MainHomePageAdapter extends BaseQuickAdapter<c_2, BaseViewHolder<?>> {
    // Creates the holder for the given item view type
    @Override
    public BaseViewHolder<?> v0(ViewGroup parent, int viewType) {
        // Banner and title are checked first, since their types lie outside the 0–7 range the
        // switch covers.
        if (viewType != 1001) {
            if (viewType != 20001) {
                switch (viewType) {
                    // Each case inflates its own layout with parent as the container and wraps it
                    // in the holder class of the same name. Adding a type therefore means adding a
                    // layout, a holder and a case together.
                    case 0:
                        View normalView = getItemView(R.layout.holder_mj_post_normal, parent);
                        return new HolderMJPostNormal(normalView);
                    case 1:
                        View rebateView = getItemView(R.layout.holder_mj_post_rebate, parent);
                        return new HolderMJPostRebate(rebateView);
                    case 2:
                        View vipPriceView = getItemView(R.layout.holder_mj_post_vip_price, parent);
                        return new HolderMJPostVIPPrice(vipPriceView);
                    case 3:
                        View welfareView = getItemView(R.layout.holder_mj_post_welfare, parent);
                        return new HolderMJPostWelfare(welfareView);
                    case 4:
                        View searchView = getItemView(R.layout.holder_mj_post_search, parent);
                        return new HolderMJPostSearch(searchView);
                    case 5:
                        View activityView = getItemView(R.layout.holder_mj_post_activity, parent);
                        return new HolderMJPostActivity(activityView);
                    case 6:
                        View qaView = getItemView(R.layout.holder_mj_post_qa, parent);
                        return new HolderMJPostQA(qaView);
                    case 7:
                        View importantView = getItemView(R.layout.holder_important_game, parent);
                        return new HolderImportantGame(importantView);
                    // Types outside 0–7 that are neither 1001 nor 20001 end here, so a new post
                    // type needs its own case.
                    default:
                        throw new IllegalArgumentException("view holder is not define");
                }
            }
            // Reached only for 20001. The enclosing check has already excluded 1001, and every
            // switch branch returns or throws, so no other type falls through to here.
            View titleView = getItemView(R.layout.holder_title, parent);
            return new HolderTitle(titleView);
        }
        // Reached only when viewType is exactly 1001. The banner check sits outermost, so 1001
        // never reaches the title branch or the switch.
        View bannerView = getItemView(R.layout.holder_banner, parent);
        return new BannerViewHolder(bannerView);
    }
}
