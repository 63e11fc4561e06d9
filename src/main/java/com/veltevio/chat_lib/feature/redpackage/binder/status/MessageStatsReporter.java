package com.veltevio.chat_lib.feature.redpackage.binder.status;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.model.RedPackageInfoModel;

import java.util.HashMap;
import java.util.Map;

import app.chat.helper.AppSettings;
import app.infra.stat.core.Statistics;

/**
 * Keeps what is known of each red-packet message once it is opened (by the message's uuid, kept
 * for the app's run) and reports what happens to red-packet messages (grabbed: 2) to the
 * statistics.
 */
public final class MessageStatsReporter {
    private static final MessageStatsReporter INSTANCE = new MessageStatsReporter();

    private final Map<String, RedPackageInfoModel> infos = new HashMap<>();

    public static MessageStatsReporter getInstance() {
        return INSTANCE;
    }

    /** What is known of the message's red packet, or null while it was never opened here. */
    public synchronized RedPackageInfoModel getRedPackageInfo(IMMessage message) {
        return infos.get(message.getUuid());
    }

    public synchronized void saveRedPackageInfo(IMMessage message, RedPackageInfoModel info) {
        infos.put(message.getUuid(), info);
    }

    public void report(IMMessage message, int action) {
        Statistics.getInstance().newEvent()
                .put("sessionId", message.getSessionId())
                .put("action", String.valueOf(action))
                .report(AppSettings.redPacketGrabEvent());
    }
}
