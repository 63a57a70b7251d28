package unnamed

import java.io.File

/**
 * other and reason default to null, so a file alone suffices.
 */
class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null
) : v91(file, other, reason)
