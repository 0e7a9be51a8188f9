/*
 * Handles login results, package-purchase confirmation and calls to the rail API, and each
 * constructor fills only the fields its role needs. As a Runnable, it reads the login result code
 * left on the getItem activity and then does one of three things: opens the search screen and
 * saves the encrypted password, shows a code-entry dialog, or shows an error toast. As a click
 * listener, it turns a tapped package image into a confirmation dialog with the price.
 * requestToken posts credentials to the token endpoint and writes the bearer token, login stage
 * and session code into GlobalState. The static callApi and callApiWithPrefix helpers send
 * encrypted commands with that token, and callApiWithPrefix refuses to send until that session
 * code is set.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;

import cyviren.app.com.railmobile.AccessToken;
import cyviren.app.com.railmobile.R;
import o.equals.PackageGroupLoader;

public class ApiClientCopy implements Runnable, View.OnClickListener {
    private String note;


    private int amount;
    private int id;
    private String label;
    private String title;
    private String description;
    private int priority;
    private View.OnClickListener listener;
    /**
     * Copy of baseCode taken at the start of requestToken, returned when the token request
     * succeeds or asks for activation.
     */
    private int tokenCode;


    private static String code = "004";
    private static String sDefault;
    /**
     * Shared by every instance. The first requestToken call bumps it from 19000 to 19678 (19000 +
     * 19000/200 + 583 = 19000 + 95 + 583), after which the guard stops it changing.
     */
    private static int baseCode = 19000;

    private getItem activity;
    /**
     * Expected to hold a SharedPreferences, which run() casts its content to when saving
     * credentials.
     */
    private AtomicReference prefsRef;
    private String userId;
    private String userPass;

    private String password;
    private String username;
    private AccessToken accessToken;

    private PackageGroupLoader holder;


    /**
     * Used for the login-result runnable: it captures the activity, the typed user id, the
     * preferences holder and the plain password for run() to use.
     */
    private ApiClientCopy(getItem parent, String user, AtomicReference prefs, String pass) {
        this.activity = parent;
        this.userId = user;
        this.prefsRef = prefs;
        this.userPass = pass;
    }

    @Override
    public void run() {
        getItem view = activity;
        String username = userId;
        AtomicReference prefs = prefsRef;
        String userPass2 = userPass;

        // The progress bar is advanced and then hidden before the result is checked, so it
        // disappears on every outcome.
        view.loginProgress.setProgress(80);
        view.loginProgress.setSecondaryProgress(90);
        view.loginProgress.setVisibility(View.GONE);
        Log.e("loginkey: ", String.valueOf(view.loginResultCode));
        Log.e("ConnAdapter_lmn: ", String.valueOf(o.AuthHelper.loginOkCode));
        boolean found = false;
        // requestToken sets stage 1 after a token is issued and stage 10 after an activation
        // request; any stage other than 1 takes the else branch and asks for a code.
        if (view.loginResultCode == o.AuthHelper.loginOkCode) {
            if (GlobalState.loginStage == 1) {
                view.startActivity(new Intent(view, search.class));
                view.finish();
                // The password is encrypted with AesCipher under getItem.savedPasswordKey before
                // it goes into preferences, while the user id is stored as typed.
                String encrypted = new AesCipher(getItem.savedPasswordKey).encryptToBase64(userPass2.getBytes());
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.get()).edit();
                editor.putString("userid", username);
                editor.putString("userpass", encrypted);
                editor.apply();
                found = true;
            } else {
                try {
                    // The confirm button hands the text field and dialog to OtpSendListener, and
                    // cancel hands the dialog to OtpCancelListener. Returning here skips the error
                    // toast below.
                    View dialogView = LayoutInflater.from(view).inflate(R.layout.dialog_otp, null);
                    Button btnCancel = (AppCompatButton) dialogView.findViewById(R.id.btn_cancel);
                    Button btnConfirm = (AppCompatButton) dialogView.findViewById(R.id.btn_send_otp);
                    EditText otpField = (EditText) dialogView.findViewById(R.id.edit_otp_field);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    btnConfirm.setOnClickListener(new OtpSendListener(view,otpField, dialog));
                    btnCancel.setOnClickListener(new OtpCancelListener(view, dialog));
                    return;
                } catch (Exception e) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("فشلت عملية التحقق من الحساب يرجى ادخال رمز التحقق الصحيح");
                    ssb.setSpan(new RelativeSizeSpan(1.35f), 0, 56, 0);
                    Toast.makeText(view, ssb, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        // Reached with found still false only when the result code did not match the success code,
        // since both success branches either set found or return.
        if (found == false) {
            CharSequence msg = "Username and password is NOT correct " + view.loginResultCode;
            // The default English text includes the raw code, and specific codes replace it with
            // an Arabic message. For example, 19679 is what requestToken returns when anything
            // throws.
            if (view.loginResultCode == 19000)
                msg = "لا يوجد تصريح للمستخدم لاستخدام هذا التلفون";
            if (view.loginResultCode == 19679)
                msg = "تعذر الاتصال تأكد من عمل البيانات الخلوية او وجود شبكة اتصال لاسلكية";
            if (view.loginResultCode == 19999)
                msg = "النسخة الحالية انتهت يرجى تحديث التطبيق من Google Play";

            // Code 19670 keeps the English text and appends loginErrorDetail from the activity's
            // authHelper.
            if (view.loginResultCode == (19670)) {
                msg = "Username and password is NOT correct [70]" + view.authHelper.loginErrorDetail;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(msg);
            // The span covers the whole message, so every case is enlarged by 1.35.
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, msg.length(), 0);
            Toast.makeText(view, ssb, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Used for the package-image click listener; only holder is set, and onClick reaches the
     * activity through it.
     */
    private ApiClientCopy(PackageGroupLoader holder) {
        this.holder = holder;
    }

    public void onClick(View v) {
        try {


            // carrierType 4 ends the click before any list lookup or dialog.
            if (holder.activity.carrierType
                    == 4) {
                return;
            }

            ImageView iv = (ImageView) v;

            // The tag encodes list and index: 2000 and up selects extraItems, 1000 to 1999 selects
            // internetItems, and lower values select bonusItems. For example, tag 1003 picks
            // internetItems index 3.
            int poz = ((int) ((Integer) iv.getTag()).intValue());

            CustomAction.PackageItem offer = (CustomAction.PackageItem) null;
            if (((Integer) iv.getTag()).intValue() >= 2000) {
                offer = (CustomAction.PackageItem) this.holder.activity.extraItems.get(poz - 2000);

            } else if (((Integer) iv.getTag()).intValue() >= 1000) {
                offer = (CustomAction.PackageItem) this.holder.activity.internetItems.get(poz - 1000);

            } else {
                offer = (CustomAction.PackageItem) this.holder.activity.bonusItems.get(poz);
            }

            double d = 0;
            // With addFee, a fixed 119.00 is added to the parsed package price; for example, price
            // "131" gives 250.0. A price that does not parse throws into the catch at the end, so
            // no dialog appears.
            if (holder.activity.addFee) {

                d = 119.00 + Double.valueOf(offer.packagePrice).doubleValue();
            } else {
                d = Double.valueOf(offer.packagePrice).doubleValue();
            }

            // A zero balance skips this check, and requestToken resets accountBalance to 0 on each
            // successful login.
            if (d > GlobalState.accountBalance &&
                    GlobalState.accountBalance != 0) {

                Toast.makeText(holder.activity, "رصيدك لا يسمح بهذه العملية", Toast.LENGTH_SHORT).show();
                return;

            }


            String s = "";
            boolean bool = false;
            // A note containing this Arabic word switches the question text and the button chosen
            // below.
            if (offer.packageNote.contains("مضافة")) {
                bool = true;
            }

            String s1 = offer.packageTitle;

            String subsid = "";
            // The contact name is looked up only when fromContact is 0, and it is appended only if
            // non-empty.
            if (holder.activity.fromContact == 0) {
                subsid = holder.activity.getContactName(holder.activity.phone,
                        holder.activity);
            }
            String s2 = "هل تريد تسديد وإضافة باقة";
            String msg;
            if (bool) {
                s2 = "هل تريد تسديد وتجديد باقة";
            }

            msg = s2 + "\n" + s1;

            msg += "\n" + "للرقم " + holder.activity.phone;

            if (!subsid.equals("")) {
                msg += "\n" + "  " + subsid;
            }
            // Appending the double uses Java's default text, so 250 shows as "250.0".
            s += d;
            msg += "\n" + "وبمبلغ " + s;

            if (holder.activity.carrierType
                    == 4) {
                msg += "\n \u062a\u0643\u0644\u0641\u0629 \u0627\u0644\u0628\u0627\u0642\u0629 " + d;

            }


            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.activity);

            builder.setMessage(msg);

            builder.setTitle("تأكيد");
            // Exactly one action button is added: PayAndAddListener as positive when the note
            // lacks the word, or PayAndRenewListener as negative when it has it. Both get the
            // final amount d and the chosen package.
            if (!bool)
                builder.setPositiveButton("تسديد واضافة باقة", new PayAndAddListener(holder, d, offer));
            if (bool)
                builder.setNegativeButton("تسديد وتجديد باقة", new PayAndRenewListener(holder, d, offer));

            // The neutral button passes holder itself as the click listener.
            builder.setNeutralButton("الغاء الامر", holder);

            builder.show();

            Log.e("offer_id", String.valueOf(poz) + " " + offer.packageTitle);
            Log.e("price", String.valueOf(d));
        } catch (Exception e) {
        }
    }


    /**
     * Used for plain item descriptors, where group is stored as amount and name as label.
     */
    private ApiClientCopy(int id, int group, String name, String title, String description, int priority, View.OnClickListener listener) {
        this.id = id;
        this.label = name;
        this.title = title;
        this.description = description;
        this.title = title;
        this.priority = priority;
        this.amount = group;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public int getPriority() {
        return priority;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Returns the same field as getLabel.
     */
    public String getName() {
        return label;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Leaves every instance field at its default value.
     */
    public ApiClientCopy() {

    }

    /**
     * Returns current timestamp in string object.
     */
    private static String timestamp() {
        // Milliseconds since the epoch as a decimal string.
        return Long.valueOf(System.currentTimeMillis()).toString();
    }

    /**
     * Lines are joined with their line breaks removed, and any read error yields an empty string.
     * Passing that empty string to Jackson in the callers makes readValue throw, which lands in
     * their catch blocks.
     */
    private static String readStream(InputStream is) {
        try {
            BufferedReader in = null;
            in = new BufferedReader(new InputStreamReader(is));
            StringBuilder out = new StringBuilder();
            String line = null;
            while ((line = in.readLine()) != null) {
                out.append(line);
            }
            return out.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Posts form-encoded credentials to /token and returns a result code. It returns tokenCode
     * (19678 after the first bump) on success or on an activation request, 19677 on any other
     * server error, and 19679 when anything throws, including a failed connection or an
     * unparseable body.
     */
    private int requestToken(String userId, String p, String deviceId, String xpwadtokenxx) {
        try {

            // the shared code grows on each call until it reaches 19020
            if (baseCode < 19020) {
                baseCode += (baseCode / 200) + 583;
            }
            tokenCode = baseCode;

            URL url = null;
            url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/token");
            AesCipher crypt = new AesCipher();
            // The device id is joined with the current time in milliseconds and then encrypted, so
            // the header value changes on every request.
            String arg_1 = deviceId + "|" + Long.valueOf(System.currentTimeMillis()).toString();
            String deviceid = crypt.encryptToBase64(arg_1.getBytes());
            // Newlines are swapped for # so the Base64 text fits in one header value.
            deviceid = deviceid.replaceAll("\n", "#");

            String urlParameters = "username=" + URLEncoder.encode(String.valueOf(userId), "UTF-8")
                    + "&password=" + URLEncoder.encode(String.valueOf(p), "UTF-8") + "&grant_type=password";
            // A code of exactly six characters is sent as actcode, and any other length sends the
            // credentials alone.
            if (xpwadtokenxx.length() == 6) {
                urlParameters += "&actcode=" + URLEncoder.encode(xpwadtokenxx, "UTF-8");
            }
            byte[] postData = urlParameters.getBytes();
            HttpURLConnection con = null;


            con = (HttpURLConnection) url.openConnection();
            con.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestMethod("POST");
            con.setRequestProperty("charset", "utf-8");
            con.addRequestProperty("deviceid", deviceid);

            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            OutputStream output = con.getOutputStream();

            output.write(postData);

            if (con.getResponseCode() == 200) {
                InputStream inputStream = con.getInputStream();

                ObjectMapper objectMapper = new ObjectMapper();

                AccessToken personObj = objectMapper.readValue(inputStream, AccessToken.class);

                // Stage 1 lets run() go on to the search screen, and sessionCode set to baseCode
                // below is what unlocks callApiWithPrefix.
                GlobalState.bearerToken = personObj.access_token;
                GlobalState.loginStage = 1;
                GlobalState.userAccount = userId;
                GlobalState.userPassword = p;
                GlobalState.accountBalance = 0;
                con.getHeaderField("cxtheader");
                GlobalState.accountHolderName = "";

                GlobalState.sessionCode = baseCode;
                GlobalState.permissionFlags = "111111111111111111111111";
                GlobalState.dbDataVersion = "06";

                output.close();
                inputStream.close();


            } else {
                InputStream errorInputStream = con.getErrorStream();
                String exceptionjson = readStream(errorInputStream);

                ObjectMapper objectMappe1 = new ObjectMapper();
                OAuthError parsedError = objectMappe1.readValue(exceptionjson, OAuthError.class);

                // the error name tells an activation request from a refusal
                String exceptionMsg = parsedError.error;

                // An activation request stores the credentials and sets stage 10, which sends
                // run() to its dialog branch when the result code matches. It still returns
                // tokenCode, like a success.
                if (exceptionMsg.equals("actrequest")) {
                    GlobalState.loginStage = 10;
                    GlobalState.userAccount = userId;
                    GlobalState.userPassword = p;
                    output.close();
                    errorInputStream.close();
                    return tokenCode;
                }

                output.close();
                errorInputStream.close();
                return 19677;
            }


        } catch (Exception ex) {
            return 19679;
        }

        return tokenCode;
    }

    /**
     * Encrypts the command string and posts it to /api/v1/Do with the bearer token from
     * GlobalState. It returns the response body with every double quote removed,
     * "E8888|error|description" from the parsed error on a non-200 reply, or "E8888|9090|message"
     * when anything throws.
     */
    private static String callApi(String arg_apiKey) {
        URL url = null;

        try {
            url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/api/v1/Do");
            AesCipher crypt = new AesCipher();
            String commandKey = crypt.encryptToBase64(arg_apiKey.getBytes());
            // Wrapping the text in quotes makes the body a JSON string literal, matching the
            // application/json content type.
            commandKey = "\"" + commandKey + "\"";
            String auth = "Bearer " + GlobalState.bearerToken;

            HttpURLConnection con = null;


            con = (HttpURLConnection) url.openConnection();
            con.addRequestProperty("Authorization", auth);
            con.addRequestProperty("Content-Type", "application/json");
            con.setRequestMethod("POST");
            con.setRequestProperty("charset", "utf-8");

            con.setRequestProperty("Content-Length", Integer.toString(commandKey.length()));
            OutputStream output = con.getOutputStream();

            output.write(commandKey.getBytes());

            if (con.getResponseCode() == 200) {
                InputStream inputStream = con.getInputStream();

                String rq = readStream(inputStream);
                output.close();
                inputStream.close();
                rq = rq.replace("\"", "");
                return rq;
            } else {
                InputStream errorInputStream = con.getErrorStream();
                String exceptionjson = readStream(errorInputStream);

                ObjectMapper objectMappe1 = new ObjectMapper();
                OAuthError parsedError = objectMappe1.readValue(exceptionjson, OAuthError.class);

                // the parsed error's name and description are handed on
                String exceptionMsg = parsedError.error;
                output.close();

                errorInputStream.close();
                return "E8888|" + exceptionMsg + '|' + parsedError.error_description;

            }

        } catch (Exception ex) {

            return "E8888|9090|" + ex.getMessage();
        }
    }

    /**
     * Joins the three parts with | before encrypting, and otherwise sends the request like
     * callApi.
     */
    private static String callApiWithPrefix(String command, String ConnConn, String pre) {

        String realMsg = command + "|" + ConnConn + "|" + pre;
        URL url = null;

        try {
            // Only the session code that requestToken stores after its bump, 19678, lets a request
            // go out. Any other value returns the literal lmnx with no network call.
            if (GlobalState.sessionCode != 19678) {
                return "lmnx";
            }

            url = new URL(System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/api/v1/Do");
            AesCipher crypt = new AesCipher();
            String commandKey = crypt.encryptToBase64(realMsg.getBytes());
            commandKey = "\"" + commandKey + "\"";
            String auth = "Bearer " + GlobalState.bearerToken;

            HttpURLConnection con = null;


            con = (HttpURLConnection) url.openConnection();
            con.addRequestProperty("Authorization", auth);
            con.addRequestProperty("Content-Type", "application/json");
            con.setRequestMethod("POST");
            con.setRequestProperty("charset", "utf-8");

            con.setRequestProperty("Content-Length", Integer.toString(commandKey.length()));
            OutputStream output = con.getOutputStream();

            output.write(commandKey.getBytes());

            if (con.getResponseCode() == 200) {
                InputStream inputStream = con.getInputStream();

                String rq = readStream(inputStream);
                output.close();
                inputStream.close();
                rq = rq.replace("\"", "");
                return rq;
            } else {
                InputStream errorInputStream = con.getErrorStream();
                String exceptionjson = readStream(errorInputStream);

                output.close();

                errorInputStream.close();
                // Non-200 bodies are returned as is with quotes removed and trimmed. Only an
                // authorization refusal is wrapped in the E8888 form that callApi uses.
                exceptionjson = exceptionjson.replace("\"", "").trim();
                if (exceptionjson.contains("Authorization has been denied")) {
                    String result = "E8888|" + "error" + '|' + exceptionjson;
                    return result;
                }
                return exceptionjson;

            }

        } catch (Exception ex) {

            return "E8888|9090|" + ex.getMessage();
        }
    }


}
