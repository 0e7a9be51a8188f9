// Part of the stand-in for the Rail Mobile bank server (not the app): the app's AES keys, seen from the
// server side. AES-256-CBC, key = SHA-512(material as ISO-8859-1)[5..37), IV = the same digest [32..48) (o/AesCipher).
// Default key (token deviceid header, every /api/v1/Do body): material = "0" + sub6 + "MD5" + "RM" (the app's state
// fields keyPrefix and keySuffix), sub6 = sha1hex(P + 9 x '\u0007').substring(1,7), where
// P = "102004", or sha1hex("102004" + T.substring(1,6)) once MainSplash ran (T = the splash title); both are tried.
// SOAP key (op 707): material = X + X, X = sha1hex("102004" + T) + "0" (one more "0" per later MainSplash start).
package stubs.bank;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class BankCrypto {
    static final String TITLE = System.getProperty("railmobile.stub.title", "ريال موبايل");
    static final String KEY_PREFIX = System.getProperty("railmobile.stub.keyprefix", "0");
    static final String KEY_SUFFIX = System.getProperty("railmobile.stub.keysuffix", "RM");

    private BankCrypto() {
    }

    static String sha1hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> defaultMaterials() {
        List<String> list = new ArrayList<String>();
        for (String p : Arrays.asList("102004", sha1hex("102004" + TITLE.substring(1, 6)))) {
            list.add(KEY_PREFIX + sha1hex(p + "\u0007\u0007\u0007\u0007\u0007\u0007\u0007\u0007\u0007").substring(1, 7) + "MD5" + KEY_SUFFIX);
        }
        return list;
    }

    static List<String> soapMaterials() {
        List<String> xs = new ArrayList<String>();
        String x = sha1hex("102004" + TITLE);
        for (int i = 0; i < 6; i++) {
            x += "0";
            xs.add(x);
        }
        List<String> list = new ArrayList<String>();
        for (String a : xs) {
            for (String b : xs) {
                list.add(a + b);
            }
        }
        return list;
    }

    private static Cipher cipher(int mode, String material) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-512").digest(material.getBytes(StandardCharsets.ISO_8859_1));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOfRange(d, 5, 37), "AES"), new IvParameterSpec(Arrays.copyOfRange(d, 32, 48)));
        return c;
    }

    static String encrypt(String material, String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, material).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts Base64 text (quotes, whitespace and '#' dropped) with the first material that gives valid UTF-8
     * holding a '|' (every request is "field|field..."); returns {material, plaintext}, or null. */
    static String[] decrypt(List<String> materials, String b64) {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(b64.replaceAll("[\"\\s#]", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (String m : materials) {
            try {
                byte[] plain = cipher(Cipher.DECRYPT_MODE, m).doFinal(data);
                String text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(plain)).toString();
                if (text.contains("|")) {
                    return new String[]{m, text};
                }
            } catch (Exception wrongKey) {
                // try the next key
            }
        }
        return null;
    }
}
