package app.module.task

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the pages that wait for it how a task page (withdraw) ended; each listener hears one
 * result.
 */
class ResultNotifier private constructor() {

    interface Listener {
        fun onResult(errorCode: Int)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun notifyResult(errorCode: Int) {
        val waiting = ArrayList(listeners)
        listeners.clear()
        waiting.forEach { it.onResult(errorCode) }
    }

    object holder {
        private val instance = ResultNotifier()

        fun getInstance(): ResultNotifier = instance
    }
}
