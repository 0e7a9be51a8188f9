/*
 * An ArrayAdapter that draws each CustomAction.ServiceItem as a row from the list_item layout. The
 * row shows the item's iconRes drawable in an image view and its serviceTitle in a text view.
 */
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

public final class IconListAdapter
        extends ArrayAdapter<CustomAction.ServiceItem> {


    public IconListAdapter(Context context, List<CustomAction.ServiceItem> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows handed back by the list are reused as they are. A new row is inflated only when no
        // recycled view is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        CustomAction.ServiceItem item = getItem(position);
        ImageView imageView = convertView.findViewById(R.id.item_image);
        // Every row, recycled or new, gets both the icon and the title set again, so no stale
        // content stays from an earlier item.
        imageView.setImageResource(item.iconRes);
        ((TextView) convertView.findViewById(R.id.text1)).setText(item.serviceTitle);

        return convertView;
    }
}
