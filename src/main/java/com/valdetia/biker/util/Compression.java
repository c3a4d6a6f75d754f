/*
 * Packs text as Base64-encoded gzip and unpacks it again; unpacking falls back to the input string
 * on any error.
 */
package com.valdetia.biker.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Compression {
    public static String GzipCompress(String str) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(str.getBytes("UTF-8"));
        gzip.close();
        byte[] buffer = bos.toByteArray();
        bos.close();
        // Base64.DEFAULT inserts line breaks in the output; decoding with the same flag accepts
        // them.
        byte[] compressed = Base64.encode(buffer, Base64.DEFAULT);


        return new String(compressed, "UTF-8");
    }

    /**
     * Reverses GzipCompress. On bad Base64 or gzip data, the exception is printed and str is
     * returned unchanged.
     */
    public static String GzipDecompress(String str) throws IOException {
        String result = str;
        try {
            byte[] compressed = Base64.decode(str, Base64.DEFAULT);

            ByteArrayInputStream inbos = new ByteArrayInputStream(compressed);
            GZIPInputStream gzipIS = new GZIPInputStream(inbos, 16384);

            byte[] buffer = toByteArray(gzipIS);
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads until read returns -1, copying in chunks of up to 4096 bytes; the stream is left open.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }
}
