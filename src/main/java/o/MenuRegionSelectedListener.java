package o;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class MenuRegionSelectedListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		if (adapterView.getChildAt(0) == null) {
			return; // not laid out yet
		}
		((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
		((TextView) adapterView.getChildAt(0)).setPaddingRelative(70, 0, 0, 0);

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
