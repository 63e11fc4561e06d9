package app.module.event

/**
 * A web page's operation (a QR code scan) is done.
 */
class OperationDoneEvent
