// Stand-in: an internal kotlinx-serialization descriptor class under its obfuscated name: a SerialDescriptor.
package rk;

public interface w0_2 extends pk.g_2 {
}
