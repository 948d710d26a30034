// Stand-in: ZXing's ReedSolomonException under an invented name.
package reedsolomon;

public final class DecodeError extends Exception {
    public DecodeError(Throwable cause) {
        super(cause);
    }
}
