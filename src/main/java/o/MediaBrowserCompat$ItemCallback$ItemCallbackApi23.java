/*
 * Shows an HTML report held in a static field inside a WebView, and offers two ways to send it: as
 * styled text through a share chooser, or as an image. The image route first makes sure storage
 * permissions are granted. It then renders the WebView's full content into a bitmap, saves that
 * bitmap to the media store and shares the resulting content URI. The static html field must be
 * filled before this activity starts, because it is read only in onCreate.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MediaBrowserCompat$ItemCallback$ItemCallbackApi23 extends AppCompatActivity {
    /**
     * Shared, static report markup; whatever it holds when onCreate runs is what gets shown, and
     * ShareReport0 reads it again at share time.
     */
    public static String html = "";
    private WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_report);
        webView = findViewById(R.id.report_web);
        // A null base URL loads the markup as standalone content; later changes to html are not
        // shown until the activity is created again.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        webView.setPadding(0, 0, 0, 0);
        // Overview mode together with a wide viewport scales the page to fit the screen width at
        // first load.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(true);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // After a configuration change, width fitting is turned off and built-in zoom is turned
        // on, so the report keeps its natural size and the user zooms instead.
        super.onConfigurationChanged(newConfig);
        WebView rp=findViewById(R.id.report_web);
        rp.getSettings().setBuiltInZoomControls(true);
        rp.getSettings().setLoadWithOverviewMode(false);
        rp.getSettings().setUseWideViewPort(false);
        rp.getSettings().setDisplayZoomControls(true);
    }

    public void ShareReport0(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        // Html.fromHtml turns the markup into styled text, so the message carries the report's
        // text and basic formatting but no image.
        i.putExtra(Intent.EXTRA_TEXT   , Html.fromHtml(html));
        startActivity(Intent.createChooser(i, "ارسال بواسطة"));
    }
    // Requests the missing storage permissions; true only if all are already granted
    private boolean hasStoragePermissions() {
        int permission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission1 = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> permissions = new ArrayList<>();
        if (permission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            // The request is only started here; the method still returns false, so ShareReport
            // shows its no-permission toast and the user must tap again after granting.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 7);
            return false;

        }
        return true;
    }
    public void ShareReport(View v) {
        if(hasStoragePermissions())
        {
            WebView webView = this.webView;
            try
            {
                // capturePicture records the whole page content, not just the visible part. The
                // bitmap therefore matches the full content size; for example, 1080 by 5000 pixels
                // at two bytes each in RGB_565 is about 10.8 MB.
                Picture picture = webView.capturePicture();
                Bitmap b = Bitmap.createBitmap(picture.getWidth(),picture.getHeight(), Bitmap.Config.RGB_565);
                Canvas c = new Canvas(b);
                // Filling with white first gives any area the page leaves undrawn a white
                // background in the saved image.
                c.drawColor(Color.WHITE);
                picture.draw(c);

                ContentResolver cr = getContentResolver();
                // insertImage writes the bitmap into the shared image store and returns its URI as
                // a string. If it returns null, Uri.parse throws and the catch below shows the
                // failure toast.
                String bitmapPath = MediaStore.Images.Media.insertImage(cr, b, "data", null);
                Uri bitmapUri = Uri.parse(bitmapPath);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/png");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                startActivity(Intent.createChooser(i, "ارسال بواسطة"));
            }
            catch (Exception e)
            {
                // Any failure in capture, save or share lands here, so the user sees one generic
                // toast whatever the cause.
                Toast.makeText(getApplicationContext(), "تعذر مشاركة التقرير قد تكون الاذونات غير كافية ", Toast.LENGTH_LONG).show();
            }

        }
        else
        {
            Toast.makeText(getApplicationContext(), " لا توجد صلاحية للوصول الى الملفات لغرض حفظ التقرير لتجهيزه للارسال",Toast.LENGTH_LONG).show();

        }

    }
    /**
     * Runs the same capture, save and share steps as ShareReport for any given WebView, but
     * without checking permissions first.
     */
    private void shareAsImage(WebView webView) {
        try
        {
            Picture picture = webView.capturePicture();
            Bitmap b = Bitmap.createBitmap(picture.getWidth(),picture.getHeight(), Bitmap.Config.RGB_565);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            picture.draw(c);

            ContentResolver cr = getContentResolver();
            String bitmapPath = MediaStore.Images.Media.insertImage(cr, b, "data", null);
            Uri bitmapUri = Uri.parse(bitmapPath);

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/png");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            startActivity(Intent.createChooser(i, "ارسال بواسطة"));
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), "تعذر مشاركة التقرير قد تكون الاذونات غير كافية ", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Produces the same white-backed full-content bitmap as the share paths, without saving or
     * sharing it.
     */
    private static Bitmap captureBitmap(WebView webView) {
        Picture picture = webView.capturePicture();
        Bitmap b = Bitmap.createBitmap(picture.getWidth(),picture.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            picture.draw(c);

        return b;
    }

    /**
     * Unlike the exit screens, this only closes the report and leaves the process running.
     */
    public void CloseReport(View view) {
        finish();

    }
}
