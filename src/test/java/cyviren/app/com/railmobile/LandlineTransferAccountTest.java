package cyviren.app.com.railmobile;

import static cyviren.app.com.railmobile.Host.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import o.OpenAccountActivity;
import o.TransferActivity;
import o.cancelAll;
import o.getItem;
import o.search;
import stubs.bank.BankServer;

/** The landline / Hatifi / ADSL screen, the balance transfer and the account opening form. */
@RunWith(RobolectricTestRunner.class)
public class LandlineTransferAccountTest {
    static CharSequence asked;

    /** Taps a tile of the main menu and opens the screen it starts. */
    static <T extends Activity> T tile(search menu, int position, Class<T> screen) {
        GridView grid = menu.findViewById(R.id.gridView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String keys) {
        EditText field = screen.findViewById(id);
        field.setText("");
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    /** Answers the confirmation the next click opens (run inside its nested loop); remembers what it asked. */
    static void answer(int button) {
        asked = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                asked = shadowOf(dialog).getMessage();
                dialog.getButton(button).performClick();
            }
        });
    }

    @Test
    public void tilesOpenTheLineScreenWithTitleLogoBalanceAndAdslAmounts() {
        search menu = menu();
        String[] titles = {"رقم الثابت", "رقم هاتفي", "رقم الانترنت ADSL"};
        int[] logos = {R.drawable.landline, R.drawable.mobileline, R.drawable.networkconnection};
        cancelAll screen = null;
        for (int i = 0; i < 3; i++) {
            cancelAll shown = screen = tile(menu, 3 + i, cancelAll.class);
            assertEquals(titles[i], text(shown, R.id.textTitle));
            ImageView logo = shown.findViewById(R.id.imageLogo);
            assertEquals(logos[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
            Host.until(() -> text(shown, R.id.textViewBalanceLabel).contains("50000"));
            assertEquals("محمد أحمد علي", text(shown, R.id.textViewUsername));
        }
        Spinner amounts = screen.findViewById(R.id.spinnerAmount);
        Host.until(() -> amounts.getAdapter() != null);
        assertEquals(4, amounts.getAdapter().getCount());
        assertEquals("9000", amounts.getAdapter().getItem(3));
        assertTrue(screen.findViewById(R.id.buttonPostPayment).isEnabled());
    }

    @Test
    public void eightDigitsQueryTheLineBalanceAndForAdslExpiryAndFee() {
        search menu = menu();
        cancelAll hatifi = tile(menu, 4, cancelAll.class);
        type(hatifi, R.id.editTextPhoneNumber, "01765432");
        Host.until(() -> text(hatifi, R.id.textViewResult).equals("150.0"));
        cancelAll adsl = tile(menu, 5, cancelAll.class);
        type(adsl, R.id.editTextPhoneNumber, "01555555");
        Host.until(() -> text(adsl, R.id.textViewinfo).length() > 0);
        assertEquals("الرصيد1200 انتهاء2027/1/31\n الاشتراك الشهري 4500", text(adsl, R.id.textViewinfo));
    }

    @Test
    public void landlinePaymentAfterConfirmationLowersTheBalance() {
        cancelAll screen = tile(menu(), 3, cancelAll.class);
        type(screen, R.id.editTextPhoneNumber, "01234567");
        Host.until(() -> text(screen, R.id.textViewResult).equals("-2300.0"));
        type(screen, R.id.editTextAmount, "600");
        YemenMobileTest.back();
        screen.findViewById(R.id.buttonPostPayment).performClick();
        assertEquals(50000, BankServer.balance("771234567"), 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.buttonPostPayment).performClick();
        assertEquals("هل تريد بالتأكيد تسديد مبلغ\n600.0\nللرقم \n01234567", asked.toString());
        Host.until(() -> text(screen, R.id.textViewMessage).equals("تم تسديد الرقم 01234567بنجاح"));
        assertEquals("تم تسديد الرقم 01234567بنجاح", ShadowToast.getTextOfLatestToast());
        assertEquals(49400, BankServer.balance("771234567"), 0);
    }

    @Test
    public void transferAfterConfirmationMovesTheAmountBetweenAccounts() {
        TransferActivity screen = tile(menu(), 2, TransferActivity.class);
        Host.until(() -> text(screen, R.id.balance).contains("50000"));
        assertEquals("محمد أحمد علي", text(screen, R.id.userInfo));
        type(screen, R.id.editAmount, "1500");
        assertEquals(" الف  و خمسمائة ريال يمني ", text(screen, R.id.amountWords2));
        type(screen, R.id.account, "773456789");
        answer(DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.SendButton).performClick();
        assertTrue(asked.toString(), asked.toString().contains("رقم الحساب : 773456789") && asked.toString().contains("المبلغ : 1500"));
        Host.until(() -> screen.findViewById(R.id.SendButton).getVisibility() == View.GONE);
        assertEquals("تم تحويل الرصيد بنجاح رقم العملية 100001",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim());
        assertEquals("  48500.0", text(screen, R.id.balance));
        assertEquals(48500, BankServer.balance("771234567"), 0);
        assertEquals(6500, BankServer.balance("773456789"), 0);
    }

    @Test
    public void backOnTheTransferConfirmationSendsNothingAndTheScreenGoesOn() {
        TransferActivity screen = tile(menu(), 2, TransferActivity.class);
        Host.until(() -> text(screen, R.id.balance).contains("50000"));
        type(screen, R.id.editAmount, "1500");
        type(screen, R.id.account, "773456789");
        YemenMobileTest.back();
        screen.findViewById(R.id.SendButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Host.idle(1000);
        assertEquals(50000, BankServer.balance("771234567"), 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SendButton).getVisibility());
    }

    @Test
    public void salesPointSearchFillsTheTableAndATappedRowTheAccount() {
        TransferActivity screen = tile(menu(), 2, TransferActivity.class);
        screen.findViewById(R.id.trx_sales_point).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(1)).setText("الأمل");
        form.getChildAt(2).performClick();
        TableLayout table = (TableLayout) form.getChildAt(3);
        assertEquals("the tap waited for the server", 0, table.getChildCount());
        Host.until(() -> table.getChildCount() == 2);
        table.getChildAt(1).performClick();
        assertEquals("بقالة الأمل 773456789", text(screen, R.id.account).trim());
        assertFalse(dialog.isShowing());
    }

    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name"});
            cursor.addRow(new Object[]{"+967 773-456-789", "بقالة الأمل"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void contactFillsAccountAndNameNewRestartsAndExitCloses() {
        TransferActivity screen = tile(menu(), 2, TransferActivity.class);
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        screen.findViewById(R.id.trx_contact).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("773456789", text(screen, R.id.account));
        assertEquals("بقالة الأمل", text(screen, R.id.Name));
        screen.findViewById(R.id.trx_new).performClick();
        assertTrue(screen.isFinishing());
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), again.getComponent().getClassName());
        TransferActivity fresh = Robolectric.buildActivity(TransferActivity.class, again).setup().get();
        assertEquals("", text(fresh, R.id.account));
        fresh.findViewById(R.id.trx_exit).performClick();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void openAccountChecksConfirmsAndShowsTheResult() throws Exception {
        Host.install();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OpenAccountActivity.class);
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(start.getComponent(), 0);
        OpenAccountActivity screen = Robolectric.buildActivity(OpenAccountActivity.class, start).setup().get();
        View submit = screen.findViewById(R.id.submitBtn);
        int[] fields = {R.id.ownerName, R.id.accountNumber, R.id.amount};
        String[] errors = {"اسم المستفيد يجب ان يكون ثلاثا مع  اللقب", "اسم المرسل يجب ان يكون ثلاثا مع  اللقب", "المبلغ يجب ان يكون اكبر من الصفر"};
        String[] values = {"علي صالح", "775555555", "1000"};
        for (int i = 0; i < 3; i++) {
            submit.performClick();
            EditText field = screen.findViewById(fields[i]);
            assertEquals(errors[i], String.valueOf(field.getError()));
            field.setText(values[i]);
        }
        YemenMobileTest.back();
        submit.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        answer(DialogInterface.BUTTON_POSITIVE);
        submit.performClick();
        assertTrue(asked.toString(), asked.toString().contains("رقم الحساب : 775555555") && asked.toString().contains("صاحب الحساب : علي صالح"));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("فشلت عملية انشاء الحساب", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
    }
}
