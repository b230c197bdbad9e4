package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密: AES/CBC/PKCS5Padding with a 128-bit key taken from the SHA-256 of the key string (an
 * empty key means the app's package name). A fresh random IV leads the cipher text, and the whole
 * is Base64 text; the last argument is the android.util.Base64 flags (1 = NO_PADDING when
 * writing, 2 = NO_WRAP when reading; decoding accepts either).
 */
public class CryptoUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /**
     * Returns "" for empty input or when encryption fails.
     */
    public static String encrypt(String data, String key, int flags) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, flags);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "" for empty input, or for text that was not encrypted with the same key.
     */
    public static String decrypt(String data, String key, int flags) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] in = Base64.decode(data, flags);
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        String source = TextUtils.isEmpty(key) ? AppUtils.getAppContext().getPackageName() : key;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
        byte[] aesKey = new byte[16];
        System.arraycopy(digest, 0, aesKey, 0, aesKey.length);
        return new SecretKeySpec(aesKey, "AES");
    }
}
