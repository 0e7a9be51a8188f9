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

public final class connect extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback.compare_2> {
    public connect(Context context, List<MediaBrowserCompat$CustomActionCallback.compare_2> stations) {
        super(context, R.layout.callback2, stations);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.callback2, null);
        }
        MediaBrowserCompat$CustomActionCallback.compare_2 item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iconView)).setImageResource(item.emptyIterator);
        TextView textView = (TextView) convertView.findViewById(R.id.text1);
        TextView tv2 = (TextView) convertView.findViewById(R.id.text2);
        TextView tv3 = (TextView) convertView.findViewById(R.id.text3);
        textView.setText(item.$r8$backportedMethods$utility$Collections$0$emptyIterator);
        tv2.setText(item.compare);
        tv3.setVisibility(View.INVISIBLE);

        return convertView;
    }
}
