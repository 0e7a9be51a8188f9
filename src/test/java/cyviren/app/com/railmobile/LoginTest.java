package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import o.getItem;
import o.search;
import stubs.bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private getItem login;

    @Before
    public void open() {
        Host.install();
        Host.startBank();
        login = Robolectric.buildActivity(getItem.class).setup().get();
    }

    private void logIn(String account, String password) {
        ((EditText) login.findViewById(R.id.user_id)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    private Intent nextScreen() {
        Host.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void rightPasswordOpensTheMainMenuAndSavesTheAccount() {
        logIn("771234567", "1234");
        assertEquals(search.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("771234567", login.getSharedPreferences("Login", 0).getString("userid", null));
        assertNotNull(login.getSharedPreferences("Login", 0).getString("userpass", null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheCode19677() {
        logIn("771234567", "9999");
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Username and password is NOT correct 19677", ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverDownSaysItCannotConnect() {
        BankServer.stop();
        logIn("771234567", "1234");
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("تعذر الاتصال"));
    }

    private AlertDialog otpDialog() {
        logIn("772345678", "4321");
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void activationCodeLogsInAndOpensTheMainMenu() {
        AlertDialog dialog = otpDialog();
        ((EditText) dialog.findViewById(R.id.edit_otp_field)).setText("654321");
        dialog.findViewById(R.id.btn_send_otp).performClick();
        assertEquals(search.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("772345678", login.getSharedPreferences("Login", 0).getString("userid", null));
    }

    @Test
    public void activationCodeOfTheWrongLengthIsRefusedWithoutARequest() {
        AlertDialog dialog = otpDialog();
        ((EditText) dialog.findViewById(R.id.edit_otp_field)).setText("6543");
        dialog.findViewById(R.id.btn_send_otp).performClick();
        assertEquals("رمز التحقق يجب ان يتكون من ستة ارقام", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(dialog.isShowing());
    }
}
