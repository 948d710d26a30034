/*
 * Presents an array of enum constants as a read-only list whose positions match the constants'
 * ordinals. get and getSize read the array directly. contains and indexOf find a constant by its
 * ordinal instead of scanning. During Java serialization, writeReplace substitutes an
 * EnumEntriesSerialized.
 */
package app.util.enums;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

public final class EnumEntriesList extends kotlin.collections.AbstractList implements EnumEntries, Serializable {
	public final Enum[] entries;

	public EnumEntriesList(Enum[] entries) {
		super();
		this.entries = entries;
	}

	@Override
	public Enum get(int index) {
		int length = this.entries.length;
		// Valid indexes run from 0 to length - 1. Any other index throws, with the index and size
		// in the message.
		if (0 <= index ? index < length : false) {
			return this.entries[index];
		} else {
			throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
		}
	}

	@Override
	public int getSize() {
		return this.entries.length;
	}

	@Override
	public boolean contains(Object element) {
		if (!(element instanceof Enum)) {
			return false;
		} else {
			Enum entry = (Enum) element;
			// True only when the entry at the element's ordinal is that same instance, so
			// constants of another enum are rejected.
			return ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry;
		}
	}

	@Override
	public int indexOf(Object element) {
		if (!(element instanceof Enum)) {
			return -1;
		} else {
			int ordinal = ((Enum) element).ordinal();
			// Example: for entries A, B, C, indexOf(B) checks entries[1] and returns 1. A constant
			// of another enum with ordinal 7 finds nothing there and gets -1.
			return ArraysKt.getOrNull(this.entries, ordinal) == element ? ordinal : -1;
		}
	}

	@Override
	public int lastIndexOf(Object element) {
		if (!(element instanceof Enum)) {
			return -1;
		} else {
			// Each constant sits at a single position, so its last index equals its first.
			return this.indexOf(element);
		}
	}

	private final Object writeReplace() {
		return new EnumEntriesSerialized(this.entries);
	}
}
