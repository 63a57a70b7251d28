/*
 * Factory whose create ignores its argument and returns a new InfectionScanner built with 18.
 */
package unnamed;

public final class CrashReportingFactory implements InfectionListener.Factory {
    @Override
    public final InfectionListener create(Object object) {
        return new InfectionScanner(18);
    }
}
