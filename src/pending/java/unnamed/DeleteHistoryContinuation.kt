package unnamed

import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase

/**
 * The database may be null; in that case no delete runs.
 */
class DeleteHistoryContinuation(
    private val antiTheftDataBase: AntiTheftDataBase?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeleteHistoryContinuation(antiTheftDataBase, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DeleteHistoryContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(outcome)
                val remoteEventDao = antiTheftDataBase?.remoteEventDao()
                // Returns null, not Unit, when the database or its DAO is missing, so callers must
                // accept a null result.
                if (remoteEventDao == null) {
                    return null
                } else {
                    // Set before deleteAll so a suspended delete resumes in branch 1.
                    label = 1
                    outcome = remoteEventDao.deleteAll(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                ResultKt.throwOnFailure(outcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // In branch 1 outcome is the resumed value, so deleteAll's result is returned whether or
        // not it suspended.
        return outcome
    }

    var label: Int = 0
}
