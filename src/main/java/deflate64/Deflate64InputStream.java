package deflate64;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.deflate64.HuffmanDecoder;

import compressors.CompressorStreamBase;
import utils.StreamUtils;

/** Stream to read deflate64 input.
 */
public class Deflate64InputStream extends CompressorStreamBase {

    /**
     * Inflater to decompress.
     */
    public HuffmanDecoder inflater;

    /**
     * Input stream that delivers the bytes requested by the inflater.
     */
    public InputStream input;

    /**
     * Byte array containing single byte for single byte read.
     */
    public final byte[] singleByte = new byte[1];

    /**
     * A count of the bytes read from the input stream.
     */
    public long bytesRead;

    /** Create an input stream reading from an underlying stream.
     * @param in  input stream.
     */
    public Deflate64InputStream(InputStream in) {
        // The decoder reads from the same stream, which is kept so close() can close it.
        this(new HuffmanDecoder(in));
        this.input = in;
    }

    /** Constructor giving inflater.
     * @param inf inflater.
     */
    public Deflate64InputStream(HuffmanDecoder inf) {
        // Built this way, input stays null, so close() only releases the inflater.
        inflater = inf;
    }

    /**
     * {@inheritDoc}
     *
     * Returns 0 once the inflater has been released.
     */
    @Override
    public int available() throws IOException {
        return (inflater != null) ? inflater.available() : 0;
    }

    /** {@inheritDoc}
     *
     */
    @Override
    public void close() throws IOException {
        // The finally block closes the stream even if releasing the inflater throws.
        try {
            releaseInflater();
        } finally {
            if (input != null) {
                input.close();
                // Nulled so a second close() does not close the stream again.
                input = null;
            }
        }
    }

    /**
     * Release the inflater.
     */
    public final void releaseInflater() {
        StreamUtils.closeQuietly(inflater);
        // Null marks the end: later reads return -1 and available() returns 0.
        inflater = null;
    }

    /** {@inheritDoc}
     *
     */
    @Override
    public int read() throws IOException {
        while (true) {
            int read = read(singleByte);
            if (read == -1) {
                return -1;
            }
            if (read == 0) {
                // no bytes found, but EOF not hit yet, so try again
                continue;
            }
            if (read == 1) {
                // The mask gives 0..255, so bytes above 0x7F are not returned as negative values.
                return singleByte[0] & 0xff;
            }
            throw new IllegalStateException("Invalid return value from read: " + read);
        }
    }

    /** {@inheritDoc}
     *
     */
    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        // A zero-length request returns 0 even after the end, without touching the inflater.
        if (len == 0) {
            return 0;
        }

        if (inflater != null) {
            int read;
            try {
                read = inflater.decode(buf, off, len);
            } catch (RuntimeException e) {
                // Decoder failures on malformed data are rewrapped so callers only see
                // IOException.
                throw new IOException("Invalid Deflate64 input", e);
            }

            // Taken from the decoder after every call, so this tracks compressed bytes consumed so
            // far.
            bytesRead = inflater.getBytesRead();
            count(read);
            if (read == -1) {
                // Released as soon as the data ends, rather than waiting for close().
                releaseInflater();
            }
            return read;
        } else {
            return -1;
        }
    }
}
