package o;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MessageBottomSheet extends BottomSheetDialog implements android.view.View.OnClickListener {

    TextView subtitleView;
    TextView detailView;
    Button negativeButton;
    TextView titleView;
    TextView messageView;
    private BiometricCallback resultReceiver;
    private Context contextApp;

    private MessageBottomSheet(Context context, int i) {
        super(context, i);
    }

    private MessageBottomSheet(Context context, boolean flag, DialogInterface.OnCancelListener onCancelListener) {
        super(context, flag, onCancelListener);
    }


    private MessageBottomSheet(Context context) {
        super(context, 2131886311);
        context.getApplicationContext();
        initViews();
    }

    public MessageBottomSheet(Context context, BiometricCallback resultReceiver) {
        super(context, 2131886311);
        context.getApplicationContext();
        this.resultReceiver = resultReceiver;
        initViews();
    }

    private void initViews() {
        View view = getLayoutInflater().inflate(2131558558, null);
        setContentView(view);
        negativeButton = (Button) findViewById(2131361891);
        negativeButton.setOnClickListener(this);
        titleView = (TextView) findViewById(2131362058);
        messageView = (TextView) findViewById(2131362056);
        subtitleView = (TextView) findViewById(2131362057);
        detailView = (TextView) findViewById(2131362054);

        Log.e("title2", titleView.getText().toString());
        Log.e("subtitle2", subtitleView.getText().toString());
        Log.e("neg_button2", negativeButton.getText().toString());

    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    private void setMessage(String message) {
        messageView.setText(message);
    }

    private void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    private void setDetail(String detail) {
        detailView.setText(detail);
    }

    private void setNegativeText(String negText) {
        negativeButton.setText(negText);
    }

    @Override
    public final void onClick(View view) {
        dismiss();
        resultReceiver.cancel();
    }

}
