package o;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

final class OpenAccountResultRunnable implements Runnable
{
    private OpenAccountRunnable task;
    
    OpenAccountResultRunnable(final OpenAccountRunnable task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        OpenAccountActivity.progressDialog(task.activity).dismiss();
        final String[] split = "".split("\\|");
        if (split[0].equals("0000")) {
            OpenAccountActivity.submitButton(task.activity).setVisibility(View.GONE);
            final String str = "<h1> تم تسجيل الحساب يمكن تفعيل الحساب بعد تغذيه للرصيد " + split[1] + " </h1>";
            OpenAccountActivity.messageView(task.activity).setText(Html.fromHtml(str));
            OpenAccountActivity.showVerificationDialog(task.activity);
            return;
        }
        final String msg = "فشلت عملية انشاء الحساب" + split[0] + (split.length > 1 ? split[1] : "");
        OpenAccountActivity.progressDialog(task.activity).dismiss();
        Toast.makeText(task.activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
