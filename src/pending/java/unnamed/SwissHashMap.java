/*
 * An open-addressing hash map that keeps one control byte per slot, eight to a long word, and
 * tests eight slots at once with bit arithmetic. A byte below 128 marks a full slot and holds 7
 * bits of the key's scrambled hash, 128 marks empty, 254 marks removed, and 255 is the sentinel at
 * index capacity. capacity doubles as the probe mask, and the last control word mirrors the first
 * so an eight-byte read starting near the end wraps to the start. findIndex drives insertion by
 * reserving a slot and returning its complement, insertAt then stores the pair, and removeAt
 * leaves 254 behind.
 */
package unnamed;

import java.util.Arrays;

public final class SwissHashMap<K, V> extends BaseHashMap<K, V> {
    /**
     * Inserts still allowed before findIndex must rehash or grow; only filling an empty slot
     * lowers it, so reusing a 254 slot costs nothing.
     */
    public int growthLeft;

    public SwissHashMap() {
        this(6);
    }

    public SwissHashMap(int initialCapacity) {
        ctrl = HashMapUtils.EMPTY_GROUP;
        values = keys = ArrayHelpers.EMPTY_OBJECTS;
        // Only negative values are rejected; zero is accepted.
        if (!(initialCapacity >= 0)) {
            ErrorHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocateTable(HashMapUtils.unloadedCapacity(initialCapacity));
    }

    public final void clear() {
        size = 0;
        long[] control = this.ctrl;
        // The shared EMPTY_GROUP array is never written; only a table this map allocated is reset
        // to empty bytes.
        if (control != HashMapUtils.EMPTY_GROUP) {
            ArrayHelpers.fillLongs(control, -9187201950435737472L);
            long[] metadata = this.ctrl;
            int tableCapacity = this.capacity;
            int sentinelGroup = tableCapacity >> 3;
            long group = metadata[sentinelGroup];
            // Restores the sentinel at index capacity: capacity 15 gives word 15 >> 3 = 1 and
            // shift 56, so the top byte of word 1 becomes 255.
            long sentinelMask = 255L << ((tableCapacity & 7) << 3);
            metadata[sentinelGroup] = group & ~sentinelMask | sentinelMask;
        }
        ArrayHelpers.fillRange(0, this.capacity, null, this.values);
        ArrayHelpers.fillRange(0, this.capacity, null, this.keys);
        this.growthLeft = HashMapUtils.loadedCapacity(this.capacity) - size;
    }

    /**
     * Probes from hash & mask in the same group order as findIndex and returns the first slot
     * whose byte is empty or removed; full slots and the sentinel are passed over.
     */
    public final int findFreeSlot(int hash) {
        int mask = this.capacity;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.ctrl;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            // Builds an unaligned eight-byte window starting at index from two adjacent words;
            // when shift is 0, Java shifts the long by 64 as by 0, so the mask from -(long) shift
            // >> 63 is zero and drops the second word.
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps a byte's high bit when that bit is set and bit 0 is clear: true for 128 and
            // 254, false for 255 and for full bytes below 128.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeOffset += 8;
            // Steps grow by 8 each round, so offsets from the start run 8, 24, 48 and so on,
            // always masked.
            index = index + probeOffset & mask;
        }
    }

