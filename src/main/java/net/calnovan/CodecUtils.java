package net.calnovan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public class CodecUtils {

    public static String gunzipToString(byte[] bytes, String charset) {
        GZIPInputStream gis = null;
        ByteArrayInputStream byteStream = null;
        try {
            // The input length, at least one, is used as both the stream buffer and the read chunk
            // size, since GZIPInputStream does not accept size 0.
            int bufferSize = Math.max(bytes.length, 1);
            byteStream = new ByteArrayInputStream(bytes);
            gis = new GZIPInputStream(byteStream, bufferSize);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = new byte[bufferSize];
            int rn;
            while ((rn = gis.read(data)) != -1) {
                // Chunks are collected and decoded together, so multi-byte characters split
                // across reads stay whole.
                out.write(data, 0, rn);
            }
            return out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(gis);
            closeQuietly(byteStream);
        }
        // Reached only after an IOException; the caller gets null.
        return null;
    }

    public static String inflateToString(byte[] data, String charSet) {
        // Returns null when inflate returns null on bad data.
        data = inflate(data);
        if (data == null) {
            return null;
        }
        String gzipData = null;
        try {
            gzipData = new String(data, 0, data.length, charSet);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return gzipData;
    }

    /**
     * 解压失败时返回 null
     */
    public static byte[] inflate(byte[] data) {
        Inflater decompresser = new Inflater();
        int len = data.length;
        decompresser.setInput(data, 0, len);
        List<Byte> byteList = new ArrayList<Byte>();
        byte[] resultByte = null;
        try {
            // Loops until the stream ends or no more progress can be made; output is buffered in
            // chunks the size of the input.
            while (!decompresser.finished()) {
                byte[] buf = new byte[len];
                int count = decompresser.inflate(buf);
                if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    break;
                }
                for (int i = 0; i < count; i++) {
                    byteList.add(buf[i]);
                }
            }
            resultByte = new byte[byteList.size()];
            for (int i = 0; i < byteList.size(); i++) {
                resultByte[i] = byteList.get(i);
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
        }
        // Runs after a failure too, releasing the Inflater's native memory.
        decompresser.end();
        return resultByte;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions are rethrown; only checked exceptions from close are swallowed.
            throw e;
        } catch (Exception ignored) {
        }
    }
}
