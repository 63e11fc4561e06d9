/*
 * Binds a BannerListItem into a row of equally wide banner pictures. l applies the item's margins
 * and clears the pictures the reused holder still holds. It then adds one CommonImageView per
 * banner, each tagged and wired to the item's shared click listener.
 */
package com.ll.llgame.module.main.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.llmj.R;
import com.veltevio.basic_lib.widget.CommonImageView;

import java.util.HashMap;
import java.util.Map;

import app.client.main.module.discover.model.BannerListItem;
import app.listing.Banner;

/**
 * The banner row: one picture per banner, side by side. Each picture's tag holds the banner's
 * index, title and type, which the row's click listener reads.
 */
public class BannerViewHolder extends BaseViewHolder<BannerListItem> {
    private final LinearLayout container;

    public BannerViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.holder_banner_container);
    }

    @Override
    public void l(BannerListItem data) {
        super.l(data);
        ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(data.marginStart, 0,
                data.marginEnd, data.marginBottom);
        container.removeAllViews();
        // 120 dp in pixels: at density 3.0 this is 360 px, cast down to an int.
        int height = (int) (120 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.items.size(); i++) {
            Banner banner = data.items.get(i);
            CommonImageView image = new CommonImageView(mContext, null);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImage(banner.getImageUrl());
            Map<String, String> tag = new HashMap<>();
            // The index is stored as text so the tag map holds only strings; the second banner
            // gets "1".
            tag.put("index", String.valueOf(i));
            tag.put("title", banner.getTitle());
            tag.put("type", String.valueOf(banner.getType()));
            image.setTag(tag);
            image.setContentDescription(banner.getTitle());
            image.setOnClickListener(data.onClickListener);
            // Width 0 with weight 1 shares the container evenly: two banners in a 1000 px
            // container get 500 px each.
            container.addView(image, new LinearLayout.LayoutParams(0, height, 1f));
        }
    }
}
