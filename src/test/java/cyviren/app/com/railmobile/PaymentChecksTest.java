package cyviren.app.com.railmobile;

import static cyviren.app.com.railmobile.LandlineTransferAccountTest.answer;
import static cyviren.app.com.railmobile.Host.menu;
import static cyviren.app.com.railmobile.LandlineTransferAccountTest.text;
import static cyviren.app.com.railmobile.LandlineTransferAccountTest.tile;
import static cyviren.app.com.railmobile.LandlineTransferAccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import o.TransferActivity;
import o.cancelAll;
import o.search;
import stubs.bank.BankServer;

/** The refusals of the line payment and the transfer, and the server's once-a-day answer. */
@RunWith(RobolectricTestRunner.class)
public class PaymentChecksTest {
    /** Clicks where a refusal is expected: no confirmation may open (if one does, it is answered "no"). */
    static void refused(View button) {
        boolean[] opened = {false};
        Runnable no = () -> {
            opened[0] = true;
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        };
        Handler main = new Handler(Looper.getMainLooper());
        main.post(no);
        button.performClick();
        main.removeCallbacks(no);
        assertFalse("a confirmation opened", opened[0]);
    }

    @Test
    public void eachPaymentCheckRefusesBeforeTheConfirmation() {
        search menu = menu();
        cancelAll landline = tile(menu, 3, cancelAll.class);
        Host.until(() -> text(landline, R.id.textViewBalanceLabel).contains("50000"));
        type(landline, R.id.editTextPhoneNumber, "01234567");
        type(landline, R.id.editTextAmount, "499");
        refused(landline.findViewById(R.id.buttonPostPayment));
        assertEquals("  الحد الادنى لتسديد هذه الخدمة لا يقل عن 500 ريال", ShadowToast.getTextOfLatestToast());

        cancelAll hatifi = tile(menu, 4, cancelAll.class);
        View pay = hatifi.findViewById(R.id.buttonPostPayment);
        EditText amount = hatifi.findViewById(R.id.editTextAmount);
        type(hatifi, R.id.editTextPhoneNumber, "01765432");
        type(hatifi, R.id.editTextAmount, "999");
        refused(pay);
        assertEquals("  قيمة باقة هاتفي يجب ان تكون اكبر او يساوي 1000 ريال", String.valueOf(amount.getError()));
        type(hatifi, R.id.editTextAmount, "5000");
        refused(pay);
        assertEquals("سقف التسديد للهاتف الثابت للعملية الواحدة هو 5000 ريال", String.valueOf(amount.getError()));
        type(hatifi, R.id.editTextAmount, "50001");
        refused(pay);
        assertEquals("رصيدك لايسمح لإجراء هذه العملية", text(hatifi, R.id.textViewMessage));
        type(hatifi, R.id.editTextAmount, "4999");
        ((EditText) hatifi.findViewById(R.id.editTextPhoneNumber)).setText("11765432");
        refused(pay);
        assertEquals("الهاتف  يجب ان يبدأ ب 0 ", text(hatifi, R.id.textViewMessage));
        type(hatifi, R.id.editTextPhoneNumber, "0176543");
        refused(pay);
        assertEquals("الهاتف  يجب ان يتكون من 8 ارقام", text(hatifi, R.id.textViewMessage));

        assertEquals(50000, BankServer.balance("771234567"), 0);
    }

    @Test
    public void secondPaymentOfTheDayForTheSameNumberIsRefused() {
        cancelAll adsl = tile(menu(), 5, cancelAll.class);
        Spinner amounts = adsl.findViewById(R.id.spinnerAmount);
        Host.until(() -> amounts.getAdapter() != null);
        type(adsl, R.id.editTextPhoneNumber, "01555555");
        Host.until(() -> text(adsl, R.id.textViewinfo).length() > 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        adsl.findViewById(R.id.buttonPostPayment).performClick();
        Host.until(() -> text(adsl, R.id.textViewMessage).equals("تم تسديد الرقم 01555555بنجاح"));
        assertEquals(47100, BankServer.balance("771234567"), 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        adsl.findViewById(R.id.buttonPostPayment).performClick();
        Host.until(() -> text(adsl, R.id.textViewMessage).startsWith("فشلت"));
        assertEquals("فشلت عملية السداد للرقم 01555555  يسمح بالتسديد فقط لمرة واحدة يوميا ", text(adsl, R.id.textViewMessage));
        assertEquals(47100, BankServer.balance("771234567"), 0);
    }

    @Test
    public void transferRefusesABadAccountAnEmptyAmountAndAnAmountAboveTheBalance() {
        TransferActivity screen = tile(menu(), 2, TransferActivity.class);
        Host.until(() -> text(screen, R.id.balance).contains("50000"));
        EditText account = screen.findViewById(R.id.account);
        EditText amount = screen.findViewById(R.id.editAmount);
        View send = screen.findViewById(R.id.SendButton);
        type(screen, R.id.account, "73");
        assertEquals("7", account.getText().toString());
        for (String pasted : new String[]{"733456789", "77345678"}) {
            account.setText(pasted);
            ShadowToast.reset();
            refused(send);
            assertEquals("يجب تحديد رقم الحساب الذي تريد التحويل اليه", ShadowToast.getTextOfLatestToast());
        }
        type(screen, R.id.account, "773456789");
        refused(send);
        assertEquals("يجب ان يكون المبلغ المحول اكبر من 500", String.valueOf(amount.getError()));
        type(screen, R.id.editAmount, "50001");
        refused(send);
        assertEquals("رصيدك لا يسمح لإجراء هذه العملية", String.valueOf(amount.getError()));
        assertEquals(50000, BankServer.balance("771234567"), 0);
    }
}
