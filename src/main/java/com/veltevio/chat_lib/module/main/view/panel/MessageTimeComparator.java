/*
 * Orders chat messages by send time, earliest first, returning the sign of the first time minus
 * the second; a single stateless shared instance is used.
 */
package com.veltevio.chat_lib.module.main.view.panel;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class MessageTimeComparator implements Comparator<IMMessage> {
    public static final MessageTimeComparator INSTANCE = new MessageTimeComparator();

    @Override
    public final int compare(IMMessage o1, IMMessage o2) {
        int result;
        Intrinsics.checkNotNullExpressionValue(o1, "o1");
        long time = o1.getTime();
        Intrinsics.checkNotNullExpressionValue(o2, "o2");
        // For times 100 and 250 the difference is -150, giving -1, so 100 sorts first.
        long difference = time - o2.getTime();
        if (difference == 0) {
            result = 0;
        } else if (difference >= 0) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }
}
