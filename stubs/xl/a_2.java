// Stand-in: Bouncy Castle's AlgorithmIdentifier under its obfuscated name; extends it.
package xl;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class a_2 extends AlgorithmIdentifier {
    public a_2(ASN1ObjectIdentifier algorithm, ASN1Encodable parameters) {
        super(algorithm, parameters);
    }
}
