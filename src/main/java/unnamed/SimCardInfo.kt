package unnamed

/** One active SIM card: its slot and its serial (the subscription id from API 29, else the ICC id). */
data class SimCardInfo(@JvmField val slotIndex: Int, @JvmField val serial: String?)
