/*
 * Tests two in-memory writers: StringBuilderWriter, which must keep collecting text after a
 * PrintWriter over it is closed, and ByteChunkStream, whose toByteArray must return every written
 * byte in write order and which must reject a range that runs past the source array.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import org.junit.Test;

public class WritersTest {

    @Test
    public void stringBuilderWriterKeepsTextAfterClose() {
        StringBuilderWriter writer = new StringBuilderWriter();
        PrintWriter out = new PrintWriter(writer);
        out.print("seat ");
        out.print(12);
        out.close();
        // Writing a null String must add nothing; the final assertion shows that no text such as
        // "null" lands between "seat 12" and "/20".
        writer.write((String) null);
        writer.append("/20");
        assertEquals("seat 12/20", writer.toString());
    }

    @Test
    public void byteChunkStreamJoinsChunksInOrder() {
        ByteChunkStream stream = new ByteChunkStream();
        // The cast wraps values above 127, so big[4999] is (byte) 4999: 4999 mod 256 = 135, which
        // is -121 as a signed byte.
        byte[] big = new byte[5000];
        for (int i = 0; i < big.length; i++) {
            big[i] = (byte) i;
        }
        stream.write(7);
        stream.write(big, 0, big.length);
        stream.write(big, 10, 3);
        byte[] all = stream.toByteArray();
        // 1 single byte + 5000 + 3 = 5004. Index 5000 holds the last byte of the big write because
        // the single byte at index 0 shifts everything by one.
        assertEquals(5004, all.length);
        assertEquals(7, all[0]);
        assertEquals(big[4999], all[5000]);
        assertArrayEquals(new byte[] {10, 11, 12}, java.util.Arrays.copyOfRange(all, 5001, 5004));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void byteChunkStreamRefusesARangeOutsideTheArray() {
        // Offset 2 plus length 3 would read up to index 4, one past the end of a 4-byte array.
        new ByteChunkStream().write(new byte[4], 2, 3);
    }
}
