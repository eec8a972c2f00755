/*
 * Carries a single locked boolean as an immutable read-only value.
 */
package co.welvanix.events

class LockedFlag(val locked: Boolean)
