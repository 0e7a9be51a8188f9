package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class getItem$15 implements View.OnClickListener {
    final getItem activity;
    private EditText codeField;
    final AlertDialog dialog;

    getItem$15(getItem item, EditText text, AlertDialog alertDialog) {
        activity = item;
        codeField = text;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Default = codeField.getText().toString().trim();
        if (MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Default.length() != 6) {
            Toast.makeText(activity.getApplicationContext(), "رمز التحقق يجب ان يتكون من ستة ارقام", 1).show();
            return;
        }

        final ProgressDialog progress = ProgressDialog.show(activity, "Authenticating", "Please wait while we check the entered code", false, false);
        final getItem$15 self = this;
        new subscribe(new subscribe.emptyIterator() {
            @Override
            public final void compare(String response) {
                progress.dismiss();
                self.dialog.dismiss();
                getItem item = self.activity;
                if (!response.equals(Integer.toString(INotificationSideChannel$Stub$Proxy.compare))) {
                    String message = "فشلت عملية التحقق من الحساب" + " " + response;
                    Toast.makeText(item.getApplicationContext(), message, 1).show();
                    return;
                }
                if (MediaBrowserCompat$MediaBrowserImplApi21.write != 1) {
                    String message = "فشلت عملية التحقق من الحساب" + " " + response;
                    Toast.makeText(item.getApplicationContext(), message, 1).show();
                    return;
                }

                Toast.makeText(item.getApplicationContext(), " تم التحقق من  الحساب  بنجاح", 1).show();
                SharedPreferences sharedPrefs = item.getSharedPreferences("Login", 0);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("userid", MediaBrowserCompat$MediaBrowserImplApi21.asInterface);
                editor.commit();

                Intent mainIntent = new Intent(item, search.class);
                item.startActivity(mainIntent);
                item.finish();
            }
        }).execute(new String[]{"1"});
    }
}
