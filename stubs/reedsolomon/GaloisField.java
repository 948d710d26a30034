// Stand-in: ZXing's GenericGF under an invented name; the default is MaxiCode's GF(64).
package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(GenericGF.MAXICODE_FIELD_64);

    public final GenericGF field;

    public GaloisField(GenericGF field) {
        this.field = field;
    }
}
