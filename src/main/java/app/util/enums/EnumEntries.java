package app.util.enums;

import java.util.List;

/**
 * A raw List of enum constants that is also a read-only Kotlin list (KMappedMarker).
 */
public interface EnumEntries extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
