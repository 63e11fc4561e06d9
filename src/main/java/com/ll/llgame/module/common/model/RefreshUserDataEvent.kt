package com.ll.llgame.module.common.model

/** Posted on the event bus when the user's data should be loaded again. */
class RefreshUserDataEvent
