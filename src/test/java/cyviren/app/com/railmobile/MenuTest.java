package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import o.AuthHelper;
import o.GlobalState;
import o.getItem;
import o.read;
import o.search;
import stubs.bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static final String ACCOUNT = "771234567";

    @Before
    public void start() {
        Host.install();
        Host.startBank();
    }

    /** Logs in as the user does and opens the main menu the login screen starts, as in a new process. */
    static search openMenu() {
        search menu = Host.menu();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return menu;
    }

    static void tile(Activity screen, int grid, int position) {
        GridView view = screen.findViewById(grid);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void mainMenuShowsNameBalanceAndOpensEachService() {
        search menu = openMenu();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("علي رصيدكم الالكتروني الان هو 50000ريال"));
        assertEquals("محمد أحمد علي", text(menu.findViewById(R.id.display_name)));
        assertEquals("50000 ريال", text(menu.findViewById(R.id.display_info)));
        assertEquals(10, ((GridView) menu.findViewById(R.id.gridView)).getAdapter().getCount());
        String[] screens = {"equals", "equals", "TransferActivity", "cancelAll", "cancelAll", "cancelAll", "", "", "getServiceComponent", "setCallbacksMessenger"};
        for (int position : new int[]{0, 1, 2, 3, 4, 5, 8, 9}) {
            tile(menu, R.id.gridView, position);
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals("o." + screens[position], next.getComponent().getClassName());
            assertEquals(position < 2 ? position + 1 : 0, next.getIntExtra("tab_no", 0));
        }
        SharedPreferences counters = menu.getSharedPreferences("RM_Counters", 0);
        assertEquals(3, counters.getInt("payment_counter", -1));
        counters.edit().putString("current_date", "2000_01_01").apply();
        Robolectric.buildActivity(search.class).setup();
        assertEquals(6, counters.getInt("payment_counter", -1));
    }

    @Test
    public void tileWithoutItsPermissionFlagAsksToLogInAgain() {
        search menu = openMenu();
        GlobalState.permissionFlags = "000000000000000000000000";
        assertEquals(0, exitStatus(() -> tile(menu, R.id.gridView, 0)));
        assertEquals("يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(menu.isFinishing() && shadowOf(menu).getNextStartedActivity() == null);
    }

    /** Runs the action, stopping the app's System.exit (the process would end there); returns its status or -1. */
    @SuppressWarnings("removal")
    static int exitStatus(Runnable action) {
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException();
            }
        });
        try {
            action.run();
        } catch (SecurityException ended) {
        }
        System.setSecurityManager(null);
        return status[0];
    }

    static void drawer(search menu, int item) {
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    static int tokenRequest(String user, String password) {
        return AuthHelper.requestLogin(user, password, "", "");
    }

    static AlertDialog changePassword(search menu, String old, String next, String confirm) {
        drawer(menu, R.id.nav_password);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(0).setText(old);
        fields.get(1).setText(next);
        fields.get(2).setText(confirm);
        GridView buttons = views(dialog.getWindow().getDecorView(), GridView.class, new ArrayList<>()).get(0);
        buttons.getAdapter().getView(1, null, buttons).findViewById(2131361893).performClick();
        return dialog;
    }

    @Test
    public void changedPasswordIsTheOneTheNextTokenRequestUses() {
        AlertDialog dialog = changePassword(openMenu(), "1234", "5678", "5678");
        Host.until(() -> !dialog.isShowing());
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(19678, tokenRequest(GlobalState.userAccount, GlobalState.userPassword));
        assertEquals(19677, tokenRequest(ACCOUNT, "1234"));
    }

    @Test
    public void passwordConfirmationThatDoesNotMatchIsRefusedWithoutARequest() {
        AlertDialog dialog = changePassword(openMenu(), "1234", "5678", "5679");
        assertTrue(views(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(t -> text(t).equals("كلمة المرور الجديدة غير متطابقة")));
        assertEquals(19678, tokenRequest(ACCOUNT, "1234"));
    }

    @Test
    public void drawerCallsSendsAnSmsShowsInformationAndExits() {
        search menu = openMenu();
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:121"));
        Intent sms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:123"));
        for (Intent app : new Intent[]{dial, sms}) {
            ResolveInfo phone = new ResolveInfo();
            phone.activityInfo = new ActivityInfo();
            phone.activityInfo.packageName = "phone";
            shadowOf(menu.getPackageManager()).addResolveInfoForIntent(app, phone);
        }
        drawer(menu, R.id.nav_help);
        assertTrue(dial.filterEquals(shadowOf(menu).getNextStartedActivity()));
        drawer(menu, R.id.nav_help1);
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertTrue(sms.filterEquals(sent));
        assertEquals("ريال موبايل", sent.getStringExtra("sms_body"));
        drawer(menu, R.id.nav_cancel);
        read info = Robolectric.buildActivity(read.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView list = info.findViewById(2131362082);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("عن ريال موبايل", text(row.findViewById(2131362325)));
        row.findViewById(2131362325).performClick();
        assertEquals(View.VISIBLE, row.findViewById(2131362317).getVisibility());
        assertEquals(0, exitStatus(() -> drawer(menu, R.id.nav_exit)));
        assertTrue(menu.isFinishing());
    }

    /** Opens the bill dialog of tile 6 (water) or 7 (electricity) and fills it in. */
    static AlertDialog bill(search menu, int position, String number, String amount) {
        tile(menu, R.id.gridView, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Host.idle(100);
        ((EditText) dialog.findViewById(R.id.service_number)).setText(number);
        ((EditText) dialog.findViewById(R.id.payment_number)).setText(amount);
        ((Spinner) dialog.findViewById(2131361907)).setSelection(1);
        return dialog;
    }

    /** Pays, says yes to the confirmation, and returns the status the dialog then shows. */
    static String pay(AlertDialog dialog) {
        ShadowToast.reset();
        new Handler(Looper.getMainLooper()).post(() ->
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        dialog.findViewById(2131362385).performClick();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return text(dialog.findViewById(R.id.status));
    }

    @Test
    public void electricityBillInquiryAndPayment() {
        AlertDialog dialog = bill(openMenu(), 7, "654321", "2000");
        assertEquals("فواتير الكهرباء", text(dialog.findViewById(R.id.warning)));
        dialog.findViewById(R.id.button_radio).performClick();
        Host.until(() -> text(dialog.findViewById(R.id.status)).equals("12000"));
        assertEquals("تم تسديد الرقم 654321بنجاح", pay(dialog));
        assertEquals(48000, BankServer.balance(ACCOUNT), 0);
    }

    @Test
    public void billPaymentBelow500OrAboveTheBalanceIsRefusedWithoutARequest() {
        AlertDialog dialog = bill(openMenu(), 6, "123456", "300");
        PaymentChecksTest.refused(dialog.findViewById(2131362385));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("لا يقل عن 500 ريال"));
        ((EditText) dialog.findViewById(R.id.payment_number)).setText("60000");
        PaymentChecksTest.refused(dialog.findViewById(2131362385));
        assertEquals("رصيدك لا يسمح بإجراء هذه العملية", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(50000, BankServer.balance(ACCOUNT), 0);
    }

    @Test
    public void regionChosenBeforeTheBillDialogIsDrawnIsShownInBlack() {
        search menu = openMenu();
        tile(menu, R.id.gridView, 6);
        Spinner region = ShadowAlertDialog.getLatestAlertDialog().findViewById(2131361907);
        region.setSelection(1);
        Host.idle(100);
        assertEquals(Color.BLACK, ((TextView) region.getSelectedView()).getCurrentTextColor());
    }

    @Test
    public void billConfirmationClosedWithBackPaysNothingAndTheDialogStillPays() {
        AlertDialog dialog = bill(openMenu(), 6, "123456", "1000");
        boolean[] stillWaiting = {false};
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.onBackPressed();
            // after what the back press sets going, a wait still on is answered "no" so that the test goes on
            main.post(() -> main.post(() -> {
                stillWaiting[0] = true;
                confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }));
        });
        dialog.findViewById(2131362385).performClick();
        main.removeCallbacksAndMessages(null);
        assertFalse(stillWaiting[0]);
        assertEquals(50000, BankServer.balance(ACCOUNT), 0);
        assertEquals("تم تسديد الرقم 123456بنجاح", pay(dialog));
    }

    @Test
    public void billPaymentReplyWithoutSeparatorsShowsTheFailure() {
        AlertDialog dialog = bill(openMenu(), 6, "123456", "1000");
        System.setProperty("railmobile.api", System.getProperty("railmobile.api") + "/moved"); // a page that is no reply
        assertEquals("فشلت عملية السداد للرقم 123456", pay(dialog));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialog.findViewById(2131362385).isEnabled());
    }

    @Test
    public void secondWaterBillPaymentTheSameDayIsRefusedWith5551() {
        search menu = openMenu();
        assertEquals("تم تسديد الرقم 123456بنجاح", pay(bill(menu, 6, "123456", "1000")));
        assertTrue(pay(bill(menu, 6, "123456", "1000")).endsWith("123456  يسمح بالتسديد فقط لمرة واحدة يوميا "));
        assertEquals(49000, BankServer.balance(ACCOUNT), 0);
    }
}
