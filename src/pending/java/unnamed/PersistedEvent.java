/*
 * Immutable value holding an event, its transport context and a numeric id, with equality, hashing
 * and text form over all three fields. The constructor rejects a null context or event by
 * reporting through ErrorLog and then throwing, so the getters never return null. equals accepts
 * any AbstractPersistedEvent and compares it through its getters.
 */
package unnamed;

public final class PersistedEvent extends AbstractPersistedEvent {

    public final long id;

    public final EventTransportContext transportContext;

    public final EventData event;

    public PersistedEvent(long id, EventTransportContext transportContext, EventData event) {
        this.id = id;
        if (transportContext == null) {
            // The throw that follows ends construction here even if reportNull returns normally.
            ErrorLog.reportNull("Null transportContext");
            throw null;
        }
        this.transportContext = transportContext;
        if (event == null) {
            ErrorLog.reportNull("Null event");
            throw null;
        }
        this.event = event;
    }

    @Override
    public final EventData getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final EventTransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Identity returns true before any field comparison.
        if (obj == this) {
            equal = true;
        } else {
            if ((obj instanceof AbstractPersistedEvent) && this.id == ((AbstractPersistedEvent) obj).getId() && this.transportContext.equals(((AbstractPersistedEvent) obj).getTransportContext()) && this.event.equals(((AbstractPersistedEvent) obj).getEvent())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The 64-bit id is folded to an int by XOR of its two halves, then mixed with the context
        // and event hashes using the multiplier 1000003; for id 1 the first step gives 1000003 ^ 1
        // = 1000002 before multiplying.
        return this.event.hashCode() ^ (((((int) (1000003 ^ (id ^ (id >>> 32)))) * 1000003) ^ this.transportContext.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String transportContextText = String.valueOf(this.transportContext);
        String eventText = String.valueOf(this.event);
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(id);
        sb.append(", transportContext=");
        sb.append(transportContextText);
        sb.append(", event=");
        sb.append(eventText);
        sb.append("}");
        return sb.toString();
    }
}
