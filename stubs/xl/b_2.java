// Stand-in: Bouncy Castle's SubjectPublicKeyInfo under its obfuscated name (m = getEncoded(encoding)); extends it.
package xl;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class b_2 extends SubjectPublicKeyInfo {
    public b_2(AlgorithmIdentifier algorithm, ASN1Encodable publicKey) throws IOException {
        super(algorithm, publicKey);
    }

    public byte[] m(String encoding) throws IOException {
        return getEncoded(encoding);
    }
}
