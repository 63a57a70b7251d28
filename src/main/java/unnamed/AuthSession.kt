package unnamed

import java.util.UUID

/**
 * The legacy API and the ids of its login transactions.
 */
class AuthSession(@JvmField val api: LegacyApi) {
    @JvmField
    val idGenerator = IdGenerator()

    class IdGenerator {
        fun newId(): String = UUID.randomUUID().toString()
    }
}
