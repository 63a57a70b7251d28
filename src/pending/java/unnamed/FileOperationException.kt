package unnamed

import java.io.File

/**
 * other and reason default to null, so a file alone suffices.
 * When other and reason are null, FileSystemException builds the message from file alone.
 */
class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileSystemException(file, other, reason)
