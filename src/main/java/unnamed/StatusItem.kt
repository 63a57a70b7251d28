package unnamed

/** A state card's value and how good it is (its color). Other files name it UpdateStateValue. */
data class StatusItem(val text: String, val level: StatusLevel)
