package app.module.event

/**
 * A game's reservation changed on a web page.
 */
class ReservationEvent {
    var id: Long = 0L
}
