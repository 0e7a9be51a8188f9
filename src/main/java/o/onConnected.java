package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class onConnected extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback.equals_2> {
    private onConnected(Context context, int resource, List<MediaBrowserCompat$CustomActionCallback.equals_2> list) {
        super(context, resource, list);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(2131558454, null);
        }

        MediaBrowserCompat$CustomActionCallback.equals_2 item = this.getItem(position);
        ImageView imageView = (ImageView) view.findViewById(2131362045);
        TextView title = (TextView) view.findViewById(2131362338);
        TextView serial = (TextView) view.findViewById(2131362333);
        TextView site = (TextView) view.findViewById(2131362334);
        ImageView editButton = (ImageView) view.findViewById(2131361938);
        editButton.setTag(Integer.valueOf(position));
        ImageView deleteButton = (ImageView) view.findViewById(2131361929);
        deleteButton.setTag(Integer.valueOf(position));
        editButton.setOnClickListener(item.$r8$backportedMethods$utility$Objects$2$equals);
        deleteButton.setOnClickListener(item.emptyIterator);
        imageView.setImageResource(item.iconRes);
        title.setText(item.INotificationSideChannel);
        site.setText(item.$r8$backportedMethods$utility$Collections$0$emptyIterator);
        serial.setText(item.$r8$backportedMethods$utility$Integer$2$compare);
        return view;
    }
}
