/*
 * Holds the named events for one component and applies track and count updates to them. Both paths
 * look an event up by name, create it on first use with a type chosen from the value, and store
 * the value as a string. Equality and hashing combine the name with the event map.
 */
package de.melteza.analytics

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

@Serializable
class Component(val name: String) {

    var events: HashMap<String, Event>

    init {
        events = hashMapOf()
    }

    fun track(eventName: String, value: Any) {
        val event = getEvent(eventName, value)
        // An existing event keeps the type it was created with; only its string value is
        // overwritten.
        event.value = value.toString()
        events[eventName] = event
    }

    fun count(eventName: String) {
        val event = getEvent(eventName, 0)
        // Only events typed INT are incremented, so an existing value "4" becomes "5"; counting an
        // event first created by track with a Boolean or String leaves its value unchanged. A new
        // counter is created from the Int 0.
        if (event.type == Event.Type.INT) {
            val increasedValue = event.value.toInt() + 1
            event.value = increasedValue.toString()
        }
        events[eventName] = event
    }

    private fun getEvent(eventName: String, value: Any): Event {
        return events[eventName] ?: createNewEvent(eventName, value)
    }

    private fun createNewEvent(eventName: String, value: Any): Event {
        // A Boolean or Int passed as Any is boxed, so its class is java.lang.Boolean or
        // java.lang.Integer, which is why the match uses javaObjectType; every other type becomes
        // a String event.
        return when (value::class.java) {
            Boolean::class.javaObjectType -> {
                Event(eventName, value as Boolean)
            }
            Int::class.javaObjectType -> {
                Event(eventName, value as Int)
            }
            else -> {
                Event(eventName, value.toString())
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Component) return false
        return EqualsBuilder()
            .append(events, other.events)
            .append(name, other.name)
            .isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(events)
            .append(name)
            .toHashCode()
    }
}
