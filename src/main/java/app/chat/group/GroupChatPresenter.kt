/*
 * Drives the group chat screen's network flow: it enters a group, loads that group's game list as
 * red-packet view states, and separately checks whether the game entry should be shown. Each
 * request goes through NetworkHelper with an anonymous ResponseCallback, and a false return from
 * NetworkHelper is treated as no network and shown as a toast. enterGroup moves on to showGames
 * only when the server returns resultCode 0. Once showGames runs, every path ends in
 * view.onEnterResult, so the view hears of the entry whether the list loads or not.
 */
package app.chat.group

import android.text.TextUtils
import android.view.View
import app.chat.message.RedPacketViewState
import app.chat.group.contract.GroupChatContract
import app.chat.group.contract.GroupChatView
import app.chat.ui.countdown.CountdownTimer
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.network.NetworkHelper
import app.util.log.Logger
import app.util.ToastUtils
import app.infra.stat.core.Statistics
import app.chat.helper.AppSettings
import com.GPXX.Proto.ChatData.ChatDataProto
import com.ll.llmj.R
import java.util.ArrayList

class GroupChatPresenter(private val view: GroupChatView) : GroupChatContract {

    private var gameId: Long = 0

    /**
     * The game id is stored before the request.
     */
    override fun enterGroup(gameId: Long, groupId: Long) {
        this.gameId = gameId
        val callback = object : ResponseCallback {
            override fun onSuccess(response: ProtoResult?) {
                // A missing response or body ends the callback here and nothing is shown.
                val result = (response?.data ?: return) as ChatDataProto
                if (result.resultCode == 0) {
                    result.groupInfo.let {
                        Logger.e("GroupChatPresenter", "groupId:${it.groupId}, yxSession:${it.yxSession}")
                        showGames(it)
                    }
                } else {
                    // A non-zero resultCode goes to onFailure, which only logs the code, so the
                    // view is not told about the failed entry.
                    return onFailure(response)
                }
            }

            override fun onFailure(response: ProtoResult?) {
                // Without a body there is no code to log, so this failure is silent.
                response?.data ?: return
                val result = response.data as ChatDataProto
                Logger.e("GroupChatPresenter", "enter group chat fail:" + result.resultCode)
            }

            override fun onProgress(current: Int, total: Int) {
            }

        }
        // A false return means the request could not be started, and only that case shows the
        // no-network toast in this method.
        if (!NetworkHelper.enterGroup(gameId, groupId, callback)) {
            ToastUtils.showToast(R.string.chat_no_net)
        }
    }


    /**
     * Requests the game list for the entered group and builds one RedPacketViewState per game, in
     * the order the server sent them. On success the view gets showGameList before onEnterResult,
     * so the list is in place when the entry result is handled.
     */
    fun showGames(enterRes: GroupInfo) {
        val callback = object : ResponseCallback {
            override fun onSuccess(response: ProtoResult?) {
                val result = (response?.data ?: return) as ChatDataProto
                if (result.resultCode == 0) {
                    val gameList = result.gameList
                    val items = ArrayList<RedPacketViewState>()
                    gameList.games.forEach {
                        // The id is copied into a local because `it` inside the OnClickListener
                        // lambda is the clicked View, not the game.
                        val gameId = it.gameId
                        val viewState = RedPacketViewState().apply {
                            setSequenceNo(it.gameId)
                            // The server value is multiplied by 1000 before it is stored, so 30
                            // becomes 30000.
                            setCountdownSec(it.countdownSec * 1000)
                            setClickListener(View.OnClickListener {
                                // Clicking hides the game list first and then sends the tracking
                                // event, which carries this game's id.
                                view.dismissGames()

                                Statistics.getInstance().newEvent().apply {
                                    put("gameId", gameId.toString())
                                    put("groupName", enterRes.groupName)
                                }.report(AppSettings.CLICK_RED_PACKET_SLIDE())
                            })
                            // Every game's timer calls the same view.onCountdownFinished and does
                            // not pass which game finished.
                            setModel(CountdownTimer.FinishListener {
                                view.onCountdownFinished()
                            })
                            // Only games with status 0 are visible. Games with other statuses are
                            // still added to the list, but hidden.
                            setVisible(it.status == 0)
                        }
                        items.add(viewState)
                    }
                    view.showGameList(items)
                    view.onEnterResult(enterRes)
                } else {
                    return onFailure(response)
                }
            }

            override fun onFailure(response: ProtoResult?) {
                // onEnterResult is called before the body check, so the view learns of the entry
                // even when the failure has no body.
                view.onEnterResult(enterRes)
                response?.data ?: return
                val result = response.data as ChatDataProto
                if (!TextUtils.isEmpty(result.tips)) {
                    ToastUtils.showToast(result.tips)
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }

        }
        // When the request can't start, the enter result is still delivered after the toast, the
        // same as on the failure path.
        if (!NetworkHelper.fetchGameList(enterRes.groupId, callback)) {
            ToastUtils.showToast(R.string.chat_no_net)
            view.onEnterResult(enterRes)
        }
    }

    /**
     * Shows the game entry only when the server answers with resultCode 0. Every other outcome
     * hides it: no body, a non-zero code, or a request that could not start.
     */
    override fun fetchGameState(groupId: Long) {
        val callback = object : ResponseCallback {
            override fun onSuccess(response: ProtoResult?) {
                // Unlike enterGroup, a missing body here goes through onFailure so that the entry
                // gets hidden.
                val result = (response?.data ?: run {
                    return onFailure(response)
                }) as ChatDataProto
                if (result.resultCode == 0) {
                    view.setGameEntryVisible(true)
                } else {
                    return onFailure(response)
                }
            }

            override fun onFailure(response: ProtoResult?) {
                view.setGameEntryVisible(false)
                response?.data ?: return
                val result = response.data as ChatDataProto
                // Server tips are shown only when they are non-empty.
                if (!TextUtils.isEmpty(result.tips)) {
                    ToastUtils.showToast(result.tips)
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }

        }
        if (!NetworkHelper.fetchGameState(groupId, callback)) {
            ToastUtils.showToast(R.string.chat_no_net)
            view.setGameEntryVisible(false)
        }
    }

}
