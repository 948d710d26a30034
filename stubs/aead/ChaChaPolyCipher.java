// Stand-in: Tink's XChaCha20-Poly1305 internals under an invented name: block 0 keys the MAC, the stream from block 1 on encrypts.
package aead;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import stream.KeyStreamCipher;

public final class ChaChaPolyCipher {
    public final KeyStreamCipher keyCipher;
    public final KeyStreamCipher streamCipher;

    public ChaChaPolyCipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.keyCipher = new KeyStreamCipher(key, 0);
        this.streamCipher = new KeyStreamCipher(key, 1);
    }

    /** RFC 8439 MAC input: aad and ciphertext, each padded to 16 bytes, then both lengths (little endian); reads the ciphertext buffer to its end. */
    public static byte[] macData(byte[] aad, ByteBuffer ciphertext) {
        int aadPadded = (aad.length + 15) / 16 * 16;
        int length = ciphertext.remaining();
        int padded = (length + 15) / 16 * 16;
        ByteBuffer data = ByteBuffer.allocate(aadPadded + padded + 16).order(ByteOrder.LITTLE_ENDIAN);
        data.put(aad);
        data.position(aadPadded);
        data.put(ciphertext);
        data.position(aadPadded + padded);
        data.putLong(aad.length);
        data.putLong(length);
        return data.array();
    }
}
