package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class setInternalConnectionCallback extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback.compare_2> {
    private setInternalConnectionCallback(Context context, int i, List<MediaBrowserCompat$CustomActionCallback.compare_2> list) {
        super(context, i, list);
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(2131558481, null);
        }

        MediaBrowserCompat$CustomActionCallback.compare_2 item = getItem(i);

        ImageView itemLogo = (ImageView) v.findViewById(2131362045);
        TextView itemName = (TextView) v.findViewById(2131362338);
        TextView itemDesc1 = (TextView) v.findViewById(2131362333);
        TextView itemDesc2 = (TextView) v.findViewById(2131362334);

        itemLogo.setImageResource(item.emptyIterator);
        itemName.setText(item.$r8$backportedMethods$utility$Collections$0$emptyIterator);
        itemDesc1.setText(item.compare);
        itemDesc2.setText(item.compare);
        return v;
    }
}
