package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class MenuRegionAdapter
extends ArrayAdapter<String> {
    private search activity;

    MenuRegionAdapter(Context context, String[] items) {
        super(context, 17367049, items);
    }

    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        view = super.getDropDownView(position, view, viewGroup);
        TextView textView = (TextView)view.findViewById(16908308);
        textView.setTextColor(-16777216);
        textView.setBackgroundColor(-1);
        return view;
    }
}
