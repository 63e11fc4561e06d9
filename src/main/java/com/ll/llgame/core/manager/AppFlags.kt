package com.ll.llgame.core.manager

/** Switches of this build. */
object AppFlags {
    /** Whether the mine page leaves out its quick entrances and banner. */
    var isMineHidden = false
}
