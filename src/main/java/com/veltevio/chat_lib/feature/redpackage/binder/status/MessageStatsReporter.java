package com.veltevio.chat_lib.feature.redpackage.binder.status;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.helper.AppSettings;
import app.infra.stat.core.Statistics;

/** Reports what happens to red-packet messages (grabbed: 2) to the statistics. */
public final class MessageStatsReporter {
    private static final MessageStatsReporter INSTANCE = new MessageStatsReporter();

    public static MessageStatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(IMMessage message, int action) {
        Statistics.getInstance().newEvent()
                .put("sessionId", message.getSessionId())
                .put("action", String.valueOf(action))
                .report(AppSettings.redPacketGrabEvent());
    }
}
