package omo.albefen.sdk.internal;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a password that an SDK screen hands back to its caller. The AES key comes from this
 * device's id with the email as salt, and the IV from the email, so only the same email on the
 * same device gives the same key.
 */
final class PasswordCrypto {

    private PasswordCrypto() {
    }

    static SecretKey deriveKey(ContentResolver resolver, String email) throws GeneralSecurityException, UnsupportedEncodingException {
        String deviceId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        PBEKeySpec spec = new PBEKeySpec(String.valueOf(deviceId).toCharArray(), email.getBytes("UTF-8"), 1000, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Gives the cipher text in Base64 without line breaks.
     */
    static String encrypt(String password, SecretKey key, String email) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(email.getBytes("UTF-8")), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        return Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
