package o;

import android.hardware.biometrics.BiometricPrompt;

public final class run extends BiometricPrompt.AuthenticationCallback {

    private MediaBrowserCompat$ItemReceiver resultReceiver;

    public run(MediaBrowserCompat$ItemReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        resultReceiver.$r8$backportedMethods$utility$Objects$2$equals();
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        super.onAuthenticationHelp(i, charSequence);
        resultReceiver.emptyIterator(charSequence);
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        resultReceiver.$r8$backportedMethods$utility$Integer$2$compare(charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        resultReceiver.$r8$backportedMethods$utility$Collections$0$emptyIterator();
    }
}
