/*
 * Carries one source string, named from, as a read-only property.
 */
package co.welvanix.events

class SourceHolder(val from: String)
