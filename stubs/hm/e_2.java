// Stand-in: Bouncy Castle's PQCObjectIdentifiers under its obfuscated name (a = rainbow); hands on to it.
package hm;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public interface e_2 {
    ASN1ObjectIdentifier a = PQCObjectIdentifiers.rainbow;
}
