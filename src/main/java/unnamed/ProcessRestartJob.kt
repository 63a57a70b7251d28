package unnamed

import java.util.concurrent.TimeUnit

// Kills the current process after a one-second delay.
class ProcessRestartJob : Runnable {
    override fun run() {
        // Blocks the calling thread for the full second before the kill.
        TimeUnit.SECONDS.sleep(1L)
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
