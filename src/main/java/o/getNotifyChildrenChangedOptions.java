package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class getNotifyChildrenChangedOptions extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback.compare_2> {
    private getNotifyChildrenChangedOptions(Context context, int resource, List<MediaBrowserCompat$CustomActionCallback.compare_2> list) {
        super(context, resource, list);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(2131558481, null);
        }

        MediaBrowserCompat$CustomActionCallback.compare_2 item = this.getItem(position);
        ImageView imageView = (ImageView) view.findViewById(2131362045);
        TextView title = (TextView) view.findViewById(2131362338);
        TextView site = (TextView) view.findViewById(2131362333);
        imageView.setImageResource(item.emptyIterator);
        title.setText(item.$r8$backportedMethods$utility$Collections$0$emptyIterator);
        site.setText(item.compare);
        return view;
    }
}
