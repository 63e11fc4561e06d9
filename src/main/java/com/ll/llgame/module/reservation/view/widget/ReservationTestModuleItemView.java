/*
 * Rebuilds a vertical column in code on each setData call. An optional 40dp title image comes
 * first, then one 40dp text row for each TopTestFlight. Each row opens its game's detail page
 * through PageJumper.
 */
package com.ll.llgame.module.reservation.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xxlib.widget.RoundAngleImageView;

import app.init.PageJumper;
import app.listing.GameInfo;
import app.util.common.DensityUtil;
import core.lib.image.loader.ImageOptions;
import core.proto.model.TopTestFlight;

import java.util.List;

/**
 * One group row of the test-and-reservation module: the group's title image and one line per
 * game with its name, which opens the game's page.
 */
public class ReservationTestModuleItemView extends LinearLayout {

    public ReservationTestModuleItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(String titleUrl, List<TopTestFlight> softs) {
        // Clears the previous rows, so a repeated setData replaces the content instead of
        // appending to it.
        removeAllViews();
        // A null or empty titleUrl skips the image, and the column then starts with the first
        // game.
        if (!TextUtils.isEmpty(titleUrl)) {
            RoundAngleImageView title = new RoundAngleImageView(getContext(), null);
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40f)));
            title.loadImage(titleUrl, ImageOptions.defaultOptions());
        }
        // A null list throws NullPointerException; an empty list leaves at most the title image.
        for (TopTestFlight soft : softs) {
            GameInfo game = soft.getSoft();
            TextView name = new TextView(getContext());
            name.setText(game.getBase().getAppName());
            name.setTextSize(15);
            // The lambda captures this iteration's game, so each row opens its own game rather
            // than the last one.
            name.setOnClickListener(v -> PageJumper.openGameDetail(getContext(), game.getBase().getAppName(),
                    game.getBase().getPkgName(), game.getId(), -1));
            addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 40f)));
        }
    }
}
