package com.ll.llgame.module.common.model

/** Posted on the event bus when the user pulls a page to refresh it. */
class RefreshRequestEvent
