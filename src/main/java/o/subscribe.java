package o;

import android.os.AsyncTask;

public final class subscribe extends AsyncTask
{
    private String result;
    private emptyIterator callback = (emptyIterator)null;

    @Override
    protected final Object doInBackground(final Object[] array) {
        return compute((String[])array);
    }

    @Override
    protected final void onPostExecute(final Object o) {
        deliver((String) o);
    }

    private static String compute(final String... array) {
        new INotificationSideChannel$Stub$Proxy();
        String s;
        if (array[0].equals("1")) {
            s = Integer.toString(INotificationSideChannel$Stub$Proxy.$r8$backportedMethods$utility$Integer$2$compare(MediaBrowserCompat$MediaBrowserImplApi21.asInterface, MediaBrowserCompat$MediaBrowserImplApi21.onTransact, MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Stub, MediaBrowserCompat$MediaBrowserImplApi21.INotificationSideChannel$Default));
        }
        else if (array[0].equals("2")) {
            s = onConnectionSuspended.$r8$backportedMethods$utility$Collections$0$emptyIterator(array[1]);
        }
        else {
            s = "";
        }
        return s;
    }

    private void deliver(final String result) {
        this.callback.compare(result);
    }

    public subscribe(final emptyIterator callback) {
        this.callback = callback;
    }

    public abstract interface emptyIterator
    {
        void compare(String result);
    }

}
