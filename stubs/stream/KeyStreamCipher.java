// Stand-in: Tink's XChaCha20 key stream (an internal class) under an invented name; hands on to Tink.
package stream;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KeyStreamCipher {
    private final byte[] key;
    private final int initialCounter;

    public KeyStreamCipher(byte[] key, int initialCounter) {
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }

    /** XORs input with the key stream from the initial counter on, into output. */
    public void process(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        byte[] bytes = new byte[input.remaining()];
        input.get(bytes);
        new InsecureNonceXChaCha20(key, initialCounter).encrypt(output, nonce, bytes);
    }

    /** The 64 key-stream bytes of one block. */
    public ByteBuffer keyStreamBlock(int counter, byte[] nonce) throws GeneralSecurityException {
        return ByteBuffer.wrap(new InsecureNonceXChaCha20(key, counter).encrypt(nonce, new byte[64]));
    }
}
