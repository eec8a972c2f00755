/*
 * Carries a single selected boolean as an immutable read-only value.
 */
package co.welvanix.events

class SelectedFlag(val selected: Boolean)
