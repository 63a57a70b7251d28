/*
 * A scheduling policy that gates work on an optional session and on a limiter judged against the
 * time from timeProvider. With no session, check and checkWithTimestamp allow the work, but
 * tryStart and tryResume refuse it; an inactive session refuses all four. The two check methods
 * test the limit first and record only when the work is allowed. tryStart records before testing,
 * and tryResume resumes the limiter before testing, so the attempt affects the limiter even when
 * it is then refused. cancel resets the limiter.
 */
package unnamed;

public final class PressGestureDetector implements SchedulingPolicy {
    public final Provider3 stateProvider;
    public final Provider3 timeProvider;
    public final Brush limiter;

    /**
     * The argument order differs from the field order: the first provider supplies the time, the
     * second the session.
     */
    public PressGestureDetector(Provider3 provider, Provider3 provider2, Brush brush) {
        this.timeProvider = provider;
        this.limiter = brush;
        this.stateProvider = provider2;
    }

    @Override // unnamed.SchedulingPolicy
    public final boolean checkWithTimestamp(long j, TaskInfo taskInfo) {
        Session session;
        session = (Session) this.stateProvider.invoke();
        if (session != null) {
            if (session.isActive()) {
                boolean isWithinLimit = isWithinLimit();
                if (isWithinLimit) {
                    this.limiter.record();
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.SchedulingPolicy
    public final boolean check(long j) {
        Session session;
        session = (Session) this.stateProvider.invoke();
        if (session != null) {
            if (session.isActive()) {
                boolean isWithinLimit = isWithinLimit();
                if (isWithinLimit) {
                    this.limiter.record();
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.SchedulingPolicy
    public final void cancel() {
        this.limiter.reset();
    }

    @Override // unnamed.SchedulingPolicy
    public final boolean tryStart(long j) {
        Session session;
        session = (Session) this.stateProvider.invoke();
        boolean z = false;
        if (session != null && session.isActive()) {
            this.limiter.record();
            z = isWithinLimit();
        }
        return z;
    }

    @Override // unnamed.SchedulingPolicy
    public final boolean tryResume(long j, TaskInfo taskInfo, int i) {
        Session session;
        session = (Session) this.stateProvider.invoke();
        boolean z = false;
        if (session != null && session.isActive()) {
            this.limiter.resume();
            z = isWithinLimit();
        }
        return z;
    }

    public final boolean isWithinLimit() {
        long longValue = ((Number) this.timeProvider.invoke()).longValue();
        // The time is read again on every call, so the limiter is always judged against the
        // current value.
        return WindowLimits.isWithin(this.limiter, longValue);
    }
}
