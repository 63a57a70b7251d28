package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection

/**
 * InfectionTimeComparator to compare two [Infection] with just their first found timestamp
 */
class InfectionTimeComparator : Comparator<Infection> {
    /**
     * Compare two [Infection] o1  and o2. This will sort the list in ascending order.
     *
     * @return 0 if timestamps are the same, 1 if o1 is after o2, -1 if o1 is before o2
     */
    override fun compare(o1: Infection, o2: Infection): Int {
        // Compares without subtraction, so extreme timestamps cannot overflow. For example, 100
        // against 200 gives -1.
        return java.lang.Long.valueOf(o1.firstFound)
                .compareTo(o2.firstFound)
    }
}
