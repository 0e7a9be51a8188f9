/*
 * Sends login and operation requests to the rail-mobile HTTP API and keeps login results in
 * GlobalState. fetchToken posts form credentials to /token. On success it fills GlobalState with
 * the bearer token, account and a session code. postMessage and postOperation then send encrypted,
 * quoted bodies to /api/v1/Do, authorised with that token. postOperation refuses to run unless
 * fetchToken has stored the expected session code.
 */
package o;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cyviren.app.com.railmobile.AccessToken;

public final class BankApiClient {
    /**
     * Starts at 19000, which is below 19020, so the first fetchToken turns it into 19000 + 95 +
     * 583 = 19678. Later calls leave it at 19678.
     */
    private static int sequence = 19000;
    private static String codePrefix = "004";
    private static String lastError = null;
    private String header;
    private String lastResponse;
    private int resultCode;
    private String deviceKey;
    private AccessToken accessToken;

    /**
     * readLine drops line terminators, so a multi-line body comes back joined with no separators.
     * Any read failure, including a null stream, yields "".
     */
    private static String readStream(InputStream stream) {
        String responseString = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while ((responseString = reader.readLine()) != null) {
                builder.append(responseString);
            }
            responseString = builder.toString();
        } catch (Exception e) {
            responseString = "";
        }
        return responseString;
    }

    // Encodes a value for an application/x-www-form-urlencoded body.
    private static String formEncode(String value) throws UnsupportedEncodingException {
        // A null value is sent as the literal text "null", not left out.
        return value == null ? "null" : URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Returns the session sequence when the login succeeds or the server asks for activation,
     * 19677 for any other server error, and 19679 for any exception. A null lactCode throws here
     * and yields 19679.
     */
    int fetchToken(String username, String password, String lrequest, String lactCode) {

        try {
            OutputStream os = null;
            InputStream is = null;
            InputStream es = null;
            String token = "";

            if (sequence < 19020)
                sequence = sequence + (sequence / 200) + 583;
            resultCode = sequence;
            URL url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/token");
            String enc = "";
            AesCipher encoder = new AesCipher();
            // The deviceid header carries the encrypted form of lrequest joined with the current
            // time in milliseconds.
            String msgString = lrequest + "|" + Long.valueOf(System.currentTimeMillis()).toString();
            enc = encoder.encryptToBase64(msgString.getBytes());
            // HTTP header values cannot hold line breaks, so newlines in the Base64 text are
            // swapped for '#'.
            enc = enc.replaceAll("\n", "#");

            String postmsg = "username=" + formEncode(username) + "&" + "password=" + formEncode(password) + "&" + "grant_type=password";
            // The activation code is added only when it is exactly six characters long; any other
            // length sends a plain password login.
            if (lactCode.length() == 6)
                postmsg = postmsg + "&" + "actcode=" + lactCode;

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("charset", "utf-8");
            urlConnection.addRequestProperty("deviceid", enc);
            urlConnection.setRequestProperty("Content-Length", Integer.toString(postmsg.length()));

            os = urlConnection.getOutputStream();
            os.write(postmsg.getBytes());
            // Any status other than 200 is read from the error stream as an OAuth error body.
            if (urlConnection.getResponseCode() == 200) {
                is = urlConnection.getInputStream();
                AccessToken ac = new ObjectMapper().readValue(is, AccessToken.class);
                token = ac.access_token;
                GlobalState.bearerToken = token;
                GlobalState.loginStage = 1;
                GlobalState.userAccount = username;
                GlobalState.userPassword = password;
                GlobalState.accountBalance = 0;
                urlConnection.getHeaderField("cxtheader");
                GlobalState.accountHolderName = "";
                // postOperation checks that this value equals 19678, so operations work only after
                // a successful token fetch.
                GlobalState.sessionCode = sequence;
                GlobalState.permissionFlags = "111111111111111111111111";
                GlobalState.dbDataVersion = "06";
                os.close();
                is.close();
                return resultCode;
            }
            es = urlConnection.getErrorStream();
            String response = readStream(es);
            OAuthError err = new ObjectMapper().readValue(response, OAuthError.class);
            String actreq = err.error;
            // An activation request returns the same code as success and differs only by
            // loginStage 10, so callers must check loginStage to tell the two apart. The
            // credentials are kept for the follow-up call that sends the code.
            if (actreq.equals("actrequest")) {
                GlobalState.loginStage = 10;
                GlobalState.userAccount = username;
                GlobalState.userPassword = password;
                os.close();
                es.close();
                return resultCode;
            } else {
                os.close();
                es.close();
                return 19677;
            }
        } catch (Exception ex) {
            return 19679;
        }
    }

    /**
     * The message is encrypted and wrapped in double quotes to form a JSON string body. A 200
     * reply is returned with every double quote removed. Other statuses return
     * "E8888|error|description", and exceptions, including an error body that cannot be parsed,
     * return "E8888|9090|message".
     */
    static String postMessage(String msg) {
        try {
            URL url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/api/v1/Do");
            AesCipher encoder = new AesCipher();
            String msgString = msg;
            msg = "\"" + encoder.encryptToBase64(msgString.getBytes()) + "\"";
            String auth_header = "Bearer " + GlobalState.bearerToken;
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("Authorization", auth_header);
            urlConnection.addRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("charset", "utf-8");
            urlConnection.setRequestProperty("Content-Length", Integer.toString(msg.length()));
            InputStream is = null;
            InputStream es = null;
            OutputStream os = urlConnection.getOutputStream();
            os.write(msg.getBytes());
            if (urlConnection.getResponseCode() == 200) {
                is = urlConnection.getInputStream();
                String response = readStream(is);
                os.close();
                is.close();
                return response.replace("\"", "");
            } else {
                es = urlConnection.getErrorStream();
                String response = readStream(es);
                OAuthError err = new ObjectMapper().readValue(response, OAuthError.class);
                os.close();
                es.close();
                return "E8888|" + err.error + "|" + err.error_description;
            }
        } catch (Exception ex) {
            return "E8888|9090|" + ex.getMessage();
        }
    }

    private static String timestamp() {
        return Long.valueOf(System.currentTimeMillis()).toString();
    }

    /**
     * The three fields are joined with "|" before encryption. Unlike postMessage, an error body is
     * not parsed. It is returned with its quotes stripped and its ends trimmed, and gets the
     * "E8888|error|" prefix only when it holds the authorization-denied text.
     */
    static String postOperation(String lrequest, String trequest, String trmobile) {
        String delimiter = "|";
        String srequest = lrequest + delimiter + trequest + delimiter + trmobile;
        try {
            // "lmnx" is returned without any network call when no successful login has set
            // sessionCode to 19678.
            if (GlobalState.sessionCode != 19678)
                return "lmnx";
            URL url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/api/v1/Do");
            AesCipher encoder = new AesCipher();
            String msgString = srequest;
            srequest = "\"" + encoder.encryptToBase64(msgString.getBytes()) + "\"";
            String auth_header = "Bearer " + GlobalState.bearerToken;
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("Authorization", auth_header);
            urlConnection.addRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("charset", "utf-8");
            urlConnection.setRequestProperty("Content-Length", Integer.toString(srequest.length()));
            InputStream is = null;
            InputStream es = null;
            OutputStream os = urlConnection.getOutputStream();
            os.write(srequest.getBytes());
            if (urlConnection.getResponseCode() == 200) {
                is = urlConnection.getInputStream();
                String response = readStream(is);
                os.close();
                is.close();
                return response.replace("\"", "");
            } else {
                es = urlConnection.getErrorStream();
                String response = readStream(es);
                os.close();
                es.close();
                response = response.replace("\"", "");
                response = response.trim();
                if (response.contains("Authorization has been denied"))
                    response = "E8888|error|" + response;
                return response;
            }
        } catch (Exception ex) {
            return "E8888|9090|" + ex.getMessage();
        }
    }
}
