/*
 * Drives a balance-transfer screen. The user enters a destination account and an amount, sees the
 * amount spelled out in Arabic words while typing, and must confirm before a background thread
 * sends the transfer. onCreate sets up text watchers that keep the account field starting with
 * "77" and convert the amount to words. It then shows the balance from GlobalState, or starts a
 * LoadUserRunnable thread to fetch it. SendTrx validates the input and waits inside confirm's
 * nested message loop for an answer; only a yes starts a BalanceTransferRunnable. Static accessors
 * expose private fields to the listener and runnable classes, which receive the activity as an
 * argument.
 */
package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cyviren.app.com.railmobile.R;

public class TransferActivity extends AppCompatActivity {
    EditText editAccount;
    Button SendButton;

    ProgressDialog progressDialog;
    /**
     * Holds the most recently shown point-search dialog; it stays null until showSearchDialog or
     * ToSalesPointclick runs, and each call replaces the earlier reference.
     */
    AlertDialog searchDialog = null;
    /**
     * Created in onCreate and handed out through handlerOf, so it is null for any caller that runs
     * before onCreate.
     */
    private Handler handler;
    private TextView amountWordsTextView;
    private TextView userInfoTextView;
    private TextView hintTextView;
    private TextView balanceTextView;
    private String accountNumber;
    private String lastAccount;
    private String versionTag;
    /**
     * Written through setSelectedAmount; the amount watcher only copies it into a local.
     */
    private double amount = 0;
    private EditText editAmount;
    private TextView editName;
    /**
     * 0 while a confirmation is pending, 1 after yes, 2 after no or cancel; only the listeners
     * built in confirm set it.
     */
    private int confirmResult;
    private int retryCount;
    private static int sVersion = 1;

    // accessors used by the separate listener and thread classes
    static TextView userInfoViewOf(TransferActivity activity) {
        return activity.userInfoTextView;
    }

    /**
     * Returns the assigned value so a caller can use the assignment inline, the same pattern
     * setSelectedAmount follows.
     */
    static String setAccountNumber(TransferActivity activity, String value) {
        activity.accountNumber = value;
        return value;
    }

    static double setSelectedAmount(TransferActivity activity, double value) {
        activity.amount = value;
        return value;
    }

    static TextView amountWordsViewOf(TransferActivity activity) {
        return activity.amountWordsTextView;
    }

    static TextView balanceViewOf(TransferActivity activity) {
        return activity.balanceTextView;
    }

    static String accountNumberOf(TransferActivity activity) {
        return activity.accountNumber;
    }

