package com.common.util;

import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

/** Text helpers: a format template filled in, and HTML markup turned into styled text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String format(String template, Object... args) {
        return String.format(Locale.ROOT, template, args);
    }

    public static Spanned toStyledText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
