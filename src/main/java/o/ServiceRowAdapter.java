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

public final class ServiceRowAdapter extends ArrayAdapter<CustomAction.ServiceItem> {
    private ServiceRowAdapter(Context context, int resource, List<CustomAction.ServiceItem> list) {
        super(context, resource, list);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(2131558481, null);
        }

        CustomAction.ServiceItem item = this.getItem(position);
        ImageView imageView = view.findViewById(R.id.row_icon);
        TextView title = view.findViewById(R.id.text_row_name);
        TextView site = view.findViewById(R.id.text_row_status);
        imageView.setImageResource(item.iconRes);
        title.setText(item.serviceTitle);
        site.setText(item.serviceSubtitle);
        return view;
    }
}
