/*
 * Turns a string into gzip bytes and then into single-line Base64 text, and reverses the process
 * on the way back. Both directions map null or empty input to "". Any IOException is rethrown
 * unchecked, so callers don't have to handle it.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP-compresses save JSON and writes it as Base64 text, so it can be kept in shared
 * preferences. An empty string stays empty both ways (a missing key reads as "").
 */
public class StringCompressUtil
{
    public static String compressString(String text)
    {
        if (text == null || text.isEmpty())
            return "";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The try block closes the gzip stream before toByteArray is called. Closing writes
            // the gzip trailer; without it the bytes would be an incomplete stream.
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            // NO_WRAP emits no line breaks, and decompressString decodes with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decompressString(String compressed)
    {
        if (compressed == null || compressed.isEmpty())
            return "";
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which
        // is not caught here. Bytes that are not gzip data fail with an IOException, which is
        // rethrown as IllegalStateException.
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(compressed, Base64.NO_WRAP)))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = gzip.read(buffer)) != -1)
                bytes.write(buffer, 0, read);
            // Decodes with UTF-8, matching the encoding used by compressString.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
