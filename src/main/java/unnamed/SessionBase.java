/*
 * Abstract base that gives every session a random UUID at construction; subclasses supply a scan
 * request and report whether they are active.
 */
package unnamed;

import de.melteza.ikaruswrapper.scan.ScanType;

import java.util.UUID;

public abstract class SessionBase {
    public final UUID uuid;

    public SessionBase() {
        UUID randomUUID = UUID.randomUUID();
        this.uuid = randomUUID;
    }

    public abstract ScanType createRequest();

    public abstract boolean isActive();
}
