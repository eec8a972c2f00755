package co.welvanix.events

/**
 * Clears the session dialog state kept by the service.
 */
class ClearSessionDialogEvent
