// Stand-in: Bouncy Castle's ASN.1 RainbowPrivateKey with its fields open (a version, H invA1, J b1, K invA2, L b2, M vi,
// N layers); encodes through org.bouncycastle.pqc.asn1.RainbowPrivateKey.
package hm;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.pqc.asn1.RainbowPrivateKey;
import org.bouncycastle.pqc.crypto.rainbow.Layer;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public final class f_2 extends ASN1Object {
    public ASN1Integer a;
    public byte[][] H;
    public byte[] J;
    public byte[][] K;
    public byte[] L;
    public byte[] M;
    public Layer[] N;

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1Sequence sequence = (ASN1Sequence) new RainbowPrivateKey(RainbowUtil.convertArray(H), RainbowUtil.convertArray(J),
                RainbowUtil.convertArray(K), RainbowUtil.convertArray(L), RainbowUtil.convertArraytoInt(M), N).toASN1Primitive();
        ASN1Encodable[] elements = sequence.toArray();
        elements[0] = a;
        return new DERSequence(elements);
    }
}
