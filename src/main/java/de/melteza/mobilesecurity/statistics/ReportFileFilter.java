package de.melteza.mobilesecurity.statistics;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the protocol reports among the app's files: report_<time>.xml (report_light_<time>.xml for
 * the short ones), the names the MII reports are stored under.
 */
class ReportFileFilter implements FilenameFilter {

    private final ProtocolTransmitter transmitter;

    ReportFileFilter(ProtocolTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("report_") && name.endsWith(".xml");
    }
}
