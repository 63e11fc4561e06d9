// Stand-in for com.xxlib.widget.ExBaseWebView (the maker's in-house widget library, which no
// registry serves): a WebView that runs scripts and tells pages, in its user agent, which product
// and version load them.
package com.xxlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ExBaseWebView extends WebView {
    protected Context mContext;

    public ExBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + " " + getExtraAgentString()
                + "/" + getProductVersion() + " productId/" + getProductId());
    }

    /** The product's name in the user agent. */
    public String getExtraAgentString() {
        return "";
    }

    public String getProductVersion() {
        return "";
    }

    public int getProductId() {
        return 0;
    }
}