    /** Returns the slot holding the key, or the complement of the slot reserved for inserting it. */
    public final int findIndex(K key) {
        // The hash is hashCode (0 for null) times a fixed multiplier, mixed with its own left
        // shift by 16; lookup and both rehash paths compute it the same way so slots stay
        // findable.
        int scrambled = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int h1 = hash >>> 7;
        // h2, the low 7 bits, is the tag stored in a full slot's byte; h1, the remaining bits,
        // picks the probe start.
        int h2 = hash & 0x7f;
        int mask = this.capacity;
        int index = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.ctrl;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Bits = h2;
            // XOR with h2 copied into every byte turns matching bytes to zero, and the next line
            // keeps a high bit for each zero byte; the key comparison filters out any false hit.
            long matchBits = group ^ h2Bits * 72340172838076673L;
            for (long candidates = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                if (ObjectEquality.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // High bit set with bit 1 clear matches only 128, so an empty byte in the window
            // proves the key is absent and ends probing, while removed slots do not stop it.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findFreeSlot(h1);
                // Capacity work is needed only when no growth is left and the chosen slot isn't a
                // removed one, since reusing a 254 slot takes no new room.
                if (this.growthLeft == 0 && (this.ctrl[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Rehashes in place when size is at most 25/32 of capacity, e.g. capacity 63
                    // allows up to 49 entries (49 * 32 = 1568 <= 1575); otherwise the table grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                        // Many deleted slots: rehash in place instead of growing
                        long[] metadata = this.ctrl;
                        int tableCapacity = this.capacity;
                        Object[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long fullBits = metadata[g] & 0x8080808080808080L;
                            // Turns each full byte into 254 and each high-bit byte into 128: a
                            // full byte gives 0xFF & 0xFE = 254, a high-bit byte gives 0x7F + 0x01
                            // = 0x80, with no carry between bytes.
                            metadata[g] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayIndexes.lastIndex(metadata);
                        int beforeLast = lastIndex - 1;
                        // Puts back the sentinel that the pass above turned into 128; for capacity
                        // 15 that is the top byte of word 1, index 15, just before the mirror
                        // word.
                        metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        metadata[lastIndex] = metadata[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotGroup = slot >> 3;
                            long slotWord = metadata[slotGroup];
                            int slotShift = (slot & 7) << 3;
                            long slotByte = slotWord >> slotShift & 0xffL;
                            // Only bytes now 254, entries still waiting to be placed, are
                            // processed; empty slots and entries already placed are skipped.
                            if (slotByte == 128L || slotByte != 254L) {
                                slot++;
                                continue;
                            }
                            Object movedKey = keyArray[slot];
                            int movedScrambled = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedHash = movedScrambled ^ movedScrambled << 16;
                            int movedH1 = movedHash >>> 7;
                            int newSlot = findFreeSlot(movedH1);
                            int probeStart = movedH1 & tableCapacity;
                            // If the new and old slots fall in the same eight-slot window counted
                            // from probeStart, probing finds the key where it is, so only its tag
                            // is restored in place.
                            if ((newSlot - probeStart & tableCapacity) / 8 == (slot - probeStart & tableCapacity) / 8) {
                                metadata[slotGroup] = (long) (movedHash & 0x7f) << slotShift | metadata[slotGroup] & ~(255L << slotShift);
                                metadata[metadata.length - 1] = metadata[0];
                                slot++;
                                continue;
                            }
                            int newGroup = newSlot >> 3;
                            long newWord = metadata[newGroup];
                            int newShift = (newSlot & 7) << 3;
                            // An empty target takes the entry, and the old slot becomes empty.
                            if ((newWord >> newShift & 0xffL) == 128L) {
                                metadata[newGroup] = ~(255L << newShift) & newWord | (long) (movedHash & 0x7f) << newShift;
                                metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                keyArray[newSlot] = keyArray[slot];
                                keyArray[slot] = null;
                                valueArray[newSlot] = valueArray[slot];
                                valueArray[slot] = null;
                            } else {
                                // A 254 target still holds an unplaced entry: the two swap, and
                                // slot is stepped back so the entry swapped into this position is
                                // handled in the next round.
                                metadata[newGroup] = (long) (movedHash & 0x7f) << newShift | ~(255L << newShift) & newWord;
                                Object swappedKey = keyArray[newSlot];
                                keyArray[newSlot] = keyArray[slot];
                                keyArray[slot] = swappedKey;
                                Object swappedValue = valueArray[newSlot];
                                valueArray[newSlot] = valueArray[slot];
                                valueArray[slot] = swappedValue;
                                slot--;
                            }
                            metadata[metadata.length - 1] = metadata[0];
                            slot++;
                        }
                        // Removed markers are all gone now, so growthLeft is recomputed from the
                        // load limit.
                        this.growthLeft = HashMapUtils.loadedCapacity(this.capacity) - size;
                    } else {
                        int newCapacity = HashMapUtils.nextCapacity(this.capacity);
                        long[] oldMetadata = this.ctrl;
                        Object[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocateTable(newCapacity);
                        long[] newMetadata = this.ctrl;
                        Object[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            // Only full bytes, those below 128, are carried over; removed entries
                            // are dropped by the move.
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                Object movedKey = oldKeys[i];
                                int movedScrambled = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                int movedHash = movedScrambled ^ movedScrambled << 16;
                                int newSlot = findFreeSlot(movedHash >>> 7);
                                int newGroup = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the tag to its own word and to word ((slot - 7) & mask) +
                                // (mask & 7) >> 3, which is the mirror for the first group and the
                                // same word otherwise; with mask 15, slot 3 maps to word 2, the
                                // mirror, and slot 10 to word 1, its own.
                                newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newGroup] = newMetadata[newGroup] & ~(255L << newShift)
                                        | (long) (movedHash & 0x7f) << newShift;
                                newKeys[newSlot] = movedKey;
                                newValues[newSlot] = oldValues[i];
                            }
                        }
                    }
                    // Rehash or growth moved the slots, so the free slot is looked up again.
                    target = findFreeSlot(h1);
                }
                size++;
                int remaining = this.growthLeft;
                long[] metadata = this.ctrl;
                int targetGroup = target >> 3;
                long targetWord = metadata[targetGroup];
                int targetShift = (target & 7) << 3;
                // Only taking an empty slot uses up growth.
                this.growthLeft = remaining - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : 0);
                int currentMask = this.capacity;
                metadata[(target - 7 & currentMask) + (currentMask & 7) >> 3] = metadata[targetGroup] = targetWord & ~(255L << targetShift) | h2Bits << targetShift;
                // Returns the complement, so reserving slot 5 gives -6 and every reservation is
                // negative; the key and value are not stored yet, which insertAt does.
                return ~target;
            }
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Requests go through normalizeCapacity with a floor of 7, while 0 or less gives the shared
     * empty table and empty arrays.
     */
    public final void allocateTable(int requestedCapacity) {
        Object[] emptyObjects = ArrayHelpers.EMPTY_OBJECTS;
        int newCapacity;
        if (requestedCapacity > 0) {
            newCapacity = Math.max(7, HashMapUtils.normalizeCapacity(requestedCapacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = HashMapUtils.EMPTY_GROUP;
        } else {
            // One word per eight slots plus room for the sentinel and the mirror: capacity 7 gives
            // (22 & ~7) >> 3 = 2 words, capacity 15 gives 3.
            int groupCount = (newCapacity + 15 & ~7) >> 3;
            control = new long[groupCount];
            Arrays.fill(control, 0, groupCount, -9187201950435737472L);
            int sentinelGroup = newCapacity >> 3;
            long group = control[sentinelGroup];
            long sentinelMask = 255L << ((newCapacity & 7) << 3);
            control[sentinelGroup] = group & ~sentinelMask | sentinelMask;
        }
        this.ctrl = control;
        // size is kept, so after a grow growthLeft already accounts for the entries about to be
        // moved in.
        this.growthLeft = HashMapUtils.loadedCapacity(this.capacity) - size;
        // Key and value arrays hold capacity slots; the slot at index capacity is the sentinel and
        // never receives a key, because h2 never equals 255 and the free-slot test skips it.
        this.keys = newCapacity == 0 ? emptyObjects : new Object[newCapacity];
        this.values = newCapacity != 0 ? new Object[newCapacity] : emptyObjects;
    }

    /**
     * Copies each full slot of other through insertAt, scanning its control words up to but not
     * including the mirror word; a control array with fewer than two words copies nothing.
     */
    public final void putAllFrom(BaseHashMap<K, V> other) {
        Object[] otherKeys = other.keys;
        Object[] otherValues = other.values;
        long[] otherMetadata = other.ctrl;
        int lastGroup = otherMetadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = otherMetadata[groupIndex];
                // Skips a word whose bytes are all empty or removed; a word holding a full or
                // sentinel byte is scanned.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last scanned word covers 7 slots and the others 8, since ~(groupIndex -
                    // lastGroup) >>> 31 is 1 only once groupIndex reaches lastGroup; with capacity
                    // 15 that leaves out index 15, the sentinel.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            insertAt((K) otherKeys[index], (V) otherValues[index]);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastGroup) {
                    return;
                } else {
                    groupIndex++;
                }
            }
        }
    }

    /** Removes the entry for the key and returns its value, or null when the key is absent. */
    public final V lookup(K key) {
        int probeOffset = 0;
        int scrambled = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int h2 = hash & 0x7f;
        int mask = this.capacity;
        // probe starts at h1 and is masked at the top of each round, carrying the unmasked sum
        // index + probeOffset between rounds.
        int probe = hash >>> 7;
        while (true) {
            int index = probe & mask;
            long[] control = this.ctrl;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[groupIndex] >>> shift;
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matchBits = h2 * 72340172838076673L ^ group;
            long candidates = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                    if (!ObjectEquality.areEqual(this.keys[slot], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // An empty byte in the window with no matching key ends the search without
                    // removing anything.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probe = index + probeOffset;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    // The found slot is cleared through removeAt, which also hands back the old
                    // value.
                    return removeAt(slot);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot 254 in its own word and, for slots in the first group, in the mirror word,
     * then nulls the key and value; size drops unconditionally, so the slot must hold an entry.
     */
    public final V removeAt(int index) {
        this.size--;
        long[] control = this.ctrl;
        int mask = this.capacity;
        int groupIndex = index >> 3;
        int shift = (index & 7) << 3;
        control[(index - 7 & mask) + (mask & 7) >> 3] = control[groupIndex] = control[groupIndex] & ~(255L << shift) | 254L << shift;
        this.keys[index] = null;
        Object[] valueArray = this.values;
        Object value = valueArray[index];
        valueArray[index] = null;
        return (V) value;
    }

    /**
     * Stores the pair at the slot findIndex returns: an existing key's value is replaced, and for
     * a new key the XOR with -1 undoes the complement, turning -6 back into slot 5.
     */
    public final void insertAt(K key, V value) {
        int index = findIndex(key);
        if (index < 0) {
            index ^= -1;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }
}
