package unnamed

import unnamed.ByteString.Companion.encodeUtf8
import java.util.ArrayList

internal val DIRECTORY_SLASH = "/".encodeUtf8()

internal val BACKSLASH = "\\".encodeUtf8()

internal val ANY_SEPARATOR = "/\\".encodeUtf8()

internal val CURRENT_DIR = ".".encodeUtf8()

internal val PARENT_DIR = "..".encodeUtf8()

internal fun Path.resolve(child: Path, normalize: Boolean): Path {
    if (child.getRootLength() != -1 || child.root != null) {
        // the child is absolute and will override this path.
        return child
    }

    // Uses this path's separator, then the child's, then the platform default. Example: "a\\b"
    // resolved with "c" gives "a\\b\\c".
    var separator = this.getSeparatorOf()
    if (separator == null) {
        separator = child.getSeparatorOf()
        if (separator == null) {
            separator = Path.DIRECTORY_SEPARATOR.separatorFromString()
        }
    }

    val buffer = Buffer()
    buffer.write(this.bytes)
    // No separator when this path is empty, so resolving against "" yields the child alone.
    if (buffer.size > 0) buffer.write(separator)
    buffer.write(child.bytes)
    return buffer.normalize(normalize)
}

internal fun Path.getSeparatorOf(): ByteString? {
    val bytes = bytes

    // Slash wins on mixed paths: "a\\b/c" returns "/".
    if (bytes.indexOf(DIRECTORY_SLASH) != -1) {
        return DIRECTORY_SLASH
    }
    if (bytes.indexOf(BACKSLASH) != -1) {
        return BACKSLASH
    }
    return null
}

/** Returns -1 if this path is not absolute, otherwise the length of its root. */
internal fun Path.getRootLength(): Int {
    val bytes = bytes
    if (bytes.size == 0) return -1

    if (bytes[0] == '/'.code.toByte()) return 1

    if (bytes[0] == '\\'.code.toByte()) {
        // UNC root runs up to the next backslash: "\\\\srv\\a" has root length 5. Without one, the
        // whole path is the root.
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            val uncRootEnd = bytes.indexOf(BACKSLASH, 2)
            return if (uncRootEnd == -1) {
                bytes.size
            } else {
                uncRootEnd
            }
        }
        return 1
    }

    // "C:\\x" has root length 3; "C:x" is not absolute.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
        val c = bytes[0].toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return 3
        }
    }

    return -1
}

/**
 * Clears this buffer and packs it into a new path. Skips, normalizes, and copies the input buffer
 * as necessary.
 */
internal fun Buffer.normalize(normalizeParts: Boolean): Path {
    val result = Buffer()

    // Get the root of this path, and prepend it to the result.
    var root: ByteString? = null
    var leadingSegments = 0
    // Consumes every leading separator; the first one fixes the root kind. "///a" gives "/a".
    while (rangeEquals(0, DIRECTORY_SLASH, DIRECTORY_SLASH.size) ||
        rangeEquals(0, BACKSLASH, BACKSLASH.size)
    ) {
        val byte = readByte()
        if (root == null) root = byte.separatorFromByte()
        leadingSegments++
    }
    // Two or more leading backslashes start a UNC path.
    val windowsUncPath = leadingSegments >= 2 && root == BACKSLASH
    if (windowsUncPath) {
        result.write(root!!)
        result.write(root)
    } else if (leadingSegments > 0) {
        result.write(root!!)
    } else {
        // There is no leading separator; pick one and keep a drive letter prefix such as "C:".
        val limit = indexOfElement(ANY_SEPARATOR)
        if (root == null) {
            root = if (limit == -1L) {
                Path.DIRECTORY_SEPARATOR.separatorFromString()
            } else {
                this[limit].separatorFromByte()
            }
        }
        if (root == BACKSLASH && size >= 2L && this[1L] == ':'.code.toByte()) {
            val c = this[0L].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                // Writing from this buffer consumes those bytes: "C:\\x" copies "C:\\" and "C:x"
                // copies "C:".
                if (limit == 2L) {
                    result.write(this, 3L)
                } else {
                    result.write(this, 2L)
                }
            }
        }
    }

    // A drive prefix alone also counts as absolute.
    val absolute = result.size > 0L

    // Parse each segment from this path into a list, normalizing as we go.
    val parts = ArrayList<ByteString>()
    val dot = CURRENT_DIR
    val dotdot = PARENT_DIR
    while (!exhausted()) {
        val limit = indexOfElement(ANY_SEPARATOR)
        val part: ByteString
        if (limit == -1L) {
            part = readByteString(size)
        } else {
            part = readByteString(limit)
            readByte()
        }
        if (part == dotdot) {
            // ".." at the root of an absolute path is dropped.
            if (absolute && parts.isEmpty()) continue
            // Otherwise ".." is kept, so "a/../.." normalizes to "..".
            if (normalizeParts && (absolute || (parts.isNotEmpty() && parts.last() != dotdot))) {
                // The host of a UNC path is never removed.
                if (windowsUncPath && parts.size == 1) continue
                parts.removeAt(parts.size - 1)
                continue
            }
            parts += part
        } else if (part == dot || part == ByteString.EMPTY) {
            // skip
        } else {
            parts += part
        }
    }

    // Convert the parts into a new path with a leading root.
    for (p in parts.indices) {
        // Every part is joined with the root separator, so mixed separators come out uniform.
        if (p > 0) result.write(root!!)
        result.write(parts[p])
    }
    // An empty result becomes ".".
    if (result.size == 0L) result.write(dot)

    return Path(result.readByteString())
}

/**
 * Throws on any byte other than '/' or '\\'.
 */
internal fun Byte.separatorFromByte(): ByteString {
    return when (toInt().toChar()) {
        '/' -> DIRECTORY_SLASH
        '\\' -> BACKSLASH
        else -> throw IllegalArgumentException(
            "not a directory separator: $this",
        )
    }
}

internal fun String.separatorFromString(): ByteString {
    return when (this) {
        "/" -> DIRECTORY_SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
