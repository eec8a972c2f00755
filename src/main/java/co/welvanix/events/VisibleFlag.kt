/*
 * Carries a single visible boolean as an immutable read-only value.
 */
package co.welvanix.events

class VisibleFlag(val visible: Boolean)
