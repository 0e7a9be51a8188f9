/*
 * Background task that sends owner.amount joined with the carrier code chosen by owner.carrierType
 * as operation "31" for owner.phone. The request goes through BankApiClient.postOperation. The
 * reply is padded with "|||", logged, and posted to the owner's UI handler as a
 * TopUpResultRunnable. Any exception posts a TopUpFailureRunnable instead.
 */
package o;

import android.util.Log;
import android.widget.Button;

final class TopUpRunnable implements Runnable {
    final equals owner;
    final Button button;

    TopUpRunnable(equals owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void run() {
        try {
            new AuthHelper();
            // carrierType indexes the array returned by equals.getCarrierCodes. An out-of-range
            // value throws, and the catch below turns that into the failure runnable.
            String string = owner.amount + "|" + equals.getCarrierCodes(owner)[owner.carrierType];
            String string2 = new BankApiClient().postOperation("31", owner.phone, string);
            String string3 = string2 + "|||";
            Log.e("res_pa", string3);
            equals.getUiHandler(owner).post(new TopUpResultRunnable(this, string3));
            return;
        }
        catch (Exception exception) {
            equals.getUiHandler(owner).post(new TopUpFailureRunnable(this));
            return;
        }
    }
}
