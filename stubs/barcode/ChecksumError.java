// Stand-in: ZXing's ChecksumException (final there) under an invented name: a code word block failed to decode.
package barcode;

public final class ChecksumError extends Exception {
    /**
     * Always returns a new instance, unlike ZXing's getChecksumInstance, which can share one.
     */
    public static ChecksumError create() {
        return new ChecksumError();
    }
}
