/*
 * Wraps a non-null Throwable as a future's failed outcome; FAILURE is one shared instance whose
 * Throwable never records a stack trace.
 */
package unnamed;

public final class FailedFuture {
	public static final FailedFuture FAILURE;
	public final Throwable cause;

	public FailedFuture(Throwable cause) {
		cause.getClass();
		this.cause = cause;
	}

	static {
		FAILURE = new FailedFuture(new Throwable("Failure occurred while trying to finish a future.") {
			@Override
			public final Throwable fillInStackTrace() {
				return this;
			}
		});
	}
}
