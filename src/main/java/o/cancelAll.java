package o;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cyviren.app.com.railmobile.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

public class cancelAll extends AppCompatActivity {
    private static int contactRequest = 1;
    String amount;
    private String phone;
    private int phoneLength = 8;
    private EditText phoneInput;
    private EditText amountInput;
    private TextView nameText;
    TextView infoText,messageText,resultText;
    TextView balanceLabel;
    private TextView accountLabel;
    private Spinner amountSpinner;
    ProgressBar progressBar;
    private   String lastAmount = "";
    public static int logoRes = R.drawable.landline;
    public static String label="";
    public static int serviceType = 0;
    String[] codes={"000",
            "51",
            "51",
            "52",
            "2",
            "027",
            "009",
            "019",
            "005",
            "019"
    };

    boolean adslRetried = false;

    static int getAccountTry() {
        return accountTry;
    }

    static TextView accountLabelOf(cancelAll activity) {
        return activity.accountLabel;
    }

    static String setPhone(cancelAll activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    static int markAccountRetried() {
        accountTry = 2;
        return 2;
    }

    static int setConfirmResult(cancelAll activity, int result) {
        activity.result = result;
        return result;
    }

    static Spinner amountSpinnerOf(cancelAll activity) {
        return activity.amountSpinner;
    }

    static EditText phoneInputOf(cancelAll activity) {
        return activity.phoneInput;
    }

    static String phoneOf(cancelAll activity) {
        return activity.phone;
    }

    static ProgressDialog progressDialogOf(cancelAll activity) {
        return activity.progressDialog;
    }

    private static String currentTimeMillisString(){
        return Long.valueOf(System.currentTimeMillis()).toString();
    }
    private static String shortSha1(String in) {
        MessageDigest digest=null;
        String retVal="";
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        try {
            byte[] bytes = in.getBytes("UTF8");
            digest.update(bytes, 0, bytes.length);
            byte[] result = digest.digest();
            retVal=toHex(result);
        } catch (UnsupportedEncodingException e) {
            return "";
        }

        return retVal.substring(1,10);
    }
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            for (int half = 1; half >= 0; half--) {
                int index = (b >>> (half * 4)) & 0x0F;
                sb.append((char) (index + (index >= 10 ? 'a' - 10 : '0')));
            }
        }

