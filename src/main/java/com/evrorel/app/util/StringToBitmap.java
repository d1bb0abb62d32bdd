/*
 * Downloads an image from a URL into memory and decodes it to a Bitmap. The whole response is
 * copied through 2 KB buffers into a byte array before decoding, so memory use grows with image
 * size.
 */
package com.evrorel.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class StringToBitmap {

    /**
     * Returns null when the URL is malformed, the download fails, or the bytes are not a decodable
     * image.
     */
    public Bitmap stringtoBitmap(String imgurl) {
        Bitmap bmp = null;
        // The stream, and with it the connection, is closed whether the read ends or throws.
        try (InputStream inStream = new BufferedInputStream(new URL(imgurl).openStream(), 2048)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            BufferedOutputStream output = new BufferedOutputStream(outputStream, 2048);
            copy(inStream, output);
            // Flushing pushes the last buffered bytes into outputStream; without it, toByteArray
            // could miss the end of the image.
            output.flush();

            byte[] data = outputStream.toByteArray();
            bmp = BitmapFactory.decodeByteArray(data, 0, data.length);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    private static void copy(InputStream in, OutputStream output) throws IOException {
        byte[] buffer = new byte[2 * 1024];
        int read;
        // read returns -1 only at end of stream, and each read may fill less than the buffer, so
        // only the count read is written.
        while ((read = in.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
