// Stands in for Firebase Installations' com.google.firebase.installations.FirebaseInstallations (the
// firebase-installations AAR is not on the classpath; InstallationTokenResult comes from
// firebase-installations-interop). The app calls FirebaseInstallations.getInstance().getToken(true) and reads
// getToken() of the result (o/search, o/InstallationTokenListener). The token is a random id made once per process; no network.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private static final String TOKEN = UUID.randomUUID().toString();
    private static final long CREATED = System.currentTimeMillis() / 1000;

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(InstallationTokenResult.builder().setToken(TOKEN)
                .setTokenCreationTimestamp(CREATED).setTokenExpirationTimestamp(7 * 24 * 3600L).build());
    }
}
