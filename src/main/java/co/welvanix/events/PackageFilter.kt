/*
 * Carries one package name string as a read-only property.
 */
package co.welvanix.events

class PackageFilter(val packageName: String)
