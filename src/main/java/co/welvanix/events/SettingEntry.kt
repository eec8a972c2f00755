/*
 * Carries position, active state and crate name; flag isn't stored.
 */
package co.welvanix.events

class SettingEntry(val position: Int, val active: Boolean, val crate: String, flag: Boolean)
