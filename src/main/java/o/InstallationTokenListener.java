package o;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

class InstallationTokenListener
implements OnCompleteListener<InstallationTokenResult> {
    private search activity;

    public void onComplete(Task<InstallationTokenResult> task) {
        String token = task.isSuccessful() ? task.getResult().getToken() : null;
        Log.e("Firebase_token", token != null ? "token received" : "no token");
    }
}
