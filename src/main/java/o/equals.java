/*
 * Runs a screen for paying mobile balance and buying packages for a nine-digit number beginning
 * with 77, with payment and packages tabs switched from a bottom navigation bar. Actions check the
 * input, often wait on a confirmation dialog run in a nested message loop, and then start a worker
 * Runnable on a new Thread. That worker reads and writes this activity's fields directly or
 * through the static accessors at the end. A shared busy flag marks a running request, and a
 * one-second Timer runs refreshRunnable on the main thread to animate the progress bar meanwhile.
 * PackageGroupLoader splits a pipe- and hash-separated reply into package groups, then posts
 * refreshList to the main thread.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All screen state lives in instance fields shared with the nested loader, the dialog listeners
 * and the worker runnables, which receive this activity and change fields such as busy, variant,
 * phone and the package lists.
 */
public class equals extends AppCompatActivity {
    private EditText phoneInput;
    TextView subscriberBalanceText;
    /**
     * Progress-bar tick; the Timer started in onCreate runs it on the main thread once a second,
     * and postRefresh and runRefresh run it once more on demand.
     */
    private Runnable refreshRunnable;
    private BottomNavigationView bottomNav;
    private static int initialTab = 1;
    private SearchView unusedSearch;
    ExpandableListView packageList;
    private PackageGroupAdapter listAdapter;
    /**
     * One list of package items per expandable group, kept in the same order as bundleTitles so
     * group i is shown under title i; loadPackages replaces it with a new empty list.
     */
    private List<List> groups;
    /**
     * Seven slots indexed by the menu index the loaders use: addRows sets a slot below 3,
     * PackageGroupLoader sets a slot up to 2 and clears slot 3 after a tabType 3 load.
     */
    private int[] menuFlags = {0, 0, 0, 0, 0, 0, 0};
    private ArrayList<String> bundleTitles;
    private PopupMenu popup;
    private Timer refreshTimer;
    TextView statusText;
    private Double balanceValue;
    /**
     * 0 until the typed or picked number starts with 77, then 1. It indexes menuLoaded and
     * carrierCodes in fillMenu, so it must stay between 0 and 5; other branches also test for 4
     * and for values above 1.
     */
    int carrierType = 0;
    SharedPreferences prefs;
    /**
     * Tick counter shown on the progress bar; the refresh tick, dropclick, querybal and the loader
     * all change it.
     */
    private int progress;
    private String contactName = "";
    /**
     * Number the packages tab last loaded for; showTab skips a reload while the input still equals
     * it.
     */
    private String lastPhone = "";
    private String[] labels;
    /**
     * Package action code: 1 renew or add, 2 renew, 3 cancel, 5 add with loan payment, going by
     * the label each request method picks. After the package dialog it holds the user's choice
     * instead.
     */
    int requestType;
    ProgressDialog progressDialog;
    /**
     * -1 until a package reply supplies it; PackageGroupLoader sends it with each request and
     * takes a new value from reply field 1 while it is still -1 on tab 0 or 1, or on tab 3. Typing
     * a new 77 number resets it to -1.
     */
    int variant = -1;
    private Handler uiHandler;
    /**
     * 1 while a request runs, 0 otherwise; refreshRunnable animates the bar only while it is 1,
     * and resetBusy clears it.
     */
    private int busy = 0;
    /**
     * Set on the first tick of a busy period so progress restarts from 0 only once per period;
     * cleared when busy drops back to 0.
     */
    private int refreshing = 0;
    private EditText debtAmountInput;
    TextView accountBalanceText;
    TextView errorText;
    Button fetchLoanButton;
    /**
     * 1 when the number came from the contact picker, so payment prompts reuse the picked name
     * instead of querying contacts; typing a single digit clears it.
     */
    int fromContact = 0;
    private Button payButton;
    private TextView contactNameText;
    private TextView hiddenText;
    /**
     * Index of the first reply field that holds a package, 0 or 3; a value above 0 also makes the
     * loader's UI step show the subscriber balance.
     */
    private int loadStep = 0;
    private Button submitButton;
    private String subscriberNumber;
    /**
     * Reply field 1 from a tabType 3 load; with loadStep 3, the value 10 selects the status text
     * saying there is no base package.
     */
    private int productCode = 0;
    private AutoCompleteTextView amountInput;
    private int lastAction;
    TextView accountNameText;
    /**
     * Written by dialog buttons and read once the nested loop ends: showConfirm gives 1 for yes
     * and 2 for no or cancel, showPackageDialog 1 add, 2 renew, 3 cancel, and 0 means no button
     * ran.
     */
    int dialogResult;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private LinearLayout panelOne;
    private LinearLayout panelTwo;
    private int spareNum;
    private int spare2;
    private int spare3;
    private int spareCount;
    private int spareResult;
    private int spareFlag;
    /**
     * 1 while the payment tab shows, 2 for packages; querybalanceclick applies the query quota
     * only on tab 1, and a one-digit input reselects this tab in the bar.
     */
    int selectedTab = 1;
    private ImageView iconImage;
    private ViewStub mainStub;
    ViewStub packagesStub;
    private ViewStub includeStub;
    /**
     * Indexed by carrierType in fillMenu and passed to the amount-menu loader; fillMenu matches
     * the entry at index 5 by its value.
     */
    private String[] carrierCodes = {"000", "777", "SBF", "009", "MTN", "019"};
    private PackageListAdapter itemListener;
    /**
     * When true, 119 is added to every package price shown in prompts and checked against the
     * balance.
     */
    boolean addFee = false;
    /**
     * Subscriber balance from reply field 2; above 120 the loader shows the no-loan status.
     */
    double subscriberBalance;
    /**
     * Packages whose classified text mentions mega or giga; icon tags from 1000 up select them at
     * tag minus 1000.
     */
    List<CustomAction.PackageItem> internetItems;
    /**
     * Packages whose classified text holds "هدايا" or "مزايا"; a tag below 1000 selects them at
     * the tag itself.
     */
    List<CustomAction.PackageItem> bonusItems; // بونص
    /**
     * All other packages; tags from 2000 up select them at tag minus 2000.
     */
    List<CustomAction.PackageItem> extraItems; // اخرى
    /**
     * Flat list of every parsed package in reply order; the click handlers in parsePackages index
     * it by tag directly.
     */
    private List<CustomAction.PackageItem> packageItems;
    private List<CustomAction.PackageItem> extraList;
    /**
     * Amount suggestions for carrier indexes 2, 3, 4 and the "019" entry; fillMenu turns all but
     * the last entry of one of them into menu items.
     */
    ArrayAdapter<String> adapter2, adapter3, adapter4, adapter019;
    /**
     * Per carrier index, 0 means the amount menu is not loaded yet, so fillMenu starts a loader
     * thread instead of reading the adapters.
     */
    int[] menuLoaded = {0, 0, 0, 0, 0, 0, 0};
    /**
     * Number that requests use; showTab, paymentclick and querybalanceclick copy it from the
     * input, so it can lag behind what is typed.
     */
    String phone = "";
    String amount = "";
    /**
     * Item ids 1 to 3 are those onCreate adds: 1 payment tab, 2 packages tab, 3 closes the
     * activity; any other id returns false so the bar does not select it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == 1) {
                showTab(1);
                return true;
            }
            if (itemId != 2) {
                if (itemId != 3) {
                    return false;
                }
                finish();
                return true;
            }
            showTab(2);
            return true;
        }
    };

    /**
     * Builds the progress tick. Trace while busy: the first tick of a period sets refreshing and
     * resets progress to 0, then each later tick adds 1 and shows progress times 4 (the left shift
     * by 2), so the fifth tick after the reset shows 20; from 30 on the bar shows 0. When busy is
     * 0 the bar is filled to 100 and refreshing cleared so the next period starts over.
     */
    public equals() {
        refreshRunnable = new Runnable() {
            @Override
            public final void run() {
                progress = progress + 1;
                if (busy == 1) {
                    if (refreshing == 0) {
                        refreshing = 1;
                        progress = 0;
                    }
                    if (progress < 30) progressBar.setProgress(progress << 2);
                    else progressBar.setProgress(0);
                } else {
                    progressBar.setProgress(100);
                    refreshing = 0;
                }
            }
        };
    }

