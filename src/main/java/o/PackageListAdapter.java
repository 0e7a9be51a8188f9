package o;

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
            view = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(2131558454, null);
        }

        CustomAction.PackageItem item = this.getItem(position);
        ImageView imageView = (ImageView) view.findViewById(2131362045);
        TextView title = (TextView) view.findViewById(2131362338);
        TextView serial = (TextView) view.findViewById(2131362333);
        TextView site = (TextView) view.findViewById(2131362334);
        ImageView editButton = (ImageView) view.findViewById(2131361938);
        editButton.setTag(Integer.valueOf(position));
        ImageView deleteButton = (ImageView) view.findViewById(2131361929);
        deleteButton.setTag(Integer.valueOf(position));
        editButton.setOnClickListener(item.addListener);
        deleteButton.setOnClickListener(item.payAndAddListener);
        imageView.setImageResource(item.iconRes);
        title.setText(item.packageTitle);
        site.setText(item.packagePrice);
        serial.setText(item.packageNote);
        return view;
    }
}
