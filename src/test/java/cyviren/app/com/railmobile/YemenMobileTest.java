package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import o.equals;
import o.getItem;
import o.search;
import stubs.bank.BankServer;

/** Yemen Mobile top-up and packages (o.equals), opened from the main menu's tiles 0 and 1 after logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class YemenMobileTest {
    private ActivityController<equals> controller;
    private equals screen;

    /** Taps the main menu's tile (0 top-up, 1 packages) after logging in, and opens what it starts. */
    private void open(int tile) {
        Activity menu = Host.menu();
        GridView grid = menu.findViewById(R.id.gridView);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        controller = Robolectric.buildActivity(equals.class, shadowOf(menu).getNextStartedActivity()).setup();
        screen = controller.get();
        Host.until(() -> text(R.id.text_balance).equals("50000.0"));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    static String asked;

    /** Clicks a button of the confirmation the next click opens (it waits in a nested loop); keeps its text in asked. */
    static void answer(int button) {
        asked = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            asked = lastDialog();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        });
    }

    /** Dismisses the confirmation the next click opens with the back key (cancel), inside its nested loop. */
    static void back() {
        asked = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            asked = lastDialog();
            ShadowAlertDialog.getLatestAlertDialog().cancel();
        });
    }

    static String lastDialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void queryNumber(String number, String subscriberBalance) {
        type(R.id.text_phone, number);
        Host.until(() -> text(R.id.text_sub_balance).equals(subscriberBalance));
    }

    /** The group titles (null for packages) or package names of the rows the list shows, all groups expanded. */
    private List<View> rows() {
        ExpandableListView list = screen.findViewById(R.id.expandable_list);
        Host.until(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            list.expandGroup(g);
        }
        Host.idle(100);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private View row(String name) {
        return rows().stream().filter(r -> name.equals(rowText(r, R.id.text_row_name))).findFirst().get();
    }

    private static String rowText(View row, int id) {
        TextView text = row.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void nineDigitsQueryTheSubscriberBalance() {
        open(0);
        queryNumber("770000001", "350.0");
        assertEquals("غير متسلف", text(R.id.text_status));
    }

    @Test
    public void theDaysThreeQueriesRunOut() {
        open(0);
        queryNumber("770000001", "350.0");
        queryNumber("770000002", "80.0");
        queryNumber("771111111", "1200.0");
        type(R.id.text_phone, "770000001");
        Host.until(() -> "يرجى التسديد لكي تتمكن من الاستعلام".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void confirmedTopUpShowsTheNewAgentBalance() {
        open(0);
        queryNumber("770000001", "350.0");
        type(R.id.text_amount, "500");
        answer(AlertDialog.BUTTON_POSITIVE);
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("هل تريد بالتأكيد تسديد مبلغ\n500\nللرقم \n770000001", asked);
        Host.until(() -> text(R.id.error_text).equals("تم تسديد الرقم 770000001بنجاح"));
        assertEquals("49500.0", text(R.id.text_balance));
        assertEquals(49500, BankServer.balance("771234567"), 0);
    }

    @Test
    public void backOnATopUpOrPackageConfirmationAnswersNo() {
        open(0);
        queryNumber("770000001", "350.0");
        type(R.id.text_amount, "500");
        back();
        screen.findViewById(R.id.button_pay).performClick();
        assertEquals("هل تريد بالتأكيد تسديد مبلغ\n500\nللرقم \n770000001", asked);
        assertTrue(screen.findViewById(R.id.button_pay).isEnabled());
        screen.findViewById(R.id.navigation).findViewById(2).performClick();
        View weekly = row("باقة مزايا الاسبوعية");
        back();
        weekly.findViewById(R.id.row_first).performClick();
        assertTrue(asked, asked.startsWith("هل تريد إضافة باقة \nباقة مزايا الاسبوعية"));
        Host.idle(1000);
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void loanCheckAddsTheFeeToPackagePrices() {
        open(0);
        queryNumber("770000002", "80.0");
        assertEquals("فحص السلفة", text(R.id.loan_check));
        screen.findViewById(R.id.loan_check).performClick();
        Host.until(() -> text(R.id.text_status).equals("متسلف"));
        View packagesTab = screen.findViewById(R.id.navigation).findViewById(2);
        packagesTab.performClick();
        View weekly = row("باقة مزايا الاسبوعية");
        answer(AlertDialog.BUTTON_NEUTRAL);
        weekly.findViewById(R.id.row_first).performClick();
        assertTrue(asked, asked.endsWith("للرقم 770000002\nوبمبلغ 1019.0"));
    }

    @Test
    public void packagesAreListedInGroupsAddedAndPaidAndAdded() {
        open(1);
        assertEquals("أدخل الرقم المراد تسديده", text(R.id.text_status));
        type(R.id.text_phone, "771111111");
        assertEquals("[باقات مزايا, باقات موبايل نت, باقات أخرى]", rows().stream().map(r -> rowText(r, R.id.group_title))
                .filter(Objects::nonNull).collect(Collectors.toList()).toString());
        View weekly = row("باقة مزايا الاسبوعية");
        assertEquals("900", rowText(weekly, R.id.text_row_price));

        answer(AlertDialog.BUTTON_POSITIVE);
        weekly.findViewById(R.id.row_first).performClick();
        Host.until(() -> text(R.id.text_status).equals("تم  تجديد او اضافة الباقة باقة مزايا الاسبوعية بنجاح"));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("تم اشتراك باقة مزايا الاسبوعية رصيد المشترك 300"));

        row("باقة ميجا 500").findViewById(R.id.row_second).performClick();
        assertTrue(lastDialog(), lastDialog().startsWith("هل تريد تسديد وإضافة باقة\nباقة ميجا 500\nللرقم 771111111"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.until(() -> text(R.id.text_balance).equals("49000.0"));
        assertEquals(49000, BankServer.balance("771234567"), 0);
        Host.until(() -> text(R.id.text_status).equals("تم  تجديد او اضافة الباقة باقة ميجا 500 بنجاح"));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("تم اشتراك باقة ميجا 500 رصيد المشترك 300"));
    }

    @Test
    public void packageAndPayAndAddRepliesWithoutSeparatorsShowTheFailure() {
        open(1);
        type(R.id.text_phone, "771111111");
        View weekly = row("باقة مزايا الاسبوعية");
        System.setProperty("railmobile.api", System.getProperty("railmobile.api") + "/moved"); // a page that is no reply
        answer(AlertDialog.BUTTON_POSITIVE);
        weekly.findViewById(R.id.row_first).performClick();
        Host.until(() -> text(R.id.text_status).startsWith("فشلت"));
        assertTrue(text(R.id.text_status), text(R.id.text_status).endsWith("الباقة  للرقم 771111111 خطأ"));
        row("باقة ميجا 500").findViewById(R.id.row_second).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.until(() -> text(R.id.text_status).startsWith("فشلت عملية السداد"));
        Host.until(() -> text(R.id.text_status).startsWith("فشلت عملية  ")); // the add that follows 5 s later
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void thePackagesTabLeavesThePaymentTabToGoBackTo() {
        open(1);
        BottomNavigationView tabs = screen.findViewById(R.id.navigation);
        assertEquals(2, tabs.getSelectedItemId());
        tabs.findViewById(1).performClick();
        assertTrue(screen.findViewById(R.id.button_pay).isShown());
        tabs.findViewById(2).performClick();
        tabs.findViewById(1).performClick();
        assertTrue(screen.findViewById(R.id.button_pay).isShown());
    }

    @Test
    public void backClosesTheScreenAndStopsItsProgressTimer() {
        open(0);
        long running = timers();
        screen.findViewById(R.id.navigation).findViewById(3).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        Host.until(() -> timers() == running - 1);
    }

    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void contactPickerAndClipboardCleanUp() {
        open(0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", "رقم: 77 000-0002"));
        screen.findViewById(R.id.text_phone).performLongClick();
        assertEquals("770000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pickContact(1);
        assertEquals("770000002", text(R.id.text_phone));
        assertEquals("علي", text(R.id.text_contact));
        Host.until(() -> text(R.id.text_sub_balance).equals("80.0"));
    }

    private void pickContact(int id) {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        ArrayList<View> icons = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(icons, "جهات الاتصال", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/" + id)));
    }

    /** The phone's contacts as the contacts app serves a picked phone number. */
    public static class Contacts extends ContentProvider {
        private static final String[][] PHONES = {{"+967 77-000 0002", "علي"}, {"+967 71 234 5678", "سالم"}};

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name"});
            cursor.addRow(PHONES[Integer.parseInt(uri.getLastPathSegment()) - 1]);
            return cursor;
        }
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void amountOfTwentyOrAboveTheAgentBalanceIsRefusedWithoutARequest() {
        open(0);
        queryNumber("770000001", "350.0");
        type(R.id.text_amount, "20");
        PaymentChecksTest.refused(screen.findViewById(R.id.button_pay));
        assertEquals("رقم التلفون يجب ان يتكون من 9 ارقام والمبلغ لا يقل عن 20", ShadowToast.getTextOfLatestToast().toString());
        type(R.id.text_amount, "50001");
        PaymentChecksTest.refused(screen.findViewById(R.id.button_pay));
        assertEquals("لا يمكنك تسديد مبلغ أقل من رصيدك الحالي", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void topUpOfAnUnknownNumberShowsTheServersReason() {
        open(0);
        type(R.id.text_phone, "779999999");
        Host.until(() -> text(R.id.text_status).equals("فشلت العملية"));
        type(R.id.text_amount, "500");
        answer(AlertDialog.BUTTON_POSITIVE);
        screen.findViewById(R.id.button_pay).performClick();
        Host.until(() -> text(R.id.error_text).startsWith("فشلت"));
        assertEquals("فشلت عملية السداد للرقم 7799999990002 الرقم غير موجود", text(R.id.error_text));
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void numberFieldTakesOnlyYemenMobileNumbers() {
        open(0);
        EditText phone = screen.findViewById(R.id.text_phone);
        phone.append("6");
        assertEquals("", phone.getText().toString());
        phone.append("7");
        phone.append("1");
        assertEquals("7", phone.getText().toString());
        pickContact(2);
        assertEquals("يرجى اختيار رقم يمني من موبايل", ShadowToast.getTextOfLatestToast().toString());
        assertEquals("", phone.getText().toString());
    }

    @Test
    public void addedPackageOffersRenewalAndSendsIt() {
        open(1);
        type(R.id.text_phone, "770000001");
        View monthly = row("باقة مزايا الشهرية");
        assertEquals("الباقة مضافة", rowText(monthly, R.id.text_row_status));
        answer(AlertDialog.BUTTON_NEGATIVE);
        monthly.findViewById(R.id.row_first).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تجديد باقة", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        Host.until(() -> text(R.id.text_status).startsWith("فشلت"));
        assertEquals("فشلت عملية   تجديد او اضافة الباقة  للرقم 770000001 خطأ (0003) رصيد المشترك لا يكفي لسعر الباقة 2500",
                text(R.id.text_status));
    }
}