    static Handler handlerOf(TransferActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here because onCreate runs there.
        handler = new Handler();
        setContentView(R.layout.activity_trx);
        editAmount = (EditText) findViewById(R.id.editAmount);
        editName = (TextView) findViewById(R.id.Name);
        editAccount = (EditText) findViewById(R.id.account);
        SendButton = (Button) findViewById(R.id.SendButton);
        balanceTextView = (TextView) findViewById(R.id.balance);
        userInfoTextView = (TextView) findViewById(R.id.userInfo);
        findViewById(R.id.textView1);
        amountWordsTextView = (TextView) findViewById(R.id.amountWords2);

        editAmount.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                //convert the entered amount to words
                if (s.length() > 0) {
                    // The whole text is parsed on every edit, so the words always describe the
                    // current field contents.
                    double value = Double.parseDouble(s.toString());
                    //groups of three digits, lowest group first
                    String chunks[] = new String[50];
                    //names of units and teens
                    String master1[] = {"", "واحد", "اثنان", "ثلاثة", "اربعة", "خمسة", "ستة ", "سبعة",
                            "ثمانية", "تسعة", "عشرة", " احدى عشر", "اثنى عشر", " ثلاثة عشر", " اربعة عشر",
                            "خمسة عشر", "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};
                    //names of hundreds
                    String master3[] = {"", "مئة", "مئتين", "ثلاثمائة", "اربعمائة ", "خمسمائة", "ستمائة",
                            "سبعمائة", "ثمانمائة", "تسعمائة"};

                    // The int cast drops any fraction, so 1500.75 is spelled as 1500; doubles
                    // above Integer.MAX_VALUE saturate to it, so at most ten digits and four
                    // groups reach the loop below.
                    String str = Integer.toString((int) value);
                    int slen = str.length();
                    int i = 0;
                    //break the number into three digits ex 500000=[000 , 500]
                    while (slen > 3) {
                        slen = slen - 3;
                        chunks[i] = str.substring(slen, slen + 3);
                        i++;
                    }
                    //the remaining one to three digits
                    chunks[i] = str.substring(0, slen);
                    String result = "";
                    // Walks from the highest group down to group 0, so the words come out most
                    // significant first.
                    for (; i >= 0; i--) {
                        String temp = chunks[i];
                        // Padding makes every group three characters, e.g. "1" becomes "001", so
                        // fixed substring positions always pick out hundreds, tens and ones.
                        while (temp.length() < 3) {
                            temp = "0" + temp;
                        }
                        String unit;
                        String string;
                        String ones;
                        //tens digit 0 or 1: the last two digits have their own name
                        if (temp.substring(1, 2).compareTo("1") <= 0) {
                            // With a tens digit of 0 or 1, the last two digits (00 to 19) index
                            // master1 directly. For "215" this gives master1[15] for the number
                            // and master3[2] for the hundreds.
                            string = master1[Integer.parseInt(temp.substring(1, 3))];
                            unit = master3[Integer.parseInt(temp.substring(0, 1))];
                            ones = "";
                        } else {
                            // With a tens digit from 2 to 9, the ones and tens words are looked up
                            // separately. For "345": ones=master1[5], string=str2[4],
                            // unit=master3[3].
                            ones = master1[Integer.parseInt(temp.substring(2, 3))];
                            int f = Integer.parseInt(temp.substring(1, 2));
                            String str2[] = {"", "", "عشرون", "ثلاثون", " اربعون", "خمسون", "ستون", "سبعون",
                                    "ثمانون", "تسعون"};
                            string = str2[f];
                            unit = master3[Integer.parseInt(temp.substring(0, 1))];
                        }
                        //add units, tens and hundreds
                        if (ones == "") {
                            // Without a ones word the tens word stands alone; otherwise the ones
                            // word comes first, joined to the tens by و, the Arabic order for 21
                            // to 99.
                            ones = string;
                        } else if (string != "") {
                            ones = ones + " و " + string;
                        }
                        // The hundreds word leads and is joined to the rest by و; when there is no
                        // hundreds word, the rest stands alone.
                        if (ones != "") {
                            if (unit != "") {
                                unit = unit + " و " + ones;
                            } else {
                                unit = ones;
                            }
                        }

                        String place;
                        //one or two thousand have their own words
                        if (i == 1 && Double.parseDouble(chunks[i]) <= 2) {
                            String thousands[] = {"", " الف ", " الفين "};
                            unit = thousands[Integer.parseInt(chunks[i])];
                            place = "";
                        } else {
                            // Index 0 has no suffix, and 1, 2 and 3 name thousand, million and
                            // billion; the int cast keeps i at most 3.
                            String places[] = {"", " الف ", " مليون ", " مليار "};
                            //name of the group by its index
                            place = places[i];
                        }

                        // All-zero groups produce no words and are skipped. For 1000000 only group
                        // 2 survives, giving the word for one followed by the million suffix. For
                        // 0 the result stays empty, so only the currency name is shown.
                        if (unit != "") {
                            if (result == "") {
                                result = unit + place;
                            } else {
                                result = result + " و " + unit + place;
                            }
                        }
                    }
                    //complete number and add the currency name
                    String reselt1 = result + " ريال يمني ";
                    double lastAmount = amount;

                    amountWordsTextView.setText(reselt1);
                    return;
                }
                // An empty field clears the spelled-out amount.
                amountWordsTextView.setText("");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });


        accountNumber = "";

        editAccount.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any length other than nine clears the holder name, so a name filled in from the
                // contact picker is kept only while the number is complete.
                if (s.length() != 9) {
                    editName.setText("");
                }

