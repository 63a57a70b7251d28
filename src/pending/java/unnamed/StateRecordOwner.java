package unnamed;

/**
 * Owns a StateRecord chain that is read from its first record and grown by prepending;
 * mergeRecords returns null unless overridden.
 */
public interface StateRecordOwner {
    StateRecord getFirstStateRecord();

    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    void prependStateRecord(StateRecord stateRecord);
}
