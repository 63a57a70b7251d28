package unnamed;

import java.util.Arrays;

/**
 * Maps longs to Objects. There can be gaps in the keys. The keys are kept sorted in an array
 * and found with a binary search.
 *
 * Removing a key does not compact the arrays at once; the entry is only marked as deleted.
 * The marked entry can then be re-used for the same key, or all marked entries are compacted
 * in a single step when the arrays need to grow or the size, keys or values are retrieved.
 *
 * It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.
 */
public final class SparseLongObjectMap<E> implements Cloneable {
  /**
   * Set by remove when a slot holds the deleted marker; every compaction clears it.
   */
  public boolean needsCompaction;
  /**
   * Counts used slots, including ones marked deleted, until a compaction runs.
   */
  public int size;

  public long[] keys;
  public Object[] values;

  public SparseLongObjectMap() {
    this(null);
  }

  public SparseLongObjectMap(Object unused) {
    this(10);
  }

  public SparseLongObjectMap(int initialCapacity) {
    if (initialCapacity == 0) {
      keys = ArrayHelpers.EMPTY_LONGS;
      values = ArrayHelpers.EMPTY_OBJECTS;
    } else {
      // Capacity is rounded so 8 * capacity fits (1 << n) - 12; e.g. 10 gives 80, rounded to 116,
      // so 14 slots.
      int idx = 8 * initialCapacity;

      int len = 4;
      for(int len2 = 32; len < len2; ++len) {
        int elements = (1 << len) - 12;
        if (idx <= elements) {
          idx = elements;
          break;
        }
      }

      int roundedInitialCapacity = idx / 8;
      keys = new long[roundedInitialCapacity];
      values = new Object[roundedInitialCapacity];
    }
  }

  public final void clear() {
    int n = size;
    Object[] values = this.values;

    // Only the first size value slots are nulled; the keys are hidden by size being 0.
    for(int i = 0; i < n; ++i) {
      values[i] = null;
    }

    size = 0;
    needsCompaction = false;
  }

  @SuppressWarnings("unchecked")
  public final E get(long key) {
    int idx = ArrayHelpers.binarySearch(this.keys, size, key);
    // A key whose slot is marked deleted reads as absent.
    if (idx >= 0 && this.values[idx] != Logger2.pendingSentinel) {
      return (E)this.values[idx];
    } else {
      return null;
    }
  }

  /**
   * Returns the index at which the specified key is stored, or a negative number if the key
   * is not mapped. Deleted entries are compacted first.
   */
  public final int indexOfKey(long key) {
    // Compacting first makes the returned index agree with keyAt and valueAt.
    if (needsCompaction) {
      int size = this.size;
      long[] keys = this.keys;
      Object[] values = this.values;
      int o = 0;

      for(int i = 0; i < size; ++i) {
        Object value = values[i];
        if (value != Logger2.pendingSentinel) {
          // Live entries slide down in order, so keys stay sorted, and freed slots are nulled to
          // drop references.
          if (i != o) {
            keys[o] = keys[i];
            values[o] = value;
            values[i] = null;
          }

          ++o;
        }
      }

      needsCompaction = false;
      this.size = o;
    }

     return ArrayHelpers.binarySearch(this.keys, this.size, key);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    Object copy = super.clone();
    copy.getClass();
    SparseLongObjectMap<?> clone = (SparseLongObjectMap<?>) copy;
    // The copy gets its own arrays, while the value objects themselves are shared with this map.
    clone.keys = keys.clone();
    clone.values = values.clone();
    return clone;
  }

  /**
   * Returns true if this map contains no key-value mappings.
   */
  public final boolean isEmpty() {
    return size2() == 0 ? true : false;
  }

  /**
   * Returns the key from the <code>index</code>th key-value mapping that this
   * map stores.
   *
   * <p>The keys corresponding to indices in ascending order are guaranteed to
   * be in ascending order, e.g., <code>keyAt(0)</code> will return the
   * smallest key and <code>keyAt(size()-1)</code> will return the largest
   * key.</p>
   *
   * @see #valueAt(int)
   */
  public final long keyAt(int index) {
    if (index < 0 || index >= size) {
      Failures.fail(StringConcat.join(index, "Expected index to be within 0..size()-1, but was "));
      return 0L;
    }

    if (needsCompaction) {
      int size = this.size;
      long[] keys = this.keys;
      Object[] values = this.values;
      int o = 0;

      for(int i = 0; i < size; ++i) {
        Object value = values[i];
        if (value != Logger2.pendingSentinel) {
          if (i != o) {
            keys[o] = keys[i];
            values[o] = value;
            values[i] = null;
          }

          ++o;
        }
      }

      needsCompaction = false;
      this.size = o;
    }

    return keys[index];
  }

