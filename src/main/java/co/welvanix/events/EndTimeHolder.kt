/*
 * Wraps one Joda-Time LocalTime end time as a read-only value.
 */
package co.welvanix.events

import org.joda.time.LocalTime

class EndTimeHolder(val endLocalTime: LocalTime)