    /**
     * Tab 1 shows the payment stub; any other value shows the packages stub and may load packages.
     * The load runs only for a 9-digit input that differs from lastPhone, so switching tabs with
     * the same number keeps the loaded list. Empty and wrong-length inputs only set a status
     * message.
     */
    private void showTab(int tabId) {
        if (tabId == 1) {
            mainStub.setVisibility(View.VISIBLE);
            packagesStub.setVisibility(View.GONE);
            iconImage.setImageResource(R.drawable.ym_pay);
            selectedTab = 1;
        } else {
            // Checks the packages item so the bar agrees when this tab opens from code rather than
            // a tap.
            bottomNav.getMenu().findItem(2).setChecked(true);
            selectedTab = 2;
            mainStub.setVisibility(View.GONE);
            packagesStub.setVisibility(View.VISIBLE);
            iconImage.setImageResource(R.drawable.ym_packages);
            if (phoneInput.getText().toString().isEmpty()) {
                statusText.setText("أدخل الرقم المراد تسديده");
            } else if (phoneInput.getText().toString().length() != 9) {
                statusText.setText("رقم الجوال غير صحيح");
            } else if (!lastPhone.equals(phoneInput.getText().toString())) {
                lastPhone = phoneInput.getText().toString();
                phone = phoneInput.getText().toString();
                // A local copy, so carrierType 4 requests variant 2 without changing the variant
                // field.
                int var6 = variant;
                if (carrierType == 4) var6 = 2;

                statusText.setText("جاري التحميل..");
                loadPackages(var6);
            }
        }
    }

