// Stand-in: Bouncy Castle's ASN.1 RainbowPublicKey with its fields open (a version, H docLength, J coeffQuadratic,
// K coeffSingular, L coeffScalar); encodes through org.bouncycastle.pqc.asn1.RainbowPublicKey.
package hm;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.pqc.asn1.RainbowPublicKey;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public final class g_2 extends ASN1Object {
    public ASN1Integer a;
    public ASN1Integer H;
    public byte[][] J;
    public byte[][] K;
    public byte[] L;

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1Sequence sequence = (ASN1Sequence) new RainbowPublicKey(H.intValueExact(), RainbowUtil.convertArray(J),
                RainbowUtil.convertArray(K), RainbowUtil.convertArray(L)).toASN1Primitive();
        ASN1Encodable[] elements = sequence.toArray();
        elements[0] = a;
        return new DERSequence(elements);
    }
}
