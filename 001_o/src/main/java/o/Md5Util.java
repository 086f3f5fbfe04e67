/*
 * Turns a string into the lowercase hex MD5 digest of its UTF-8 bytes.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具
 */

public class Md5Util {
    public static String md5(String data) {
        // Null and empty input both give an empty string, not a digest.
        if (data == null || data.isEmpty()) {
            return "";
        }
        byte[] md5;
        String hash;
        try {
            md5 = data.getBytes("UTF-8");
            md5 = MessageDigest.getInstance("MD5").digest(md5);
            StringBuilder builder = new StringBuilder();
            for (byte b: md5) {
                int num = b & 0xFF;
                // Pads bytes below 0x10 to two digits so the result is always 32 characters, e.g.
                // 0x0a gives "0a" rather than "a".
                if (num < 0x10) {
                    builder.append("0");
                    builder.append(Integer.toHexString(num));
                } else {
                    builder.append(Integer.toHexString(num));
                }
            }
            hash = builder.toString();
        } catch (UnsupportedEncodingException|NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = null;
        }
        return hash;
    }

}
