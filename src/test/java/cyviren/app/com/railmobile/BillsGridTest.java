package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import o.GlobalState;
import o.asBinder;
import o.cancelAll;
import stubs.bank.BankServer;

/** The bills grid o.asBinder: nothing in the app opens it, so it is started directly after logging in. */
@RunWith(RobolectricTestRunner.class)
public class BillsGridTest {
    private asBinder screen;

    private void open() {
        Host.menu();
        screen = Robolectric.buildActivity(asBinder.class).setup().get();
    }

    private void tap(int id, int position) {
        AdapterView<?> items = screen.findViewById(id);
        shadowOf(items).populateItems();
        items.performItemClick(items.getChildAt(position), position, position);
    }

    /** Taps the water (3) or electricity (4) tile and fills its bill dialog. */
    private AlertDialog billDialog(int tile, String subscriber, String amount) {
        tap(R.id.gridView1, tile);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Host.idle(100);
        ((EditText) dialog.findViewById(R.id.editText1)).setText(subscriber);
        ((EditText) dialog.findViewById(R.id.editText2)).setText(amount);
        ((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(1);
        return dialog;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void gridOpensTheLinesPaysAWaterBillSwitchesToTheListAndGoesBack() {
        open();
        String[] labels = {"رقم الثابت", "رقم هاتفي", "رقم الانترنت ADSL"};
        for (int tile = 0; tile < 3; tile++) {
            tap(R.id.gridView1, tile);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(cancelAll.class.getName(), next.getComponent().getClassName());
            cancelAll line = Robolectric.buildActivity(cancelAll.class, next).setup().get();
            assertEquals(labels[tile], ((TextView) line.findViewById(R.id.textTitle)).getText().toString());
        }

        AlertDialog dialog = billDialog(3, "123456", "1000");
        assertEquals("فواتير المياه", text(dialog, R.id.dialog_header));
        YemenMobileTest.back();
        dialog.findViewById(R.id.sendemail).performClick();
        assertEquals(50000, BankServer.balance("771234567"), 0);
        YemenMobileTest.answer(AlertDialog.BUTTON_POSITIVE);
        dialog.findViewById(R.id.sendemail).performClick();
        assertEquals("هل تريد بالتأكيد تسديد مبلغ\n1000.0\nللرقم \n123456", YemenMobileTest.asked);
        Host.until(() -> !text(dialog, R.id.dialogTitle).isEmpty());
        assertEquals("تم تسديد الرقم 123456بنجاح", text(dialog, R.id.dialogTitle));
        assertEquals(49000, BankServer.balance("771234567"), 0);
        dialog.findViewById(R.id.cancelbutton).performClick();
        assertFalse(dialog.isShowing());

        shadowOf(screen).clickMenuItem(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.listView1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.gridView1).getVisibility());
        assertEquals(0, screen.getSharedPreferences("ViewMode", 0).getInt("currentViewMode", -1));
        tap(R.id.listView1, 5);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void billPaymentReplyWithoutSeparatorsShowsTheFailure() {
        open();
        AlertDialog dialog = billDialog(3, "123456", "1000");
        System.setProperty("railmobile.api", System.getProperty("railmobile.api") + "/moved"); // a page that is no reply
        YemenMobileTest.answer(AlertDialog.BUTTON_POSITIVE);
        dialog.findViewById(R.id.sendemail).performClick();
        Host.until(() -> !text(dialog, R.id.dialogTitle).isEmpty());
        assertEquals("فشلت عملية السداد للرقم 123456", text(dialog, R.id.dialogTitle));
        assertTrue(dialog.findViewById(R.id.sendemail).isEnabled());
    }

    @Test
    public void billAmountUnder500IsRefusedWithoutARequest() {
        open();
        AlertDialog dialog = billDialog(4, "654321", "300");
        PaymentChecksTest.refused(dialog.findViewById(R.id.sendemail));
        assertEquals(" للمبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال", ShadowToast.getTextOfLatestToast().toString());
        ((EditText) dialog.findViewById(R.id.editText2)).setText("50");
        PaymentChecksTest.refused(dialog.findViewById(R.id.sendemail));
        assertEquals(" المبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void serviceWithoutItsPermissionFlagIsRefused() {
        open();
        GlobalState.permissionFlags = "111111011111111111111111";
        tap(R.id.gridView1, 4);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("يرجى إعادة تسجيل الدخول، نظرا لانتهاء جلسة العمل", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(ShadowToast.showedToast("معذرة ليس لديك صلاحية  تسديد فواتير الكهرباء-  فواتير الكهرباء  "));
        tap(R.id.gridView1, 0);
        assertEquals(cancelAll.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
