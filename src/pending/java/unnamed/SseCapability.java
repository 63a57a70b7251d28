/*
 * A stateless marker: equals treats every SseCapability as equal, hashCode returns a fixed
 * constant to match, and INSTANCE is the shared instance.
 */
package unnamed;

/**
 * 无状态的 SSE 能力标记。
 */
public final class SseCapability implements ClientCapability<Unit> {
	public static final SseCapability INSTANCE = new SseCapability();

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SseCapability)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return -177755299;
	}

	@Override
	public final String toString() {
		return "SSECapability";
	}
}
