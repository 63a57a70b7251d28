/*
 * A map that keeps at most a fixed number of entries and drops the oldest inserted one once a put
 * goes past that limit.
 */
package de.melteza.mobilesecurity.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheMap<K, V> extends LinkedHashMap<K, V> {
	private static final long serialVersionUID = -97672171979712772L;
	private int maxEntries = 20;

	public CacheMap() {
		super(20);
	}

	public CacheMap(int size) {
		super(size);
		maxEntries = size;
	}

	public CacheMap(Map<? extends K, ? extends V> map) {
		super(map);
		// Copying sets the limit to the copied size, so the next new key evicts the eldest entry.
		maxEntries = size();
	}

	@Override
	protected boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
		return size() > maxEntries;
	}
}
