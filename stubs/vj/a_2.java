// Stand-in: kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name; hands on to the stdlib marker.
package vj;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
