/*
 * Carries one type string as a read-only property, nothing more.
 */
package co.welvanix.events

class TypeHolder(val type: String)
