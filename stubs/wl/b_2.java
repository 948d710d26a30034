// Stand-in: Bouncy Castle's PrivateKeyInfo under its obfuscated name; extends it.
package wl;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class b_2 extends PrivateKeyInfo {
    public b_2(AlgorithmIdentifier algorithm, ASN1Encodable privateKey, ASN1Set attributes, byte[] publicKey) throws IOException {
        super(algorithm, privateKey, attributes, publicKey);
    }
}
