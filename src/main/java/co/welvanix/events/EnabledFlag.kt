/*
 * Carries a single enabled boolean as an immutable read-only value.
 */
package co.welvanix.events

class EnabledFlag(val enabled: Boolean)
