package de.melteza.mobilesecurity.services;

import java.util.TimerTask;

/** GpsSender's ten-minute timeout: tracking stops and the report goes out with the best fix. */
class ConnectClickListener extends TimerTask {
    private final GpsSender sender;

    ConnectClickListener(GpsSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        sender.stopTracking();
    }
}
