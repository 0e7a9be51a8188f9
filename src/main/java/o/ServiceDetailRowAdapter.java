package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ServiceDetailRowAdapter extends ArrayAdapter<CustomAction.ServiceItem> {
    private ServiceDetailRowAdapter(Context context, int i, List<CustomAction.ServiceItem> list) {
        super(context, i, list);
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(2131558481, null);
        }

        CustomAction.ServiceItem item = getItem(i);

        ImageView itemLogo = v.findViewById(R.id.row_icon);
        TextView itemName = v.findViewById(R.id.text_row_name);
        TextView itemDesc1 = v.findViewById(R.id.text_row_status);
        TextView itemDesc2 = v.findViewById(R.id.text_row_price);

        itemLogo.setImageResource(item.iconRes);
        itemName.setText(item.serviceTitle);
        itemDesc1.setText(item.serviceSubtitle);
        itemDesc2.setText(item.serviceSubtitle);
        return v;
    }
}
