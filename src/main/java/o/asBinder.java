/*
 * Runs the payments home screen: six service tiles in a list or grid, the holder's name and
 * balance from GlobalState, and dialogs for landline, ADSL, water and electricity payments,
 * contact picking, statements, totals and searches sent through BankApiClient. A tile tap checks
 * one character of GlobalState.permissionFlags. It then either starts another activity for a
 * result or builds a dialog whose buttons are handled by separate Bills* listener classes, which
 * reach back in through the static accessors. Statement, totals and search replies are stored in a
 * static field of the viewer activity before that activity is started. The list/grid choice
 * persists in shared preferences.
 */
package o;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cyviren.app.com.railmobile.R;
import o.CustomAction.ServiceItem;

public class asBinder extends AppCompatActivity {

    /**
     * Region spinner of the most recent utility-bill dialog; each showUtilityBillDialog call
     * replaces it.
     */
    Spinner spinner;
    /**
     * Code array paired with the labels shown in that spinner: the electricity codes by default,
     * or the water codes when the dialog is opened with key 2.
     */
    String[] activeCodes;


    private Double cancelValue;
    /**
     * Number field of the open phone dialog. It is kept as a field so onActivityResult can fill it
     * with the picked contact's number after the picker returns.
     */
    private EditText phoneField;

    /**
     * Label and code arrays loaded from resources at the end of onCreate. The utility dialog reads
     * them, so it cannot be opened before onCreate has finished.
     */
    private String[] electricityRegions;
    private String[] electricityRegionCodes;
    private String[] waterRegions;
    private String[] waterRegionCodes;

    private int unusedConnected;
    private int unusedComponent;
    private int unusedCount;

    private String unusedWrite;
    private int unusedState;

    private RelativeLayout unusedLayout;
    private RelativeLayout unusedLayout2;

    /**
     * Created by showProgress and exposed through getProgressDialog; each showProgress call
     * replaces the reference with a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Expected phone number length, read by other classes through getPhoneDigits. showAmountDialog
     * sets it to 8, or to 9 for key 4.
     */
    private int phoneDigits = 9;
    private int dialogResult = 0;
    /**
     * Subscriber value sent with the region-list request in fillSpinner; it stays empty until
     * something else sets it.
     */
    String subscriberNo = "";


    private static int unusedCounter = 0;
    private static int unusedFlag = 1;
    private static int unusedFlag2 = 1;

    /*
     * 0 = use list view
     * otherwise = use grid view
     * */
    private int viewMode = 1;

    /**
     * Tile data in display order. The click listener's position checks assume exactly this order,
     * so inserting or reordering entries changes which action each tile runs.
     */
    private List<ServiceItem> items;

    /**
     * Both stubs are inflated in onCreate and afterwards only their visibility is switched, so
     * listView and gridView both exist once onCreate has run.
     */
    private ViewStub listStub;
    private ViewStub gridStub;
    private ListView listView;
    private GridView gridView;


    private TextView unusedTitle;

    private TextView unusedView;

    private TextView balanceView;

    /**
     * Shared by showUtilityBillDialog and showPhoneDialog. Opening either one replaces this
     * reference, and their cancel buttons dismiss whatever dialog it points to at click time.
     */
    private AlertDialog dialog;

    /**
     * Shows the picked contact's name; showPhoneDialog sets it and onActivityResult writes to it.
     */
    private TextView pickContactView;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Exposed through getDefaultCodes, which returns this same array, so any change a caller makes
     * is seen here too.
     */
    private String[] defaultCodes = {"000", "4", "5", "002", "2", "027", "009", "019", "005", "019"};

    /**
     * Written by other classes through setBillAmount and setAmountAsTyped.
     */
    String billAmount = "";
    String amountAsTyped = "";

    private TextView labelView;
    private TextView sendLabel;

    /**
     * Created in onCreate on the main thread, so messages sent to it through getHandler run on the
     * UI thread.
     */
    private Handler handler;
    private IconListAdapter unusedParcelizer;
    private ServiceListAdapter connectHelper;

    /**
     * Answer of the last askConfirmation: 0 while pending, 1 for yes, 2 for no or cancel. Other
     * classes can also set it through setDialogResultFlag.
     */
    private int dialogResultFlag = 0;
    private String unusedText;
    private int unusedItem;


    /**
     * These static accessors let the separate listener and handler classes read and write this
     * activity's state. Each setter returns the value it stored so it can be used inline.
     */
    static int getPhoneDigits(asBinder activity) {
        return activity.phoneDigits;
    }

    static int setDialogResultFlag(asBinder activity, int value) {
        activity.dialogResultFlag = value;
        return value;
    }

    static String setBillAmount(asBinder activity, String value) {
        activity.billAmount = value;
        return value;
    }

    static Handler getHandler(asBinder activity) {
        return activity.handler;
    }

    static String setAmountAsTyped(asBinder activity, String value) {
        activity.amountAsTyped = value;
        return value;
    }

    static String[] getDefaultCodes(asBinder activity) {
        return activity.defaultCodes;
    }

