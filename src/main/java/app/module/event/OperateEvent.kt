package app.module.event

/**
 * An operation on a game from a web page (3 done, 4 favorite).
 */
class OperateEvent {
    var id: Long = 0L
    var type: Int = 0
}
