// Stand-in: two library classes R8 merged under an invented name: a Reed-Solomon decoder (hands on to ZXing)
// and a bounded cache of compiled regular expressions.
package common;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import reedsolomon.DecodeError;
import reedsolomon.GaloisField;

public final class MultiHandler {
    private ReedSolomonDecoder decoder;
    private Map<String, Pattern> patterns;

    public MultiHandler(int size) {
        this.patterns = new LinkedHashMap<String, Pattern>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > size;
            }
        };
    }

    public MultiHandler(GaloisField field) {
        this.decoder = new ReedSolomonDecoder(field.field);
    }

    /** Corrects received in place, with twoS error-correction code words. */
    public void decode(int[] received, int twoS) throws DecodeError {
        try {
            decoder.decode(received, twoS);
        } catch (ReedSolomonException e) {
            throw new DecodeError(e);
        }
    }

    public synchronized Pattern getPattern(String regex) {
        return patterns.computeIfAbsent(regex, Pattern::compile);
    }
}
