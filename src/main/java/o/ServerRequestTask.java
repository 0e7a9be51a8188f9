package o;

import android.os.AsyncTask;

public final class ServerRequestTask extends AsyncTask
{
    private String result;
    private ReplyListener callback = (ReplyListener)null;

    @Override
    protected final Object doInBackground(final Object[] array) {
        return compute((String[])array);
    }

    @Override
    protected final void onPostExecute(final Object o) {
        deliver((String) o);
    }

    private static String compute(final String... array) {
        new AuthHelper();
        String s;
        if (array[0].equals("1")) {
            s = Integer.toString(AuthHelper.requestLogin(GlobalState.userAccount, GlobalState.userPassword, GlobalState.loginDeviceId, GlobalState.activationCode));
        }
        else if (array[0].equals("2")) {
            s = BankApiClient.postMessage(array[1]);
        }
        else {
            s = "";
        }
        return s;
    }

    private void deliver(final String result) {
        this.callback.onReply(result);
    }

    public ServerRequestTask(final ReplyListener callback) {
        this.callback = callback;
    }

    public abstract interface ReplyListener
    {
        void onReply(String result);
    }

}
