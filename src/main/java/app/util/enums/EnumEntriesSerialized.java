/*
 * Stands in for an enum entries list during serialization by keeping only the enum class.
 * readResolve reloads that class's constants and passes them to l_2.R.
 */
package app.util.enums;

import il.l_2;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {
	private static final long serialVersionUID = 0L;
	public final Class c;

	public EnumEntriesSerialized(Enum[] entries) {
		Class componentType = entries.getClass().getComponentType();
		this.c = componentType;
	}

	private final Object readResolve() {
		Object[] constants = this.c.getEnumConstants();
		return l_2.R((Enum[]) constants);
	}
}