        return sb.toString();
    }
    private static String readStream(InputStream in) {
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception ignored) {
            return "";
        }

        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_all);


        balanceLabel = findViewById(R.id.textViewBalanceLabel);
        accountLabel = findViewById(R.id.textViewUsername);
        nameText = findViewById(R.id.textViewName);
        phoneInput = findViewById((R.id.editTextPhoneNumber));
        ImageView logo=findViewById(R.id.imageLogo);
        TextView title=findViewById(R.id.textTitle);
        title.setText(label);
        infoText=findViewById(R.id.textViewinfo);
        logo.setImageResource(logoRes);
        handler = new Handler();
        amountInput = (EditText)findViewById(R.id.editTextAmount);
        amountSpinner=findViewById(R.id.spinnerAmount);
        progressBar=findViewById(R.id.progressBar2);
        if(serviceType==3) {
            amountSpinner.setVisibility(View.VISIBLE);
            amountInput.setVisibility(View.GONE);

            new Thread(new LandlineAdslAmountsRunnable(this)).start();
            progressBar.setVisibility(View.VISIBLE);
            Button btn1=findViewById(R.id.buttonPostPayment);
            btn1.setEnabled(false);

        }else{
            amountSpinner.setVisibility(View.GONE);
            amountInput.setVisibility(View.VISIBLE);
        }





        if (GlobalState.accountBalance != 0) {
            balanceLabel.setText("  " + GlobalState.accountBalance);
            accountLabel.setText(GlobalState.accountHolderName);
            accountLabel.setVisibility(View.VISIBLE);
            balanceLabel.setVisibility(View.VISIBLE);
        } else {

            accountTry = 1;
            startRequest();
        }

        messageText=findViewById(R.id.textViewMessage);
        resultText=findViewById(R.id.textViewResult);


        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(event.getRawX() >= (phoneInput.getRight() - phoneInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        getContact(v);
                        return true;
                    }
                }
                return false;
            }
        });


        phoneInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() ==1 && !s.toString().equals("0")) {
                    phoneInput.setText("");
                }
                if (s.toString().length() == 8) {
                    Button btn1=new Button(cancelAll.this);
                    querybalanceclick(btn1);
                }


            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                try {
                    ClipData abc = clipboard.getPrimaryClip();
                    ClipData.Item item = abc.getItemAt(0);
                    java.lang.CharSequence text = item.getText();
                    if (text.toString().length() > 5 && text.toString().length() < 15) {
                        ClipData clip = ClipData.newPlainText("Copied Text", text.toString().replaceAll("[^\\d.]", ""));
                        clipboard.setPrimaryClip(clip);
                    }
                } catch (Exception e) {

                    Log.e("replace_spaces",e.getMessage());
                }
                return false;
            }
        });

    }

    public void exit(View view) {
        finish();
    }
    private void startWorker(){
        Thread myThread = new Thread(new LandlineAdslAmountsRunnable(this));
        myThread.start();
    }
    private String sendRequest(String part1, String part2, String part3){
        String request = part1 + "|" + part2 + "|" + part3;
        String result="";
        String valueChecksum="";
        int responseCode=0;
        String erroMessage="";

        try {
            if(GlobalState.sessionCode != 19678){
                return "lmnx";
            }

            String time=currentTimeMillisString();
            String checksum = shortSha1(request + "|2" + time);
            String message = request + "|" + time + "|" + checksum;
            String urlString = System.getProperty("railmobile.api", "http://10.76.20.24:3990") + "/api/v1/Do";
            SoapClient.SoapTrustManager.installTrustManager();
            URL myUrl = new URL(urlString);
            new AesCipher();
            String r = AesCipher.encryptToBase64(message.getBytes());
            valueChecksum = "\"" + r + "\"";
            String bearer = "Bearer " + GlobalState.bearerToken;
            HttpURLConnection connection = (HttpURLConnection)myUrl.openConnection();

            connection.addRequestProperty("Authorization", bearer);
            connection.addRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("charset", "utf-8");
            connection.setRequestProperty("Content-Length", "0");
            connection.setRequestProperty("Content-Length", Integer.toString(valueChecksum.length()));
            OutputStream output = connection.getOutputStream();
            output.write(valueChecksum.getBytes());
            responseCode = connection.getResponseCode();
            if(responseCode==200) {
                InputStream is = connection.getInputStream();
                String str = readStream(is);
                output.close();
                is.close();
                erroMessage = str.replace("\"", "");
            }else {
                InputStream err = connection.getErrorStream();
                String str = readStream(err);
                output.close();
                err.close();

                result = str.replace("\"", "");
                erroMessage=result.trim();
                if (result.contains("Authorization has been denied")){
                    erroMessage="E8888" + "|" + "error" + "|"+result.trim();
                }
            }

        }
        catch (Exception e){
            erroMessage="E8888" + "|" + "9090" + "|" + e.getMessage()+" Exception!";
        }
        return erroMessage;
    }
    private String getContactName(String phoneNumber, Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_CONTACTS);
        if (permissionCheck == 0)
        {

            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phoneNumber));

            ContentResolver contentResolver = context.getContentResolver();

            String contactName = "";

            Cursor cursor = contentResolver.query(uri,new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},null,null,null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(0);
                }
                cursor.close();
            }
            return contactName;
        }
        return "";
    }
