package app.module.event

/**
 * The user's info was pushed to a web page; views showing it refresh.
 */
class RefreshUserInfoEvent