    /**
     * Inflates the three stubs before looking up views, since views from a stub's layout join the
     * hierarchy only when it is inflated. It then builds the bottom menu, opens the tab from the
     * intent, shows or fetches account data, starts the tick Timer and attaches the phone input's
     * listeners.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment2);

        // Created on the main thread and bound to its looper; worker code posts view updates
        // through it.
        this.uiHandler = new Handler();
        this.mainStub = this.findViewById(R.id.payment_stub);
        this.packagesStub = this.findViewById(R.id.packages_stub);
        this.progressBar = this.findViewById(R.id.progress_bar1);
        this.mainStub.inflate();
        this.packagesStub.inflate();
        this.includeStub = this.findViewById(R.id.header_stub);
        this.includeStub.inflate();

        this.panelOne = this.findViewById(R.id.panel_one);
        this.panelTwo = this.findViewById(R.id.panel_two);

        // A missing extra gives 0, and showTab treats every value but 1 as the packages tab.
        int tabNumber = getIntent().getIntExtra("tab_no", 0);

        panelOne.setVisibility(LinearLayout.VISIBLE);
        panelTwo.setVisibility(LinearLayout.GONE);

        this.accountBalanceText = this.findViewById(R.id.text_balance);
        this.accountNameText = this.findViewById(R.id.text_user);
        this.phoneInput = this.findViewById(R.id.text_phone);
        this.contactNameText = this.findViewById(R.id.text_contact);
        this.debtAmountInput = this.findViewById(R.id.text_amount);
        this.submitButton = this.findViewById(R.id.button_query);
        this.errorText = this.findViewById(R.id.error_text);
        this.subscriberBalanceText = this.findViewById(R.id.text_sub_balance);
        this.payButton = this.findViewById(R.id.button_pay);
        this.amountInput = this.findViewById(R.id.amount_other);
        this.fetchLoanButton = this.findViewById(R.id.loan_check);
        this.statusText = this.findViewById(R.id.text_status);
        this.packageList = this.findViewById(R.id.expandable_list);
        this.bottomNav = this.findViewById(R.id.navigation);
        this.bottomNav.getMenu().add(0, 1, 0, "تسديد").setIcon(R.drawable.ic_pay);
        this.bottomNav.getMenu().add(0, 2, 0, "باقات").setIcon(R.drawable.ic_offer);
        this.bottomNav.getMenu().add(0, 3, 0, "عودة").setIcon(R.drawable.ic_back);
        this.bottomNav.setOnNavigationItemSelectedListener(this.navListener);
        this.iconImage = this.findViewById(R.id.header_icon);
        // Holds payment_counter, the quota querybalanceclick checks before a query on the payment
        // tab.
        this.prefs = this.getSharedPreferences("RM_Counters", 0);
        this.showTab(tabNumber);

        String re = "  " + GlobalState.accountBalance;

        // An account balance of exactly 0.0 is taken as not yet loaded, so user data is fetched on
        // a new thread; any other value is shown from GlobalState at once.
        if (GlobalState.accountBalance == 0.0) {
            try {
                new Thread(new MobileLoadUserRunnable(this)).start();
            } catch (Exception var5) {
                Log.d("mytag-aaa", "err " + var5.getMessage());
            }
        } else {
            this.accountBalanceText.setText(re);
            this.accountNameText.setText(GlobalState.accountHolderName);
        }

        // Ticks every 1000 ms with no initial delay; a TimerTask runs on the Timer's own thread,
        // so the tick goes through runOnUiThread before touching the bar. onDestroy cancels the
        // Timer.
        this.refreshTimer = new Timer();
        this.refreshTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                runOnUiThread(refreshRunnable);
            }
        }, 0L, 1000L);

        this.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable var1) {
                // Spaces are stripped before the length checks, so "77 123 4567" counts as 9
                // digits.
                String typedNumber = var1.toString().replace(" ", "").replace(" ", "").replace(" ", "");
                if (typedNumber.length() > 0) {
                    // A single digit means a fresh entry: carrier, contact and balance state are
                    // cleared and the current tab is reselected, then the method returns before
                    // any query.
                    if (typedNumber.length() == 1) {
                        carrierType = 0;
                        contactNameText.setText("");
                        subscriberBalanceText.setText("");
                        fromContact = 0;
                        bottomNav.setSelectedItemId(selectedTab);
                        payButton.setEnabled(true);
                        submitButton.setEnabled(true);
                        return;
                    } else if (typedNumber.length() == 9) {
                        payButton.setEnabled(true);
                        submitButton.setEnabled(true);
                    }

                    // A 77 prefix marks carrier 1; the first time it is seen, variant resets to -1
                    // and the payment panel is shown.
                    if (typedNumber.startsWith("77")) {
                        if (typedNumber.length() < 9) {
                            variant = -1;
                            payButton.setEnabled(true);
                            submitButton.setEnabled(true);
                        }
                        if (carrierType != 1) {
                            carrierType = 1;
                            variant = -1;
                            getPanelOne(equals.this).setVisibility(LinearLayout.VISIBLE);
                            getPanelTwo(equals.this).setVisibility(LinearLayout.GONE);
                            payButton.setVisibility(View.VISIBLE);
                            payButton.setEnabled(true);
                            submitButton.setEnabled(true);
                        }
                    }
                    // A complete number starts a balance query at once; the new Button is not on
                    // screen, so querybalanceclick disables it rather than a real button.
                    if (typedNumber.length() == 9) {
                        Button button = new Button(equals.this);
                        querybalanceclick(button);
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence var1, int var2, int var3, int var4) {

            }

            @Override
            public final void onTextChanged(CharSequence var1, int var2, int var3, int var4) {

                // Forces the number to start with 77: a first character other than 7 is cleared,
                // and two characters other than 77 are cut back to "7" with the cursor after it,
                // so typing 7 then 5 leaves "7". Each setText runs the watcher again, and that
                // nested pass sees a valid prefix or empty text and changes nothing.
                CharSequence ft = var1.toString().replace(" ", "").replace(" ", "").replace(" ", "");
                if (ft.toString().length() == 1 && !ft.toString().equals("7")) {
                    getPhoneInput(equals.this).setText("");
                } else if (ft.toString().length() == 2 && !ft.toString().equals("77")) {
                    getPhoneInput(equals.this).setText("7");
                    getPhoneInput(equals.this).setSelection(1);
                }


            }
        });
        // On long press, clipboard text 7 to 20 characters long that contains 77 is replaced with
        // only its digits and dots, so "77 123-4567" becomes "771234567" and a paste from the
        // context menu inserts a clean number. Returning false lets the default long-press
        // handling go ahead.
        this.phoneInput.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View var1) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData abc;
                ClipData.Item item;
                try {
                    abc = clipboard.getPrimaryClip();
                    item = abc.getItemAt(0);
                    CharSequence text = item.getText();
                    if (text.toString().length() > 6 && text.toString().length() < 21 && text.toString().contains("77")) {
                        abc = ClipData.newPlainText("Copied Text", text.toString().replaceAll("[^\\d.]", ""));
                        clipboard.setPrimaryClip(abc);
                    }
                } catch (Exception var3) {
                    // An empty clipboard has no primary clip, and the resulting exception is only
                    // logged.
                    String var4 = var3.getMessage();
                    Log.e("replace_spaces", (String) var4);
                }
                return false;
            }
        });

        this.phoneInput.setOnTouchListener(new MobilePhoneTouchListener());
    }

    public void exit(View view) {
        finish();
    }

    /**
     * Returns the display name of the first contact matching the number through PhoneLookup, or an
     * empty string when READ_CONTACTS is not granted (0 is the granted result), when the query
     * gives no cursor or when nothing matches.
     */
    public final String getContactName(String var1, Context var2) {
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_CONTACTS) != 0) {
            return "";
        } else {
            ContentResolver var3 = var2.getContentResolver();
            Uri var4 = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
            Uri var5 = Uri.withAppendedPath(var4, Uri.encode(var1));
            Cursor cursor = var3.query(var5, new String[]{"display_name"}, (String) null, (String[]) null, (String) null);
            String var6 = "";
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    var6 = cursor.getString(0);
                }
                cursor.close();
            }
            return var6;
        }
    }

    /**
     * Opens the system picker limited to phone entries; request code 1 routes the result to
     * onActivityResult.
     */
    public void getContact(View view) {
        Uri uri = Uri.parse("content://contacts");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

        startActivityForResult(intent, 1);
    }

    /**
     * For a picked phone (request 1, RESULT_OK) reads its number and display name, then removes
     * spaces, parentheses, the +967 prefix and dashes, so "+967 (77) 123-4567" becomes
     * "771234567". Only a 9-digit result starting with 77 is accepted; anything else shows a toast
     * and clears the input. Other request codes and cancelled picks change nothing.
     */
    public void onActivityResult(int var1, int var2, Intent var3) {

        super.onActivityResult(var1, var2, var3);
        if (var1 == 1) {
            if (var2 == RESULT_OK) {
                //let that $phone variable reference the data retured by the intent
                Uri phone = var3.getData();
                //let the $c be the cursor through the query method of getContentResolver
                Cursor c = this.getContentResolver().query(phone, new String[]{"data1", "display_name"}, (String) null, (String[]) null, (String) null);
                //get the cursor to move to the first row
                c.moveToFirst();
                //query only the data which return the phone NUMBER
                String number = c.getString(c.getColumnIndex("data1")).replaceAll(" ", "").replace("(", "").replace(")", "").replace("+967", "").replace("-", "");

                if (number.length() == 9) {
                    payButton.setEnabled(true);
                    submitButton.setEnabled(true);
                    if (number.startsWith("77")) {
                        if (number.length() < 9) {
                            variant = -1;
                            payButton.setEnabled(true);
                            submitButton.setEnabled(true);
                        }
                        if (carrierType != 1) {
                            carrierType = 1;
                            variant = -1;
                            panelOne.setVisibility(LinearLayout.VISIBLE);
                            panelTwo.setVisibility(LinearLayout.GONE);
                            payButton.setVisibility(View.VISIBLE);
                            payButton.setEnabled(true);
                            submitButton.setEnabled(true);

                        }

                        String contactName = c.getString(c.getColumnIndex("display_name"));
                        number = number.replaceAll(" ", "");
                        // Setting the text runs the watcher, which starts a balance query for the
                        // 9 digits before the contact fields below are filled.
                        this.phoneInput.setText(number);
                        this.contactNameText.setText(contactName);
                        this.subscriberBalanceText.setText("");
                        // Marks the name as picked so paymentclick and the package icon handler
                        // skip the contacts lookup.
                        this.fromContact = 1;
                        this.contactName = contactName;
                    } else {
                        Toast.makeText(this, "يرجى اختيار رقم يمني من موبايل", Toast.LENGTH_SHORT).show();
                        phoneInput.setText("");
                    }
                } else {
                    Toast.makeText(this, "يرجى اختيار رقم يمني من موبايل", Toast.LENGTH_SHORT).show();
                    this.phoneInput.setText("");
                }
                c.close();
            }
        }


    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the Timer first so no more ticks are queued for a destroyed activity.
     */
    public void onDestroy() {
        this.refreshTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs one progress tick on the main thread outside the Timer schedule.
     */
    private void postRefresh() {
        this.runOnUiThread(this.refreshRunnable);
    }

    /**
     * Fills a popup with amount choices for a carrier index. When the index's menuLoaded slot is
     * 0, the menu, code and index go to a loader thread and nothing is added here. Otherwise items
     * come from adapter2, 3 or 4 by index, or adapter019 for code "019". Each gets id and order i
     * + 1, and the adapter's last entry is left out, so 5 strings yield items 1 to 4. Indexes 0
     * and 1 match no branch, so their loaded menu stays empty.
     */
    private void fillMenu(PopupMenu var1, final int var2) {
        final int var3 = this.menuLoaded[var2];
        String var4 = this.carrierCodes[var2];
        if (var3 == 0) {
            (new Thread(new AmountMenuLoadRunnable(this, var4, var2, var1))).start();
        } else {
            Menu var6;
            if (var2 == 4) {
                for (int var7 = 0; var7 < this.adapter4.getCount() - 1; ++var7) {
                    var6 = var1.getMenu();
                    int var5 = var7 + 1;
                    var6.add(0, var5, var5, (CharSequence) this.adapter4.getItem(var7));
                }
            }

            if (var2 == 2) {
                for (int var7 = 0; var7 < this.adapter2.getCount() - 1; ++var7) {
                    var6 = var1.getMenu();
                    int var5 = var7 + 1;
                    var6.add(0, var5, var5, (CharSequence) this.adapter2.getItem(var7));
                }
            }

            if (var2 == 3) {
                for (int var7 = 0; var7 < this.adapter3.getCount() - 1; ++var7) {
                    var6 = var1.getMenu();
                    int var5 = var7 + 1;
                    var6.add(0, var5, var5, (CharSequence) this.adapter3.getItem(var7));
                }
            }

            if (var4.equals("019")) {
                for (int var7 = 0; var7 < this.adapter019.getCount() - 1; ++var7) {
                    var6 = var1.getMenu();
                    int var5 = var7 + 1;
                    var6.add(0, var5, var5, (CharSequence) this.adapter019.getItem(var7));
                }
            }
        }
    }

    /**
     * Moves the progress bar by 5, then shows the amount popup anchored on the tapped view;
     * picking an item copies its title into the amount field. Any exception, such as a carrier
     * index outside 0 to 5, is swallowed.
     */
    public void dropclick(View var1) {
        try {
            this.progress += 5;
            ProgressBar var2 = this.progressBar;
            int var3 = this.progress;
            var2.setProgress(var3);
            PopupMenu var8 = new PopupMenu(this.getApplicationContext(), var1);
            this.fillMenu(var8, this.carrierType);
            var8.show();
            final equals activity = this;

            var8.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem var1) {
                    var1.getItemId();
                    String var3 = var1.getTitle().toString();
                    getAmountInput(activity).setText(var3);
                    return true;
                }
            });
        } catch (Exception var7) {

        }

    }

    /**
     * Disables the tapped button while it checks, and re-enables it on every path that starts no
     * payment. The amount comes from the debt field, or from the amount-choice field when
     * carrierType is above 1. An amount above a loaded account balance is refused (0.0 counts as
     * not loaded). Next, the number must be 9 digits and the amount above 20, and a blocking
     * confirmation follows. With balance 1000, an amount of 1500 is refused, 20 falls to the
     * digits-and-minimum message, and 21 reaches the prompt.
     */
    public void paymentclick(View var1) {
        final Button var2 = (Button) var1;

        var2.setEnabled(false);

        try {
            this.phone = this.phoneInput.getText().toString().trim();
            this.amount = this.debtAmountInput.getText().toString().trim();
            if (this.carrierType > 1) {
                this.amount = this.amountInput.getText().toString();
            }

            // Double.valueOf throws on an empty or non-numeric amount, which lands in the catch
            // below with the network-failure message.
            if (Double.valueOf(this.amount) > GlobalState.accountBalance
                    && GlobalState.accountBalance != 0.0) {
                Toast.makeText(this.getApplicationContext(), "لا يمكنك تسديد مبلغ أقل من رصيدك الحالي", Toast.LENGTH_SHORT).show();
                var2.setEnabled(true);
                return;
            } else if (this.phone.length() == 9 && !(Double.valueOf(this.amount) <= 20.0)) {
                if (Double.valueOf(this.amount) < 20.0) {
                    Toast.makeText(this.getApplicationContext(), "لا يمكنك تسديد مبلغ أقل من 20 ريال", Toast.LENGTH_SHORT).show();
                    this.errorText.setText("لا يمكنك تسديد مبلغ أقل من 20 ريال");
                    var2.setEnabled(true);
                    return;
                } else {
                    // A hand-typed number gets its name from contacts; a picked one keeps the name
                    // stored when it was picked.
                    if (this.fromContact == 0) {
                        this.contactName = this.getContactName(this.phone, this);
                    }

                    String promptText = "هل تريد بالتأكيد تسديد مبلغ" + "\n" + this.amount + "\nللرقم \n" + this.phone;
                    String var4 = promptText;
                    if (!this.contactName.equals("")) {
                        var4 = promptText + "\n  " + this.contactName;
                    }

                    // Waits in showConfirm's nested loop; only 1 (yes) starts the top-up, and busy
                    // 1 makes the tick animate the bar.
                    int var5 = this.showConfirm("طلب تأكيد ", var4);
                    if (var5 == 1) {
                        var2.setEnabled(false);
                        this.busy = 1;
                        this.errorText.setText("جاري طلب التسديد ..");
                        (new Thread(new TopUpRunnable(this, var2))).start();
                    } else {
                        var2.setEnabled(true);
                    }
                    return;
                }
            } else {
                var2.setEnabled(true);
                Toast.makeText(this.getApplicationContext(), "رقم التلفون يجب ان يتكون من 9 ارقام والمبلغ لا يقل عن 20", Toast.LENGTH_LONG).show();
            }
        } catch (Exception var6) {
            Toast.makeText(this.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            var2.setEnabled(true);
            this.errorText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
            Log.e("error_network", "problem_4");
        }

    }

    /**
     * For carrierType 4, shows a spinner and tries the offers cached in UserManager1 under key
     * offer2_1. The cache counts only when its stored dataversion equals
     * GlobalState.currentDataVersion and the value is not "01", the empty-slot marker that
     * saveDataVersion writes. A hit dismisses the spinner and parses at once; a miss starts
     * LoadOffersRunnable with carrier 2, slot 1 and the preferences. For carrierType 1, a
     * two-entry popup of prepaid and billing packages appears; errors are swallowed.
     */
    public void retofferclick(View var1) {
        try {
            int var2 = this.carrierType;
            if (var2 == 4) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("جاري الاستعلام عن الباقات المتوفرة");
                this.progressDialog.setProgressStyle(-3);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setProgress(30);
                this.progressDialog.show();

                SharedPreferences var8 = this.getSharedPreferences("UserManager1", 0);
                int var9 = 2;
                int var10 = 1;
                String var5 = var8.getString("dataversion", "01");
                if (GlobalState.currentDataVersion.equals(var5)) {
                    String var6 = var8.getString("offer" + var9 + "_" + var10, "01");
                    if (!var6.equals("01")) {
                        this.progressDialog.dismiss();
                        this.parsePackages(var6);
                        return;
                    }
                }

                (new Thread(new LoadOffersRunnable(this, var9, var10, var8))).start();
            } else if (var2 == 1) {
                PopupMenu var7 = new PopupMenu(this.getApplicationContext(), var1);
                var7.getMenu().add(0, 1, 1, "باقات الدفع المسبق");
                var7.getMenu().add(0, 2, 2, "باقات الفوترة ");
                var7.show();
            }
        } catch (Exception var11) {
        }

    }

    /**
     * Loan check for carrier 1 only, using the stored phone rather than the input; the status text
     * is set first, so it stays visible even when a check below returns early.
     */
    public void QueryBorrow(View var1) {
        try {
            this.statusText.setText("جار فحص السلفة");
            if (this.carrierType != 1) {
                return;
            }

            if (this.phone.length() != 9) {
                this.statusText.setText("الجوال يجب ان يتكون من 9 ارقام");
                return;
            }

            this.busy = 1;
            (new Thread(new LoanCheckRunnable(this))).start();
        } catch (Exception ignored) {

        }

    }

    /**
     * Balance query for carrier 1 with a 9-digit stored phone; the tapped view goes to the worker,
     * and a failure clears busy and re-enables it.
     */
    public void querybal(View var1) {

        try {
            if (this.carrierType != 1) {
                return;
            }
            this.progress = 1;
            if (this.phone.length() != 9) {
                this.errorText.setText("الجوال يجب ان يتكون من 9 ارقام");
                return;
            }

            this.busy = 1;
            (new Thread(new MobileBalanceQueryRunnable(this, var1))).start();
        } catch (Exception var6) {
            this.busy = 0;
            var1.setEnabled(true);
            this.errorText.setText("فشلت العملية" + var6.getMessage());
        }

    }

    /**
     * Hides the keyboard and clears the three message fields. On the payment tab, a query is
     * refused while payment_counter in RM_Counters is 0 or less, and 0 is written back so a
     * negative count does not stay stored. Otherwise the button is disabled and, for carrier 1
     * only, a query runs when the input differs from the stored phone. It also runs when both the
     * error and status texts hold the failure word, so the same number is retried only after a
     * failed attempt.
     */
    public void querybalanceclick(View button) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        this.errorText.setText("");
        this.subscriberBalanceText.setText("");
        this.statusText.setText("");
        if (this.selectedTab == 1 && this.prefs.getInt("payment_counter", 0) <= 0) {
            Toast.makeText(this, "لقد استهلكت كافة الاستعلامات المتاحة", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "يرجى التسديد لكي تتمكن من الاستعلام", Toast.LENGTH_SHORT).show();
            this.prefs.edit().putInt("payment_counter", 0).apply();
        } else {
            button.setEnabled(false);


            try {
                Log.e("mobile_type", String.valueOf(carrierType));

                int var1 = this.carrierType;
                if (var1 != 1) {
                    return;
                }
                if (!this.phone.equals(this.phoneInput.getText().toString())
                        || this.errorText.getText().toString().contains("فشل")
                        && this.statusText.getText().toString().contains("فشل")) {

                    // phone is updated before the length check, so an invalid entry still replaces
                    // the stored number.
                    this.phone = this.phoneInput.getText().toString();
                    this.progress = 1;
                    if (this.phone.length() != 9) {
                        this.errorText.setText("الجوال يجب ان يتكون من 9 ارقام");
                        this.statusText.setText("الجوال يجب ان يتكون من 9 ارقام");
                        return;
                    }

                    // Only 77 numbers are queried; any other gets a message asking for a number on
                    // the supported network.
                    if (this.phone.startsWith("77")) {
                        this.errorText.setText("جاري طلب الاستعلام ..");
                        this.statusText.setText("");
                        this.busy = 1;
                        (new Thread(new MobileBalanceQueryRunnable(this, button))).start();
                        return;
                    }
                    this.errorText.setText("يرجى ادخال هاتف يمن موبايل");
                    this.statusText.setText("يرجى ادخال هاتف يمن موبايل");
                    return;
                }
            } catch (Exception var6) {
                this.busy = 0;
                button.setEnabled(true);
                this.errorText.setText("فشلت العملية" + var6.getMessage());
                this.statusText.setText("فشلت العملية" + var6.getMessage());
            }

        }
    }

    /**
     * Shows a yes/no dialog and returns only after the user answers: each button and a cancel
     * store the result and send a message to MobileConfirmHandler. Returns 1 for yes, 2 for no or
     * cancel, and 0 if the loop ends without either; dialogResult is reset first so a stale answer
     * is never returned.
     */
    private int showConfirm(String var1, String var2) {
        this.dialogResult = 0;
        final Handler handler = new MobileConfirmHandler();
        AlertDialog.Builder var4 = new AlertDialog.Builder(this);
        var4.setMessage(var2);
        var4.setTitle(var1);
        final equals activity = this;
        var4.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface var1, int var2) {
                activity.dialogResult = 1;
                handler.sendMessage(handler.obtainMessage());
            }
        });

        var4.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface var1, int var2) {
                activity.dialogResult = 2;
                handler.sendMessage(handler.obtainMessage());
            }
        });
        var4.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public final void onCancel(DialogInterface var1) {
                activity.dialogResult = 2;
                handler.sendMessage(handler.obtainMessage());
            }
        });

        AlertDialog var5 = var4.create();
        var5.show();

        // Blocks in a nested loop until the handler ends it after a button press or a cancel
        try {
            Looper.loop();
        } catch (RuntimeException var7) {

        }

        // A RuntimeException that ends the loop is caught above, so control reaches this read of
        // the stored answer.
        return this.dialogResult;
    }


    /**
     * Three-way counterpart of showConfirm for one package. A package whose note contains "مضافة"
     * (the note the parsers give status 0 items) offers only renew (2), while any other offers
     * only add new (1). Cancel (3) is always present and also covers dismissal. A result of 0
     * means the loop ended without a button.
     */
    private int showPackageDialog(String var1, String var2, CustomAction.PackageItem var3) {
        this.dialogResult = 0;
        final android.os.Handler var4 = new PackageChoiceHandler();
        boolean var5 = var3.packageNote.contains("مضافة");
        AlertDialog.Builder var6 = new AlertDialog.Builder(this);
        var6.setMessage(var2);
        var6.setTitle(var1);
        final equals activity = this;
        if (!var5) {
            var6.setPositiveButton("اضافة باقة جديدة",
                    new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface var1, int var2) {
                            activity.dialogResult = 1;
                            var4.sendMessage(var4.obtainMessage());
                        }
                    });
        }

        if (var5) {
            var6.setNegativeButton("تجديد باقة", new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface var1, int var2) {
                    activity.dialogResult = 2;
                    var4.sendMessage(var4.obtainMessage());
                }
            });
        }

        var6.setNeutralButton("الغاء الامر", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface var1, int var2) {
                activity.dialogResult = 3;
                var4.sendMessage(var4.obtainMessage());
            }
        });
        var6.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public final void onCancel(DialogInterface var1) {
                activity.dialogResult = 3;
                var4.sendMessage(var4.obtainMessage());
            }
        });
        AlertDialog var7 = var6.create();
        var7.show();

        // Blocks in a nested loop until the handler ends it after a button press or a cancel
        try {
            Looper.loop();
        } catch (RuntimeException var9) {
        }
        return this.dialogResult;
    }

    /**
     * Rebuilds the adapter from groups and bundleTitles and attaches it; it touches views, so
     * worker code reaches it through uiHandler.
     */
    private void refreshList() {
        this.listAdapter = new PackageGroupAdapter(this, this.groups, this.bundleTitles);
        this.packageList.setAdapter(this.listAdapter);
        this.includeStub.refreshDrawableState();
    }

    /**
     * Confirms and starts a package request. msg gets a label per action: 1 renew or add, 2 renew
     * with the amount, 3 cancel, 5 add with loan payment at 119 plus the amount, so "500" gives
     * 619.0. For action 1, any package-dialog answer below 3 replaces requestType and counts as
     * confirmed, while 3 does not. Action 3 asks a yes/no instead. Any other action gets confirm
     * 0, so busy is cleared and nothing runs. Only carriers 1 and 4 with a 9-digit phone reach the
     * dialogs.
     */
    private void submitPackage(CustomAction.PackageItem pkg, int action, String amount, int variant) {
        try {
            String name = pkg.packageTitle;
            String code = pkg.packageId;

            String msg = "";
            if (action == 1) {
                msg = " تجديد او اضافة الباقة ";
            }

            if (action == 2) {
                msg = "تجديد الباقة   " + amount;
            }

            if (action == 3) {
                msg = "الغاء باقة ";
            }

            if (action == 5) {
                msg = "اضافة باقة+تسديد السلفة  " + (119 + Double.parseDouble(amount));
            }

            this.requestType = action;

            String finalMsg;
            boolean shouldFee = pkg.packageNote.contains("مضافة");
            String msgResult = "هل تريد إضافة باقة ";

            // With addFee a price of "300" shows as 419.0; packagePrice must parse as a number or
            // the catch reports the failure.
            double price = this.addFee
                    ? 119.0D + Double.valueOf(pkg.packagePrice)
                    : Double.valueOf(pkg.packagePrice);


            if (shouldFee) {
                msgResult = "هل تريد تجديد باقة ";
            }

            finalMsg = msgResult + "\n" + name;
            finalMsg = finalMsg + "\nللرقم " + this.phone;
            finalMsg = finalMsg + "\nوبمبلغ " + price;

            if ((action == 2) || (this.carrierType == 4)) {
                finalMsg = finalMsg + "\n تكلفة الباقة " + amount;
            }

            if ((this.carrierType == 1) || (this.carrierType == 4)) {
                if ((this.phone.length() == 9)) {
                    int confirm;
                    if ((this.requestType == 1)) {
                        confirm = showPackageDialog("تأكيد", finalMsg, pkg);
                        if (confirm < 3) {
                            this.requestType = confirm;
                            confirm = 1;
                        }
                    } else {
                        confirm = 0;
                    }
                    if (this.requestType == 3) {
                        confirm = showConfirm("تأكيد", finalMsg);
                    }
                    if (confirm == 1) {
                        this.busy = 1;
                        (new Thread((new PackageRequestRunnable(this, code, variant, pkg, msg, name)))).start();
                    } else {
                        this.busy = 0;
                    }
                } else {
                    Toast.makeText(this.getApplicationContext(), "رقم التلفون يجب ان يتكون من 9 ارقام  ", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.getApplicationContext(), "الباقات متوفرة في يمن موبايل وام تي ان فقط  ", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), "Opration faild, please try again later!" + e.getMessage(), Toast.LENGTH_LONG).show();
            this.busy = 0;
        }
    }


    /**
     * Appends one package per cursor row to packageItems and returns 1. It returns 0 when there
     * are no columns, no rows, an exception, or a first row whose column 4 differs from
     * GlobalState.dbDataVersion, and then nothing is added. Each row gives an int from column 4
     * and strings from columns 0 to 2, tagged with the menu index var1. On success, the menuFlags
     * slot for an index below 3 is set.
     */
    private int addRows(int var1, Cursor var2, android.view.View.OnClickListener var3, android.view.View.OnClickListener var4) {
        int var5 = var2.getColumnCount();
        StringBuilder var6 = new StringBuilder();
        var6.append(" Recod Count:");
        var6.append(var5);
        Log.d("mytag1", var6.toString());
        if (var5 == 0) {
            return 0;
        } else {
            try {
                boolean var8 = var2.moveToFirst();
                if (var8) {
                    String var9 = var2.getString(4);
                    if (var9.compareTo(o.GlobalState.dbDataVersion) != 0) {
                        return 0;
                    }

                    while (var8) {
                        this.packageItems.add(new CustomAction.PackageItem(
                                R.drawable.ic_offer,
                                var2.getInt(4),
                                var2.getString(0),
                                var2.getString(1),
                                var2.getString(2),
                                "",
                                var1,
                                var3,
                                var4));
                        var8 = var2.moveToNext();
                    }

                    if (var1 < 3) {
                        this.menuFlags[var1] = 1;
                    }

                    var5 = 1;
                    return var5;
                }
            } catch (Exception var7) {
                Toast.makeText(this.getApplicationContext(), var7.getMessage(), Toast.LENGTH_LONG).show();
                return 0;
            }

            return 0;
        }
    }

    /**
     * Clears every package list and group title, marks busy and hands the work to
     * PackageGroupLoader on a new thread, returning 0 before any data arrives. A negative tabType
     * is sent as session 0 while tabType itself is still passed, so -1 gives session 0 on tab -1.
     */
    public final int loadPackages(int tabType) {
        this.busy = 1;
        int sessionId = tabType < 0 ? 0 : tabType;

        this.packageItems = new ArrayList();
        this.bonusItems = new ArrayList();
        this.internetItems = new ArrayList();
        this.extraItems = new ArrayList();
        this.bundleTitles = new ArrayList();
        this.groups = new ArrayList();

        this.busy = 1;
        (new Thread(new PackageGroupLoader(this, tabType, sessionId))).start();
        return 0;
    }

        /**
         * Worker that fetches and groups the packages. It is also the click target for package
         * icons (pay, then add or renew) and the neutral dialog button. As a nested class it
         * reaches the activity's private fields, and it uses the static accessors as well.
         */
        static final class PackageGroupLoader implements Runnable, android.view.View.OnClickListener, DialogInterface.OnClickListener {
            final equals activity;
            private int tabType;
            private int sessionId;

            PackageGroupLoader(equals activity, int var2, int var3) {
                this.activity = activity;
                this.tabType = var2;
                this.sessionId = var3;
            }

            /**
             * Sends operation "310" with the 9-digit input, or the fixed value var2 starts with
             * otherwise, and a "sessionId|variant" payload such as "0|-1". busy clears and
             * progress jumps to 50 once the reply returns. A header is read when variant is still
             * -1 on tab 0 or 1, or on tab 3: field 1 is the new variant, field 2 the subscriber
             * balance, and items start at field 3; otherwise items start at field 0.
             */
            public final void run() {
                try {
                    // Icon listener passed into each item: it maps the tag to a list (2000 and up
                    // extraItems, 1000 and up internetItems, else bonusItems), so tag 2004 is
                    // extraItems.get(4), and asks for a type 1 request, except on carrier 4.
                    android.view.View.OnClickListener var1 = new android.view.View.OnClickListener() {
                        public final void onClick(View var1) {
                            try {
                                if (activity.carrierType != 4) {
                                    ImageView var3 = (ImageView) var1;
                                    int var2 = (Integer) var3.getTag();
                                    Log.e("pposition", String.valueOf(var2));
                                    CustomAction.PackageItem var4;
                                    if ((Integer) var3.getTag() >= 2000)
                                        var4 = (CustomAction.PackageItem) activity.extraItems.get(var2 - 2000);
                                    else {
                                        if ((Integer) var3.getTag() >= 1000)
                                            var4 = (CustomAction.PackageItem) activity.internetItems.get(var2 - 1000);
                                        else {
                                            var4 = (CustomAction.PackageItem) activity.bonusItems.get(var2);
                                        }
                                    }
                                    equals.confirmPackage(activity, var4, 1, "0");
                                }
                            } catch (Exception var5) {

                            }

                        }
                    };
                    String var2 = "909";
                    if (getPhoneInput(activity).getText().toString().length() == 9) {
                        var2 = getPhoneInput(activity).getText().toString();
                    }
                    new AuthHelper();
                    BankApiClient var3 = new BankApiClient();
                    String var4 = "310";

                    StringBuilder var6 = new StringBuilder();
                    var6.append(this.sessionId);
                    var6.append("|");
                    var6.append(activity.variant);
                    String var10 = var6.toString();
                    var10 = var3.postOperation(var4, var2, var10);
                    equals.resetBusy(activity);
                    equals.setProgressValue(activity, 50);
                    String[] var15 = var10.split("\\|");
                    activity.loadStep = 0;
                    int var8 = this.tabType;
                    // Example with variant -1 on tab 0 and reply "x|0|350.5|0#A#B#C|1#D#E#F":
                    // variant becomes 0, subscriberBalance 350.5, loadStep 3 and the menu index
                    // var8 0, and the loop then reads two items, the first marked as added.
                    if ((activity.variant == -1 && this.tabType < 2) || this.tabType == 3) {
                        equals.setVariant(activity, Integer.parseInt(var15[1]));
                        equals.setSubscriberBalance(activity, Double.parseDouble(var15[2]));
                        activity.loadStep = 3;
                        if (this.tabType == 3) {
                            activity.productCode = Integer.parseInt(var15[1]);
                            activity.loadStep = 3;
                        }
                        var8 = activity.variant;
                    }

                    // Each item field splits on # into at least four parts, four of which are
                    // read: index 0 is a status, and index 1 is the text classified below; status
                    // 0 gets the added icon and the added note.
                    for (int var16 = activity.loadStep; var16 < var15.length; ++var16) {
                        String[] var5 = var15[var16].split("\\#");
                        if (var5.length >= 3) {
                            CustomAction.PackageItem var7;
                            if (Integer.parseInt(var5[0]) == 0) {
                                var7 = new CustomAction.PackageItem(R.drawable.ic_offer_added, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                activity.packageItems.add(var7);
                            } else {
                                var7 = new CustomAction.PackageItem(R.drawable.ic_offer, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                activity.packageItems.add(var7);
                            }

                            // Each item is also filed into exactly one category by its index-1
                            // text: "هدايا" or "مزايا" goes to bonusItems, otherwise mega or giga
                            // goes to internetItems, and anything else goes to extraItems. Check
                            // order matters: text matching both sets lands in bonusItems.
                            if (!var5[1].contains("هدايا") && !var5[1].contains("مزايا")) {
                                if (!var5[1].contains("ميجا") && !var5[1].contains("جيجا")) {
                                    if (Integer.parseInt(var5[0]) == 0) {
                                        var7 = new CustomAction.PackageItem(R.drawable.ic_offer_added, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                        activity.extraItems.add(var7);
                                    } else {
                                        var7 = new CustomAction.PackageItem(R.drawable.ic_offer, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                        activity.extraItems.add(var7);
                                    }
                                } else {
                                    if (Integer.parseInt(var5[0]) == 0) {
                                        var7 = new CustomAction.PackageItem(R.drawable.ic_offer_added, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                        activity.internetItems.add(var7);
                                    } else {
                                        var7 = new CustomAction.PackageItem(R.drawable.ic_offer, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                        activity.internetItems.add(var7);
                                    }
                                }
                            } else {
                                if (Integer.parseInt(var5[0]) == 0) {
                                    var7 = new CustomAction.PackageItem(R.drawable.ic_offer_added, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                    activity.bonusItems.add(var7);
                                } else {
                                    var7 = new CustomAction.PackageItem(R.drawable.ic_offer, Integer.parseInt(var5[0]), var5[2], var5[1], var5[3], Integer.parseInt(var5[0]) == 0 ? "الباقة مضافة" : "", var8, var1, this);
                                    activity.bonusItems.add(var7);
                                }
                            }
                        }
                    }


                    // Only non-empty categories become groups, in the order bonus, internet,
                    // others, each with a title appended alongside, so a group's position depends
                    // on which categories exist. The bonus title differs when variant is 0.
                    if (activity.bonusItems.size() > 0) {
                        activity.groups.add(activity.bonusItems);
                        if (activity.variant == 0) {
                            activity.bundleTitles.add("باقات مزايا");
                        } else {
                            activity.bundleTitles.add("باقات هدايا");
                        }
                    }

                    if (activity.internetItems.size() > 0) {
                        activity.groups.add(activity.internetItems);
                        activity.bundleTitles.add("باقات موبايل نت");
                    }

                    if (activity.extraItems.size() > 0) {
                        activity.groups.add(activity.extraItems);
                        activity.bundleTitles.add("باقات أخرى");
                    }
                    // The menuFlags slot for the menu index is set for indexes up to 2; a tabType
                    // 3 load clears slot 3 instead.
                    if (var8 <= 2) {

                        activity.menuFlags[var8] = 1;
                    }
                    if (this.tabType == 3) {

                        activity.menuFlags[this.tabType] = 0;
                    }

                    // View updates are posted to uiHandler because this code runs on a worker
                    // thread.
                    equals.getUiHandler(activity).post(new Runnable() {
                        public final void run() {
                            equals.resetBusy(activity);
                            activity.refreshList();
                            // Shown only when a header was read. A balance above 120 gives the
                            // not-borrowed status text; at 120 or below, for example 100, the
                            // loan-check button is relabelled as a link.
                            if (activity.loadStep > 0) {
                                String var2 = Double.toString(activity.subscriberBalance);
                                activity.subscriberBalanceText.setText(var2);
                                String var3 = "";
                                String var4;
                                if (activity.productCode == 10 && activity.loadStep == 3) {
                                    var4 = "لا يوجد باقة اساسية";
                                } else {
                                    var4 = "";
                                }

                                equals.identity(0);
                                activity.statusText.setText(var4);
                                if (activity.subscriberBalance > 120.0) {
                                    var3 = " غير متسلف ";
                                } else {
                                    equals.identity(1);
                                    activity.fetchLoanButton.setText(Html.fromHtml("<a href='http://a.com'>فحص السلفة</a>"));
                                }
                                activity.statusText.setText(Html.fromHtml(var3));

                            }

                        }
                    });
                    return;
                } catch (Exception var13) {
                    // Any failure, from the network call to a malformed number in the reply, posts
                    // a failure status and clears busy.
                    equals.getUiHandler(activity).post(new Runnable() {
                        public final void run() {
                            activity.statusText.setText("فشلت العملية");
                            equals.resetBusy(activity);
                        }
                    });
                    return;
                }
            }

            /**
             * Icon click on the pay-and-package path, skipped on carrier 4. The tag picks the list
             * as in the run listener, so tag 1003 is internetItems.get(3). The price, plus 119
             * with addFee, must not exceed a loaded account balance. The dialog offers pay-and-add
             * for a package without the added note, or pay-and-renew for one with it, plus cancel.
             * Unlike showPackageDialog it does not block, and the chosen listener carries the
             * price and item onward.
             */
            public final void onClick(View var1) {
                try {
                    if (activity.carrierType != 4) {
                        ImageView var3 = (ImageView) var1;
                        int var2 = (Integer) var3.getTag();
                        CustomAction.PackageItem var4;

                        if ((Integer) var3.getTag() >= 2000) {
                            var4 = (CustomAction.PackageItem) activity.extraItems.get(var2 - 2000);
                        } else if ((Integer) var3.getTag() >= 1000) {
                            var4 = (CustomAction.PackageItem) activity.internetItems.get(var2 - 1000);
                        } else {
                            var4 = (CustomAction.PackageItem) activity.bonusItems.get(var2);
                        }

                        double var10;
                        if (activity.addFee) {
                            var10 = Double.valueOf(var4.packagePrice) + 119.0D;
                        } else {
                            var10 = Double.valueOf(var4.packagePrice);
                        }
                        if (var10 > o.GlobalState.accountBalance && o.GlobalState.accountBalance != 0.0) {

                            Toast.makeText(activity, "رصيدك لا يسمح بهذه العملية", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        boolean var9 = var4.packageNote.contains("مضافة");
                        String var12 = var4.packageTitle;
                        String var13 = "";
                        // A hand-typed number gets its contact name for the prompt; a picked
                        // number shows no name here.
                        if (activity.fromContact == 0) {
                            var13 = activity.getContactName(activity.phone, activity);
                        }

                        String var14 = "تأكيد";
                        String var15 = "هل تريد تسديد وتجديد باقة";
                        if (!var9) {
                            var15 = "هل تريد تسديد وإضافة باقة";
                        }

                        var12 = var15 + "\n" + var12;
                        var12 = var12 + "\nللرقم " + activity.phone;
                        if (!var13.equals("")) {
                            var12 = var12 + "\n  " + var13;
                        }

                        var12 = var12 + "\nوبمبلغ " + var10;
                        if (activity.carrierType == 4) {
                            var12 = var12 + "\n تكلفة الباقة " + var10;
                        }

                        AlertDialog.Builder var16 = new AlertDialog.Builder(activity);
                        var16.setMessage(var12);
                        var16.setTitle(var14);
                        if (!var9) {
                            var16.setPositiveButton("تسديد واضافة باقة", new PayAndAddListener(this, var10, var4));
                        }

                        if (var9) {
                            var16.setNegativeButton("تسديد وتجديد باقة", new PayAndRenewListener(this, var10, var4));
                        }

                        var16.setNeutralButton("الغاء الامر", this);
                        var16.show();
                        StringBuilder var17 = new StringBuilder();
                        var17.append(String.valueOf(var2));
                        var17.append(" ");
                        var17.append(var4.packageTitle);
                        Log.e("offer_id", var17.toString());
                        Log.e("price", String.valueOf(var10));

                    }
                } catch (Exception ignored) {

                }
            }

            /**
             * Neutral button: records 3 (cancel), and no request follows from this listener.
             */
            public void onClick(DialogInterface dialog, int which) {
                activity.dialogResult = 3;
            }

        }


    /**
     * Parses an offers string with no header: every "|" field splits on "#", and each with three
     * or more parts becomes a package in packageItems with menu index 0, status 0 marked as added.
     * Click tags index packageItems directly. Each item gets two listeners, one requesting type 1
     * (renew or add) and the other type 3 (cancel), both skipped on carrier 4. It ends with
     * refreshList, which touches views, so it must run on the main thread.
     */
    public final int parsePackages(String var1) {
        final equals var2 = this;
        this.packageItems = new ArrayList();

        final View.OnClickListener var3 = new View.OnClickListener() {
            public final void onClick(View var1) {
                try {
                    if (var2.carrierType != 4) {
                        ImageView var4 = (ImageView) var1;
                        int var3 = (Integer) var4.getTag();
                        CustomAction.PackageItem api19Parcel = (CustomAction.PackageItem) var2.packageItems.get(var3);
                        confirmPackage(var2, api19Parcel, 3, "0");
                    }
                } catch (Exception var5) {

                }

            }
        };

        final View.OnClickListener var4 = new View.OnClickListener() {
            public final void onClick(View var1) {
                try {
                    if (var2.carrierType != 4) {
                        ImageView var4 = (ImageView) var1;
                        int var3 = (Integer) var4.getTag();
                        CustomAction.PackageItem api19Parcel = (CustomAction.PackageItem) var2.packageItems.get(var3);
                        confirmPackage(var2, api19Parcel, 1, "0");
                    }
                } catch (Exception var5) {

                }

            }
        };

        String[] var5 = var1.split("\\|");
        this.loadStep = 0;
        for (int var6 = 0; var6 < var5.length; ++var6) {
            String[] var8 = var5[var6].split("\\#");
            if (var8.length >= 3) {
                if (Integer.parseInt(var8[0]) == 0) {
                    this.packageItems.add(
                            new CustomAction.PackageItem(
                                    R.drawable.ic_offer_added,
                                    Integer.parseInt(var8[0]),
                                    var8[2],
                                    var8[1],
                                    var8[3],
                                    Integer.parseInt(var8[0]) == 0 ? "الباقة مضافة" : "",
                                    0,
                                    var4,
                                    var3));
                } else {
                    this.packageItems.add(
                            new CustomAction.PackageItem(
                                    R.drawable.ic_offer,
                                    Integer.parseInt(var8[0]),
                                    var8[2],
                                    var8[1],
                                    var8[3],
                                    Integer.parseInt(var8[0]) == 0 ? "الباقة مضافة" : "",
                                    0,
                                    var4,
                                    var3));
                }
            }
        }

        this.refreshList();
        return 0;
    }

    /**
     * Shows a new indeterminate progress dialog with the given message and keeps it in
     * progressDialog so a later step can dismiss it.
     */
    private void showProgress(String message) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(message);
        this.progressDialog.setProgressStyle(-3);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setProgress(30);
        this.progressDialog.show();
    }

    /**
     * Same cache-or-fetch sequence as the carrier 4 branch of retofferclick: reads key offer2_1
     * from UserManager1 and falls back to LoadOffersRunnable.
     */
    private void loadOffers() {

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("جاري الاستعلام عن الباقات المتوفرة");
        this.progressDialog.setProgressStyle(-3);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setProgress(30);
        this.progressDialog.show();
        SharedPreferences prefs = this.getSharedPreferences("UserManager1", 0);
        int carrier = 2;
        int slot = 1;
        String lastVersion = prefs.getString("dataversion", "01");
        if (GlobalState.currentDataVersion.equals(lastVersion)) {
            String data = prefs.getString("offer" + carrier + "_" + slot, "01");
            if (!data.equals("01")) {
                this.progressDialog.dismiss();
                this.parsePackages(data);
                return;
            }
        }

        (new Thread(new LoadOffersRunnable(this, carrier, slot, prefs))).start();
    }

    /**
     * Hides the soft keyboard for whichever view has focus; nothing happens when no view does.
     */
    private void hideKeyboard() {
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Starts PackagePaymentRunnable with the amount, package and action once the stored phone has
     * 9 digits and the amount is not empty; otherwise a toast states the rule. busy is set first
     * so the bar animates while the worker runs.
     */
    public final void submitPayment(String payAmount, CustomAction.PackageItem packageItem, int packageAction) {
        Log.e("Payment_before_adding", "Called");


        String msg = "";

        try {
            if (this.phone.length() == 9 && payAmount.length() != 0) {
                this.busy = 1;

                msg = "جاري طلب التسديد ..";

                this.statusText.setText(msg);
                (new Thread(new PackagePaymentRunnable(this, payAmount, packageItem, packageAction))).start();
            } else {
                Toast.makeText(this.getApplicationContext(), "رقم التلفون يجب ا يتكون من 9 ارقام والمبلغ لا يقل عن 20", Toast.LENGTH_LONG).show();
            }
        } catch (Exception var8) {
            Toast.makeText(this.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            this.statusText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
            Log.e("error_network", "problem_11");
        }
    }

    /**
     * Like requestPaidPackage but with a caller-chosen variant: labels the action, posts
     * PackagePendingRunnable to the main thread, marks busy and starts PaidPackageRequestRunnable
     * without any confirmation dialog.
     */
    private void submitRenewal(CustomAction.PackageItem object, int slot, String price, int spare) {
        String msg;
        try {
            String packageName = object.packageTitle;
            String packageCode = object.packageId;
            msg = "";
            if (slot == 1) {
                msg = " تجديد او اضافة الباقة ";
            }

            if (slot == 2) {
                msg = "تجديد الباقة   " + price;
            }

            if (slot == 3) {
                msg = "الغاء باقة ";
            }

            if (slot == 5) {
                msg = "اضافة باقة+تسديد السلفة  " + (119 + Double.parseDouble(price));
            }

            this.requestType = slot;
            this.uiHandler.post(new PackagePendingRunnable(this));
            this.busy = 1;
            (new Thread(new PaidPackageRequestRunnable(this, packageCode, spare, object, msg, packageName))).start();
        } catch (Exception var10) {
            Toast.makeText(this.getApplicationContext(), "Opration faild, please try again later!" + var10.getMessage(), Toast.LENGTH_LONG).show();
            this.busy = 0;
        }

    }

    /**
     * Same user-data fetch that onCreate starts when no account balance is loaded.
     */
    private void startDataThread() {
        try {
            (new Thread(new MobileLoadUserRunnable(this))).start();
        } catch (Exception var2) {
            Log.d("mytag-aaa", "err " + var2.getMessage());
        }

    }

    /**
     * When the stored dataversion in UserManager1 differs from GlobalState.currentDataVersion,
     * stores the new version and marks cached offer slots empty with "01". For var5 0 to 3 it
     * writes offer0_var5 and offer var5 _1, which is eight writes over seven keys, since offer0_1
     * is written twice. offer2_1, the key the offer loaders read, is among them, so stale offers
     * are fetched again.
     */
    final void saveDataVersion() {
        SharedPreferences var1 = this.getSharedPreferences("UserManager1", 0);
        String var2 = var1.getString("dataversion", "01");
        if (!GlobalState.currentDataVersion.equals(var2)) {
            SharedPreferences.Editor var3 = var1.edit();
            var3.putString("dataversion", GlobalState.currentDataVersion);

            for (int var5 = 0; var5 < 4; ++var5) {
                var3.putString("offer0_" + var5, "01");
                var3.putString("offer" + var5 + "_1", "01");
            }

            var3.apply();
        }

    }

    /**
     * Static form of submitPackage used by the list's click handlers, always sending variant 0. It
     * labels the action and builds the prompt, then gets a choice from showPackageDialog for type
     * 1 or showConfirm for type 3. PackageRequestRunnable starts only when confirm ends at 1. The
     * id argument is shown as the package cost for type 2 or carrier 4, and for type 5 it is added
     * to 119 in the label.
     */
    static void confirmPackage(equals a, CustomAction.PackageItem item, int type, String id) {
        try {
            String packageName = item.packageTitle;
            String packageCode = item.packageId;

            String msg = "";
            if (type == 1) {
                msg = " تجديد او اضافة الباقة ";
            }
            if (type == 2) {
                msg = "تجديد الباقة   " + id;
            }
            if (type == 3) {
                msg = "الغاء باقة ";
            }
            if (type == 5) {
                msg = "اضافة باقة+تسديد السلفة  " + (119 + Double.parseDouble(id));
            }
            a.requestType = type;

            boolean shouldFee = false;
            if (item.packageNote.contains("مضافة")) {
                shouldFee = true;
            }
            double price = a.addFee ? 119.0 + Double.valueOf(item.packagePrice) : Double.valueOf(item.packagePrice);
            String prompt;
            String operator = "هل تريد إضافة باقة ";
            if (shouldFee) {
                operator = "هل تريد تجديد باقة ";
            }
            prompt = operator + "\n" + packageName;
            prompt = prompt + "\nللرقم " + a.phone;

            prompt = prompt + "\nوبمبلغ " + price;

            if ((type == 2) || (a.carrierType == 4)) {
                prompt = prompt + "\n تكلفة الباقة " + id;
            }
            if ((a.carrierType == 1) || (a.carrierType == 4)) {
                if (a.phone.length() == 9) {
                    int confirm;
                    if (a.requestType == 1) {
                        confirm = a.showPackageDialog("تأكيد", prompt, item);
                        if (confirm < 3) {
                            a.requestType = confirm;
                            confirm = 1;
                        }
                    } else {
                        confirm = 0;
                    }
                    if (a.requestType == 3) {
                        confirm = a.showConfirm("تأكيد", prompt);
                    }

                    if (confirm == 1) {
                        a.busy = 1;

                        (new Thread(new PackageRequestRunnable(a, packageCode, 0, item, msg, packageName))).start();
                    } else {
                        a.busy = 0;
                    }
                } else {
                    Toast.makeText(a.getApplicationContext(), "رقم التلفون يجب ان يتكون من 9 ارقام  ", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(a.getApplicationContext(), "الباقات متوفرة في يمن موبايل وام تي ان فقط  ", Toast.LENGTH_LONG).show();
            }
        } catch (Exception var13) {
            Toast.makeText(a.getApplicationContext(), "Opration faild, please try again later!" + var13.getMessage(), Toast.LENGTH_LONG).show();
            a.busy = 0;
        }

    }

    /**
     * Starts a paid package request with no confirmation, always with variant 0. The action label
     * goes into the local productCode; PackagePendingRunnable is posted to the main thread before
     * the worker starts, and busy is set for the bar.
     */
    static void requestPaidPackage(equals a, CustomAction.PackageItem item, int type, String id) {

        String productCode;
        try {
            String packageName = item.packageTitle;
            String packageCode = item.packageId;

            productCode = "";
            if (type == 1) {
                productCode = " تجديد او اضافة الباقة ";
            }
            if (type == 2) {
                productCode = "تجديد الباقة   " + id;
            }
            if (type == 3) {
                productCode = "الغاء باقة ";
            }
            if (type == 5) {
                productCode = "اضافة باقة+تسديد السلفة  " + (119 + Double.parseDouble(id));
            }
            a.requestType = type;

            a.uiHandler.post(new PackagePendingRunnable(a));

            a.busy = 1;
            (new Thread(new PaidPackageRequestRunnable(a, packageCode, 0, item, productCode, packageName))).start();
        } catch (Exception e) {
            Toast.makeText(a.getApplicationContext(), "Opration faild, please try again later!" + e.getMessage(), Toast.LENGTH_LONG).show();
            a.busy = 0;

        }
        return;
    }

    /**
     * Each static accessor from here on reads or writes one private field, so the nested classes
     * and the package's runnables can reach this activity's state; setters return the value they
     * store.
     */
    static int setProgressValue(equals a, int p) {
        a.progress = p;
        return p;
    }

    static LinearLayout getPanelTwo(equals a) {
        return a.panelTwo;
    }

    static String setLastPhone(equals a, String value) {
        a.lastPhone = value;
        return value;
    }

    static int setVariant(equals a, int value) {
        a.variant = value;
        return value;
    }

    static LinearLayout getPanelOne(equals a) {
        return a.panelOne;
    }

    static double setSubscriberBalance(equals a, double value) {
        a.subscriberBalance = value;
        return value;
    }

    static EditText getPhoneInput(equals a) {
        return a.phoneInput;
    }

    /**
     * Lets code outside the instance open a tab, with the same rules as the private showTab.
     */
    static void showTab(equals var0, int var1) {
        var0.showTab(var1);
    }

    /**
     * Clearing busy makes the next tick fill the bar to 100.
     */
    static int resetBusy(equals a) {
        a.busy = 0;
        return 0;
    }

    static Handler getUiHandler(equals a) {
        return a.uiHandler;
    }

    static AutoCompleteTextView getAmountInput(equals a) {
        return a.amountInput;
    }

    static String[] getCarrierCodes(equals a) {
        return a.carrierCodes;
    }

    static int resetFromContact(equals a) {
        a.fromContact = 0;
        return 0;
    }

    static Button getSubmitButton(equals a) {
        return a.submitButton;
    }

    /**
     * Same as postRefresh, for callers outside the instance.
     */
    static void runRefresh(equals a) {
        a.runOnUiThread(a.refreshRunnable);
    }

    // Returns its argument unchanged
    static int identity(int value) {
        return value;
    }

}
