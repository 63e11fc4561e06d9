/*
 * Receives batches of messages for a team session and does three things with them. It reports
 * red-packet and share-account events, cuts the batch down to this team's displayable messages,
 * and passes what remains to MessageCache.mergeMessages. onEvent fixes the order: the red-packet
 * check sees the whole batch, filtering then removes items from that same list, and tracking and
 * merging see only what is left. The account value is compared with each message's sessionId to
 * decide whether it belongs to this team.
 */
package app.chat.message.loader

import app.chat.message.attachment.RedPacketUserAttachment
import app.chat.message.attachment.ShareAccountAttachment
import com.veltevio.chat_lib.feature.redpackage.binder.status.MessageStatsReporter
import app.chat.helper.AppSettings
import app.infra.stat.core.Statistics
import com.veltevio.chat_lib.module.main.view.GroupChatSessionActivity
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment

/**
 * 群聊消息的观察者
 */
class TeamNoticeObserver(private val account: String, private val cache: MessageCache) : Observer<List<IMMessage>> {

    /**
     * 过滤掉非本群消息以及群成员变动、群公告更新等通知消息,不用显示
     */
    private fun filterNotifications(messages: MutableList<IMMessage>) {
        // The index advances only when an item is kept, because removeAt shifts the next item into
        // the same slot. For [other-session message, KickMember notice, text], the first two are
        // removed at index 0 and the text stays, so the loop ends at index 1.
        var index = 0
        while (index < messages.size) {
            val attachment = messages[index].attachment
            val isTeamMsg = isSameTeamMessage(messages[index])

            if (!isTeamMsg) {
                messages.removeAt(index)
                continue
            }

            if (attachment is NotificationAttachment) {
                // The listed member, manager, owner and super-team info change notices are
                // dropped; other notification types stay in the list.
                if (attachment!!.type == NotificationType.AddTeamManager
                        || attachment.type == NotificationType.SUPER_TEAM_ADD_MANAGER
                        || attachment.type == NotificationType.SUPER_TEAM_INVITE
                        || attachment.type == NotificationType.InviteMember
                        || attachment.type == NotificationType.KickMember
                        || attachment.type == NotificationType.SUPER_TEAM_KICK
                        || attachment.type == NotificationType.SUPER_TEAM_UPDATE_T_INFO
                        || attachment.type == NotificationType.LeaveTeam
                        || attachment.type == NotificationType.SUPER_TEAM_LEAVE
                        || attachment.type == NotificationType.PassTeamApply
                        || attachment.type == NotificationType.SUPER_TEAM_APPLY_PASS
                        || attachment.type == NotificationType.TransferOwner
                        || attachment.type == NotificationType.SUPER_TEAM_CHANGE_OWNER
                        || attachment.type == NotificationType.RemoveTeamManager
                        || attachment.type == NotificationType.SUPER_TEAM_REMOVE_MANAGER
                        || attachment.type == NotificationType.AcceptInvite
                        || attachment.type == NotificationType.SUPER_TEAM_INVITE_ACCEPT
                ) {
                    messages.removeAt(index)
                    continue
                }
            } else if (attachment is UpdateTeamAttachment) {
                // Only an update that carries an Announcement field is dropped; updates to other
                // team fields stay.
                if ((attachment as UpdateTeamAttachment).updatedFields[TeamFieldEnum.Announcement] != null) {
                    messages.removeAt(index)
                    continue
                }
            }
            index++
        }
    }

    /**
     * 群id不为空，并且当前群id和本次收到的群消息是同一个群
     */
    private fun isSameTeamMessage(message: IMMessage): Boolean {
        return message.sessionType == SessionTypeEnum.Team && message.sessionId != null && message.sessionId == account
    }

    override fun onEvent(messages: List<IMMessage>?) {
        var messagesLks = messages?:return
        handleSpecialAttachments(messagesLks)
        // Filtering removes items from the list that was passed in, not from a copy, so the steps
        // that follow see only the remaining messages.
        filterNotifications(messagesLks as MutableList<IMMessage>)
        trackShareAccount(messagesLks)
        // A batch that is empty after filtering reaches no cache call.
        if (messagesLks.isEmpty()) {
            return
        }
        cache.mergeMessages(messagesLks)
    }

    /**
     * 处理特殊附件
     */
    private fun handleSpecialAttachments(messages: List<IMMessage>) {
        // 抢红包上报
        for (message in messages) {
            if (message.attachment == null) {
                continue
            }

            if (message.attachment is RedPacketUserAttachment) {
                // A report is made only while the resumed flag is set, and the flag is cleared
                // first. Each batch therefore yields at most one report, for the first red-packet
                // user message met while the flag is set.
                if (GroupChatSessionActivity.resumed.get()) {
                    GroupChatSessionActivity.resumed.getAndSet(false)
                    MessageStatsReporter.getInstance().report(message as IMMessage, 2)
                    return
                }
            }
        }
    }

    /**
     * 账号交易跟踪
     */
    private fun trackShareAccount(messages: List<IMMessage>) {
        for (message in messages) {
            if (message.attachment == null) {
                continue
            }

            // Only outgoing share-account messages that survived filtering are counted, each as
            // one event with the attachment title as sourceName.
            if (message.attachment is ShareAccountAttachment && message.direct == MsgDirectionEnum.Out) {
                val sa = message.attachment as ShareAccountAttachment
                val ep = Statistics.getInstance().newEvent()
                ep.put("page", "账号交易页")
                ep.put("channelName", "群聊")
                ep.put("sourceName", sa.title)
                ep.report(AppSettings.shareEvent())
            }
        }
    }
}
