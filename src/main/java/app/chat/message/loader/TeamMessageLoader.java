/*
 * Pages older team-chat history from the NIM SDK into a MessageCache, fifteen messages per query,
 * anchored on the first cached message. The constructor starts the first fetch, and each later
 * onFetchMore call from the adapter asks for the next older page. The shared loading flag drops
 * requests while one is pending. On success the callback filters the result through
 * handleMessages, which removes announcement updates, member and manager notifications and null
 * entries, then adds the rest to the cache and clears the flag. On failure it calls notifyCleared
 * on the cache and clears the flag.
 */
package app.chat.message.loader;

import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TeamMessageLoader implements BaseFetchLoadAdapter.FetchMoreListener {
  public final MessageCache cache;
  /**
   * Set in queryMessages and reset on both callback paths, so new requests are skipped while one
   * is pending.
   */
  public AtomicBoolean loading = new AtomicBoolean(false);
  public String account;

  public final RequestCallbackWrapper<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
      // Success requires code 200, no exception and a non-null list; any other outcome calls
      // notifyCleared and releases the flag so the next fetch can run.
      if (code == 200 && exception == null && result != null) {
        TeamMessageLoader.this.handleMessages(result);
      } else {
        cache.notifyCleared();
        loading.getAndSet(false);
      }
    }
  };

  public TeamMessageLoader(String account, MessageCache cache) {
    this.account = account;
    this.cache = cache;
    // The first query runs from the constructor, so account and cache must be assigned before this
    // line.
    onFetchMore();
  }

  public final IMMessage getAnchorMessage() {
    // If the cache is empty, an empty team message for this account with time 0 is built and used
    // as the anchor instead.
    IMMessage anchor = cache.getFirstMessage();
    if (anchor == null) {
      anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.Team, 0);
    }
    return anchor;
  }

  public final void removeNotifications(List<IMMessage> messages) {
    // Removes items in place while iterating by index. After each removal i is decremented so the
    // element that shifted into slot i is not skipped: removing index 3 of 5 moves the old index 4
    // to 3, and i-- makes the next pass read index 3 again.
    for (int i = 0; i < messages.size(); i++) {
      IMMessage message = messages.get(i);
      MsgAttachment attachment = message.getAttachment();
      if (!(attachment instanceof NotificationAttachment)) {
        // A non-notification message is dropped only when it is a team update whose changed fields
        // include the announcement.
        if (attachment instanceof UpdateTeamAttachment) {
          UpdateTeamAttachment teamAttachment = (UpdateTeamAttachment) attachment;
          Object value = teamAttachment.getUpdatedFields().get(TeamFieldEnum.Announcement);
          if (null != value) {
            messages.remove(i);
            i--;
          }
        }
        continue;
      }

      NotificationAttachment notification = (NotificationAttachment) attachment;
      // Member, invitation, ownership and manager changes for normal and super teams are removed,
      // along with super-team info updates; all other notification types are kept.
      if (notification.getType() == NotificationType.AddTeamManager
          || notification.getType() == NotificationType.SUPER_TEAM_ADD_MANAGER
          || notification.getType() == NotificationType.InviteMember
          || notification.getType() == NotificationType.SUPER_TEAM_INVITE
          || notification.getType() == NotificationType.SUPER_TEAM_KICK
          || notification.getType() == NotificationType.KickMember
          || notification.getType() == NotificationType.SUPER_TEAM_UPDATE_T_INFO
          || notification.getType() == NotificationType.LeaveTeam
          || notification.getType() == NotificationType.SUPER_TEAM_LEAVE
          || notification.getType() == NotificationType.PassTeamApply
          || notification.getType() == NotificationType.SUPER_TEAM_APPLY_PASS
          || notification.getType() == NotificationType.TransferOwner
          || notification.getType() == NotificationType.SUPER_TEAM_CHANGE_OWNER
          || notification.getType() == NotificationType.RemoveTeamManager
          || notification.getType() == NotificationType.SUPER_TEAM_REMOVE_MANAGER
            || notification.getType() == NotificationType.AcceptInvite
            || notification.getType() == NotificationType.SUPER_TEAM_INVITE_ACCEPT


      ) {
        messages.remove(i);
        i--;
      }
    }
  }

  public final void queryMessages(QueryDirectionEnum direction) {
    // Returns at once while a query is pending; only the callback clears the flag.
    if (loading.get()) {
      return;
    }
    loading.getAndSet(true);
    // Asks for 15 messages from the anchor in the given direction; the shared callback handles the
    // reply.
    NIMClient.getService(MsgService.class).queryMessageListEx(getAnchorMessage(), direction, 15, true).setCallback(callback);
  }

  public final void handleMessages(List<IMMessage> messages) {
    removeNotifications(messages);
    // Null entries are skipped while copying into a fresh list; the notification filtering before
    // this edits the passed list in place.
    List<IMMessage> results = new ArrayList<>();
    for (IMMessage message : messages) {
      if (message == null) {
        continue;
      }
      results.add(message);
    }
    // An empty page passes true to addNewMessages and a non-empty one passes false; the flag is
    // released in both cases.
    if (results.isEmpty()) {
      cache.addNewMessages(results, true);
      loading.getAndSet(false);
      return;
    }
    cache.addNewMessages(results, false);
    loading.getAndSet(false);
  }

  @Override
  public void onFetchMore() {
    // QUERY_OLD is the only direction this class passes to queryMessages.
    queryMessages(QueryDirectionEnum.QUERY_OLD);
  }
}
