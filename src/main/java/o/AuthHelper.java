package o;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import cyviren.app.com.railmobile.AccessToken;

public final class AuthHelper {
    private static String codeVersion = "004";
    public static int loginOkCode = 0;
    private static int counter = 19000;
    public static String keySeed = "102004";
    private static String unusedText = null;
    private AccessToken accessToken;
    private byte[] encodedKey = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    private String suffix = "09";
    public String loginErrorDetail = "";

    public AuthHelper() {
        String str = this.suffix;
        this.suffix = str + "0";
        byte[] bArr = this.encodedKey;
        // The stored key bytes are shifted down by 7 until first use
        if (bArr[0] < 85) {
            for (int i = 0; i < this.encodedKey.length; i++) {
                byte[] bArr2 = this.encodedKey;
                bArr2[i] = (byte) (bArr2[i] + 7);
            }
        }
        String key = new String(this.encodedKey, Charset.forName("iso-8859-1"));
        String str2 = keySeed;
        GlobalState.keyHashPart = sha1Hex(str2 + key).substring(1, 7);
    }

    private static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            byte b = bArr[i];
            int i3 = (b >>> 4) & 15;
            int i2 = 0;
            while (true) {
                if (i3 < 0 || i3 > 9) {
                    i3 -= 10;
                    i3 += 97;
                } else {
                    i3 += 48;
                }
                sb.append((char) i3);
                i3 = b & 15;
                if (i2 > 0) {
                    break;
                }
                i2++;
            }
        }
        return sb.toString();
    }

    public static String sha1Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] bytes = str.getBytes("UTF8");
            instance.update(bytes, 0, bytes.length);
            return toHex(instance.digest());
        } catch (Exception e) {
            Log.e("esha1", e.getMessage());
            return "";
        }
    }

    private static String decodeToHex(String str) {
        try {
            return toHex(Base64.decode(str, 0));
        } catch (Exception unused) {
            return "";
        }
    }

    public static String sha256Base64(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes("UTF8");
            instance.update(bytes, 0, bytes.length);
            return Base64.encodeToString(instance.digest(), 0);
        } catch (Exception unused) {
            return "";
        }
    }

    private static String sendAndReceive(String str) {
        Socket socket = null;
        OutputStream outputStream = null;
        BufferedReader bufferedReader = null;
        try {
            socket = new Socket("192.168.1.2", 7777);
            outputStream = new DataOutputStream(socket.getOutputStream());
            outputStream.write(str.getBytes());
            outputStream.flush();
            outputStream.close();
            bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        } catch (UnknownHostException unused) {
            System.err.println("Don't know about host: ");
        } catch (IOException unused2) {
            System.err.println("Couldn't get I/O for the connection to: ");
        } catch (Exception unused3) {
            System.err.println("Couldn't get I/O for the connection to: ");
        }
        if (socket == null || outputStream == null || bufferedReader == null) {
            System.err.println("Something is wrong. One variable is null.");
            return "";
        }
        try {
            while (true) {
                String readLine = new BufferedReader(new InputStreamReader(System.in)).readLine();
                if (!readLine.equals("")) {
                    bufferedReader.close();
                    socket.close();
                    return readLine;
                }
                System.out.println("Server returns its square as: " + bufferedReader.readLine());
            }
        } catch (UnknownHostException e) {
            System.err.println("Trying to connect to unknown host: " + e);
        } catch (IOException e2) {
            System.err.println("IOException:  " + e2);
        }
        return "";
    }

    private static String buildCode(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + "090" + str4;
    }

    private static String readAll(InputStream inputStream) {
        String str = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return sb.toString();
                }
                sb.append(readLine);
            }
        } catch (Exception unused) {
            return str;
        }
    }

    private static String timestamp() {
        return Long.valueOf(System.currentTimeMillis()).toString();
    }

    public static int requestLogin(String str, String str2, String str3, String str4) {
        int i = counter;
        if (i < 19020) {
            counter = i + (i / 200) + 583;
        }
        loginOkCode = counter;
        return new BankApiClient().fetchToken(str, str2, str3, str4);
    }

    private static String postMessage(String str) {
        return BankApiClient.postMessage(str);
    }

    private static String postOperation(String str, String str2, String str3) {
        return new BankApiClient().postOperation(str, str2, str3);
    }

    public static String requestSystemKey(String str, String str2) {
        try {
            String l = Long.valueOf(System.currentTimeMillis()).toString();
            StringBuilder sb = new StringBuilder();
            sb.append("707");
            sb.append(l);
            sb.append(GlobalState.userAccount);
            sb.append("090");
            sb.append(GlobalState.userPassword);
            String signature = sha1Hex(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("707|" + signature + "|");
            sb2.append(GlobalState.asBinder);
            sb2.append("|");
            sb2.append(l);
            sb2.append("|");
            String sb3 = sb2.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(str2);
            sb4.append(GlobalState.systemKey);
            new AesCipher(sb4.toString());
            String encrypted = AesCipher.encryptToBase64(sb3.getBytes());
            String response = AesCipher.decryptFromBase64(SoapClient.callHttps(encrypted));
            if (response == null || response.isEmpty()) {
                return "wxyz|Network error|0";
            }
            String trimmed = response.trim();
            if (!str.equals("005") && trimmed.length() < 20) {
                trimmed = trimmed + "|0" + "|0|0";
            }
            return trimmed;
        } catch (Exception e) {
            return "wxyn|" + e.getMessage() + "|0|0";
        }
    }
}
