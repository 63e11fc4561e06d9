package com.veltevio.chat_lib.module.main.view.panel;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Orders messages by ascending getTime.
 */
public final class MessageTimeComparator<T> implements Comparator<IMMessage> {
    public static final MessageTimeComparator INSTANCE = new MessageTimeComparator<>();

    @Override
    public final int compare(IMMessage o1, IMMessage o2) {
        long j;
        Intrinsics.checkNotNullExpressionValue(o1, "o1");
        long time = o1.getTime();
        Intrinsics.checkNotNullExpressionValue(o2, "o2");
        long time2 = time - o2.getTime();
        if (time2 == 0) {
            j = 0;
        } else if (time2 >= 0) {
            j = 1;
        } else {
            j = -1;
        }
        return (int) ((long) j);
    }
}
