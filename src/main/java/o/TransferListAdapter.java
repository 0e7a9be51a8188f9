package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class TransferListAdapter extends ArrayAdapter<CustomAction.TransferItem> {
    private TransferListAdapter(Context context, int n, List<CustomAction.TransferItem> list) {
        super(context, n, list);
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
            view = layoutInflater.inflate(2131558482, null);
        }
        CustomAction.TransferItem item = this.getItem(n);
        ((Button)view.findViewById(R.id.row_first)).setTag(n);
        ((Button)view.findViewById(R.id.row_first)).setOnClickListener(item.actionListener);
        ((ImageView)view.findViewById(R.id.row_icon)).setImageResource(item.iconRes);
        ((TextView)view.findViewById(R.id.text_row_name)).setText("\u0627\u0644\u0645\u0633\u062a\u0641\u064a\u062f:" + item.beneficiaryName);
        ((TextView)view.findViewById(R.id.text_row_status)).setText("\u0627\u0644\u0645\u0631\u0633\u0644 : " + item.senderName);
        ((TextView)view.findViewById(R.id.text_row_price)).setText(" \u0627\u0644\u0645\u0628\u0644\u063a :" + item.transferAmount + " \u0627\u0644\u0639\u0645\u0644\u0629 " + item.currencyName);
        return view;
    }
}
