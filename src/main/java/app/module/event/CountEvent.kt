package app.module.event

/**
 * A game's count changed on a web page.
 */
class CountEvent {
    var id: Long = 0L
    var count: Int = 0
}
