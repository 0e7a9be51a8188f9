package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public final class IconListAdapter
        extends ArrayAdapter<ListItem> {


    public IconListAdapter(Context context, List<ListItem> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        ListItem item = getItem(position);
        ImageView imageView = convertView.findViewById(R.id.item_image);
        imageView.setImageResource(item.imageRes);

        return convertView;
    }
}
