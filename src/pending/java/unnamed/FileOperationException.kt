package unnamed

import java.io.File

/**
 * When other and reason are null, FileSystemException builds the message from file alone.
 */
class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileSystemException(file, other, reason)
