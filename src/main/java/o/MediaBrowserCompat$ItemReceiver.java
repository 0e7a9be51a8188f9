package o;

public interface MediaBrowserCompat$ItemReceiver {
    void cancel();

    void hideLoading();

    void onFailure();

    void onSuccess();

    void requireNonNull();

    void reset();

    void setText(CharSequence charSequence);

    void setTitle(String str);

    void showLoading();

    void showMessage(CharSequence charSequence);
}
