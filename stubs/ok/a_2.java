// Stand-in: kotlinx-serialization's DeserializationStrategy under its obfuscated name; hands on to it.
package ok;

public interface a_2<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
