package app.util.enums;

import java.util.List;

/**
 * A raw List of enum constants that also implements vj.a_2.
 */
public interface EnumEntries extends List, vj.a_2 {
}
