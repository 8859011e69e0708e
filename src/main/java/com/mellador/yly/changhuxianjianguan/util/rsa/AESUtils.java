/*
 * Encrypts and decrypts texts with AES in ECB mode with PKCS5 padding, and carries the cipher
 * bytes as unwrapped Base64. Both directions get a fresh Cipher from one helper.
 */
package com.mellador.yly.changhuxianjianguan.util.rsa;

import android.util.Base64;

import com.mellador.yly.changhuxianjianguan.util.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 16-character key; the cipher text is Base64. An empty or absent text stays "".
 */
public class AESUtils {

    public static String AESEncrypt(String key, String text) throws Exception {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 cipher bytes
        // and 24 Base64 characters, while 16 bytes give 32 and 44.
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String AESdecrypt(String key, String text) throws Exception {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are the AES key, and init throws unless there are 16, 24 or 32 of
        // them.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

}
