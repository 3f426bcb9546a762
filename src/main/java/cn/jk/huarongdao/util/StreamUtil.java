package cn.jk.huarongdao.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole input stream into a String.
 */
public class StreamUtil {

    /**
     * 读出流里的全部UTF-8文字，读完后关闭流
     */
    public static String readToString(InputStream is) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = is.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Decoding happens once at the end, so a multibyte character split across two
            // 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when reading fails.
            is.close();
        }
    }
}
