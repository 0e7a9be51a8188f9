package o;

import android.graphics.Color;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class MenuRegionAdapter
extends ArrayAdapter<String> {
    private search activity;

    MenuRegionAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }

    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        view = super.getDropDownView(position, view, viewGroup);
        TextView textView = (TextView)view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        return view;
    }
}
