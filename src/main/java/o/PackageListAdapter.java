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

public final class PackageListAdapter extends ArrayAdapter<CustomAction.PackageItem> {
    private PackageListAdapter(Context context, int resource, List<CustomAction.PackageItem> list) {
        super(context, resource, list);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(R.layout.package_row, null);
        }

        CustomAction.PackageItem item = this.getItem(position);
        ImageView imageView = view.findViewById(R.id.row_icon);
        TextView title = view.findViewById(R.id.text_row_name);
        TextView serial = view.findViewById(R.id.text_row_status);
        TextView site = view.findViewById(R.id.text_row_price);
        ImageView editButton = view.findViewById(R.id.row_first);
        editButton.setTag(Integer.valueOf(position));
        ImageView deleteButton = view.findViewById(R.id.row_second);
        deleteButton.setTag(Integer.valueOf(position));
        editButton.setOnClickListener(item.firstButtonListener);
        deleteButton.setOnClickListener(item.secondButtonListener);
        imageView.setImageResource(item.iconRes);
        title.setText(item.packageTitle);
        site.setText(item.packagePrice);
        serial.setText(item.packageNote);
        return view;
    }
}
