/*
 * Carries a single isEnabled boolean as an immutable read-only value.
 */
package co.welvanix.events

class ToggleOptions(val isEnabled: Boolean)
