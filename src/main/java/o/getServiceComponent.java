/*
 * Shows a menu of account services as a list or a grid, chosen by a saved preference, and opens a
 * dialog or a background task for each one. onCreate inflates both view stubs, builds the five
 * service entries, wires one click listener to both views and shows the balance and holder name
 * held in GlobalState. A click dispatches on the entry's serviceKind and checks a character of
 * GlobalState.permissionFlags for kinds 0, 1 and 3 before it starts the balance thread or opens a
 * date-range dialog. Each dialog is stored in the shared dialog field, which the listener classes
 * can reach through the static getters along with the handler and label. fetchAccountInfo and
 * updateDataVersion keep values in SharedPreferences in step with a server reply.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cyviren.app.com.railmobile.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class getServiceComponent extends AppCompatActivity {

    /**
     * Holds the most recently shown dialog. Each show*Dialog method overwrites it, so it refers
     * only to the dialog opened last.
     */
    AlertDialog dialog;
    ProgressBar progressBar;
    String label;

    /**
     * Created in onCreate, which runs on the main thread, so anything posted to it runs on the UI
     * thread even when it is posted from the thread started for kind 0.
     */
    private Handler handler;
    private ListView listView;
    private GridView gridView;
    private ViewStub listStub;
    private ViewStub gridStub;
    /**
     * Filled by buildServiceList. It must exist before setupAdapter runs, because both adapters
     * are built from it and the click listener indexes it by position.
     */
    private List<CustomAction.ServiceItem> services;
    private IconListAdapter gridAdapter;
    private static int counter = 0;
    private int viewMode = 1; // 0=List,1=Grid
    private static int flag = 1;


    /**
     * The three static getters let code outside this class read the label, the current dialog and
     * the main-thread handler of a given instance.
     */
    static String getLabel(getServiceComponent component) {
        return component.label;
    }

    static AlertDialog getDialog(getServiceComponent component) {
        return component.dialog;
    }

    static Handler getHandler(getServiceComponent component) {
        return component.handler;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because every lookup searches
        // this content view.
        setContentView(R.layout.activity_main);

        handler = new Handler();
        progressBar = findViewById(R.id.progress_bar);

        // making services page
        listStub = findViewById(R.id.viewstub_list);
        gridStub = findViewById(R.id.viewstub_grid);
        // Both stubs are inflated once, up front. listview_main and gridview_main exist only after
        // inflation, so the two lookups that follow depend on this order. applyViewMode then only
        // toggles which one is visible.
        listStub.inflate();         // displays the services as simple list view
        gridStub.inflate();        // displays the services as grid view
        listView = findViewById(R.id.listview_main);
        gridView = findViewById(R.id.gridview_main);
        // Defaults to 1 (grid) when nothing has been saved yet. onOptionsItemSelected writes the
        // same key, so the last chosen mode survives a restart.
        viewMode = getSharedPreferences("ViewMode", Context.MODE_PRIVATE).getInt("currentViewMode", 1);
        // The list has to be built before applyViewMode and setupAdapter run, since both hand it
        // to an adapter.
        buildServiceList();
        listView.setOnItemClickListener(itemClickListener);
        gridView.setOnItemClickListener(itemClickListener);
        applyViewMode();
        setupAdapter();

        TextView title1 = (TextView) findViewById(R.id.title1);
        TextView accountname = (TextView) findViewById(R.id.accountname);
        // These values are read once from GlobalState when the activity is created. A later change
        // to GlobalState does not update these views unless they are set again.
        title1.setText(String.valueOf(GlobalState.accountBalance));
       accountname.setText(GlobalState.accountHolderName);
    }


    /**
     * Compares the stored data version with GlobalState.currentDataVersion and, only when they
     * differ, stores the new version and resets the offer keys to "01".
     */
    final void updateDataVersion() {

        SharedPreferences prefs = getSharedPreferences(
                "UserManager1", Context.MODE_PRIVATE);

        // A missing key reads as "01". With no saved version, a current version of "01" causes no
        // reset at all.
        String dataversion = prefs.getString("dataversion", "01");
        if (!dataversion.equals(GlobalState.currentDataVersion)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("dataversion", GlobalState.currentDataVersion);
            // The loop writes offer0_0 to offer0_3 and offer0_1 to offer3_1. offer0_1 comes up in
            // both patterns, so four passes write seven distinct keys.
            for (int i = 0; i < 4; i++) {
                editor.putString("offer0_" + i, "01");
                editor.putString("offer" + i + "_1", "01");
            }

            // commit writes synchronously and blocks until the values are stored, so the new
            // version and the reset offers are saved together before the method returns.
            editor.commit();

        }


    }


    /**
     * Starts a ServerRequestTask and handles its reply in onReply. The try below guards only
     * building and executing the task, so an exception thrown later inside onReply is not caught
     * here.
     */
    private void fetchAccountInfo() {
        try {
            final getServiceComponent activity = this;
           ServerRequestTask refreshBalance = new ServerRequestTask(new ServerRequestTask.ReplyListener() {
                @Override
                public final void onReply(String result) {
                    // The reply is pipe-separated: field 0 is compared with GlobalState.okCode,
                    // field 1 is the balance and field 2 is the holder name. An OK reply with
                    // fewer than three fields throws ArrayIndexOutOfBoundsException. Any other
                    // status is ignored silently.
                    String[] arrOfStr = result.split("\\|");

                    if (arrOfStr[0].equals(GlobalState.okCode)) {

                        GlobalState.accountHolderName = arrOfStr[2];
                        // Double.parseDouble throws NumberFormatException on a non-numeric
                        // balance. Because the name on the line above is assigned first, it is
                        // already updated when that happens.
                        GlobalState.accountBalance = Double.parseDouble(arrOfStr[1]);
                        String accoutname = " مرحبا بك  " + GlobalState.accountHolderName;
                        activity.setTitle(accoutname);
                        SharedPreferences prefs = activity.getSharedPreferences(
                                "Login", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("username", GlobalState.accountHolderName);
                        editor.commit();
                        // The toast shows the raw balance text from field 1, not the parsed
                        // double, so the server's formatting is kept.
                        String report = accoutname + " رصيدكم الالكتروني الان هو " + arrOfStr[1] + "ريال";
                        SpannableStringBuilder balancetext = new SpannableStringBuilder(report);
                        Toast t = Toast.makeText(activity.getApplicationContext(), balancetext, Toast.LENGTH_LONG);
                        t.show();

                       // The data version check runs only after a successful reply.
                       activity.updateDataVersion();


                    }


                }
            });
            // The two arguments are passed to the task exactly as written.
            refreshBalance.execute(new String[]{"2", "61|3994"});

        } catch (Exception e) {

            // Failures while starting the request are only logged. The user sees nothing.
            Log.d("mytag-aaa", "err " + e.getMessage());

        }

    }


    /**
     * Called after onCreate and after each toggle. It shows one container, hides the other and
     * rebuilds the adapter for the active mode.
     */
    private void applyViewMode() {
        if (viewMode == 0) { // list mode
            // The stubs were inflated in onCreate. ViewStub.setVisibility on an inflated stub
            // passes the visibility on to the inflated layout, which is why these calls still
            // work.
            listStub.setVisibility(View.VISIBLE);
            gridStub.setVisibility(View.GONE);

        } else { // grid mode

            listStub.setVisibility(View.GONE);
            gridStub.setVisibility(View.VISIBLE);
        }
        setupAdapter();
    }

    /**
     * Builds a new adapter over the shared services list on every call. Any mode other than 0 is
     * treated as grid.
     */
    private void setupAdapter() {
        if (viewMode == 0) {
            ServiceListAdapter listAdapter = new ServiceListAdapter(this, services);
            listView.setAdapter(listAdapter);

        } else {
            IconListAdapter gridAdapter = new IconListAdapter(this, services);
            gridView.setAdapter(gridAdapter);
        }
    }

    /**
     * One listener serves both the list and the grid. Position indexes services directly, and in
     * buildServiceList position equals serviceKind.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // serviceKind is tested with separate ifs in turn. A denied permission ends the method
            // through return, and an allowed kind runs only its own block because the kinds are
            // distinct.
            if (services.get(position).serviceKind == 0) { //  الاستعلام عن الرصيد
                // Kind 0 needs character index 3 of permissionFlags to be "1". permissionFlags
                // must have at least four characters, or substring throws
                // StringIndexOutOfBoundsException.
                if (GlobalState.permissionFlags.substring(3, 4).equals("1")) {

                    // The progress bar is shown here on the UI thread before the worker thread
                    // starts.
                    progressBar.setVisibility(View.VISIBLE);
                    Thread buttonThread = new Thread(new ReportBalanceRunnable(getServiceComponent.this));
                    buttonThread.start();
                } else {
                    // Every denial shows the same two toasts, the denied service's title and
                    // subtitle and then a second message, and returns.
                    Toast t = Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + services.get(position).serviceTitle + "-" + services.get(position).serviceSubtitle, Toast.LENGTH_SHORT);
                    t.show();
                    Toast t1 = Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT);
                    t1.show();
                    return;
                }

            }
            // Kinds 1 and 3 both depend on character index 2 of permissionFlags.
            if (services.get(position).serviceKind == 1) { //  كشف حساب
                if (!GlobalState.permissionFlags.substring(2, 3).equals("1")) {
                    Toast t = Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + services.get(position).serviceTitle + "-" + services.get(position).serviceSubtitle, Toast.LENGTH_SHORT);
                    t.show();
                    Toast t1 = Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT);
                    t1.show();
                    return;

                } else {

                    showStatementDialog();

                }
            }
            // Kind 2 opens its dialog without any permission check.
            if (services.get(position).serviceKind == 2) { //اجمالي التسديدات

                showTotalDialog();

            }
            if (services.get(position).serviceKind == 3) { //كشف تفصيلي بالتسديدات
                if (!GlobalState.permissionFlags.substring(2, 3).equals("1")) {
                    Toast t = Toast.makeText(getApplicationContext(), "معذرة ليس لديك صلاحية  " + services.get(position).serviceTitle + "-" + services.get(position).serviceSubtitle, Toast.LENGTH_SHORT);
                    t.show();
                    Toast t1 = Toast.makeText(getApplicationContext(), "يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", Toast.LENGTH_SHORT);
                    t1.show();
                    return;

                } else {
                    showDetailedDialog();
                }

            }

            // Kinds 4 and 9 both close the activity. buildServiceList creates only kinds 0 to 4.
            if (services.get(position).serviceKind == 4) { //عودة

                finish();
                 }

            if (services.get(position).serviceKind == 9) {

                finish();
            }
        }
    };


    /**
     * Only action_toggle_view is handled, yet the method returns true for every item, which marks
     * any selected item as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.action_toggle_view) {
            // Flips between 0 and 1. applyViewMode runs before the value is saved, so the screen
            // changes even if saving fails.
            if (viewMode == 0) viewMode = 1; else viewMode = 0;
            applyViewMode();
            // حفظ التعديل للمرة القادمة
            SharedPreferences prefs = getSharedPreferences("ViewMode", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("currentViewMode", viewMode);

            editor.commit();
        }
        return true;
    }


    /**
     * Builds a vertical form with old, new and confirm password fields, a progress bar, a status
     * text and a two-column grid of actions. ReportChangePasswordListener receives all the fields
     * and handles the change action.
     */
    private void showChangePasswordDialog() {

        ArrayList<CustomAction> tempbuttons = new ArrayList<>();
        Button cancelingButton = new Button(this);
        cancelingButton.setText("الغاء الامر");
        Button btn = new Button(this);
        btn.setText("تغيير كلمة المرور");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setTitle("تغيير كلمة المرور");
        final TextView oldpasstitle = new TextView(this);
        final TextView newpasstitle = new TextView(this);

        final TextView confirmnewpasstitle = new TextView(this);
        final TextView statustext = new TextView(this); // success or warning messages
        final EditText oldpassinput = new EditText(this);
        final EditText newpassinput = new EditText(this);
        final EditText confirmnewpassinput = new EditText(this);
        final ProgressBar progressBar = new ProgressBar(this);

        oldpassinput.setBackgroundResource(R.drawable.border);
        oldpassinput.setGravity(Gravity.CENTER_HORIZONTAL);
        newpassinput.setGravity(Gravity.CENTER_HORIZONTAL);
        confirmnewpassinput.setGravity(Gravity.CENTER_HORIZONTAL);
        // The same single-filter array is set on all three password fields, so they all share one
        // ReportPasswordFilter instance.
        InputFilter[] gates = new InputFilter[1];
        gates[0] = new ReportPasswordFilter();


        newpassinput.setBackgroundResource(R.drawable.border);
        confirmnewpassinput.setBackgroundResource(R.drawable.border);

        // Number-password input gives a numeric keypad and masks what is typed.
        oldpassinput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        confirmnewpassinput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        newpassinput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        oldpassinput.setFilters(gates);
        newpassinput.setFilters(gates);
        confirmnewpassinput.setFilters(gates);

        oldpasstitle.setText("كلمة المرور القديمة");
        newpasstitle.setText("كلمة المرور الجديدة");
        confirmnewpasstitle.setText("تأكيد كلمة المرور الجديدة ");

        oldpasstitle.setBackgroundColor(Color.WHITE);

        confirmnewpasstitle.setBackgroundColor(Color.WHITE);
        newpasstitle.setBackgroundColor(Color.WHITE);
        // The listener gets the private progressBar and statustext created here, not the
        // activity's fields, so progress and messages stay inside this dialog.
        final View.OnClickListener click = new ReportChangePasswordListener(this, oldpassinput, newpassinput, confirmnewpassinput, progressBar, statustext);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        final GridView buttons = new GridView(this);
        buttons.setNumColumns(2);
        // The adapter receives tempbuttons while it is still empty. The cancel and change actions
        // are added to that same list further down, before the dialog is shown.
        CustomActionAdapter myAdapter = new CustomActionAdapter(this, tempbuttons);

        buttons.setAdapter(myAdapter);

        ll.addView(oldpasstitle);
        ll.addView(oldpassinput);
        ll.addView(newpasstitle);
        ll.addView(newpassinput);

        ll.addView(confirmnewpasstitle);
        ll.addView(confirmnewpassinput);
        ll.addView(progressBar);
        ll.addView(statustext);


        ll.addView(buttons);
        progressBar.setVisibility(View.GONE);

        builder.setView(ll);
        final getServiceComponent activity = this;
        // Add the buttons
        CustomAction canceling = new CustomAction(cancelingButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Dismisses whatever dialog the field holds at click time. That is this dialog
                    // unless another show method has replaced the field. Any exception is
                    // swallowed.
                    activity.dialog.dismiss();

                } catch (Exception e) {
                    // can be empty
                }


            }
        });
        tempbuttons.add(canceling);
        CustomAction change = new CustomAction(btn, click);
        tempbuttons.add(change);

        builder.setNegativeButton("اغلاق", new ReportPasswordCloseListener());
        // show() builds and displays the dialog. Storing the result is what lets the cancel action
        // and the static getDialog reach it.
        dialog = builder.show();


    }

    /**
     * Returns true only when date2 is 0 to 10 days after date1, both inclusive. Otherwise it shows
     * a toast and returns false. Each input must have at least three "/"-separated integer parts,
     * year first. A missing or non-numeric part throws from the lines before the try and is not
     * caught by this method.
     */
    final boolean isWithinTenDays(String date1, String date2) {


        String year1 = date1.split("/")[0];
        // Each part is zero-padded to the yyyy/MM/dd pattern, so a day of 5 becomes "05".
        year1 = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(year1));
        String month1 = date1.split("/")[1];
        month1 = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(month1));
        String day1 = date1.split("/")[2];
        day1 = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(day1));

        String year2 = date2.split("/")[0];
        year2 = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(year2));
        String month2 = date2.split("/")[1];
        month2 = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(month2));
        String day2 = date2.split("/")[2];
        day2 = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(day2));
        try {

            DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            Date Date1 = sdf.parse(year1 + "/" + month1 + "/" + day1);
            Date Date2 = sdf.parse(year2 + "/" + month2 + "/" + day2);

            // Get msec from each, and subtract.
            long diff = Date2.getTime() - Date1.getTime();
            // TimeUnit.convert truncates toward zero, so a gap just short of a whole day counts as
            // the lower number of days.
            long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            // Within one month, day 3 to day 13 gives 10 and passes, and day 3 to day 14 gives 11
            // and fails. An end before the start gives a negative value and fails too.
            if (diffDays >= 0 && diffDays <= 10) {
                return true;
            } else {
                Toast.makeText(this, "يجب أن تكون الفترة أقل من 10 أيام", Toast.LENGTH_SHORT).show();
                return false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("date", e.getMessage());
            // A parse failure is logged and counted as not within range, but no toast is shown.
            return false;
        }

    }


    /**
     * Builds the statement form: two date fields, a button handled by ReportStatementListener, and
     * a WebView under them. The close button is given to ReportStatementCloseListener with this
     * activity.
     */
    private void showStatementDialog() {

        // Unlike the other two report dialogs, this WebView is built with the application context,
        // not the activity.
        final WebView blangroup = new WebView(getApplicationContext());
        final EditText fromdate = new EditText(this);
        final EditText todate = new EditText(this);

        blangroup.setPadding(0, 0, 0, 0);
        // Overview mode and wide viewport make the WebView zoom out so a wide page fits its width.
        blangroup.getSettings().setLoadWithOverviewMode(true);
        blangroup.getSettings().setUseWideViewPort(true);

        final Button btn = new Button(this);
        btn.setText("كشف حساب");
        btn.setOnClickListener(new ReportStatementListener(this, fromdate, todate));

        final TextView from = new TextView(this);
        final TextView to = new TextView(this);
        from.setText("تاريخ البداية");
        to.setText("تاريخ النهاية");

        fromdate.setBackgroundColor(Color.WHITE);

        fromdate.setHint("ادخل تاريخ البداية");
        // The DateFieldPicker instance is not kept, so any effect it has on the field comes from
        // its constructor.
        new CustomAction.DateFieldPicker(fromdate, this);

        todate.setBackgroundColor(Color.WHITE);
        todate.setHint("ادخل تاريخ النهاية");
        // A null key listener stops typing into the fields, so their values can only be set in
        // code.
        fromdate.setKeyListener(null);
        todate.setKeyListener(null);
        fromdate.setBackgroundResource(R.drawable.border);
        todate.setBackgroundResource(R.drawable.border);
        new CustomAction.DateFieldPicker(todate,this);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("كشف حساب مدفوعات ");


        blangroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);


        ll.addView(from);


        ll.addView(fromdate);


        ll.addView(to);
        ll.addView(todate);

        ll.addView(btn);
        ll.setPadding(20, 20, 20, 20);
        ll.addView(blangroup);

        builder.setView(ll);


        builder.setNegativeButton("اغلاق", new ReportStatementCloseListener(this));


        // Replaces the dialog field. Listeners that close this dialog through the activity reach
        // the current one.
        dialog = builder.show();

    }

    /**
     * Same layout as the statement dialog, but the button and close button are wired to the totals
     * listeners.
     */
    private void showTotalDialog() {
        final WebView blangroup = new WebView(this);
        final EditText fromdate = new EditText(this);
        final EditText todate = new EditText(this);

        blangroup.setPadding(0, 0, 0, 0);
        blangroup.getSettings().setLoadWithOverviewMode(true);
        blangroup.getSettings().setUseWideViewPort(true);

        final Button btn = new Button(this);
        btn.setText("عرض");
        btn.setOnClickListener(new ReportTotalsListener(this, fromdate, todate));
        final TextView from = new TextView(this);
        final TextView to = new TextView(this);
        from.setText("تاريخ البداية");
        to.setText("تاريخ النهاية");

        fromdate.setBackgroundColor(Color.WHITE);

        fromdate.setHint("ادخل تاريخ البداية");
        new CustomAction.DateFieldPicker(fromdate, this);
        todate.setBackgroundColor(Color.WHITE);
        todate.setHint("ادخل تاريخ النهاية");
        fromdate.setKeyListener(null);
        todate.setKeyListener(null);
        fromdate.setBackgroundResource(R.drawable.border);
        todate.setBackgroundResource(R.drawable.border);
        new CustomAction.DateFieldPicker(todate, this);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("اجمالي التسديدات");


        blangroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);


        ll.addView(from);


        ll.addView(fromdate);


        ll.addView(to);
        ll.addView(todate);

        ll.addView(btn);
        ll.setPadding(20, 20, 20, 20);
        ll.addView(blangroup);

        builder.setView(ll);


        builder.setNegativeButton("اغلاق", new ReportTotalsCloseListener(this));


        dialog = builder.show();
               }

    /**
     * Recreates the services field with five entries whose kinds 0 to 4 match their positions. It
     * returns the same list that it stores in the field.
     */
    private List<CustomAction.ServiceItem> buildServiceList() {
        services = new ArrayList<>();
        services.add(new CustomAction.ServiceItem(R.drawable.txtbalance, "إستعلام عن الرصيد","إستعلام عن الرصيد", 0));
        services.add(new CustomAction.ServiceItem(R.drawable.a_paccountst,"كشف حساب","كشف حساب خلال فترة زمنية",1 ) );
        services.add(new CustomAction.ServiceItem(R.drawable.totalpayment, "اجمالي التسديدات","اجمالي التسديدات", 2));
        services.add(new CustomAction.ServiceItem(R.drawable.accountdetails, "كشف تفصيلي بالتسديدات","عرض تقرير تفصيلي بالتسديدات خلال فترة محددة ",3 ) );

         services.add(new CustomAction.ServiceItem(R.drawable.l_back, "  عودة ", " ",4));
        return services;
    }




    /**
     * Same layout as the other report dialogs, with the button and close button wired to the
     * details listeners.
     */
    private void showDetailedDialog() {
        final WebView blangroup = new WebView(this);

        final EditText fromdate = new EditText(this);
        final EditText todate = new EditText(this);

        blangroup.setPadding(0, 0, 0, 0);
        blangroup.getSettings().setLoadWithOverviewMode(true);
        blangroup.getSettings().setUseWideViewPort(true);

        final Button btn = new Button(this);
        btn.setText("كشف التسديدات");
        btn.setOnClickListener(new ReportDetailsListener(this, fromdate, todate));
        final TextView from = new TextView(this);
        final TextView to = new TextView(this);
        from.setText("تاريخ البداية");
        to.setText("تاريخ النهاية");

        fromdate.setBackgroundColor(Color.WHITE);

        fromdate.setHint("ادخل تاريخ البداية");
        new CustomAction.DateFieldPicker(fromdate, this);
        todate.setBackgroundColor(Color.WHITE);
        todate.setHint("ادخل تاريخ النهاية");
        fromdate.setKeyListener(null);
        todate.setKeyListener(null);
        fromdate.setBackgroundResource(R.drawable.border);
        todate.setBackgroundResource(R.drawable.border);
        new CustomAction.DateFieldPicker(todate, this);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("كشف تفصيلي لتسديدات ");


        blangroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);


        ll.addView(from);


        ll.addView(fromdate);


        ll.addView(to);
        ll.addView(todate);

        ll.addView(btn);
        ll.setPadding(20, 20, 20, 20);
        ll.addView(blangroup);

        builder.setView(ll);


        builder.setNegativeButton("اغلاق", new ReportDetailsCloseListener(this));


        dialog = builder.show();

    }

    /**
     * Starts the same background balance task as kind 0, but without its permission check.
     */
    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        Thread buttonThread = new Thread(new ReportBalanceRunnable(getServiceComponent.this));
        buttonThread.start();
    }


}
