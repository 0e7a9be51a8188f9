/*
 * Callback contract for showing loading, text, titles and messages, and for reporting success,
 * failure, cancel or reset.
 */
package o;

public interface BiometricCallback {
    void cancel();

    void hideLoading();

    void onFailure();

    void onSuccess();

    void unusedEvent();

    void reset();

    void setText(CharSequence charSequence);

    void setTitle(String str);

    void showLoading();

    void showMessage(CharSequence charSequence);
}
