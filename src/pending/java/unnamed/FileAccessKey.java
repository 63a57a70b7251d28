/*
 * Acts as a listener key whose identity is FileAccessActivity.FalseSupplier.INSTANCE. getKey,
 * equals and hashCode all refer to that one instance, so any listener holder returning it compares
 * equal.
 */
package unnamed;

import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity;

public final class FileAccessKey implements Callbacks.Listener, FunctionHolder {
  @Override
  public final FunctionMarker<?> getKey() {
    return FileAccessActivity.FalseSupplier.INSTANCE;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Callbacks.Listener && (obj instanceof FunctionHolder))
      return FileAccessActivity.FalseSupplier.INSTANCE == ((FunctionHolder) obj).getKey();
    return false;
  }

  @Override
  public final int hashCode() {
    return FileAccessActivity.FalseSupplier.INSTANCE.hashCode();
  }
}
