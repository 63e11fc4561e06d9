package com.ll.llgame.module.main.model

import com.ll.llgame.model.UserInfo

/** What the mine tab's header shows: the logged-in user, or the login prompt. */
data class MineData(val isLogined: Boolean, val nickName: String, val headImgUrl: String) {
    companion object {
        fun of(user: UserInfo) = MineData(user.isLogined, user.nickName ?: "", user.headImgUrl ?: "")
    }
}