                // Only the first two characters are policed: the first must be 7 and the second
                // must make "77". Typing "73" resets the field to "7", and setSelection(1) puts
                // the cursor after it. Re-entering the watcher with "7" or "" passes both checks,
                // so the reset does not recurse further.
                if ((s.toString().length() == 1) && !s.toString().equals("7")) {
                    editAccount.setText("");
                }
                if ((s.toString().length() == 2) && !s.toString().equals("77")) {
                    editAccount.setText("7");
                    editAccount.setSelection(1);
                }
            }
        });


        //update account balance
        updateBalance();

        // Long press rewrites a phone-like clipboard entry (7 to 20 characters containing 77, 73,
        // 71 or 70) to digits and dots only, e.g. "+967 77-123 4567" becomes "967771234567".
        // Returning false lets the normal long-press handling run afterwards.
        editAccount.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ClipboardManager clipb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                CharSequence text = "";

                try {
                    text = clipb.getPrimaryClip().getItemAt(0).getText();

                    if (text.toString().length() > 6 && text.toString().length() < 21 && (text.toString().contains("77") || text.toString().contains("73") || text.toString().contains("71") || text.toString().contains("70"))) {
                        ClipData clip = ClipData.newPlainText("Copied Text", text.toString().replaceAll("[^\\d.]", ""));
                        clipb.setPrimaryClip(clip);

                    }
                } catch (Exception ex) {
                    // An empty clipboard makes the getPrimaryClip chain throw; it is logged here
                    // and the long press proceeds normally.
                    Log.e("replace_spaces", ex.getMessage());
                }

                return false;
            }

        });
    }


    /**
     * Request code 1 ties the picked phone contact back to onActivityResult.
     */
    public void getContact(View view) {
        Uri uri = Uri.parse("content://contacts");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 1);

    }

    /**
     * A balance of exactly 0.00 is read as not yet loaded and triggers fetchBalance instead of
     * being displayed.
     */
    final void updateBalance() {
        //balance is zero when it was not fetched yet
        if (GlobalState.accountBalance == 0.00) {
            fetchBalance();
            return;
        }
        balanceTextView.setText("  " + GlobalState.accountBalance);
        userInfoTextView.setText(GlobalState.accountHolderName);
    }

    private void showSearchDialog() {
        // The TableLayout, EditText and row params are handed to TransferPointSearchListener,
        // which receives the activity twice, along with the views it needs.
        final TableLayout inflater = new TableLayout(TransferActivity.this);
        TableRow.LayoutParams tableRowParams =
                new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Creating EditText widget
        final EditText editText = new EditText(this);
        editText.setBackgroundResource(R.drawable.button_round2);
        editText.setHint("رقم حساب النقطة");
        // Creating button widget
        final Button button = new Button(this);
        button.setText("بحث");

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        button.setOnClickListener(new TransferPointSearchListener(this, inflater,
                editText, this, tableRowParams));
        builder.setTitle("الحساب الذي سيتم التحويل اليه");

        TableRow.LayoutParams trp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        trp.setMargins(0, 0, 0, 0);
        trp.weight = 1;
        inflater.setLayoutParams(trp);

        TextView userinfoT = new TextView(TransferActivity.this);
        userinfoT.setText("بحت برقم الحساب");
        LinearLayout inn = new LinearLayout(TransferActivity.this);
        inn.setOrientation(LinearLayout.VERTICAL);
        inn.addView(userinfoT);
        inn.addView(editText);
        inn.addView(button);
        inn.addView(inflater);
        builder.setView(inn);
        builder.setNegativeButton("اغلاق", new TransferSearchCloseListener(this));
        // show() both displays the dialog and returns it, and the reference is kept in
        // searchDialog.
        searchDialog = builder.show();
    }

    public void SendTrx(View v) {

        // Same keyboard-hiding step as hideKeyboard; with no focused view there is nothing to
        // hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        accountNumber = editAccount.getText().toString();

        //check account number
        if (accountNumber.startsWith("77")== false || accountNumber.length() != 9) {
            // Only the prefix and the length are checked, so "771234567" passes and "731234567" or
            // an eight-character entry stops here.
            editAccount.setError("يجب تحديد رقم الحساب الذي تريد التحويل اليه");
            Toast.makeText(getApplicationContext(), "يجب تحديد رقم الحساب الذي تريد التحويل اليه", Toast.LENGTH_SHORT).show();
            return;
        }
        //check amount
        if (editAmount.getText().toString().length() == 0) {
            editAmount.setError("يجب ان يكون المبلغ المحول اكبر من 500");
            return;
        }
        //check if the balance covers the amount
        if (GlobalState.accountBalance < Double.valueOf(editAmount.getText().toString())) {
            // The check compares against the cached GlobalState balance, not a freshly fetched
            // one.
            editAmount.setError("رصيدك لا يسمح لإجراء هذه العملية");
            return;
        }

        //confirm details
        String req1 = "<h1>رقم الحساب : " + accountNumber + "</h1><br>";
        // The HTML is rendered by Html.fromHtml in confirm. The holder name comes from the name
        // view and can be empty if the number was typed rather than picked.
        String req2 = req1 + "<h1> صاحب الحساب : " + editName.getText() + "</h1><br>";
        String req3 = req2 + "<h1>المبلغ : " + editAmount.getText() + "</h1><br>";
        // confirm only returns after the dialog is answered, because it runs a nested Looper.loop.
        // The decision is read back from confirmResult.
        confirm("تأكيد تحويل رصيد ", req3);
        // Only a yes (1) proceeds; a no or a cancel (2) leaves the screen as it is so the user can
        // edit.
        if (confirmResult == 1) {
            //user confirmed continue the transaction
            progressDialog = new ProgressDialog(TransferActivity.this);
            progressDialog.setMessage("جاري ارسال طلب التحويل");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(30);
            progressDialog.show();

            // The amount travels to the runnable as the raw field text; the runnable reads
            // everything else through the activity's static accessors.
            final String amo = editAmount.getText().toString();
            //transfer thread
            final Thread t = new Thread(new BalanceTransferRunnable(this, amo));

            t.start();
        }
    }

    /**
     * Builds the same indeterminate dialog as SendTrx and overwrites the progressDialog reference.
     */
    private void showProgress(String prmessage) {
        progressDialog = new ProgressDialog(TransferActivity.this);
        progressDialog.setMessage(prmessage);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(30);
        progressDialog.show();
    }

    /**
     * Restarts the screen with empty fields by finishing this instance and launching a fresh one
     * with request code 0.
     */
    public void NewTrx(View v) {
        finish();
        Intent intent = new Intent(v.getContext(), TransferActivity.class);
        startActivityForResult(intent, 0);
    }

    public void exit(View v) {
        finish();

    }

    //confirmation dialog, blocks in a nested message loop until answered
    private int confirm(String result1, String message) {
        // Reset so an answer left over from an earlier dialog is not returned.
        confirmResult = 0;
        // Each answer path, whether yes, no or cancel, sets confirmResult before sending one
        // message to this handler. The value is therefore already in place when the handler runs.
        final Handler handler = new TransferConfirmHandler(this);

        final AlertDialog.Builder alert = new AlertDialog.Builder(
                TransferActivity.this);
        alert.setMessage(Html.fromHtml(message));
        alert.setTitle(result1);

        alert.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                //dismiss and continue
                confirmResult = 1;
                handler.sendMessage(handler.obtainMessage());
            }
        });
        alert.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                //stay in screen to update info
                confirmResult = 2;
                handler.sendMessage(handler.obtainMessage());
            }
        });
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                //back key or a tap outside answers no
                confirmResult = 2;
                handler.sendMessage(handler.obtainMessage());
            }
        });

        alert.create().show();
        try {
            // The nested loop keeps dispatching main-thread messages, so the dialog stays
            // responsive while this method waits. A RuntimeException that ends the loop is
            // discarded and the recorded answer is returned.
            Looper.loop();
        } catch (RuntimeException e2) {
        }
        return confirmResult;
    }

    private void showHtmlAlert(String myresult, String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(TransferActivity.this);
        alert.setMessage(Html.fromHtml(message));
        alert.setTitle(myresult);
        // A null listener means OK only dismisses; setCancelable also lets the back key close it.
        alert.setPositiveButton("OK", null);
        alert.setCancelable(true);
        alert.create().show();
    }

    // result from contact picker
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1, the contact picker from getContact, is handled; the request code 0 used
        // by NewTrx falls through.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                Uri contactData = data.getData();
                // "data1" is the phone-number column of the Phone data kind and "display_name" is
                // the contact's name.
                Cursor c = getContentResolver().query(contactData, new String[]{"data1", "display_name"}, null, null, null);
                c.moveToFirst();
                // Strips spaces, parentheses, the +967 prefix and dashes. "+967 (77) 123-4567"
                // becomes "+967(77)123-4567", then "+96777123-4567", then "77123-4567", and
                // finally "771234567".
                String number = c.getString(c.getColumnIndex("data1")).replaceAll(" ", "").replace("(", "").replace(")", "").replace("+967", "").replaceAll("-", "");
                String na = c.getString(c.getColumnIndex("display_name"));
                c.close();


                // The name is set after the account because setText fires the account watcher,
                // which clears the name whenever the length is not nine.
                editAccount.setText(number.replace(" ", ""));
                editName.setText(na);


            }
        }
    }


    /**
     * With no focused view there is no window token to hide the keyboard from, so nothing happens.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void fetchBalance() {

        try {
            // The try only covers creating and starting the thread; errors inside
            // LoadUserRunnable's run are not caught here.
            final Thread t1 = new Thread(new LoadUserRunnable(this));
            t1.start();
        } catch (Exception e) {
            Log.d("mytag-aaa", "err " + e.getMessage());
        }
    }

    final void updateDataVersion() {
        // The stored "dataversion" defaults to "01" when absent and is compared with
        // GlobalState.currentDataVersion.
        SharedPreferences prefs = getSharedPreferences("UserManager1", Context.MODE_PRIVATE);
        //check local version
        String dataVersion = prefs.getString("dataversion", "01");
        //if different with server version download again
        if (!dataVersion.equals(GlobalState.currentDataVersion)) {
            //get editor
            SharedPreferences.Editor editor = prefs.edit();
            //write new version
            editor.putString("dataversion", GlobalState.currentDataVersion);
            // For l from 0 to 3 this writes offer0_0, offer0_1, offer0_1, offer1_1, offer0_2,
            // offer2_1, offer0_3 and offer3_1, so seven distinct keys end up set to "01".
            for (int l = 0; l < 4; l++) {
                //reset all states [01 -> download new data]
                editor.putString("offer0_" + l, "01");
                editor.putString("offer" + l + "_1", "01");
            }
            // apply commits the new version and the reset flags together, writing to disk in the
            // background.
            editor.apply();
        }
    }

    public void ToSalesPointclick(View view) {
        // Builds the same point-search dialog as showSearchDialog; any exception raised while
        // building it is discarded, so the tap then does nothing.
        try {
            final TableLayout inflater = new TableLayout(TransferActivity.this);
            TableRow.LayoutParams tableRowParams =
                    new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            // Creating EditText widget
            final EditText editText = new EditText(this);
            editText.setBackgroundResource(R.drawable.button_round2);
            editText.setHint("رقم حساب النقطة");
            // Creating button widget
            final Button button = new Button(this);
            button.setText("بحث");

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            button.setOnClickListener(new TransferPointSearchListener(this, inflater,
                    editText, this, tableRowParams));
            builder.setTitle("الحساب الذي سيتم التحويل اليه");

            TableRow.LayoutParams trp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            trp.setMargins(0, 0, 0, 0);
            trp.weight = 1;
            inflater.setLayoutParams(trp);
            TextView userinfoT = new TextView(TransferActivity.this);
            userinfoT.setText("بحت برقم الحساب");
            LinearLayout inn = new LinearLayout(TransferActivity.this);
            inn.setOrientation(LinearLayout.VERTICAL);
            inn.addView(userinfoT);
            inn.addView(editText);
            inn.addView(button);
            inn.addView(inflater);
            builder.setView(inn);
            builder.setNegativeButton("اغلاق", new TransferSearchCloseListener(this));
            // As in showSearchDialog, the shown dialog replaces the searchDialog reference.
            searchDialog = builder.show();
        } catch (Exception x) {
        }
    }
}
