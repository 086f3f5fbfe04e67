/*
 * Static helpers, with no instances, that turn bytes into upper-case hex and back, and turn a
 * backend identifier into bytes by deciding whether it is a 40-digit hex key or plain text.
 */
package com.ixtatia.cebas.zenzefi.client.api.util;

import java.nio.charset.StandardCharsets;

/**
 * Conversions between the hex text callers use for identifiers and serial numbers and their bytes.
 */
public final class CertificateParser {
    /**
     * The digit for a nibble value n is HEX[n], e.g. HEX[11] is 'B'.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private CertificateParser() {
    }

    /**
     * Upper-case hex without separators, e.g. {0x0A, 0x1B} gives "0A1B"; null gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift removes sign extension: byte 0xAB is -85, -85 >> 4 is -6,
            // and -6 & 0xF is 10, which gives 'A' and then 'B'.
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }

    /**
     * Two hex digits a byte, e.g. "0A1B" gives {0x0A, 0x1B}.
     */
    public static byte[] hexStringToByteArray(String hex) {
        // An odd length rounds down, so a trailing single digit is dropped, e.g. "0A1" gives one
        // byte. A null string throws NullPointerException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A pair that is not hex throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * A backend is named by its subject key identifier (40 hex digits, dashes allowed), which gives
     * its 20 bytes, or by another identifier such as its ZK number, which is kept as its text bytes.
     */
    public static byte[] getBackendIdentifierAsBytes(String identifier) {
        String hex = identifier.replaceAll("-", "");
        // matches needs the whole string to be exactly 40 hex digits once the dashes are removed;
        // 39 or 41 digits fall through to the text branch.
        if (hex.matches("[0-9A-Fa-f]{40}")) {
            return hexStringToByteArray(hex);
        }
        // The original identifier, dashes included, is encoded as text.
        return identifier.getBytes(StandardCharsets.UTF_8);
    }
}
