/*
 * When called, removes this file's absolute path from OpenFileRegistry.paths while holding the
 * registry lock.
 */
package unnamed

import java.io.File

private class FileCacheEvictor(
    private val file: File,
) : () -> Unit {
    override fun invoke() {
        synchronized(OpenFileRegistry.lock) { OpenFileRegistry.paths.remove(file.absolutePath) }
    }
}
