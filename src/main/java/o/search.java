/*
 * Runs the main service menu: a grid of ten service tiles and a navigation drawer, where each tile
 * first checks one or two characters of GlobalState.permissionFlags and then opens another screen
 * or a bill dialog. onCreate builds the toolbar, drawer and grid, adds to a daily counter in
 * shared preferences, starts a background user load once per process and asks Firebase for an
 * installation token. The statement dialogs, the bill dialog and the balance step send requests
 * through BankApiClient and put any resulting HTML into a static field of a result screen before
 * starting it. State shared across instances lives in static fields: initFlag controls the
 * one-time background load, and the change-password dialog is stored so getPasswordDialog can
 * return it. askConfirm blocks its caller in a nested message loop until a confirmation dialog is
 * answered.
 */
package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import cyviren.app.com.railmobile.R;
import com.google.firebase.installations.FirebaseInstallations;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class search extends AppCompatActivity {

    private static int      defaultMode     = 1;

    static private int      sessionCount;
    /**
     * Display mode of the grid: 0 hides the stub, and any other value shows it and attaches a
     * fresh IconListAdapter. It starts at 1 and is flipped by the view_switch option.
     */
    private int             viewMode        = 1;
    /**
     * Order is significant: itemClickListener dispatches on grid position, so entries 0 to 9 must
     * stay aligned with its position branches.
     */
    private List<CustomAction.ServiceItem> menuItems;
    private GridView        gridView;
    /**
     * Created in onCreate and exposed to other classes through the static getHandler.
     */
    private Handler         handler;
    /**
     * Holds the last change-password dialog so getPasswordDialog can hand it out.
     */
    private AlertDialog     passwordDialog;
    private SharedPreferences prefs;
    private IconListAdapter adapter;
    /**
     * Answer of askConfirm: 0 means dismissed without an answer, 1 means yes and 2 means no. Its
     * package visibility lets the button callbacks write it through the captured activity.
     */
    int                     dialogResult;
    /**
     * Static, so it survives across instances of this activity. 0 means the background user load
     * has not yet been started by onCreate in this process.
     */
    private static int      initFlag;
    private SimpleDateFormat dateFormat;
    private Calendar        calendar;
    private String          currentDate;
    ProgressDialog          progressDialog;
    private ViewStub        viewStub;
    Toolbar                 toolbar;
    String                  password;
    Spinner                 spinner;
    /**
     * Region codes parallel to the spinner labels chosen in showPaymentDialog: label i corresponds
     * to regionCodes[i].
     */
    String[]                regionCodes;
    String                  serviceNumber;
    String                  amount;

    /**
     * Dispatches on grid position, not on serviceKind. Each branch checks characters of
     * permissionFlags, and if any is not "1" it shows a session-expired toast, finishes and exits
     * the process. The map is: 0→5; 1→2 and 5; 2→3; 3 and 4→4; 5, 6 and 7→6; 8→2; 9 checks none.
     * The highest index read is 6, so permissionFlags needs at least 7 characters or substring
     * throws StringIndexOutOfBoundsException.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int serviceType = menuItems.get(position).serviceKind;
            if (position == 0) {
                if (!GlobalState.permissionFlags.substring(5, 6).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                // Position 0 opens the equals screen with tab_no 1. Position 1 opens the same
                // screen with tab_no 2.
                Intent intent = new Intent(view.getContext(), equals.class);
                intent.putExtra("tab_no", 1);
                startActivity(intent);
            }
            if (position == 1) {
                // Both checks must pass, index 2 first and then index 5, before tab 2 is opened.
                if (!GlobalState.permissionFlags.substring(2, 3).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                if (!GlobalState.permissionFlags.substring(5, 6).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                Intent intent = new Intent(view.getContext(), equals.class);
                intent.putExtra("tab_no", 2);
                startActivity(intent);
            }
            if (position == 2) {
                if (!GlobalState.permissionFlags.substring(3, 4).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                // Started for a result, so onActivityResult will be called with request code 0.
                // The same applies to positions 3 to 5 and 8.
                Intent intent = new Intent(view.getContext(), TransferActivity.class);
                startActivityForResult(intent, 0);
            }
            if (position == 3) {
                if (!GlobalState.permissionFlags.substring(4, 5).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                // The launched screen gets its logo, kind and label from static fields on
                // cancelAll, not from intent extras, so these are assigned just before the launch.
                // Positions 3, 4 and 5 reuse this class with kinds 1, 2 and 3.
                cancelAll.logoRes = R.drawable.landline;
                cancelAll.serviceType = 1;
                cancelAll.label = "رقم الثابت";
                Intent intent = new Intent(view.getContext(), cancelAll.class);
                startActivityForResult(intent, 0);
            }
            if (position == 4) {
                if (!GlobalState.permissionFlags.substring(4, 5).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                cancelAll.logoRes = R.drawable.mobileline;
                cancelAll.serviceType = 2;
                cancelAll.label = "رقم هاتفي";
                Intent intent = new Intent(view.getContext(), cancelAll.class);
                startActivityForResult(intent, 0);
            }
            if (position == 5) {
                if (!GlobalState.permissionFlags.substring(6, 7).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                cancelAll.logoRes = R.drawable.networkconnection;
                cancelAll.serviceType = 3;
                cancelAll.label = "رقم الانترنت ADSL";
                Intent intent = new Intent(view.getContext(), cancelAll.class);
                startActivityForResult(intent, 0);
            }
            if (position == 6) {
                // Water tile. A non-zero cached balance is shown in the toolbar with the holder
                // name; a zero balance instead restarts the background user load. The permission
                // check at index 6 comes after this refresh.
                if (GlobalState.accountBalance != 0.0) {
                    TextView display_name = (TextView) toolbar.findViewById(R.id.display_name);
                    TextView display_info = (TextView) toolbar.findViewById(R.id.display_info);
                    display_name.setText(GlobalState.accountHolderName);
                    // The double is concatenated directly, so a balance of 1500.0 is shown as
                    // "1500.0" followed by the currency word.
                    display_info.setText(GlobalState.accountBalance + " ريال");
                    display_name.setVisibility(View.VISIBLE);
                    display_info.setVisibility(View.VISIBLE);
                } else {
                    // Sets the flag to 1 before restarting the load, which is the same value
                    // onCreate leaves after its own first load.
                    search.setInitFlag(1);
                    startWorker();
                }
                if (!GlobalState.permissionFlags.substring(6, 7).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                // Type 2 selects the water label, the cutting spinner arrays and enquiry code "55"
                // in showPaymentDialog.
                showPaymentDialog(2);
            }
            if (position == 7) {
                // Electricity tile. It follows the same steps as the water tile, but passes type
                // 1, which gives the electricity label, the default region arrays, the
                // subscriber-number hint and enquiry code "54".
                if (GlobalState.accountBalance != 0.0) {
                    TextView display_name = (TextView) toolbar.findViewById(R.id.display_name);
                    TextView display_info = (TextView) toolbar.findViewById(R.id.display_info);
                    display_name.setText(GlobalState.accountHolderName);
                    display_info.setText(GlobalState.accountBalance + " ريال");
                    display_name.setVisibility(View.VISIBLE);
                    display_info.setVisibility(View.VISIBLE);
                } else {
                    search.setInitFlag(1);
                    startWorker();
                }
                if (!GlobalState.permissionFlags.substring(6, 7).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                showPaymentDialog(1);
            }
            if (position == 8) {
                if (!GlobalState.permissionFlags.substring(2, 3).equals("1")) {
                    Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT).show();
                    finish();
                    System.exit(0);
                    return;
                }
                Intent intent = new Intent(view.getContext(), getServiceComponent.class);
                startActivityForResult(intent, 0);
            }
            // Notifications tile. No permission character is checked before it opens.
            if (position == 9) {
                startActivity(new Intent(search.this, setCallbacksMessenger.class));
            }
        }
    };

    /**
     * Static accessors that let other classes in package o read private state of a given activity
     * instance.
     */
    static Handler getHandler(search activity) {
        return activity.handler;
    }

    static int getInitFlag() {
        return initFlag;
    }

    /**
     * Returns the value it stored, so it can be used inside an expression.
     */
    static int setInitFlag(int value) {
        initFlag = value;
        return value;
    }

    static AlertDialog getPasswordDialog(search activity) {
        return activity.passwordDialog;
    }


    /**
     * The order of steps matters. The toolbar is set as the support action bar before its title is
     * hidden, the stub is inflated before the grid is looked up, and menuItems is filled before
     * any adapter is built over it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        NavigationView nav = (NavigationView) findViewById(R.id.nav_view);
        nav.getHeaderView(0);
        // don't tint menu icons
        nav.setItemIconTintList(null);
        // This first takes the activity layout's main_spinner; showPaymentDialog later overwrites
        // the field with the dialog's region spinner.
        spinner = findViewById(R.id.main_spinner);
        final search activity = this;
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the drawer toggle icon to the drawer's current open or closed state.
        toggle.syncState();
        // prepare data date
        this.calendar = Calendar.getInstance();
        // The English locale keeps the stored key in ASCII digits, as year_month_day with
        // underscores, whatever the device language is.
        this.currentDate = new SimpleDateFormat("yyyy_MM_dd", Locale.ENGLISH).format(this.calendar.getTime());

        // payment_counter grows by 3 once per calendar day. The first run stores 3. On a later day
        // a saved value of 2 becomes 5, and a missing counter reads as 0 and becomes 3. Further
        // launches on the same day leave it unchanged.
        this.prefs = getSharedPreferences("RM_Counters", MODE_PRIVATE);

        if (!prefs.contains("current_date")) {
            this.prefs.edit().putInt("payment_counter", 3).apply();
            this.prefs.edit().putString("current_date", this.currentDate).apply();
        } else {
            String savedDate = this.prefs.getString("current_date", "0000_00_00");

            if (!this.currentDate.equals(savedDate)) {
                int savedValue = this.prefs.getInt("payment_counter", 0);
                this.prefs.edit().putInt("payment_counter", savedValue + 3).apply();
                this.prefs.edit().putString("current_date", this.currentDate).apply();
            }
        }
        Log.e("current_date", prefs.getString("current_date", "00000"));
        // Logs -1 only when the counter key is absent.
        Log.e("payment_counter", String.valueOf(prefs.getInt("payment_counter", -1)));
        // end prepare data and counter
        this.handler = new Handler();
        this.viewStub = (ViewStub) findViewById(R.id.main_stub);
        // After inflation the stub leaves the hierarchy, but calling setVisibility on it still
        // forwards to the inflated view. The viewMode checks below and in onOptionsItemSelected
        // depend on this.
        viewStub.inflate();
        gridView= (GridView) findViewById(R.id.gridView);

        // These are the same ten entries, in the same order, as buildMenuItems. The trailing int,
        // where present, is the serviceKind; entries 3 to 7 use the constructor without it.
        menuItems = new ArrayList<>();
        menuItems.add(new CustomAction.ServiceItem(R.drawable.mobile_topup, "تسديدات  شركات الجوال","اعادة تعبئة رصيد يمن موبايل وام تي ان وسبأفون واواي",0 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.ym_packages, "باقات يمن موبايل  ","تحويل رصيد لاي حساب ريال موبايل اخر ",2 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.transfer, "تحويلات رصيد لحساب اخر  ","تحويل رصيد لاي حساب ريال موبايل اخر ",3 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.landline, "تسديد الاتصال الثابت","التلفون الارضي" ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.mobileline, "تسديد هاتفي تواصل"," الدفع المسبق الثابت" ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.networkconnection, "تسديد انترنت الثابت ADSL","  تسديد الانترنت " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.water, "تسديد فواتير المياه","  فواتير المياه  " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.electricity, "تسديد فواتير الكهرباء","  فواتير الكهرباء  " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.reports, "التقارير","كشف حساب خلال فترة زمنية",4 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.notifications, "الاشعارات","كشف حساب خلال فترة زمنية",5 ));
        gridView.setOnItemClickListener(itemClickListener);

        // viewMode is 1 at creation and is not read back from preferences here, so the stub is
        // shown and the grid gets an IconListAdapter over menuItems.
        if(viewMode == 0)  {
            viewStub.setVisibility(View.GONE);
        }
        else   {
            viewStub.setVisibility(View.VISIBLE);
        }
        if (viewMode!=0) {
            IconListAdapter adapter = new IconListAdapter(search.this, menuItems);
            gridView.setAdapter(adapter);
        }

        if (viewMode!=0) {
            IconListAdapter adapter = new IconListAdapter(search.this, menuItems);
            gridView.setAdapter(adapter);
        }
        // The background load runs only on the first creation in the process. Because initFlag is
        // static, later creations see 1 and skip it unless something resets the flag to 0.
        if(initFlag==0) {
            startWorker();
            initFlag=1;
        }

        // The listener marks the item checked and closes the drawer before it acts. Returning
        // false means the tapped item is not kept displayed as the selected one.
        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener(){
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        item.setChecked(true);
                        drawer.closeDrawers();
                        switch (item.getItemId())
                        {
                            case R.id.nav_password:
                            {
                                // Calls the static builder with the captured activity, because
                                // this code runs inside an anonymous class.
                                showPasswordDialog(activity);
                                break;
                            }

                            case R.id.nav_help:
                            {
                                // Link To call center
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:121"));
                                // The code first checks that some app can handle ACTION_DIAL,
                                // because startActivity would throw ActivityNotFoundException if
                                // none can.
                                if (intent.resolveActivity(getPackageManager()) != null)
                                {
                                    startActivity(intent); break;
                                }
                                else
                                {
                                    Toast.makeText(activity,"لا يوجد تطبيق للاتصال",Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }

                            case R.id.nav_help1:
                            {
                                // Link To send SMS
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("sms:"));
                                // Write default text message to send
                                intent.putExtra("sms_body", "ريال موبايل");
                                // This second setData replaces the bare "sms:" URI. The messaging
                                // app therefore opens addressed to this number, with the sms_body
                                // extra as the message text.
                                intent.setData(Uri.parse("sms:123"));
                                if (intent.resolveActivity(
                                        getPackageManager()) != null) {
                                    startActivity(intent);
                                    break;
                                }
                                else
                                {
                                    Toast.makeText(activity,"لا يوجد تطبيق لإرسال الرسالة",Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }

                            case R.id.nav_cancel: {
                                startActivity(new Intent(activity, read.class));
                                break;
                            }
                            case R.id.nav_exit:  {
                                // Ends the activity and then the whole process. No break is needed
                                // because this is the last case.
                                finish();System.exit(0);
                            }
                        }
                        return false;
                    }
        });

        // getToken(true) forces a fresh installation auth token. The result arrives asynchronously
        // in InstallationTokenListener.
        FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener(new InstallationTokenListener());
    }


    /**
     * Runs only when the stored dataversion, which defaults to "01", differs from
     * GlobalState.currentDataVersion. It then stores the new version and resets the offer keys to
     * "01" in a single apply.
     */
    final void saveDataVersion() {
        SharedPreferences obtainPref = getSharedPreferences("UserManager1", MODE_PRIVATE);
        String dataVersion = obtainPref.getString("dataversion", "01");
        if (!dataVersion.equals(GlobalState.currentDataVersion)) {
            SharedPreferences.Editor preferencesEditor =
                    obtainPref.edit();
            preferencesEditor.putString("dataversion",GlobalState.currentDataVersion);
            // The key patterns overlap. At i=0 the loop writes offer0_0 and offer0_1, and at i=1
            // it writes offer0_1 again plus offer1_1. After four passes the seven distinct keys
            // offer0_0 to offer0_3 and offer1_1 to offer3_1 hold "01".
            for(int i=0; i<4; i++){
                preferencesEditor.putString("offer0_"+i,"01");
                preferencesEditor.putString("offer"+i+"_1","01");
            }
            preferencesEditor.apply();
        }
    }

    /**
     * Starts a new thread running MenuLoadUserRunnable on every call. The catch only covers
     * creating and starting the thread; exceptions inside the runnable happen on the other thread
     * and are not seen here.
     */
    final void startWorker() {
        try {
            new Thread(new MenuLoadUserRunnable(this)).start();
        } catch (Exception e) {
            Log.d("mytag-aaa","err "+ e.getMessage());
        }
    }

    /**
     * Applies the same visibility and adapter rule as onCreate, creating a new IconListAdapter on
     * each call rather than reusing the adapter field.
     */
    private void updateViewMode() {
        if(viewMode == 0)  {
            viewStub.setVisibility(View.GONE);
        } else   {
            viewStub.setVisibility(View.VISIBLE);
        }
        if (viewMode != 0) {
            IconListAdapter adapter = new IconListAdapter(search.this, menuItems);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Rebinds only in grid mode; when viewMode is 0 the grid keeps whatever adapter it already
     * had.
     */
    private void updateAdapter() {
        if (viewMode != 0) {
            IconListAdapter adapter = new IconListAdapter(this, menuItems);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Builds a three-field numeric password form in code. The cancel and change buttons are not
     * dialog buttons: each is wrapped in a CustomAction with its listener and shown in a
     * two-column GridView through CustomActionAdapter. The dialog's own negative button only
     * closes it. The built layout matches the static showPasswordDialog.
     */
    private void showChangePasswordDialog() {

        ArrayList<CustomAction> customCallbacks = new ArrayList<>();
        Button cancel   = new Button(this);
        cancel.setText("الغاء الامر");
        Button change   = new Button(this);
        change.setText("تغيير كلمة المرور");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("تغيير كلمة المرور");
        TextView old_pas_tv = new TextView(this);
        TextView new_pas_tv = new TextView(this);
        TextView conf_pas_tv = new TextView(this);
        TextView result  = new TextView(this);

        EditText old_pas_ed = new EditText(this);
        EditText pas_ed = new EditText(this);
        EditText conf_pas_ed = new EditText(this);

        ProgressBar loading_bar = new ProgressBar(this);

        old_pas_ed.setBackgroundResource(R.drawable.border);

        old_pas_ed.setGravity(Gravity.CENTER_HORIZONTAL); pas_ed.setGravity(Gravity.CENTER_HORIZONTAL);
        conf_pas_ed.setGravity(Gravity.CENTER_HORIZONTAL);

        // One filter instance is shared by all three fields.
        InputFilter lengthFilter = new MenuPasswordFilter();

        pas_ed.setBackgroundResource(R.drawable.border);
        conf_pas_ed.setBackgroundResource(R.drawable.border);

        // The number class with the password variation gives a digit keypad and masked text.
        old_pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        conf_pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        old_pas_ed.setFilters(new InputFilter[] {lengthFilter});
        pas_ed.setFilters(new InputFilter[] {lengthFilter});
        conf_pas_ed.setFilters(new InputFilter[] {lengthFilter});

        old_pas_tv.setText("كلمة المرور القديمة");
        new_pas_tv.setText("كلمة المرور الجديدة");
        conf_pas_tv.setText("تأكيد كلمة المرور الجديدة ");

        old_pas_tv.setBackgroundColor(0xFFFFFFFF);
        conf_pas_tv.setBackgroundColor(0xFFFFFFFF);
        new_pas_tv.setBackgroundColor(0xFFFFFFFF);

        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);

        GridView gridView = new GridView(this);
        gridView.setNumColumns(2);
        // The adapter is created over the list while it is still empty; the two actions are added
        // to that same list further down, before the dialog is shown.
        CustomActionAdapter gridAdapter = new CustomActionAdapter(this, customCallbacks);
        gridView.setAdapter(gridAdapter);

        linear.addView(old_pas_tv);
        linear.addView(old_pas_ed);
        linear.addView(new_pas_tv);
        linear.addView(pas_ed);
        linear.addView(conf_pas_tv);
        linear.addView(conf_pas_ed);
        linear.addView(loading_bar);
        linear.addView(result);
        linear.addView(gridView);
        linear.setPadding(8, 8, 8, 8);
        // The progress bar starts hidden. The bar and the result view are both passed to
        // MenuChangePasswordListener.
        loading_bar.setVisibility(View.GONE);

        builder.setView(linear);
        MenuChangePasswordListener changePassword;
        changePassword = new MenuChangePasswordListener (this,old_pas_ed,
                pas_ed,conf_pas_ed,loading_bar,result);

        MenuPasswordCancelListener cancelPasswordRequest = new MenuPasswordCancelListener(this);
        customCallbacks.add(new CustomAction(cancel,cancelPasswordRequest));
        customCallbacks.add(new CustomAction(change,changePassword));
        builder.setNegativeButton("اغلاق",new MenuPasswordCloseListener());
        // show() returns the created dialog, which is kept in passwordDialog for
        // getPasswordDialog.
        passwordDialog = builder.show();
    }

    /**
     * Payment statement dialog with two date fields and a send button. On click, the button posts
     * operation "106"/"51" through BankApiClient, puts the response into the result screen's
     * static html field and starts that screen for a result.
     */
    private void showAccountDialog() {
        WebView             wv = new WebView(this);
        final EditText      date_txt = new EditText(this);
        final EditText      date2_txt = new EditText(this);
        wv.setPadding(0,0,0,0);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        Button btn_sendReq = new Button(this);
        btn_sendReq.setText("كشف حساب");
        btn_sendReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AuthHelper();
                // Joins both fields with a trailing separator: a start of A and an end of B give
                // "A|B|", and two empty fields give "||".
                String input = date_txt.getText().toString()+"|"+date2_txt.getText().toString()+"|";
                // The response is handed over through a static field of the result screen, not as
                // an intent extra.
                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient().postOperation("106",
                        "51", input);
                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent,0);
            }
        });

        TextView txt1 = new TextView(this);
        TextView txt2 = new TextView(this);
        txt1.setText("تاريخ البداية");
        txt2.setText("تاريخ النهاية");

        date_txt.setBackgroundColor(0xFFFFFFFF);
        date_txt.setHint("ادخل تاريخ البداية");
        // The picker object is not stored; it is only constructed with the field and this
        // activity.
        CustomAction.DateFieldPicker calendar = new CustomAction.DateFieldPicker(date_txt,this);

        date2_txt.setBackgroundColor(0xFFFFFFFF);
        date2_txt.setHint("ادخل تاريخ النهاية");

        // A null key listener stops keyboard editing, so these fields cannot be typed into.
        date_txt.setKeyListener(null);
        date2_txt.setKeyListener(null);

        date_txt.setBackgroundResource(R.drawable.border);
        date2_txt.setBackgroundResource(R.drawable.border);
        CustomAction.DateFieldPicker calendar1 = new CustomAction.DateFieldPicker(date2_txt,this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("كشف حساب مدفوعات ");
        wv.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.addView(txt1);
        linear.addView(date_txt);
        linear.addView(txt2);
        linear.addView(date2_txt);
        linear.addView(btn_sendReq);
        linear.addView(wv);
        builder.setView(linear);
        builder.setNegativeButton("اغلاق",new MenuStatementCloseListener());
        builder.show();
    }

    /**
     * Follows the same layout and flow as showAccountDialog. Only the title, the button text and
     * operation code "53" differ.
     */
    private void showDetailDialog() {
        WebView             wv = new WebView(this);
        final EditText      date_txt = new EditText(this);
        final EditText      date2_txt = new EditText(this);
        wv.setPadding(0,0,0,0);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        Button btn_sendReq = new Button(this);
        btn_sendReq.setText("كشف التسديدات");
        btn_sendReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AuthHelper();
                String input = date_txt.getText().toString()+"|"+date2_txt.getText().toString()+"|";
                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient().postOperation("106","53", input);
                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent,0);
            }
        });

        TextView txt1 = new TextView(this);
        TextView txt2 = new TextView(this);
        txt1.setText("تاريخ البداية");
        txt2.setText("تاريخ النهاية");

        date_txt.setBackgroundColor(0xFFFFFFFF);
        date_txt.setHint("ادخل تاريخ البداية");
        CustomAction.DateFieldPicker calendar = new CustomAction.DateFieldPicker(date_txt,this);

        date2_txt.setBackgroundColor(0xFFFFFFFF);
        date2_txt.setHint("ادخل تاريخ النهاية");

        date_txt.setKeyListener(null);
        date2_txt.setKeyListener(null);

        date_txt.setBackgroundResource(R.drawable.border);
        date2_txt.setBackgroundResource(R.drawable.border);
        CustomAction.DateFieldPicker calendar1 = new CustomAction.DateFieldPicker(date2_txt,this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("كشف تفصيلي لتسديدات ");
        wv.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.addView(txt1);
        linear.addView(date_txt);
        linear.addView(txt2);
        linear.addView(date2_txt);
        linear.addView(btn_sendReq);
        linear.addView(wv);
        builder.setView(linear);
        builder.setNegativeButton("اغلاق",new MenuDetailsCloseListener());
        builder.show();
    }

    /**
     * Replaces the menuItems field with a newly built list and returns it. The entry order must
     * match the position branches in itemClickListener.
     */
    private List<CustomAction.ServiceItem> buildMenuItems() {
        menuItems = new ArrayList<>();

        menuItems.add(new CustomAction.ServiceItem(R.drawable.mobile_topup, "تسديدات  شركات الجوال",
                "اعادة تعبئة رصيد يمن موبايل وام تي ان وسبأفون واواي",0 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.ym_packages, "باقات يمن موبايل  ",
                "تحويل رصيد لاي حساب ريال موبايل اخر ",2 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.transfer, "تحويلات رصيد لحساب اخر  ",
                "تحويل رصيد لاي حساب ريال موبايل اخر ",3 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.landline, "تسديد الاتصال الثابت",
                "التلفون الارضي" ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.mobileline, "تسديد هاتفي تواصل",
                " الدفع المسبق الثابت" ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.networkconnection, "تسديد انترنت الثابت ADSL",
                "  تسديد الانترنت " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.water, "تسديد فواتير المياه",
                "  فواتير المياه  " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.electricity, "تسديد فواتير الكهرباء",
                "  فواتير الكهرباء  " ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.reports, "التقارير",
                "كشف حساب خلال فترة زمنية",4 ));
        menuItems.add(new CustomAction.ServiceItem(R.drawable.notifications, "الاشعارات",
                "كشف حساب خلال فترة زمنية",5 ));
        return menuItems;
    }

    /**
     * Follows the same layout and flow as showAccountDialog, but uses operation code "52" and a
     * totals title.
     */
    private void showTotalDialog() {
        WebView             wv = new WebView(this);
        final EditText      date_txt = new EditText(this);
        final EditText      date2_txt = new EditText(this);
        wv.setPadding(0,0,0,0);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        Button btn_sendReq = new Button(this);
        btn_sendReq.setText("عرض");
        btn_sendReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AuthHelper();
                String input = date_txt.getText().toString()+"|"+date2_txt.getText().toString()+"|";
                MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = new BankApiClient().postOperation("106","52", input);
                Intent intent = new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class);
                startActivityForResult(intent,0);
            }
        });

        TextView txt1 = new TextView(this);
        TextView txt2 = new TextView(this);
        txt1.setText("تاريخ البداية");
        txt2.setText("تاريخ النهاية");

        date_txt.setBackgroundColor(0xFFFFFFFF);
        date_txt.setHint("ادخل تاريخ البداية");
        CustomAction.DateFieldPicker calendar = new CustomAction.DateFieldPicker(date_txt,this);

        date2_txt.setBackgroundColor(0xFFFFFFFF);
        date2_txt.setHint("ادخل تاريخ النهاية");

        date_txt.setKeyListener(null);
        date2_txt.setKeyListener(null);

        date_txt.setBackgroundResource(R.drawable.border);
        date2_txt.setBackgroundResource(R.drawable.border);
        CustomAction.DateFieldPicker calendar1 = new CustomAction.DateFieldPicker(date2_txt,this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("اجمالي التسديدات");
        wv.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.addView(txt1);
        linear.addView(date_txt);
        linear.addView(txt2);
        linear.addView(date2_txt);
        linear.addView(btn_sendReq);
        linear.addView(wv);
        builder.setView(linear);
        builder.setNegativeButton("اغلاق",new MenuTotalsCloseListener());
        builder.show();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Flips between 0 and 1 and then applies the same stub and adapter rule as updateViewMode:
        // going from 1 to 0 hides the grid, and going back shows it with a new adapter.
        if (item.getItemId() == R.id.view_switch) {
            if (viewMode==0)
                viewMode = 1;
            else
                viewMode = 0;
            if(viewMode == 0)  {
                viewStub.setVisibility(View.GONE);
            } else   {
                viewStub.setVisibility(View.VISIBLE);
            }
            if (viewMode != 0) {
                IconListAdapter adapter = new IconListAdapter(this, menuItems);
                gridView.setAdapter(adapter);
            }
            // The new mode is saved under currentViewMode in the ViewMode preferences. commit
            // writes it synchronously, unlike the apply calls in onCreate.
            SharedPreferences prefs = getSharedPreferences("ViewMode", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("currentViewMode", viewMode);
            editor.commit();
        }
        // Returns true for every item, including ones not handled here, so no selection reaches
        // the superclass.
        return true;
    }


    /**
     * Bill dialog for water (type 2) or electricity (type 1). The type selects the enquiry code,
     * the header label, the region label and code arrays, and the number hint. The inquiry,
     * payment and cancel listeners receive the fields they need.
     */
    public final void showPaymentDialog(int serv_type) {
        String enq_code = "";
        // Type 1 gives "54", and any other value, such as 2, gives "55".
        enq_code = (serv_type == 1) ? "54" : "55";
        String billName;
        // Type 2 shows the water label, and any other value shows the electricity label.
        billName = (serv_type == 2)? "فواتير المياه" : "فواتير الكهرباء";
        // Inflating with a null parent means the root layout params from the XML are not applied.
        LayoutInflater li = LayoutInflater.from(getApplicationContext());
        View promptsView = li.inflate(R.layout.dialog_bill, null);
        AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();
        promptsView.findViewById(R.id.email_sign_in_aaa);
        final EditText ed_service_number = (EditText) promptsView.findViewById(R.id.service_number);
        final EditText payment_number = (EditText) promptsView.findViewById(R.id.payment_number);
        final TextView statusTV = (TextView) promptsView.findViewById(R.id.status);
        payment_number.setHint("أدخل مبلغ التسديد");
        if(serv_type == 1)
            ed_service_number.setHint("رقم المشترك");
        payment_number.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Runs only when the field holds exactly one character, so a toast appears when
                // typing starts with 0, while pasting "05" in one step skips the check. parseInt
                // needs that single character to be a digit, otherwise it throws
                // NumberFormatException.
                if (s.length()==1) {
                    int i= Integer.parseInt(String.valueOf(s));
                    if(i==0){MDToast.makeText(getApplicationContext(), "الرقم لا يبدأ 0", 20, 0).show();}
                }
            }
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });

        // Overwrites the activity's spinner field with the dialog's region spinner.
        spinner = promptsView.findViewById(R.id.region_spinner);
        TextView warning =(TextView)promptsView.findViewById(R.id.warning);
        warning.setText(billName);
        // Labels and codes are chosen as a pair. For type 2 both are replaced together, which
        // keeps label i aligned with regionCodes[i].
        String[] spineer_values = getResources().getStringArray(R.array.labels_array);
        regionCodes = getResources().getStringArray(R.array.confirmation_codes_array);
        if(serv_type == 2){
             spineer_values = getResources().getStringArray(R.array.cutting_labels_array);
            regionCodes = getResources().getStringArray(R.array.cutting_codes_array);
        }
        MenuRegionAdapter customAdapter   = new MenuRegionAdapter(getApplicationContext(),spineer_values);
        spinner.setAdapter(customAdapter);
        spinner.setOnItemSelectedListener(new MenuRegionSelectedListener());

        TextView lastBtn = promptsView.findViewById(R.id.btn_pay);
        TextView lastBtn1=(TextView) promptsView.findViewById(R.id.button_radio);
        // Both the inquiry listener and the payment listener get the service number field, the
        // type and the status view. The payment listener also gets the amount field and the
        // enquiry code.
        lastBtn1.setOnClickListener(new MenuBillInquiryListener(this, ed_service_number, serv_type, statusTV));

        TextView lastBtn2 =(TextView)promptsView.findViewById(R.id.button_cancel);
        // Receives the dialog created above, which gets its view and is shown only after all
        // listeners are attached.
        lastBtn2.setOnClickListener(new MenuBillCancelListener(alertDialog1));

        lastBtn.setOnClickListener(new MenuBillPaymentListener(this, ed_service_number, payment_number, serv_type,
                enq_code, statusTV));
        alertDialog1.setView(promptsView);
        alertDialog1.show();
    }


    /**
     * Blocks the caller until the confirmation dialog ends by running a nested Looper.loop on the
     * current thread, so that thread must have a prepared looper. Yes returns 1, no returns 2, and
     * back or an outside touch returns 0. Each of the three paths posts an empty message to the
     * MenuConfirmHandler created here.
     */
    public final int askConfirm(String sentTitle, String info) {
        // Reset first, so a dismissal without an answer yields 0 rather than a previous answer.
        dialogResult = 0;
        Handler loopHandler = new MenuConfirmHandler();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setTitle(sentTitle);

        final Handler waitHandler = loopHandler;

        final search activity = this;
        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User clicked OK button
                activity.dialogResult = 1;
                Message msg = waitHandler.obtainMessage();
                waitHandler.sendMessage(msg);
            }
        });
        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
                activity.dialogResult = 2;
                Message msg = waitHandler.obtainMessage();
                waitHandler.sendMessage(msg);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // User closed the dialog with back or outside it: no answer, the wait ends
                Message msg = waitHandler.obtainMessage();
                waitHandler.sendMessage(msg);
            }
        });
        AlertDialog dlg = builder.create();
        dlg.show();
        try {
            // Looper.loop only leaves through a quit or an exception. Any RuntimeException is
            // swallowed here, and dialogResult as last set by a click is returned.
            Looper.loop();                      // nested loop so the answer can be returned synchronously
        } catch (final RuntimeException e) {
        }

        return dialogResult;
    }

    public final void showProgress(String message){
        // Each call creates a new dialog and replaces the field.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(message);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // In an indeterminate spinner the progress value of 30 is not displayed.
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setProgress(30);
        this.progressDialog.show();
    }

    private void refreshToken()
    {
        // Makes the same forced token request as the end of onCreate.
        FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener(new InstallationTokenListener());
    }



    /**
     * Runs after onCreate and on every return to this screen, such as coming back from a transfer
     * or bill screen. It copies the holder name and balance from GlobalState into the toolbar.
     * When the name is empty the views are left as they are.
     */
    @Override
    public void onResume() {
        super.onResume();

        TextView display_name=(TextView) toolbar.findViewById(R.id.display_name);
        TextView display_info=(TextView) toolbar.findViewById(R.id.display_info);

        if (!GlobalState.accountHolderName.isEmpty()) {
            display_name.setText(GlobalState.accountHolderName);
            display_info.setText(GlobalState.accountBalance+" ريال");
            display_name.setVisibility(View.VISIBLE);
            display_info.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static version of the change-password dialog, built against the given activity. The drawer's
     * password item uses it, and it stores the shown dialog in that activity's passwordDialog
     * field.
     */
    static void showPasswordDialog(search activity) {

        ArrayList<CustomAction> customCallbacks = new ArrayList<>();
        Button cancel   = new Button(activity);
        cancel.setText("الغاء الامر");
        Button change   = new Button(activity);
        change.setText("تغيير كلمة المرور");

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("تغيير كلمة المرور");
        TextView old_pas_tv = new TextView(activity);
        TextView new_pas_tv = new TextView(activity);
        TextView conf_pas_tv = new TextView(activity);
        TextView result  = new TextView(activity);

        EditText old_pas_ed = new EditText(activity);
        EditText pas_ed = new EditText(activity);
        EditText conf_pas_ed = new EditText(activity);

        ProgressBar loading_bar = new ProgressBar(activity);

        old_pas_ed.setBackgroundResource(R.drawable.border);

        old_pas_ed.setGravity(Gravity.CENTER_HORIZONTAL); pas_ed.setGravity(Gravity.CENTER_HORIZONTAL);
        conf_pas_ed.setGravity(Gravity.CENTER_HORIZONTAL);

        // A new filter instance is created for this dialog and shared by its three fields.
        InputFilter lengthFilter = new MenuPasswordFilter();

        pas_ed.setBackgroundResource(R.drawable.border);
        conf_pas_ed.setBackgroundResource(R.drawable.border);

        old_pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        conf_pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        pas_ed.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_NUMBER);

        old_pas_ed.setFilters(new InputFilter[] {lengthFilter});
        pas_ed.setFilters(new InputFilter[] {lengthFilter});
        conf_pas_ed.setFilters(new InputFilter[] {lengthFilter});

        old_pas_tv.setText("كلمة المرور القديمة");
        new_pas_tv.setText("كلمة المرور الجديدة");
        conf_pas_tv.setText("تأكيد كلمة المرور الجديدة ");

        old_pas_tv.setBackgroundColor(0xFFFFFFFF);
        conf_pas_tv.setBackgroundColor(0xFFFFFFFF);
        new_pas_tv.setBackgroundColor(0xFFFFFFFF);

        LinearLayout linear = new LinearLayout(activity);
        linear.setOrientation(LinearLayout.VERTICAL);

        GridView gridView = new GridView(activity);
        gridView.setNumColumns(2);
        // As in the instance version, the adapter wraps the list before the two actions are added
        // further down.
        CustomActionAdapter gridAdapter = new CustomActionAdapter(activity, customCallbacks);
        gridView.setAdapter(gridAdapter);

        linear.addView(old_pas_tv);
        linear.addView(old_pas_ed);
        linear.addView(new_pas_tv);
        linear.addView(pas_ed);
        linear.addView(conf_pas_tv);
        linear.addView(conf_pas_ed);
        linear.addView(loading_bar);
        linear.addView(result);
        linear.addView(gridView);
        linear.setPadding(8, 8, 8, 8);
        loading_bar.setVisibility(View.GONE);

        builder.setView(linear);
        MenuChangePasswordListener changePassword;
        changePassword = new MenuChangePasswordListener (activity,old_pas_ed,
                pas_ed,conf_pas_ed,loading_bar,result);

        MenuPasswordCancelListener cancelPasswordRequest = new MenuPasswordCancelListener(activity);
        customCallbacks.add(new CustomAction(cancel,cancelPasswordRequest));
        customCallbacks.add(new CustomAction(change,changePassword));
        builder.setNegativeButton("اغلاق",new MenuPasswordCloseListener());
        activity.passwordDialog = builder.show();
    }

    /**
     * Sends the balance request synchronously and returns silently unless the first response field
     * equals GlobalState.okCode. For a response X|1500.5 where X matches okCode, accountBalance
     * becomes 1500.5 and a heading with that amount is shown in the result screen.
     */
    private void handleBalance() {
        // split takes a regex, so the pipe is escaped; an unescaped "|" would split between every
        // character.
        String[] strings = BankApiClient.postMessage("61|3994").split("\\|");
        if(!strings[0].equals(GlobalState.okCode)) {
            return;
        }
        // The response needs at least two fields, and parseDouble throws NumberFormatException if
        // the second one is not a number.
        GlobalState.accountBalance = Double.parseDouble(strings[1]);
        String stringBuilder = "رصيدكم المتوفر هو " + strings[1] + "ريال يمني ";
        // The text is wrapped in a single h1 heading and handed to the result screen through its
        // static html field before the start.
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23.html = "<h1>" + stringBuilder + "</h1>";
        startActivityForResult(new Intent(getApplicationContext(), MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class), 0);
    }

}
