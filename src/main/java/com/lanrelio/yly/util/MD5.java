/*
 * Digests the password's UTF-8 bytes with MD5 and writes each of the 16 result bytes as two hex
 * digits.
 */
package com.lanrelio.yly.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * The password's MD5 digest as 32 lower-case hex digits.
     */
    public static String encryptPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Formatter prints a Byte unsigned for %x, so -1 gives "ff" and 0x0a pads to "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

}
