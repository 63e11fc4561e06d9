/*
 * Opens the game detail page for a game id. It looks up the game through GameDetailApi to get its
 * name, then brings LLMainActivity to the front if needed and posts a GameDetailEvent on the
 * default EventBus for a subscriber to handle. Every failure opens main tab 0 instead: a false
 * return from the API call, null data, a non-zero result code or an empty game list. MainNavigator
 * is a lazily created singleton.
 */
package app.init

import android.content.Intent
import app.api.GameDetailApi
import app.event.GameDetailEvent
import app.listing.GameDataProto
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.navigation.NavigationListener
import common.util.AppContext
import com.ll.llgame.module.main.view.activity.LLMainActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus

class MainNavigator private constructor() {

    val listeners = CopyOnWriteArrayList<NavigationListener>()

    fun navigateById(id: Long) {
        fetchAndNavigate(id)
    }

    /**
     * Starts the main activity when it is not already current (from the application context, in a
     * new task, when no page is in the foreground), then posts the detail event straight away.
     */
    fun navigateToDetail(id: Long, name: String) {
        // When the current page already is LLMainActivity, no activity is started and only the
        // event is posted.
        val current = ActivityStack.getCurrent().activity()
        if (current !is LLMainActivity) {
            val intent = Intent(AppContext.getContext(), LLMainActivity::class.java)
            if (current != null) {
                current.startActivity(intent)
            } else {
                AppContext.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        EventBus.getDefault()
            .post(
                GameDetailEvent().apply {
                    setGameId(id)
                    setGameName(name)
                })
    }

    private fun fetchAndNavigate(id: Long) {
        // The name shown on the detail page comes from the server response, not from the caller.
        val success = GameDetailApi.fetchGameDetail(id, object : ResponseCallback {
            override fun onSuccess(protoResult: ProtoResult) {
                if (protoResult.data == null) {
                    onFailure(protoResult)
                    return
                }
                val result = protoResult.data as GameDataProto
                if (result.resultCode() == 0) {
                    val data = result.gameList()
                    // Only the first list entry is used; its name is paired with the requested id,
                    // not with an id from the response.
                    if (data.listInfoCount() > 0) {
                        val info = data.listInfos(0)
                        navigateToDetail(id, info.gameName())
                    } else {
                        onFailure(protoResult)
                    }
                } else {
                    onFailure(protoResult)
                }
            }

            override fun onFailure(protoResult: ProtoResult) {
                PageJumper.openMainTab(AppContext.getContext(), 0)
            }

            override fun onProgress(readBytes: Int, totalBytes: Int) {

            }
        })
        // A false return from fetchGameDetail also falls back to the main tab.
        if (!success) {
            PageJumper.openMainTab(AppContext.getContext(), 0)
        }
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create a
         * single instance through the private constructor.
         */
        private val instanceLazy = lazy { MainNavigator() }

        val instance: MainNavigator by instanceLazy
    }
}
