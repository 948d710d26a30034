// Stand-in: kotlinx-serialization's SerializersModule under its obfuscated name (the library class can't be extended from Java).
package uk;

public abstract class a_2 {
}
