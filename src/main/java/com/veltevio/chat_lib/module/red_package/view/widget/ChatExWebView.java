/*
 * Adapts the base web view to this app by answering its three hooks: a fixed extra agent string,
 * the app's version name and a fixed product id.
 */
package com.veltevio.chat_lib.module.red_package.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.xxlib.widget.ExBaseWebView;

import common.util.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class ChatExWebView extends ExBaseWebView {
    public ChatExWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public String getExtraAgentString() {
        return "llgame";
    }

    @Override
    public String getProductVersion() {
        String versionName = AppContext.getAppVersionName(this.mContext);
        // The version name is checked non-null, so a null from AppContext throws here instead of
        // reaching the base view.
        Intrinsics.checkNotNullExpressionValue(versionName, "ApplicationUtils.getAppVersionName(mContext)");
        return versionName;
    }

    @Override
    public int getProductId() {
        return 136;
    }
}
