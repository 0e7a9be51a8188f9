/*
 * Encrypts byte arrays to Base64 text and decrypts Base64 text back to strings with AES in CBC
 * mode with PKCS7 padding. A constructor takes a SHA-512 digest and derives a 32-byte key and a
 * 16-byte IV from it. The no-argument form digests a built-in string and the other form digests
 * the given password. The constructor stores the key, the IV and the Cipher in static fields. The
 * static encryptToBase64 and decryptFromBase64 use those fields, so a constructor must run first,
 * and every caller shares whatever the latest construction produced.
 */
package o;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private static String algorithm = "AES";
    /**
     * Used only as literal text inside the built-in key string; the digest itself is SHA-512.
     */
    private static String md5Tag = "MD5";
    private static String logTag = "apptag";
    private static String suffix = "7";
    /**
     * CBC needs the 16-byte IV held in ivSpec, and PKCS7 padding lets doFinal take cleartext of
     * any length.
     */
    private static String transformation = "AES/CBC/PKCS7Padding";
    private static int seed = 798;
    /**
     * Set only by the password constructor and read by deriveKey and deriveIv when they are given
     * index 1.
     */
    private static String password = null;
    /**
     * Shared by all instances and by the static methods, and overwritten by each constructor.
     */
    private static SecretKey secretKey;
    private static Cipher cipher;
    private static IvParameterSpec ivSpec;
    public AesCipher() {
        // Index 0 selects the built-in key text. If getInstance throws, the error is only logged:
        // secretKey has already been replaced, but cipher and ivSpec keep their previous values,
        // which are null if no construction has succeeded.
        try {
            byte[] key = deriveKey(0);
            secretKey = new SecretKeySpec(key, algorithm);
            cipher = Cipher.getInstance(transformation);
            byte[] iv = deriveIv(0);
            ivSpec = new IvParameterSpec(iv);
        } catch (NoSuchAlgorithmException e) {
            Log.e(logTag, "No such algorithm " + algorithm, e);
        } catch (NoSuchPaddingException e) {
            Log.e(logTag, "No such padding PKCS7", e);
        }
    }

    /**
     * A null password makes hash fail, and the key copy then throws ArrayIndexOutOfBoundsException
     * out of this constructor, because that exception is not among the caught types.
     */
    public AesCipher(String password) {
        try {
            // The password is stored statically before deriving, because deriveKey(1) and
            // deriveIv(1) read it from this field rather than from a parameter.
            AesCipher.password = password;
            byte[] key = deriveKey(1);
            secretKey = new SecretKeySpec(key, algorithm);
            cipher = Cipher.getInstance(transformation);
            byte[] iv = deriveIv(1);
            ivSpec = new IvParameterSpec(iv);
        } catch (NoSuchAlgorithmException e) {
            Log.e(logTag, "No such algorithm " + algorithm, e);
        } catch (NoSuchPaddingException e) {
            Log.e(logTag, "No such padding PKCS7", e);
        }
    }

    private static void sayHello() {
        System.out.println("Helloe word");
    }

    /**
     * Digests the string's ISO-8859-1 bytes, so any character above U+00FF becomes '?' before
     * hashing. Any exception, including a null string, yields a one-byte array instead of a full
     * digest, which makes the copy loops in deriveKey and deriveIv throw
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[] hash(String string, String type) {
        byte[] hash;
        try {
            MessageDigest md = MessageDigest.getInstance(type);
            byte[] bytes = string.getBytes("iso-8859-1");
            md.update(bytes, 0, bytes.length);
            hash = md.digest();
        } catch (Exception e) {
            hash = new byte[1];
        }
        return hash;
    }

    private static byte[] deriveKey(int index) {
        String string = String.valueOf(GlobalState.keyPrefix)
                + GlobalState.keyHashPart + md5Tag
                + GlobalState.keySuffix;
        // Index 1 replaces the built-in text with the static password; any other index keeps the
        // built-in text.
        if (index == 1) {
            string = password;
        }
        byte[] digest = hash(string, "SHA-512");
        // Key material is taken from bytes 5..36 of the digest
        byte[] key = new byte[32]; //Should be <= 32 for AES-256
        // A SHA-512 digest is 64 bytes, so for i from 0 to 31 the loop reads digest[5] through
        // digest[36], which stays within bounds.
        for (int i = 0; i < key.length; i++) {
            key[i] = digest[i + 5];
        }
        return key;
    }

    private static byte[] deriveIv(int index) {
        String string = String.valueOf(GlobalState.keyPrefix)
                + GlobalState.keyHashPart + md5Tag
                + GlobalState.keySuffix;
        if (index == 1) {
            string = password;
        }
        byte[] digest = hash(string, "SHA-512");
        // IV is taken from bytes 32..47 of the digest
        byte[] iv = new byte[16];
        int j = 0;
        for (int i = 32; i < 32 + 16; i++) {
            iv[j] = digest[i];
            j = j + 1;
        }
        return iv;
    }

    /**
     * Each call initialises the shared cipher again with the same key and IV, so equal cleartexts
     * give equal output. Any of the four checked failures is logged and returns null, but a
     * NullPointerException from a null cipher is not caught.
     */
    public static String encryptToBase64(byte[] cleartext) {
        byte[] encryptedText;

        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            encryptedText = cipher.doFinal(cleartext);
        } catch (InvalidKeyException e) {
            Log.e(logTag, "Invalid key  (invalid encoding, wrong length, uninitialized, etc).", e);
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(logTag, "Invalid or inappropriate algorithm parameters for " + algorithm, e);
            return null;
        } catch (IllegalBlockSizeException e) {
            Log.e(logTag, "The length of data provided to a block cipher is incorrect", e);
            return null;
        } catch (BadPaddingException e) {
            Log.e(logTag, "The input data but the data is not padded properly.", e);
            return null;
        }
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; decryptFromBase64
        // decodes with the same flag.
        return Base64.encodeToString(encryptedText, 0);
    }

    /**
     * Reverses encryptToBase64 with the same shared key and IV. A wrong key or altered data
     * usually ends in BadPaddingException and a null result. A null argument or malformed Base64
     * throws from getBytes or Base64.decode, outside the caught types.
     */
    public static String decryptFromBase64(String cipherText) {
        byte[] cleartext;
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            Charset.forName("UTF-8");
            byte[] base64 = Base64.decode(cipherText.getBytes(), 0);
            cleartext = cipher.doFinal(base64);

        } catch (InvalidKeyException e) {
            Log.e(logTag, "Invalid key  (invalid encoding, wrong length, uninitialized, etc).", e);
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(logTag, "Invalid or inappropriate algorithm parameters for " + algorithm, e);
            return null;
        } catch (IllegalBlockSizeException e) {
            Log.e(logTag, "The length of data provided to a block cipher is incorrect", e);
            return null;
        } catch (BadPaddingException e) {
            Log.e(logTag, "The input data but the data is not padded properly.", e);
            return null;
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than an error.
        return new String(cleartext, Charset.forName("UTF8"));
    }
}
