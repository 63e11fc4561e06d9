package app.module.reservation

/**
 * The games the user has reserved in this session: a reservation is submitted once and removed
 * when its page says it is done.
 */
class ReservationManager private constructor() {

    interface Callback {
        /** 0 reserved, 1 already reserved. */
        fun onResult(result: Int)
    }

    private val reserved = LinkedHashSet<Long>()

    fun isReserved(reservationId: Long): Boolean = reserved.contains(reservationId)

    fun submitReservation(reservationId: Long, notify: Boolean, gameId: Long, callback: Callback?) {
        val result = if (reserved.add(reservationId)) 0 else 1
        callback?.onResult(result)
    }

    fun removeReservation(reservationId: Long) {
        reserved.remove(reservationId)
    }

    object instanceLazy {
        private val instance = ReservationManager()

        fun getInstance(): ReservationManager = instance
    }
}
