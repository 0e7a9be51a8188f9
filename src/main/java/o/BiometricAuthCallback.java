/*
 * Adapts the platform biometric prompt's callback to a BiometricCallback, forwarding each of the
 * four events to one of its methods after the superclass handler runs.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    /**
     * Receives every forwarded event and must be non-null, since no call checks it.
     */
    private BiometricCallback resultReceiver;

    public BiometricAuthCallback(BiometricCallback resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        resultReceiver.onSuccess();
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        super.onAuthenticationHelp(i, charSequence);
        // The help code is dropped and only the text is passed on; onAuthenticationError below
        // does the same with its error code.
        resultReceiver.setText(charSequence);
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        resultReceiver.showMessage(charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        resultReceiver.onFailure();
    }
}