    static ProgressDialog getProgressDialog(asBinder activity) {
        return activity.progressDialog;
    }


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // The content view must be set before any findViewById call below, or the lookups return
        // null.
        setContentView(R.layout.b);
        setTitle(" مرحبا بك  " + GlobalState.accountHolderName);

        handler = new Handler();

        listStub = (ViewStub) findViewById(R.id.list_view_stub);
        gridStub = (ViewStub) findViewById(R.id.grid_view_stub);

        balanceView = (TextView) findViewById(R.id.text6);
        TextView textView4 = (TextView) findViewById(R.id.textView4);
        String text6 = ("  " + GlobalState.accountBalance);
        balanceView.setText(text6);

        textView4.setText(GlobalState.accountHolderName);
        // Inflating both stubs up front means both views exist. After inflation, setVisibility on
        // a stub is passed on to the view it inflated, which is how updateView switches between
        // them.
        listStub.inflate();
        gridStub.inflate();
        listView = (ListView) findViewById(R.id.listView1);
        gridView = (GridView) findViewById(R.id.gridView1);

        // These are the same six tiles that buildItems produces; each entry's index is the
        // position checked in itemClickListener.
        items = new ArrayList<>();
        items.add(new ServiceItem(R.drawable.landline,
                "تسديد الهاتف الثابت", "التلفون الارضي"));
        items.add(new ServiceItem(R.drawable.mobileline,
                "هاتفي تواصل",
                " الدفع المسبق الثابت"));
        items.add(new ServiceItem(R.drawable.networkconnection,
                "تسديد الانترنت  خدمة ADSL",
                "  تسديد الانترنت "));
        items.add(new ServiceItem(R.drawable.water,
                "تسديد فواتير المياه",
                "  فواتير المياه  "));
        items.add(new ServiceItem(R.drawable.electricity,
                "تسديد فواتير الكهرباء",
                "  فواتير الكهرباء  "));
        items.add(new ServiceItem(R.drawable.backarrow, "رجوع ", " "));

        // One listener serves both views, so a tap runs the same action in either mode.
        listView.setOnItemClickListener(itemClickListener);
        gridView.setOnItemClickListener(itemClickListener);

        // Restores the saved mode, falling back to the grid default of 1 when nothing has been
        // saved yet.
        viewMode = getSharedPreferences("ViewMode", 0).getInt("currentViewMode", viewMode);
        updateView();
        updateAdapter();

        // Shows the raw balance, replacing the space-padded text set earlier in onCreate.
        String string = ((GlobalState.accountBalance) + "");
        balanceView.setText(string);

