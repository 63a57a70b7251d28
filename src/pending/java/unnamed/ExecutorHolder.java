/*
 * Holds one shared RecordFactory, created once at class load from 1 and a RecordCreator built with
 * 8.
 */
package unnamed;

public final class ExecutorHolder {

  public static final RecordFactory EXECUTOR =
      new RecordFactory(
          1, new RecordCreator(8));
}
