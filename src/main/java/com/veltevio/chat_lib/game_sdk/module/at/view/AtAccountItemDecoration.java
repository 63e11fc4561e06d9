/*
 * Gives each RecyclerView item a bottom offset and sets no other side. The context needed for the
 * dp-to-pixel conversion comes from decorationParams through AtAccountParams.getContext.
 */
package com.veltevio.chat_lib.game_sdk.module.at.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.common.DensityUtil;
import shared.chat.core.sdk.module.at.model.AtAccountParams;

public final class AtAccountItemDecoration extends RecyclerView.ItemDecoration {
   public AtAccountParams decorationParams;

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // 5dp gap below every item
      outRect.bottom = DensityUtil.dpToPx(AtAccountParams.getContext(this.decorationParams), 5.0F);
   }
}
