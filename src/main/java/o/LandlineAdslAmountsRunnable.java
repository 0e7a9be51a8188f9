package o;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cyviren.app.com.railmobile.R;

final class LandlineAdslAmountsRunnable implements Runnable {
    LandlineAdslAmountsRunnable(cancelAll c) {
        super();
        this.outer = c;
    }

    public final void run() {
        AuthHelper net = new AuthHelper();
        String reply = new BankApiClient().postOperation("106", "50", "ADSL|0");
        outer.handler.post(new Runnable() {
            public final void run() {
                if ( reply.contains("||"))
                {
                    if ( reply.contains("E8888")||reply.contains("error"))
                    {
                        if (!outer.adslRetried){
                            outer.adslRetried=true;
                            new Thread(new LandlineAdslAmountsRunnable(outer)).start();
                        }else {
                            Toast.makeText(outer,"فشل في جلب باقات ADSL",Toast.LENGTH_SHORT).show();
                            outer.progressBar.setVisibility(View.GONE);
                        }
                    }else {
                        String[] s= reply.split("\\|\\|");
                        if (!s[1].equals("0|0|0")){
                            if (!outer.adslRetried){
                                outer.adslRetried=true;
                                new Thread(new LandlineAdslAmountsRunnable(outer)).start();
                            }else {
                                Toast.makeText(outer,"فشل في جلب باقات ADSL",Toast.LENGTH_SHORT).show();
                                outer.progressBar.setVisibility(View.GONE);
                            }
                        }else {
                            String itemz[]=s[0].split("\\|");
                            List<String> ites = new ArrayList<String>(Arrays.asList(itemz));
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter(outer, android.R.layout.simple_spinner_item, ites);
                            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            cancelAll.amountSpinnerOf(outer).setAdapter(spinnerArrayAdapter);
                            outer.progressBar.setVisibility(View.GONE);
                            Button button=(Button)outer.findViewById(R.id.buttonPostPayment);
                            button.setEnabled(true);
                        }
                    }
                }
                else {
                    if (!outer.adslRetried){
                        outer.adslRetried=true;
                        new Thread(new LandlineAdslAmountsRunnable(outer)).start();
                    }else {
                        Toast.makeText(outer,"فشل في جلب باقات ADSL",Toast.LENGTH_SHORT).show();
                        outer.progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    final cancelAll outer;
}
