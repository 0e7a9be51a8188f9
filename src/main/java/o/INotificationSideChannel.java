package o;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicReference;

public final class INotificationSideChannel implements Runnable {
    private getItem activity;
    private String password;
    private AtomicReference preferences;
    private String userId;

    INotificationSideChannel() {
    }

    public INotificationSideChannel(getItem getitem, String str, AtomicReference atomicReference, String str2) {
        this.activity = getitem;
        this.password = str;
        this.preferences = atomicReference;
        this.userId = str2;
    }

    public final void run() {
        boolean z;
        getItem getitem = this.activity;
        String str = this.password;
        AtomicReference atomicReference = this.preferences;
        String str2 = this.userId;
        getitem.INotificationSideChannel_2.setProgress(80);
        getitem.INotificationSideChannel_2.setSecondaryProgress(90);
        getitem.INotificationSideChannel_2.setVisibility(8);
        Log.e("loginkey: ", String.valueOf(getItem.emptyIterator));
        Log.e("ConnAdapter_lmn: ", String.valueOf(INotificationSideChannel$Stub$Proxy.compare));
        if (getItem.emptyIterator == INotificationSideChannel$Stub$Proxy.compare) {
            if (MediaBrowserCompat$MediaBrowserImplApi21.write == 1) {
                getitem.startActivity(new Intent(getitem, search.class));
                getitem.finish();
                new onResult(getItem.$r8$backportedMethods$utility$Integer$2$compare);
                byte[] bytes = str.getBytes();
                String encodedPassword = onResult.$r8$backportedMethods$utility$Integer$2$compare(bytes);
                SharedPreferences.Editor edit = ((SharedPreferences) atomicReference.get()).edit();
                edit.putString("userid", str2);
                edit.putString("userpass", encodedPassword);
                edit.apply();
            } else {
                try {
                    getitem.compare();
                } catch (Exception unused) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("فشلت عملية التحقق من الحساب يرجى ادخال رمز التحقق الصحيح");
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.35f), 0, 56, 0);
                    Toast.makeText(getitem, spannableStringBuilder, 1).show();
                }
            }
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            String message = "Username and password is NOT correct " + getItem.emptyIterator;
            int code = getItem.emptyIterator;
            if (code == 19000) {
                message = "لا يوجد تصريح للمستخدم لاستخدام هذا التلفون";
            }
            if (code == 19670) {
                message = "Username and password is NOT correct [70]" + getitem.equals.$r8$backportedMethods$utility$Collections$0$emptyIterator;
            }
            int code2 = getItem.emptyIterator;
            if (code2 == 19679) {
                message = "تعذر الاتصال تأكد من عمل البيانات الخلوية او وجود شبكة اتصال لاسلكية";
            }
            if (code2 == 19999) {
                message = "النسخة الحالية انتهت يرجى تحديث التطبيق من Google Play";
            }
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(message);
            spannableStringBuilder2.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            Toast.makeText(getitem, spannableStringBuilder2, 1).show();
        }
    }

    private static void compare() {
    }
}
