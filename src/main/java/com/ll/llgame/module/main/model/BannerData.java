/*
 * Holds what ScrollBannerView.setData lays out: the banners, plus start and end paddings in pixels
 * that also narrow each picture. The setters return this, so calls can chain.
 */
package com.ll.llgame.module.main.model;

import java.util.ArrayList;
import java.util.List;

import app.listing.Banner;

/** The banners a ScrollBannerView shows and its side paddings (px). */
public final class BannerData {
    public int paddingStart;
    public int paddingEnd;
    /**
     * Starts empty, so a BannerData never given banners lays out no pictures.
     */
    public List<Banner> banners = new ArrayList<>();

    public BannerData setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
        return this;
    }

    public BannerData setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
        return this;
    }

    public BannerData setBanners(List<Banner> banners) {
        this.banners = banners;
        return this;
    }
}
