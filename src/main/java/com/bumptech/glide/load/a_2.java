/*
 * Finds an image's orientation or type by trying a list of ImageHeaderParser objects in order and
 * keeping the first definite answer. Methods a, b, d, e and f each turn one source (an
 * InputStream, a ParcelFileDescriptorRewinder or a ByteBuffer) into a one-parser callback, either
 * f_2 for orientation or g for type. Each then hands its callback to the loop c or g. After every
 * parser, the callback restores its source by reset, rewind or rewindAndGet, so the next parser
 * reads from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public abstract class a_2 {
    public static int a(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // A stream without mark support is wrapped in a RecyclableBufferedInputStream backed by
        // the array pool, because each parser's reads are undone with reset.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark lets up to 5242880 bytes (5 × 1024 × 1024) be read with reset still guaranteed
        // to return here.
        inputStream.mark(5242880);
        // This unchanging copy is needed because inputStream may be reassigned above, and the
        // anonymous callback can only capture effectively final locals.
        InputStream markAwareInputStream = inputStream;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markAwareInputStream, arrayPool);
                } finally {
                    // Resetting in finally puts the stream back at the mark even when a parser
                    // throws; that exception still leaves c and ends the search.
                    markAwareInputStream.reset();
                }
            }
        });
    }

    /**
     * Each parser gets a fresh buffered stream on the rewinder's file descriptor. After closing
     * that stream, rewinder.rewindAndGet() is called again on both success and failure.
     */
    public static int b(List list, ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                // This stays null if rewindAndGet or opening the stream fails, which the catch
                // block checks before closing.
                InputStream inputStream = null;
                int orientation;
                try {
                    // Each parser gets a new stream over the descriptor that rewindAndGet has just
                    // rewound, so it starts reading at the beginning.
                    FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
                    inputStream = new RecyclableBufferedInputStream(SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor), arrayPool);
                    orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    // The descriptor is rewound again before the original throwable is rethrown,
                    // so a failure still leaves it at its start.
                    rewinder.rewindAndGet();
                    throw th;
                }
                try {
                    // Close failures are ignored so they cannot replace an orientation that has
                    // already been parsed.
                    inputStream.close();
                } catch (IOException unused) {
                }
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * Returns the first value other than -1, and -1 when the list is empty or every parser gives
     * -1. For example, parsers answering -1 then 6 give 6, and a third parser is never called. An
     * exception from a parser stops the loop.
     */
    public static int c(List list, f_2 orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationParser.a((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType d(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives UNKNOWN before any parser runs.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // This is the same 5242880-byte mark as in a, so each getType call can be undone by reset.
        inputStream.mark(5242880);
        InputStream markAwareInputStream = inputStream;
        return g(list, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markAwareInputStream);
                } finally {
                    // Resetting in finally lets the next parser start at the mark whether getType
                    // returned or threw.
                    markAwareInputStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN. Otherwise the same buffer is handed to each parser and rewound
     * after each one.
     */
    public static ImageHeaderParser.ImageType e(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(list, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    // rewind sets the buffer's position back to zero after each parser, on both
                    // return and throw.
                    byteBuffer.rewind();
                }
            }
        });
    }

    /**
     * Each parser reads through its own stream on the file descriptor, which is closed afterwards;
     * rewinder.rewindAndGet() is called again on both paths.
     */
    public static ImageHeaderParser.ImageType f(List list, ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) throws IOException {
        return g(list, new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
                    // A fresh stream is opened for each parser on the descriptor that rewindAndGet
                    // returns.
                    inputStream = new RecyclableBufferedInputStream(SentryFileInputStream.Factory.create(new FileInputStream(fileDescriptor), fileDescriptor), arrayPool);
                    type = imageHeaderParser.getType(inputStream);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    // The descriptor is rewound before the throwable is rethrown, matching the
                    // success path below.
                    rewinder.rewindAndGet();
                    throw th;
                }
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN, so parsers earlier in the list take precedence.
     * An empty list, or UNKNOWN from every parser, gives UNKNOWN. An exception from a parser stops
     * the loop and propagates.
     */
    public static ImageHeaderParser.ImageType g(List list, g typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeParser.a((ImageHeaderParser) list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Orientation callback for a single parser. A result of -1 means no answer and lets c move on
     * to the next parser.
     */
    public interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Type callback for a single parser. UNKNOWN means no answer and lets g move on to the next
     * parser.
     */
    public interface g {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
