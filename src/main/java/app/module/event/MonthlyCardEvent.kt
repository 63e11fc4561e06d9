package app.module.event

/**
 * The user opened a monthly card on a web page.
 */
class MonthlyCardEvent
