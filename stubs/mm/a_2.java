// Stand-in: Bouncy Castle's Rainbow Layer under its obfuscated name; extends it.
package mm;

import org.bouncycastle.pqc.crypto.rainbow.Layer;

public final class a_2 extends Layer {
    public a_2(byte vi, byte viNext, short[][][] coeffAlpha, short[][][] coeffBeta, short[][] coeffGamma, short[] coeffEta) {
        super(vi, viNext, coeffAlpha, coeffBeta, coeffGamma, coeffEta);
    }
}
