/*
 * Live entry-set view over an OrderableMap: iteration, size, clear, add and remove all act
 * directly on the backing map. contains compares the map's current value for the entry's key with
 * the entry's value, first by reference and then by equals. So an absent key matches an entry
 * whose value is null.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet2 extends AbstractSet<Map.Entry<Orderable, Object>> {

	public final OrderableMap map;
	
	public EntrySet2(OrderableMap map) {
		this.map = map;
	}

	@Override
	public Iterator<java.util.Map.Entry<Orderable, Object>> iterator() {
		return new OrderableMapIterator(map);
	}

	@Override
	public boolean contains(Object e) {
		// An argument that is not a Map.Entry throws ClassCastException instead of returning
		// false.
		Map.Entry<Orderable, Object> entry = (Map.Entry<Orderable, Object>) e;

		Object key = entry.getKey();
		Object current = map.get(key);
		Object value = entry.getValue();
		return current == value || (current != null && current.equals(value));
	}

	@Override
	public boolean add(java.util.Map.Entry<Orderable, Object> e) {
		// An entry already present returns false. Otherwise putValue overwrites any existing value
		// for that key.
		if (!contains(e)) {
			Orderable key = e.getKey();
			Object value = e.getValue();
			map.putValue(key, value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean remove(Object o) {
		Map.Entry<Orderable, Object> entry = (Map.Entry<Orderable, Object>) o;
		// Only an exact key-and-value match removes the key; a key whose value differs is left in
		// place.
		if (contains(entry)) {
			Orderable entryKey = entry.getKey();
			map.remove(entryKey);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public void clear() {
		map.clear();
	}

}
