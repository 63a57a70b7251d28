/*
 * Declares an empty final class with no members and no behaviour.
 */
package de.melteza.mobilesecurity.mdm.data

public final /* synthetic */ class `ProfileDetector$$ExternalSyntheticApiModelOutline0` {
}
