// Stand-in: kotlinx-serialization's SerialDescriptor under its obfuscated name; hands on to it.
package pk;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
