package com.ll.llgame.module.favorite.view.fragment

import com.ll.llgame.module.main.view.fragment.MineGameListFragment
import com.ll.llgame.module.main_mine.request.MineListRequest

/** The games the user follows, as the "my care" page lists them. */
class MyFavoriteGamesFragment : MineGameListFragment(MineListRequest.CMD_FOLLOWED, "还没有关注的游戏")
