package o;

import android.content.Context;

import cyviren.app.com.railmobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ServiceListAdapter extends ArrayAdapter<CustomAction.ServiceItem> {
    public ServiceListAdapter(Context context, List<CustomAction.ServiceItem> stations) {
        super(context, R.layout.callback2, stations);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.callback2, null);
        }
        CustomAction.ServiceItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iconView)).setImageResource(item.iconRes);
        TextView textView = (TextView) convertView.findViewById(R.id.text1);
        TextView tv2 = (TextView) convertView.findViewById(R.id.text2);
        TextView tv3 = (TextView) convertView.findViewById(R.id.text3);
        textView.setText(item.serviceTitle);
        tv2.setText(item.serviceSubtitle);
        tv3.setVisibility(View.INVISIBLE);

        return convertView;
    }
}
