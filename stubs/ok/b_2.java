// Stand-in: kotlinx-serialization's KSerializer under its obfuscated name; hands on to it.
package ok;

public interface b_2<T> extends kotlinx.serialization.KSerializer<T> {
}
