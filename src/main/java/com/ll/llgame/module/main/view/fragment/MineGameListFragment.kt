/*
 * Shows one of the user's game lists, chosen by cmd, in a RecyclerView that
 * CommonRecyclerView.attachPaging pages through MineListRequest.loadPage. Each CommunityItem of a
 * reply becomes a MineListItem row for MineGameAdapter. The fragment listens on EventBus from
 * onCreateView to onDestroyView, and three subclasses fix cmd and the empty text.
 */
package com.ll.llgame.module.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ll.llgame.databinding.FragmentMineGameListBinding
import com.ll.llgame.module.common.model.RefreshRequestEvent
import com.ll.llgame.module.main.view.adapter.MineGameAdapter
import com.ll.llgame.module.main_mine.model.MineListItem
import com.ll.llgame.module.main_mine.request.MineListRequest
import com.ll.llgame.view.widget.pager.CommonRecyclerView
import com.ll.llgame.view.widget.recycler.CommonRecyclerViewDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A paged list of the user's games from the server (cmd: MineListRequest.CMD_PLAYING,
 * CMD_RESERVED or CMD_FOLLOWED), with its empty text and a tap to retry a failed load; a pull to
 * refresh of the mine tab (RefreshRequestEvent) reloads it from the first page.
 */
open class MineGameListFragment(private val cmd: Int, private val emptyText: String) : Fragment() {
    lateinit var binding: FragmentMineGameListBinding
    val adapter = MineGameAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineGameListBinding.inflate(inflater, container, false)
        binding.gameList.layoutManager = LinearLayoutManager(context)
        binding.gameList.addItemDecoration(CommonRecyclerViewDecoration(requireContext()))
        // The page loader passes the paging code's index, size and callback straight to loadPage,
        // so the rows or the failure come back through that same callback.
        CommonRecyclerView.attachPaging(binding.root, binding.gameList, adapter, { pageIndex, pageSize, callback ->
            MineListRequest.loadPage(cmd, pageIndex, pageSize, { MineListItem(it) }, callback)
        }, emptyText)
        binding.gameList.adapter = adapter
        // Registration happens per view and is undone in onDestroyView, so a view created again
        // after its destroy registers just once. EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRequest(event: RefreshRequestEvent?) {
        adapter.W0()
    }
}

/**
 * Each subclass has a no-argument constructor, which the fragment manager needs to recreate the
 * page.
 */
class MinePlayingGameFragment : MineGameListFragment(MineListRequest.CMD_PLAYING, "还没有在玩的游戏")

class MineReservationGameFragment : MineGameListFragment(MineListRequest.CMD_RESERVED, "还没有预约的游戏")

class MineFavoriteGameFragment : MineGameListFragment(MineListRequest.CMD_FOLLOWED, "还没有关注的游戏")