private int serviceID;


    public void paymentclick(View view) {


        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        messageText.setText(" ");
        try {


            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
            view.startAnimation(myAnim);
            phone = phoneInput.getText().toString().trim();
            if(serviceType==3) {
                amount = amountSpinner.getSelectedItem().toString().trim();
            }else{
                amount = amountInput.getText().toString();
            }
            String am="0" + amount;
            double mount=Double.parseDouble(am);
            lastAmount = amount;
            if (mount < 1000 && serviceType ==2) {
                Toast.makeText(getApplicationContext(), "  قيمة باقة هاتفي يجب ان تكون اكبر او يساوي 1000 ريال", Toast.LENGTH_LONG).show();
                if(serviceType != 3){
                    amountInput.setError("  قيمة باقة هاتفي يجب ان تكون اكبر او يساوي 1000 ريال");
                }

            }
            else if (mount < 500 && serviceType < 3){
                Toast.makeText(getApplicationContext(), "  الحد الادنى لتسديد هذه الخدمة لا يقل عن 500 ريال", Toast.LENGTH_LONG).show();
                if(serviceType != 3) {
                    amountInput.setError("  الحد الادنى لتسديد هذه الخدمة لا يقل عن 500 ريال");
                }
            }
            else if (phone.length() != phoneLength) {
                String errMessage = "الهاتف  يجب ان يتكون من " + (phoneLength) + " ارقام";
                messageText.setText(errMessage);
                phoneInput.setError(errMessage);
            } else if (!phone.startsWith("0")) {
                messageText.setText("الهاتف  يجب ان يبدأ ب 0 ");

                phoneInput.setError("الهاتف  يجب ان يبدأ ب 0 ");
            }
            else if(GlobalState.accountBalance < Double.valueOf(amount)) {

                messageText.setText("رصيدك لايسمح لإجراء هذه العملية");
                amountInput.setError("رصيدك لايسمح لإجراء هذه العملية");
            }
           else if(serviceType < 3 && Double.valueOf(amount)>=5000) {
                amountInput.setError("سقف التسديد للهاتف الثابت للعملية الواحدة هو 5000 ريال");

            }else {

                String msg;
                if (serviceType < 4) {
                    double mount1 = Double.parseDouble(amount);
                    msg = "هل تريد بالتأكيد تسديد مبلغ";
                    msg += "\n" + (mount1 + ((0.0 * mount1) / 100));
                    msg += "\nللرقم \n" + phone;

                } else {
                    msg = "هل تريد بالتأكيد تسديد مبلغ";
                    msg += "\n" + lastAmount;
                    msg += "\nللرقم \n" + phone;
                }
                int cnf = showConfirm("طلب تأكيد ", msg);
                if (cnf == 1) {
                    view.setEnabled(false);
                    showProgress("جاري طلب التسديد ..");
                    Thread myThread = new Thread(new LandlinePaymentRunnable(this, view));
                    myThread.start();
                }
            }
        } catch (Exception e) {
           Toast.makeText(getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            view.setEnabled(true);
        }
    }


    private String name;
    public void querybalanceclick(View view) {
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        phone = phoneInput.getText().toString();

        if (phone.length() == phoneLength && phone.startsWith("0")) {
            Button btn = (Button) view;
            btn.setEnabled(false);
            resultText.setText("");
            infoText.setText("");
            showProgress("جاري طلب الاستعلام ..");
            messageText.setText("جاري طلب الاستعلام ..");
            Thread myThread = new Thread(new LandlineBalanceRunnable(this, btn));
            myThread.start();

        } else {
            messageText.setText("الهاتف  يجب ان يتكون من " + (phoneLength) + " ارقام ويبدأ ب 0");

        }

    }

    private static int accountTry;

    private ProgressDialog progressDialog;

    private void showProgress(String message) {
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(-3);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(30);
        progressDialog.show();
    }
    private int result;

    // Blocks in a nested message loop until a dialog button ends it.
    private int showConfirm(String title, String message) {
        result = 0;
        final Handler waiter = new Handler() {
            @Override
            public void handleMessage(Message mesg) {
                throw new RuntimeException();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton("نعم",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                result = 1;
                waiter.sendMessage(waiter.obtainMessage());
            }
        });

        builder.setNegativeButton("لا",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                result = 2;
                waiter.sendMessage(waiter.obtainMessage());
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // the back key or a tap outside answers no
                result = 2;
                waiter.sendMessage(waiter.obtainMessage());
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();


        try {
            Looper.loop();
        } catch (RuntimeException e2) {

        }

        return result;

    }

    public void getContact(View view) {
        Uri uriContact = Uri.parse("content://contacts");
        Intent intPick = new Intent(Intent.ACTION_PICK, uriContact);
        intPick.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intPick, 1);
    }

    @Override
    public void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        super.onActivityResult(RequestCode, ResultCode, data);
        if (RequestCode == 1 && ResultCode == RESULT_OK) {
            Uri uriContact = data.getData();
            Cursor cursor = getContentResolver().query(uriContact, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "").replace("(", "").replace(")", "").replace("+967", "").replace("-", "");
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                phoneInput.setText(number);
                nameText.setText(name);
                infoText.setText("");
                resultText.setText("");
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void hideKeyboard() {
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    Handler handler;

    final void startRequest() {
        try {
            Thread nt = new Thread(new LandlineLoadUserRunnable(this));
            nt.start();
        } catch (Exception e) {
            Log.d("mytag-aaa", "err " + e.getMessage());
        }
    }

}
