package o;

import cyviren.app.com.railmobile.R;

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
        super(context, R.style.BottomSheetDialogTheme);
        context.getApplicationContext();
        initViews();
    }

    public MessageBottomSheet(Context context, BiometricCallback resultReceiver) {
        super(context, R.style.BottomSheetDialogTheme);
        context.getApplicationContext();
        this.resultReceiver = resultReceiver;
        initViews();
    }

    private void initViews() {
        View view = getLayoutInflater().inflate(R.layout.view_bottom_sheet, null);
        setContentView(view);
        negativeButton = findViewById(R.id.btn_cancel);
        negativeButton.setOnClickListener(this);
        titleView = findViewById(R.id.item_title);
        messageView = findViewById(R.id.item_status);
        subtitleView = findViewById(R.id.item_subtitle);
        detailView = findViewById(R.id.item_description);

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
