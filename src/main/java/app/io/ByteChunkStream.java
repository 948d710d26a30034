/*
 * Collects written bytes in a growing list of arrays, so growth adds a chunk instead of copying
 * the bytes already stored. Writes fill currentChunk and call addChunk when it is full. count is
 * the total number of bytes written, and chunkOffset is the number of bytes held in chunks before
 * the current one. toByteArray joins the chunks into one array of count bytes. Both write methods
 * and toByteArray do their copying under the instance lock.
 */
package app.io;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteChunkStream extends OutputStream {

    /**
     * Zero-length array that toByteArray returns when nothing has been written.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];


    public int chunkOffset;

    public byte[] currentChunk;

    public int chunkIndex;

    public final ArrayList<byte[]> chunks;

    public int count;


    public ByteChunkStream() {
        chunks = new ArrayList<>();
        synchronized (this) {
            this.addChunk(1024);
        }
    }



    /**
     * Does nothing, so writes and toByteArray keep working after close.
     */
    @Override
    public void close() {

    }

    @Override
    public String toString() {
        // Decodes the collected bytes with the platform default charset.
        return new String(this.toByteArray());
    }



    public final void addChunk(int minCapacity) {
        /**
         * If there's a subsequent chunk re-use it
         */
        if (this.chunkIndex < chunks.size() - 1) {
            this.chunkOffset += this.currentChunk.length;
            this.currentChunk = chunks.get(++this.chunkIndex);
        }
        /**
         * otherwise create a new chunk
         */
        else {
            if (this.currentChunk == null) {
                this.chunkOffset = 0;
            }
            /**
             *  next chunk size at least double of previous chunk size
             */
            else {
                // Example: a full 1024-byte first chunk and a requested total of 3000 give a new
                // chunk of max(2048, 3000 - 0) = 3000 bytes, and chunkOffset becomes 1024.
                minCapacity = Math.max(this.currentChunk.length << 1, minCapacity - this.chunkOffset);
                this.chunkOffset += this.currentChunk.length;
            }

            this.chunkIndex++;
            this.currentChunk = new byte[minCapacity];
            this.chunks.add(this.currentChunk);
        }
    }

    /**
     *
     * @param b the bytes to write as a sequence of bytes.
     */
    @Override
    public void write(byte[] b, int off, int len) {
        // The (off + len) < 0 test catches int overflow of off + len, which the > b.length test
        // alone would miss.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        synchronized (this) {
            int newCount = count + len;
            int remaining = len;
            int inOffset = off;
            // Write position inside currentChunk: the total count minus the bytes held in earlier
            // chunks.
            int outOffset = count - chunkOffset;
            while (remaining > 0) {
                int part = Math.min(remaining, currentChunk.length - outOffset);
                System.arraycopy(b, inOffset, currentChunk, outOffset, part);
                remaining -= part;
                inOffset += part;
                if (remaining > 0) {
                    // Passes the final total, so the new chunk is sized for everything still left
                    // to copy.
                    addChunk(newCount);
                    outOffset = 0;
                }
            }
            count = newCount;
        }
    }

    @Override
    public synchronized void write(int byteVal) {
        int outOffset = count - chunkOffset;
        // A full chunk is replaced only when the next byte arrives, so count - chunkOffset can
        // equal the chunk length between writes.
        if (outOffset == currentChunk.length) {
            addChunk(count + 1);
            outOffset = 0;
        }
        currentChunk[outOffset] = (byte) byteVal;
        count++;
    }

    public synchronized byte[] toByteArray() {

        if (this.count == 0) {
            return EMPTY_BYTES;
        }
        byte[] newArray = new byte[this.count];
        int dstPos = 0;
        int remaining = this.count;
        for (byte[] chunk : this.chunks) {
            // Every chunk before the last one in use is full, so copying min(length, remaining)
            // from each chunk in order rebuilds the bytes, and the break skips unused capacity.
            int len = Math.min(chunk.length, remaining);
            System.arraycopy(chunk, 0, newArray, dstPos, len);
            dstPos += len;
            remaining -= len;
            if (remaining == 0) {
                break;
            }
        }
        return newArray;
    }

}
