package cyviren.app.com.railmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cyviren.app.com.railmobile.MenuTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Picture;
import android.net.Uri;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.MediaBrowserCompat$ItemCallback$ItemCallbackApi23;
import o.getServiceComponent;
import o.search;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private search menu;
    private getServiceComponent reports;

    @Before
    public void open() {
        Host.install();
        Host.startBank();
        menu = openMenu();
        tile(menu, R.id.gridView, 8);
        reports = Robolectric.buildActivity(getServiceComponent.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private MediaBrowserCompat$ItemCallback$ItemCallbackApi23 result() {
        Host.until(() -> shadowOf(reports).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MediaBrowserCompat$ItemCallback$ItemCallbackApi23.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
    }

    private static String html(Activity screen) {
        return shadowOf((WebView) screen.findViewById(2131362189)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void reportsShowNameBalanceAndTheBalanceInquiry() {
        assertEquals("محمد أحمد علي", text(reports.findViewById(R.id.accountname)));
        assertEquals("50000.0", text(reports.findViewById(R.id.title1)));
        assertEquals(5, ((GridView) reports.findViewById(R.id.gridview_main)).getAdapter().getCount());
        tile(reports, R.id.gridview_main, 0);
        assertEquals("<h1>رصيدكم المتوفر هو 50000ريال يمني </h1>", html(result()));
    }

    /** Opens the date dialog of a report tile, lets the pickers set the range (days from today), and sends it. */
    private void report(int position, String button, int fromDays, int toDays) {
        tile(reports, R.id.gridview_main, position);
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        List<EditText> dates = views(dialog, EditText.class, new ArrayList<>());
        pick(dates.get(0), fromDays);
        pick(dates.get(1), toDays);
        click(dialog, button);
    }

    private static void pick(EditText field, int days) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(0);
    }

    @Test
    public void statementTotalsAndDetailedPaymentsShowWhatTheServerLogged() {
        pay(bill(menu, 6, "123456", "1000"));
        report(1, "كشف حساب", -3, 0);
        String statement = html(result());
        assertTrue(statement.contains("تسديد فاتورة مياه 123456") && statement.contains("الرصيد الحالي 49000 ريال"));
        report(2, "عرض", -3, 0);
        assertTrue(html(result()).contains("<td>مياه</td><td>1</td><td>1000</td>"));
        report(3, "كشف التسديدات", -3, 0);
        assertTrue(html(result()).contains("<td>مياه</td><td>123456</td><td>1000</td>"));
    }

    @Test
    public void emptyDateRangeIsRefused() {
        report(3, "كشف التسديدات", 0, -1);
        assertEquals("يجب أن تكون الفترة أقل من 10 أيام", ShadowToast.getTextOfLatestToast().toString());
        assertNull(shadowOf(reports).getNextStartedActivity());
    }

    private static void click(View root, String label) {
        for (Button b : views(root, Button.class, new ArrayList<>())) {
            if (b.getText().toString().equals(label)) {
                b.performClick();
            }
        }
    }

    /** The phone's WebView engine draws the page into a Picture; Robolectric's gives none. */
    @Implements(WebView.class)
    public static class PictureWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            picture.beginRecording(Math.max(1, real.getWidth()), Math.max(1, real.getHeight()));
            picture.endRecording();
            return picture;
        }
    }

    @Test
    @Config(shadows = PictureWebView.class)
    public void resultScreenSharesItsTextAndAPictureOfItselfAndCloses() {
        tile(reports, R.id.gridview_main, 0);
        MediaBrowserCompat$ItemCallback$ItemCallbackApi23 screen = result();
        View page = screen.getWindow().getDecorView();
        Uri saved = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(saved, png);
        click(page, "ارسال كنص");
        Intent text = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("رصيدكم المتوفر هو 50000ريال يمني", text.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().trim());
        click(page, "ارسال كصورة");
        assertEquals(7, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith(" لا توجد صلاحية للوصول الى الملفات"));
        shadowOf(screen.getApplication()).grantPermissions(shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        click(page, "ارسال كصورة");
        Intent image = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertEquals(saved, image.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(png.size() > 0);
        click(page, "اغلاق");
        assertTrue(screen.isFinishing());
    }
}
