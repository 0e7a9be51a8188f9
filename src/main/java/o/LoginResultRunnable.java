package o;

import android.view.View;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicReference;

public final class LoginResultRunnable implements Runnable {
    private getItem activity;
    private String password;
    private AtomicReference preferences;
    private String userId;

    LoginResultRunnable() {
    }

    public LoginResultRunnable(getItem getitem, String str, AtomicReference atomicReference, String str2) {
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
        getitem.loginProgress.setProgress(80);
        getitem.loginProgress.setSecondaryProgress(90);
        getitem.loginProgress.setVisibility(View.GONE);
        Log.e("loginkey: ", String.valueOf(getItem.loginResultCode));
        Log.e("ConnAdapter_lmn: ", String.valueOf(AuthHelper.loginOkCode));
        if (getItem.loginResultCode == AuthHelper.loginOkCode) {
            if (GlobalState.loginStage == 1) {
                getitem.startActivity(new Intent(getitem, search.class));
                getitem.finish();
                new AesCipher(getItem.savedPasswordKey);
                byte[] bytes = str.getBytes();
                String encodedPassword = AesCipher.encryptToBase64(bytes);
                SharedPreferences.Editor edit = ((SharedPreferences) atomicReference.get()).edit();
                edit.putString("userid", str2);
                edit.putString("userpass", encodedPassword);
                edit.apply();
            } else {
                try {
                    getitem.showOtpDialog();
                } catch (Exception unused) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("فشلت عملية التحقق من الحساب يرجى ادخال رمز التحقق الصحيح");
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.35f), 0, 56, 0);
                    Toast.makeText(getitem, spannableStringBuilder, Toast.LENGTH_LONG).show();
                }
            }
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            String message = "Username and password is NOT correct " + getItem.loginResultCode;
            int code = getItem.loginResultCode;
            if (code == 19000) {
                message = "لا يوجد تصريح للمستخدم لاستخدام هذا التلفون";
            }
            if (code == 19670) {
                message = "Username and password is NOT correct [70]" + getitem.authHelper.loginErrorDetail;
            }
            int code2 = getItem.loginResultCode;
            if (code2 == 19679) {
                message = "تعذر الاتصال تأكد من عمل البيانات الخلوية او وجود شبكة اتصال لاسلكية";
            }
            if (code2 == 19999) {
                message = "النسخة الحالية انتهت يرجى تحديث التطبيق من Google Play";
            }
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(message);
            spannableStringBuilder2.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            Toast.makeText(getitem, spannableStringBuilder2, Toast.LENGTH_LONG).show();
        }
    }

    private static void unusedHook() {
    }
}
