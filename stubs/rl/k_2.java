// Stand-in: Bouncy Castle's ASN1Integer under its obfuscated name; extends it.
package rl;

public final class k_2 extends org.bouncycastle.asn1.ASN1Integer {
    public k_2(long value) {
        super(value);
    }
}
