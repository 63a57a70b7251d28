package unnamed

/**
 * Defines what happens to a work request if it exceeds its quota.
 */
enum class QuotaPolicy {
    /** Runs an expedited job as a non-expedited job. */
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    /** Drops the work request if it is running an expedited job. */
    DROP_WORK_REQUEST
}
