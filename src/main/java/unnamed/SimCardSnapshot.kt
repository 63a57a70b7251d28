package unnamed

/**
 * What SimCardProtection read of the SIM cards: the number of slots, the cards in them, and whether
 * the read worked at all.
 */
data class SimCardSnapshot(
    @JvmField val slotCount: Int,
    @JvmField val simCards: List<SimCardInfo>,
    @JvmField val success: Boolean
)