  /** Adds a mapping from the specified key to the specified value,
   * replacing the previous mapping from the specified key if there was one.
   */
  public final void put(long key, E value) {
    Object deleted = Logger2.pendingSentinel;
    int idx = ArrayHelpers.binarySearch(keys, size, key);
    if (idx >= 0) {
      values[idx] = value;
    } else {
      idx = ~idx;
      // A deleted slot at the insertion point is reused without shifting, since the new key still
      // sorts between its neighbours.
      if (idx < size && values[idx] == deleted) {
        keys[idx] = key;
        values[idx] = value;
      } else {
        boolean runGC = needsCompaction;

        if (runGC) {
          int n = size;
          // Compaction on insert runs only when the arrays are full; it can free room and moves
          // the insertion point, so the key is searched again.
          if (n >= keys.length) {
            long[] k = keys;
            Object[] v = values;
            int o = 0;

            for(int i = 0; i < n; ++i) {
              Object value2 = v[i];
              if (value2 != deleted) {
                if (i != o) {
                  k[o] = k[i];
                  v[o] = value2;
                  v[i] = null;
                }

                ++o;
              }
            }

            needsCompaction = false;
            size = o;
            idx = ~ArrayHelpers.binarySearch(keys, o, key);
          }

        }

        int mLength = size;
        if (mLength >= keys.length) {
          int n = mLength + 1;

          // Same rounding as the constructor; e.g. a full 14 needs 15, 120 rounds to 244, giving
          // 30 slots.
          int size = 8 * n;

          int coefficient = 4;
          for(int desiredSize = 32; coefficient < desiredSize; ++coefficient) {
            int targetSize = (1 << coefficient) - 12;
            if (size <= targetSize) {
              size = targetSize;
              break;
            }
          }

          int growSize = size / 8;
          keys = Arrays.copyOf(keys, growSize);
          values = Arrays.copyOf(values, growSize);
        }

        int n = size;
        // Entries from idx onward shift up one slot to open the gap.
        if (n - idx != 0) {
          ArrayHelpers.copyLongs(keys, keys, idx + 1, idx, n);
          Object[] vals = values;
          ArrayHelpers.copyObjects(vals, idx + 1, vals, idx, size);
        }

        keys[idx] = key;
        values[idx] = value;
        ++size;
      }
    }
  }

  /**
   * Removes the mapping from the specified key, if there was any.
   */
  public final void remove(long key) {
    int i = ArrayHelpers.binarySearch(keys, size, key);
    if (i >= 0 && values[i] != Logger2.pendingSentinel) {
      // Removal only marks the slot; size stays the same until a compaction.
      values[i] = Logger2.pendingSentinel;
      needsCompaction = true;
    }
  }

  /**
   * Returns the number of key-value mappings that this map currently stores.
   */
  public final int size2() {
    // Compacts first, so the count excludes removed entries.
    if (needsCompaction) {
      int size = this.size;
      long[] keys = this.keys;
      Object[] values = this.values;
      int o = 0;

      for(int i = 0; i < size; ++i) {
        Object value = values[i];
        if (value != Logger2.pendingSentinel) {
          if (i != o) {
            keys[o] = keys[i];
            values[o] = value;
            values[i] = null;
          }

          ++o;
        }
      }

      needsCompaction = false;
      this.size = o;
    }

    return size;
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, returns
   * the value from the <code>index</code>th key-value mapping that this
   * map stores.
   *
   * <p>The values corresponding to indices in ascending order are guaranteed
   * to be associated with keys in ascending order, e.g.,
   * <code>valueAt(0)</code> will return the value associated with the
   * smallest key and <code>valueAt(size()-1)</code> will return the value
   * associated with the largest key.</p>
   *
   * @see #keyAt(int)
   */
  @SuppressWarnings("unchecked")
  public final E valueAt(int index) {
    if (index < 0 || index >= size) {
      Failures.fail(StringConcat.join(index, "Expected index to be within 0..size()-1, but was "));
      return null;
    }

    if (needsCompaction) {
      int size = this.size;
      long[] keys = this.keys;
      Object[] values = this.values;
      int o = 0;

      for(int i = 0; i < size; ++i) {
        Object value = values[i];
        if (value != Logger2.pendingSentinel) {
          if (i != o) {
            keys[o] = keys[i];
            values[o] = value;
            values[i] = null;
          }

          ++o;
        }
      }

      needsCompaction = false;
      this.size = o;
    }

    return (E)this.values[index];
  }

  /**
   * Returns a string containing a concise, human-readable description
   * of this object.
   * @return a printable representation of this object
   */
  @Override
  public final String toString() {
    if (size2() <= 0) {
      return "{}";
    } else {
      // size2 above has compacted, so size is the live count and keyAt and valueAt do no further
      // compaction here.
      StringBuilder buffer = new StringBuilder(28 * size);
      buffer.append('{');

      for(int i = 0; i < size; ++i) {
        if (i > 0) {
          buffer.append(", ");
        }

        long key = keyAt(i);
        buffer.append(key);
        buffer.append('=');

        Object value = valueAt(i);
        if (value != buffer) {
          buffer.append(value);
        } else {
          buffer.append("(this Map)");
        }
      }

      buffer.append('}');

      return buffer.toString();
    }
  }
}
