/*
 * Declares no properties; its type alone distinguishes this instance.
 */
package co.welvanix.events

class PlainEvent
