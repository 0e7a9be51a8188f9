package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

final class BillsRegionAdapter extends ArrayAdapter<String> {
	BillsRegionAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_spinner_dropdown_item, items);
	}

	public final View getDropDownView(int position, View cnvtView,
			ViewGroup prnt) {
		View view = super.getDropDownView(position, cnvtView, prnt);
		TextView tv = ((TextView) view.findViewById(android.R.id.text1));
		tv.setTextColor(Color.BLACK);
		tv.setBackgroundColor(Color.WHITE);

		return view;
	}
}
