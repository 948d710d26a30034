// Stand-in: Bouncy Castle's DERNull under its obfuscated name (a = DERNull.INSTANCE).
package rl;

import org.bouncycastle.asn1.DERNull;

public final class w0_2 {
    public static final DERNull a = DERNull.INSTANCE;

    private w0_2() {
    }
}
