/*
 * Has no fields. equals, hashCode and toString are computed only from constant zero values passed
 * to TextUnit and ArrayUtils helpers.
 */
package unnamed;

public final class PlaceholderSpec {
  @Override
  public final boolean equals(Object obj) {
    boolean sameSize = TextUnit.a(0L, 0L);
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PlaceholderSpec)) {
      return false;
    }
    // Two distinct instances compare equal only when TextUnit.a(0L, 0L) returns true; the same
    // instance is equal earlier regardless.
    if (!sameSize) {
      return false;
    }
    if (!sameSize) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    TextUnitType[] textUnitTypes = TextUnit.b;
    int hash = ArrayUtils.combineHash(Long.hashCode(0L) * 31, 31, 0L);
    return Integer.hashCode(0) + hash;
  }

  @Override
  public final String toString() {
    // Width and height text both come from TextUnit.d(0L), and the vertical align part is always
    // the literal Invalid.
    return BuilderEnd.finish(
        BuilderStart.of(
            "Placeholder(width=",
            TextUnit.d(0L),
            ", height=",
            TextUnit.d(0L),
            ", placeholderVerticalAlign="),
        "Invalid",
        ")");
  }
}