        // The utility dialog uses these arrays in pairs: the electricity labels with the
        // electricity codes, and the water labels with the water codes.
        electricityRegionCodes = getResources().getStringArray(R.array.confirmation_codes_array);
        electricityRegions = getResources().getStringArray(R.array.labels_array);
        waterRegions = getResources().getStringArray(R.array.cutting_labels_array);
        waterRegionCodes = getResources().getStringArray(R.array.cutting_codes_array);
    }

    /**
     * Shows one of the two inflated views and rebuilds the adapter only for that one; the hidden
     * view keeps its previous adapter.
     */
    private void updateView() {
        if (viewMode == 0) {
            listStub.setVisibility(View.VISIBLE);
            gridStub.setVisibility(View.GONE);

        } else {
            listStub.setVisibility(View.GONE);
            gridStub.setVisibility(View.VISIBLE);
        }
        updateAdapter();
    }

    /**
     * Creates a fresh adapter from the shared items list on each call: ServiceListAdapter for mode
     * 0, IconListAdapter for any other mode.
     */
    private void updateAdapter() {

        if (viewMode == 0) {
            ServiceListAdapter adapter = new ServiceListAdapter(asBinder.this, items);
            listView.setAdapter(adapter);
        } else {
            IconListAdapter adapter = new IconListAdapter(asBinder.this, items);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Dispatches tile taps by position. Positions 0, 1 and 2 start cancelAll for a result, 3 and 4
     * open the utility dialog, and 5 finishes the activity.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

            if (position == 0) {

                // Positions 0 and 1 need a "1" at index 4 of permissionFlags, positions 2 to 4
                // need one at index 6. With flags "0000101" every tile is allowed, while "0000100"
                // blocks ADSL, water and electricity. The string must be long enough for the
                // index, or substring throws.
                if (GlobalState.permissionFlags.substring(4, (4 + 1)).equals("1") == true) {
                    // The settings travel in static fields of cancelAll rather than intent extras,
                    // and are written before the activity starts. Request code 0 is ignored by
                    // onActivityResult, which handles only code 1.
                    cancelAll.logoRes = R.drawable.landline;
                    cancelAll.serviceType = 1;
                    cancelAll.label = "رقم الثابت";
                    Intent intent = new Intent(arg1.getContext(), cancelAll.class);
                    startActivityForResult(intent, 0);
                } else {
                    // A denied tile shows two toasts and returns without starting anything.
                    Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + items.get(position).serviceTitle + "-" + items.get(position).serviceSubtitle, Toast.LENGTH_SHORT).show();
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (position == 1) {

                if (GlobalState.permissionFlags.substring(4, (4 + 1)).equals("1") == true) {
                    cancelAll.logoRes = R.drawable.mobileline;
                    cancelAll.serviceType = 2;
                    cancelAll.label = "رقم هاتفي";
                    Intent intent = new Intent(arg1.getContext(), cancelAll.class);
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + items.get(position).serviceTitle + "-" + items.get(position).serviceSubtitle, Toast.LENGTH_SHORT).show();
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (position == 2) {
                if (GlobalState.permissionFlags.substring(6, (6 + 1)).equals("1") == true) {
                    cancelAll.logoRes = R.drawable.networkconnection;
                    cancelAll.serviceType =3;
                    cancelAll.label = "رقم الانترنت ADSL";
                    Intent intent = new Intent(arg1.getContext(), cancelAll.class);
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + items.get(position).serviceTitle + "-" + items.get(position).serviceSubtitle, Toast.LENGTH_SHORT).show();
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (position == 3) {
                if (GlobalState.permissionFlags.substring(6, (6 + 1)).equals("1") == true) {
                    // Key 2 opens the water variant of the utility dialog.
                    showUtilityBillDialog(2);
                } else {
                    Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + items.get(position).serviceTitle + "-" + items.get(position).serviceSubtitle, Toast.LENGTH_SHORT).show();
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (position == 4) {
                if (GlobalState.permissionFlags.substring(6, (6 + 1)).equals("1") == true) {
                    // Key 1 opens the electricity variant, which also selects code "54" instead of
                    // "55".
                    showUtilityBillDialog(1);
                } else {
                    Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + items.get(position).serviceTitle + "-" + items.get(position).serviceSubtitle, Toast.LENGTH_SHORT).show();
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Position 5 is the back tile.
            if (position == 5) {
                finish();
            }

            if (position == 6) {
                finish();
            }
            if (position == 6) {
                finish();
            }
            if (position == 11) {
                showNotification(asBinder.this, "Title ", "Are you sure u want to do task");
            }
        }
    };

    /**
     * Rebuilds the same six tiles as onCreate, assigns them to items and returns that list.
     */
    private List<ServiceItem> buildItems() {
        items = new ArrayList<>();
        items.add(new ServiceItem(R.drawable.landline,
                "تسديد الهاتف الثابت", "التلفون الارضي"));
        items.add(new ServiceItem(R.drawable.mobileline,
                "هاتفي تواصل",
                " الدفع المسبق الثابت"));
        items.add(new ServiceItem(R.drawable.networkconnection,
                "تسديد الانترنت  خدمة ADSL",
                "  تسديد الانترنت "));
        items.add(new ServiceItem(R.drawable.water,
                "تسديد فواتير المياه",
                "  فواتير المياه  "));
        items.add(new ServiceItem(R.drawable.electricity,
                "تسديد فواتير الكهرباء",
                "  فواتير الكهرباء  "));
        items.add(new ServiceItem(R.drawable.backarrow, "رجوع ", " "));
        return items;
    }

    /**
     * Refreshes the balance view from GlobalState.accountBalance.
     */
    private void showNumber() {
        String number6 = ("" + GlobalState.accountBalance);
        balanceView.setText(number6);
    }

    //يبحث عن اسم جهة الاتصال لرقم الهاتف
    private String findContactName(String phoneNumber, Context context) {

        // Returns an empty string when READ_CONTACTS is not granted, when the query gives no
        // cursor, or when no contact matches. Otherwise it returns the display name of the first
        // matching row.
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return "";

        }

        String contactName = "";
        // PhoneLookup matches the encoded number against stored numbers and is asked only for
        // DISPLAY_NAME, so column 0 below is that name.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                null, null, null);

        if (cursor == null) {
            return contactName;
        }


        if (cursor.moveToFirst()) {
            contactName = cursor.getString(0);
        }
        cursor.close();

        return contactName;
    }

    private ArrayAdapter<String> adapter006;
    private ArrayAdapter<String> adapter019;
    private ArrayAdapter<String> adapter009;
    private ArrayAdapter<String> adapter027;

    /**
     * With SAVE 0, requests the list for code from the server and builds a new cached adapter for
     * codes 006, 027, 009 or 019. Any other SAVE value reuses the cached adapter without a
     * request. If that adapter was never built, the spinner gets a null adapter. Other codes leave
     * the spinner untouched.
     */
    private void fillSpinner(Spinner s, String code, int SAVE) {

        if (SAVE == 0) {
            new AuthHelper();
            String A91 = new BankApiClient().
                    postOperation("106",
                            subscriberNo, "50|" + code);
            // Every token except the last four becomes an entry: "A|B|C|x|y|z|w" gives seven
            // tokens and adds A, B and C. A reply with four or fewer tokens adds nothing.
            // String.split drops trailing empty tokens, which changes the count when a reply ends
            // with '|'.
            String[] responseArray = A91.split("\\|");

            if (code.equals("006") == true) {
                adapter006 = new ArrayAdapter<String>(asBinder.this,
                        android.R.layout.simple_spinner_item);
                // The adapter is attached before it is filled; ArrayAdapter.add notifies the
                // spinner as each entry arrives.
                s.setAdapter(adapter006);
                for (int i = 0; i < responseArray.length - 4; i++) {
                    adapter006.add(responseArray[i]);
                }
            }
            if (code.equals("027") == true) {
                adapter027 = new ArrayAdapter<String>(asBinder.this,
                        android.R.layout.simple_spinner_item);
                s.setAdapter(adapter027);
                for (int i = 0; i < responseArray.length - 4; i++) {
                    adapter027.add(responseArray[i]);
                }
            }
            if (code.equals("009") == true) {
                adapter009 = new ArrayAdapter<String>(asBinder.this,
                        android.R.layout.simple_spinner_item);
                s.setAdapter(adapter009);
                for (int i = 0; i < responseArray.length - 4; i++) {
                    adapter009.add(responseArray[i]);
                }
            }
            if (code.equals("019") == true) {
                adapter019 = new ArrayAdapter<String>(asBinder.this,
                        android.R.layout.simple_spinner_item);
                s.setAdapter(adapter019);
                for (int i = 0; i < responseArray.length - 4; i++) {
                    adapter019.add(responseArray[i]);
                }
            }

        } else {
            if (code.equals("006") == true) {
                s.setAdapter(adapter006);
            }
            if (code.equals("027") == true) {
                s.setAdapter(adapter027);
            }
            if (code.equals("009") == true) {
                s.setAdapter(adapter009);
            }
            if (code.equals("019") == true) {
                s.setAdapter(adapter019);
            }
        }


    }

    /**
     * Replaces progressDialog with a new indeterminate dialog showing the given message. It is
     * shown at once and is not dismissed here; other code reaches it through getProgressDialog.
     */
    public final void showProgress(String messageIntent) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(messageIntent);
        progressDialog.setProgressStyle(-3);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(30);
        progressDialog.show();

    }

    /**
     * Posts an ongoing notification with id 10, so a later call replaces the one already shown
     * instead of adding another. Tapping it opens the app's launch activity when the package
     * manager returns one.
     */
    private int showNotification(String title, String message) {

        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        Intent myIntent =
                context.getPackageManager().getLaunchIntentForPackage(packageName);

        Notification.Builder builder =
                new Notification.Builder(context)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.notifications);


        builder.setStyle(new Notification.BigTextStyle().bigText(message));
        if (myIntent != null) {
            // FLAG_UPDATE_CURRENT with a fixed request code reuses one PendingIntent and refreshes
            // its intent on every call.
            builder.setContentIntent(PendingIntent.getActivity(context, (int) -574543954,
                    myIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        builder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(10, builder.getNotification());

        return 0;
    }

    /**
     * Static twin of the instance method, called from the click listener. It uses the same id 10
     * and the same PendingIntent request code, so the two methods replace each other's
     * notification.
     */
    static int showNotification(asBinder activity, String title, String message) {

        Context context = activity.getApplicationContext();
        String packageName = context.getPackageName();
        Intent myIntent =
                context.getPackageManager().getLaunchIntentForPackage(packageName);

        Notification.Builder builder =
                new Notification.Builder(context)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.notifications);


        builder.setStyle(new Notification.BigTextStyle().bigText(message));
        if (myIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, (int) -574543954,
                    myIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        builder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(10, builder.getNotification());

        return 0;
    }

    /**
     * Builds the postpaid dialog in code. Key 1 gives the landline title, icon and code "51"; any
     * other key gives ADSL and "52". Key 4 keeps the ADSL icon and code but changes the title and
     * sets phoneDigits to 9.
     */
    private void showAmountDialog(int POST_SERVICE_KEY) {

        String setingTitle = (POST_SERVICE_KEY == 1) ? "تسديد الهاتف الثابت" : "تسديد الانترنت ADSL";

        String D1 = (POST_SERVICE_KEY == 1) ? "51" : "52";
        // Reset on each call so a previous key-4 dialog does not leave 9 behind.
        phoneDigits = 8;
        ImageView imageView = new ImageView(asBinder.this);
        if (POST_SERVICE_KEY == 1) {
            imageView.setImageResource(R.drawable.landline);
        } else {
            imageView.setImageResource(R.drawable.networkconnection);
        }
        // Fixed 200x200 pixel size, not scaled by screen density.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        if (POST_SERVICE_KEY == 4) {
            phoneDigits = 9;
            setingTitle = "تسديد ام تي ان MTN";
        }
        ArrayList<CustomAction> buttonAction = new ArrayList<>();
        Button b = new Button(this);
        b.setText("استعلام عن الرصيد");
        Button setingButton = new Button(this);
        setingButton.setText("تسديد");
        final AlertDialog.Builder dialogx = new AlertDialog.Builder(this);

        dialogx.setTitle(setingTitle);
        final TextView editText = new TextView(this);
        final TextView editText7 = new TextView(this);
        final TextView textViewAmount1 = new TextView(this);
        final TextView textViewTotalAmount = new TextView(this);
        final TextView textViewAmount = new TextView(this);
        final TextView totalAmountView = new TextView(this);
        final EditText amountText = new EditText(this);
        final EditText textViewTotalAmount2 = new EditText(this);
        new Spinner(this);
        final EditText editText2 = new EditText(this);
        final ProgressBar simpleProgressBar = new ProgressBar(this);

        amountText.setBackgroundResource(R.drawable.border);
        textViewTotalAmount2.setBackgroundResource(R.drawable.border);

        totalAmountView.setBackgroundResource(R.drawable.border);
        editText.setText("رقم الهاتف");
        editText7.setText("المبلغ");
        textViewTotalAmount.setText("الرصيد");
        textViewAmount.setText("اجمالي المبلغ ");

        editText.setBackgroundColor(Color.WHITE);
        textViewTotalAmount.setBackgroundColor(Color.WHITE);
        editText7.setBackgroundColor(Color.WHITE);

        LinearLayout linearLayout = new LinearLayout(this);

        LinearLayout.LayoutParams params2 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // 30-pixel side margins, applied to the input, label and total views below.
        params2.rightMargin = 30;
        params2.leftMargin = 30;

        amountText.setLayoutParams(params2);
        textViewTotalAmount2.setLayoutParams(params2);
        totalAmountView.setLayoutParams(params2);
        editText.setLayoutParams(params2);
        editText7.setLayoutParams(params2);
        textViewTotalAmount.setLayoutParams(params2);


        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Two-column grid holding the pay and balance buttons. The adapter receives buttonAction
        // before the two CustomAction entries are added to that same list.
        final GridView gridView2 = new GridView(asBinder.this);
        gridView2.setNumColumns(2);
        //مصدر البيانات
        gridView2.setAdapter(new CustomActionAdapter(asBinder.this, buttonAction));


        amountText.setInputType(InputType.TYPE_CLASS_NUMBER);
        textViewTotalAmount2.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountText.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewTotalAmount2.setGravity(Gravity.CENTER_HORIZONTAL);

        // Order on screen: icon, phone-number label, amountText (the number field), amount label,
        // textViewTotalAmount2 (the amount field), total label, totalAmountView, the balance label
        // textViewTotalAmount, editText2, the progress bar, textViewAmount1, then the button grid.
        // Check this order before rewiring any listener.
        linearLayout.addView(imageView);
        linearLayout.addView(editText);
        linearLayout.addView(amountText);
        linearLayout.addView(editText7);
        linearLayout.addView(textViewTotalAmount2);
        linearLayout.addView(textViewAmount);
        linearLayout.addView(totalAmountView);
        linearLayout.addView(textViewTotalAmount);
        linearLayout.addView(editText2);
        linearLayout.addView(simpleProgressBar);
        linearLayout.addView(textViewAmount1);

        linearLayout.addView(gridView2);

        // Starts hidden; both listeners receive it.
        simpleProgressBar.setVisibility(View.GONE);


        dialogx.setView(linearLayout);

        // Each edit of the amount field goes to BillsCommissionWatcher, which was given
        // totalAmountView.
        textViewTotalAmount2.addTextChangedListener(new BillsCommissionWatcher(totalAmountView));

        final String finalD = D1;
        // Both listeners get the dialog's views, the key and the service code, so the dialog's
        // state lives in these views rather than in activity fields.
        final BillsAmountDialogBalanceListener balanceAction = new BillsAmountDialogBalanceListener(this, amountText, textViewTotalAmount,
                simpleProgressBar, textViewAmount1, finalD, POST_SERVICE_KEY, editText2);
        final BillsAmountDialogPayListener payAction = new BillsAmountDialogPayListener(this, amountText, textViewTotalAmount2,
                POST_SERVICE_KEY, simpleProgressBar, textViewAmount1, finalD);

        // Pay is added first, so it takes the first grid cell.
        buttonAction.add(new CustomAction(setingButton, payAction));
        buttonAction.add(new CustomAction(b, balanceAction));

        dialogx.setNegativeButton("اغلاق", new BillsAmountDialogCloseListener());
        dialogx.show();
    }

    public final void showUtilityBillDialog(int POST_SERVICE_KEY) {

        // Key 1 is electricity, with code "54" and the electricity regions. Key 2 is water, with
        // "55" and the water regions. Any other key gets "55" with the electricity title and
        // regions.
        String D1 = (POST_SERVICE_KEY == 1) ? "54" : "55";
        final String finalD = D1;
        String title = (POST_SERVICE_KEY == 2) ? "فواتير المياه" : "فواتير الكهرباء";
        // Inflated with the application context and no parent; the resulting view becomes the
        // dialog's content at the end of the method.
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.t, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The created dialog goes into the shared dialog field, which the cancel button dismisses.
        dialog = alert.create();

        v.findViewById(R.id.buttonSpinnerName);

        final EditText editText = (EditText) v.findViewById(R.id.editText1);
        final EditText editText7 = (EditText) v.findViewById(R.id.editText2);
        final TextView titleText = (TextView) v.findViewById(R.id.dialogTitle);
        editText7.setHint("أدخل مبلغ التسديد");

        editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Checks only the first typed character: a '0' shows a warning toast, but the text
                // is kept. Integer.parseInt throws if that character is not a digit.
                if (s.length() == 1) {

                    if ((Integer.parseInt(String.valueOf(s))) == 0) {
                        MDToast.makeText(getApplicationContext(),
                                "الرقم لا يبدأ 0",
                                20, 0).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }
        });

        spinner = (Spinner) v.findViewById(R.id.spinner1);


        ((TextView) v.findViewById(R.id.dialog_header)).setText(title);

        // The electricity arrays are the default and are swapped for the water arrays on key 2.
        // activeCodes keeps its value after the dialog closes.
        String[] labels = electricityRegions;
        activeCodes = electricityRegionCodes;

        if (POST_SERVICE_KEY == 2) {
            labels = waterRegions;
            activeCodes = waterRegionCodes;
        }

        BillsRegionAdapter nfdmAdapter = new BillsRegionAdapter(getApplicationContext(), labels);

        spinner.setAdapter(nfdmAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Recolors and pads the selected item's view, which must be a TextView or the cast
            // fails.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
                ((TextView) adapterView.getChildAt(0)).setPaddingRelative(70, 0, 0, 0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        confirmButton = (TextView) v.findViewById(R.id.sendemail);
        cancelButton = (TextView) v.findViewById(R.id.cancelbutton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Payment handling lives in BillsUtilityPayListener, which receives the number and amount
        // fields, the key, the code and the title view.
        confirmButton.setOnClickListener(new BillsUtilityPayListener(this, editText, editText7, POST_SERVICE_KEY, finalD,
                titleText));
        dialog.setView(v);
        dialog.show();
    }

    private void showPhoneDialog(int POST_SERVICE_KEY) {

        // Keys 1 and 3 use code "51", any other key "52". Key 1 gives the landline title, key 2
        // the ADSL title, and every other key keeps the prepaid-bundle title.
        String D1 = (POST_SERVICE_KEY == 1 || POST_SERVICE_KEY == 3) ? "51" : "52";
        final String finalD = D1;

        String title = "باقات هاتفي للدفع المسبق";
        if (POST_SERVICE_KEY == 1) {
            title = "تسديد الهاتف الثابت";
        }
        if (POST_SERVICE_KEY == 2) {
            title = "تسديد الانترنت ADSL";
        }


        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fd, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        dialog = alert.create();

        final EditText editText = v.findViewById(R.id.dialog_phone);
        final EditText editText7 = (EditText) v.findViewById(R.id.editText2);

        final TextView titleText = (TextView) v.findViewById(R.id.dialogTitle);
        final ImageView icon = (ImageView) v.findViewById(R.id.icon);
        pickContactView = (TextView) v.findViewById(R.id.contact_selected);
        // Stored in the field so onActivityResult can write the chosen number into it.
        phoneField = editText;

        // Only keys 1 and 2 set an icon and clear the amount field; other keys keep what the
        // layout provides.
        if (POST_SERVICE_KEY == 1) {
            icon.setImageResource(R.drawable.landline);
            editText7.setText("");
        }
        if (POST_SERVICE_KEY == 2) {
            icon.setImageResource(R.drawable.networkconnection);
            editText7.setText("");
        }

        editText7.setHint("أدخل مبلغ التسديد");

        editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (s.length() == 1) {
                    if ((Integer.parseInt(String.valueOf(s))) == 0) {
                        MDToast.makeText(getApplicationContext(),
                                "الرقم لا يبدأ 0",
                                20, 0).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }
        });
        ((TextView) v.findViewById(R.id.dialog_header)).setText(title);

        TextView payButton = v.findViewById(R.id.dialog_pay);
        TextView balanceButton = v.findViewById(R.id.dialog_query);

        cancelButton = (TextView) v.findViewById(R.id.cancelbutton);
        // Request code 1 sends the picker's result to onActivityResult, which fills phoneField and
        // this view.
        pickContactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("content://contacts");
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1);
            }
        });

        phoneField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up, a touch whose raw X lies within the left drawable's width plus 240
                // pixels of the field's left edge opens the contact picker and consumes the event.
                // Other touches fall through to normal editing. The field needs a left compound
                // drawable, otherwise index 0 is null and getBounds throws.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("mytag-", "PLeft:" + phoneField.getLeft() + "DeWidth:"
                            + phoneField.getCompoundDrawables()[0].getBounds().width() + " RowX="
                            + event.getRawX());
                    if (event.getRawX() <= (phoneField.getLeft() + phoneField.getCompoundDrawables()[0].
                            getBounds().width() + 240)) {
                        Uri uri = Uri.parse("content://contacts");
                        Intent intent = new Intent(Intent.ACTION_PICK, uri);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                        return true;
                    }
                }
                return false;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Balance query and payment are handed to listener classes that share the number field,
        // the title view and the code.
        BillsPhoneDialogBalanceListener balanceAction =
                new BillsPhoneDialogBalanceListener(this, editText, titleText, finalD, POST_SERVICE_KEY);

        BillsPhoneDialogPayListener payAction =
                new BillsPhoneDialogPayListener(this, editText, editText7, POST_SERVICE_KEY,
                        titleText, finalD);

        payButton.setOnClickListener(payAction);
        balanceButton.setOnClickListener(balanceAction);
        dialog.setView(v);
        dialog.show();
    }

    /**
     * The button sends both dates with prefix 51 through postOperation("006", "909", ...), stores
     * the reply in the viewer activity's static html field, and only then starts that activity.
     */
    private void showAccountStatement() {
        /*html control*/
        WebView webView = new WebView(this);

        final EditText startDate = new EditText(this);
        final EditText endDate = new EditText(this);
        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        final Button buttonRefresh = new Button(this);

        buttonRefresh.setText("كشف حساب");
        buttonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AuthHelper();

                // With start text A and end text B, the params are "51|A|B|"; empty fields give
                // "51|||".
                String params = ("51|" + startDate.getText() +
                        "|" + endDate.getText() + "|");

                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient()
                        .postOperation("006",
                                "909", params);

                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent, 0);

            }
        });

        final TextView startDateText = new TextView(this);
        final TextView endDateText = new TextView(this);

        startDateText.setText("تاريخ البداية");
        endDateText.setText("تاريخ النهاية");


        startDate.setBackgroundColor(Color.WHITE);
        startDate.setHint("ادخل تاريخ البداية");

        CustomAction.DateFieldPicker datePickerHelper = new CustomAction.DateFieldPicker(startDate, this);
        endDate.setBackgroundColor(Color.WHITE);
        endDate.setHint("ادخل تاريخ النهاية");

        // Null key listeners stop typing, so these fields change only through code, such as the
        // DateFieldPicker objects built around them.
        startDate.setKeyListener(null);
        endDate.setKeyListener(null);

        startDate.setBackgroundResource(R.drawable.border);
        endDate.setBackgroundResource(R.drawable.border);

        CustomAction.DateFieldPicker datePickerHelper2 = new CustomAction.DateFieldPicker(endDate, this);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("كشف حساب مدفوعات ");
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(startDateText);
        linearLayout.addView(startDate);
        linearLayout.addView(endDateText);
        linearLayout.addView(endDate);
        linearLayout.addView(buttonRefresh);
        linearLayout.addView(webView);

        alertDialog.setView(linearLayout);

        alertDialog.setNegativeButton("اغلاق", new BillsStatementCloseListener());
        alertDialog.show();

    }


    /**
     * Same flow as the statement dialog, but with prefix 53 instead of 51 and the field text
     * converted with toString.
     */
    private void showPaymentTotalsDialog() {
        /*html control*/
        WebView webView = new WebView(this);

        final EditText startDate = new EditText(this);
        final EditText endDate = new EditText(this);
        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        Button buttonRefresh = new Button(this);
        buttonRefresh.setText("عرض");
        buttonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AuthHelper();

                // Start A and end B give "53|A|B|".
                String params = ("53|" + (startDate).getText().toString() +
                        "|" + (endDate).getText().toString() + "|");

                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient()
                        .postOperation("006",
                                "909", params);

                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent, 0);

            }
        });

        final TextView startDateText = new TextView(this);
        final TextView endDateText = new TextView(this);

        startDateText.setText("تاريخ البداية");
        endDateText.setText("تاريخ النهاية");


        startDate.setBackgroundColor(Color.WHITE);
        startDate.setHint("ادخل تاريخ البداية");


        CustomAction.DateFieldPicker datePickerHelper = new CustomAction.DateFieldPicker(startDate, this);
        endDate.setBackgroundColor(Color.WHITE);
        endDate.setHint("ادخل تاريخ النهاية");

        startDate.setKeyListener(null);
        endDate.setKeyListener(null);

        startDate.setBackgroundResource(R.drawable.border);
        endDate.setBackgroundResource(R.drawable.border);

        CustomAction.DateFieldPicker datePickerHelper2 = new CustomAction.DateFieldPicker(endDate, this);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("اجمالي التسديدات");
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(startDateText);
        linearLayout.addView(startDate);
        linearLayout.addView(endDateText);
        linearLayout.addView(endDate);
        linearLayout.addView(buttonRefresh);
        linearLayout.addView(webView);
        alertDialog.setView(linearLayout);
        alertDialog.setNegativeButton("اغلاق", new BillsTotalsCloseListener());
        alertDialog.show();

    }

    //بحث في التسديدات حسب الرقم
    private void showSearchDialog() {
        // Sends the typed number plus "|0|" through postOperation("106", "54", ...), so
        // "771234567" becomes "771234567|0|". The reply is stored in the viewer's static html
        // before the viewer starts.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("بحث في التسديدات");

        final TextView editText = new TextView(this);
        final EditText editText7 = new EditText(this);
        Button buttonRefresh = new Button(this);
        buttonRefresh.setText("عرض");
        // Numeric keyboard only.
        editText7.setInputType(InputType.TYPE_CLASS_NUMBER);
        buttonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AuthHelper();

                String params = ((editText7).getText().toString() + "|0|");

                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient()
                        .postOperation("106",
                                "54", params);

                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent, 0);

            }
        });

        editText7.setHint("ادخل الرقم الذي تريد الاستعلام عنه");
        editText7.setBackgroundResource(R.drawable.border);
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        linearLayout.addView(editText7);
        linearLayout.addView(buttonRefresh);
        alertDialog.setView(linearLayout);
        alertDialog.setNegativeButton("اغلاق", new BillsSearchCloseListener());
        alertDialog.show();

    }


    /**
     * Shows HTML in a full-screen dialog built in code. Unlike showHtmlDialog it has no close
     * button, so back dismisses it.
     */
    private void showHtmlOverlay(String html) {

        WebView webView = new WebView(this);
        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Putting the charset in the MIME type makes the WebView decode the string as UTF-8, so
        // non-ASCII text renders correctly.
        webView.loadData(html, "text/html; charset=utf-8", "UTF-8");

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.addContentView(webView, params);
        dialog.show();
    }

    private void showHtmlDialog(String html) {

        // Uses a layout resource that holds web_engine and button3; the button's listener receives
        // this dialog.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.i);
        WebView webView = (WebView) dialog.findViewById(R.id.web_engine);
        webView.loadData(html, "text/html; charset=utf-8", "UTF-8");
        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        Button button3 = (Button) dialog.findViewById(R.id.button3);
        button3.setOnClickListener(new BillsHtmlCloseListener(dialog));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the only entry, and it toggles the view mode.
        menu.add(0, 1, 0, "تفيير العرض");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Flips between 0 and 1 and applies the new mode. It then saves it synchronously with
        // commit, so the next onCreate restores it.
        if (id == 1) {
            if (viewMode == 0) {
                viewMode = 1;
            } else {
                viewMode = 0;
            }
            updateView();

            SharedPreferences sharedPref = getSharedPreferences("ViewMode", 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("currentViewMode", viewMode);
            // Commit the edits!
            editor.commit();
        }
        return true;
    }

    /**
     * Shows a yes/no dialog and blocks the calling thread in a nested Looper.loop, which requires
     * the thread to have a Looper. Each answer sets the flag and posts a message to
     * BillsConfirmHandler. A RuntimeException that ends the loop is caught, and the method returns
     * 1 for yes or 2 for no or cancel.
     */
    public final int askConfirmation(String title, String message) {

        // Reset first so a previous answer is not returned if the loop ends before a button is
        // pressed.
        dialogResultFlag = 0;
        final Handler dialogHandler = new BillsConfirmHandler();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton("نعم",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialogResultFlag = 1;

                        // The flag is written before the message is sent, so it is already set
                        // when the handler runs.
                        Message m = dialogHandler.obtainMessage();
                        dialogHandler.sendMessage(m);
                    }
                });
        builder.setNegativeButton("لا",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialogResultFlag = 2;

                        Message m = dialogHandler.obtainMessage();
                        dialogHandler.sendMessage(m);
                    }
                });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // the back key or a tap outside answers no
                dialogResultFlag = 2;
                dialogHandler.sendMessage(dialogHandler.obtainMessage());
            }
        });

        builder.create().show();

        try {
            // ينتظر رد المستخدم قبل إرجاع النتيجة
            Looper.loop();
        } catch (RuntimeException ignored) {
        }

        // Still 0 if the loop ended without any button press or cancel.
        return dialogResultFlag;
    }

    private void showMessage(String title, String mesg) {

        // Plain alert whose OK button only dismisses it; back also cancels it.
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage(mesg);
        adb.setTitle(title);
        adb.setPositiveButton("OK", null);
        adb.setCancelable(true);
        adb.create().show();

    }

    // استلام جهة الاتصال المختارة وتعبئة رقم الهاتف واسمها
    @Override
    public void onActivityResult(int results, int s, Intent data) {
        super.onActivityResult(results, s, data);
        // Only request code 1 with RESULT_OK is handled; results for code 0 from the other screens
        // are ignored.
        if (results == 1) {
            if (s == RESULT_OK) {
                Uri uri = data.getData();

                Cursor cursor =
                        getContentResolver().query(uri, new String[]{
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.Contacts.DISPLAY_NAME},
                                null, null, null);
                // The result of moveToFirst is not checked, so an empty cursor makes getString
                // throw.
                cursor.moveToFirst();
                int column =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phoneNumber = cursor.getString(column);
                // Strips spaces, parentheses, the "+967" prefix and dashes, in that order: "+967
                // (77) 123-4567" becomes "771234567".
                phoneNumber = phoneNumber.replace(" ", "").replace("(", "")
                        .replace(")", "").replace("+967", "").replace("-", "");
                int column2 = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                String contactName = cursor.getString(column2);
                cursor.close();
                // These are the views from the last showPhoneDialog, the only place that starts
                // the picker with code 1.
                phoneField.setText(phoneNumber);
                pickContactView.setText(contactName);
            }
        }
    }

    private ArrayAdapter<String> adapter;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
