package o;

import android.content.Context;

import cyviren.app.com.railmobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public final class AudioAttributesImplApi21Parcelizer
        extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback.compare_2> {


    public AudioAttributesImplApi21Parcelizer(Context context, List<MediaBrowserCompat$CustomActionCallback.compare_2> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        MediaBrowserCompat$CustomActionCallback.compare_2 item = getItem(position);
        ImageView imageView = convertView.findViewById(R.id.item_image);
        imageView.setImageResource(item.emptyIterator);

        return convertView;
    }
}
