package de.melteza.analytics

import kotlinx.serialization.Serializable

/**
 * One tracked value of a Component. The value is kept as its string form; the type is the kind it
 * was first tracked as, and only INT events can be counted.
 */
@Serializable
data class Event(val name: String, var value: String, val type: Type) {

    constructor(name: String, value: Boolean) : this(name, value.toString(), Type.BOOLEAN)

    constructor(name: String, value: Int) : this(name, value.toString(), Type.INT)

    constructor(name: String, value: String) : this(name, value, Type.STRING)

    enum class Type {
        BOOLEAN,
        INT,
        STRING
    }
}
