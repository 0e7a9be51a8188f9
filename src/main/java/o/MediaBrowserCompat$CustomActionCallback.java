package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Holds a Button together with the OnClickListener bound to it.
 */
public final class MediaBrowserCompat$CustomActionCallback {

	private String compare;

	private Button button;

	private View.OnClickListener listener;

	MediaBrowserCompat$CustomActionCallback(Button button, View.OnClickListener listener) {
		this.button = button;
		this.listener = listener;
	}

	/**
	 * Returns the Button instance.
	 * 
	 * @return the button
	 */
	public final Button $r8$backportedMethods$utility$Objects$2$equals() {
		return button;
	}

	/**
	 * Returns the OnClickListener instance.
	 * 
	 * @return the listener
	 */
	public final View.OnClickListener emptyIterator() {
		return listener;
	}

	public static class compare_2 {
		public int emptyIterator;
		public String $r8$backportedMethods$utility$Collections$0$emptyIterator;
		public String compare;
		public int $r8$backportedMethods$utility$Objects$2$equals;

		public compare_2(int icon, String title, String subtitle, int type) {
			this.emptyIterator = icon;
			this.$r8$backportedMethods$utility$Collections$0$emptyIterator = title;
			this.compare = subtitle;
			this.$r8$backportedMethods$utility$Objects$2$equals = type;
		}

		public compare_2(int icon, String title, String subtitle) {
			this(icon, title, subtitle, 0);
		}
	}

	public static class equals_2 {
		public int iconRes;
		public String equals;
		public String INotificationSideChannel;
		public String $r8$backportedMethods$utility$Collections$0$emptyIterator;
		public String $r8$backportedMethods$utility$Integer$2$compare;
		public View.OnClickListener $r8$backportedMethods$utility$Objects$2$equals;
		public View.OnClickListener emptyIterator;

		public equals_2(int iconRes, int status, String code, String name, String price, String note, int group,
				View.OnClickListener first, View.OnClickListener second) {
			this.iconRes = iconRes;
			this.equals = code;
			this.INotificationSideChannel = name;
			this.$r8$backportedMethods$utility$Collections$0$emptyIterator = price;
			this.$r8$backportedMethods$utility$Integer$2$compare = note;
			this.$r8$backportedMethods$utility$Objects$2$equals = first;
			this.emptyIterator = second;
		}
	}

	public static class compare {
		public View.OnClickListener compare;
		public int $r8$backportedMethods$utility$Integer$2$compare;
		public String $r8$backportedMethods$utility$Objects$2$equals;
		public String $r8$backportedMethods$utility$Collections$0$emptyIterator;
		public String cancel;
		public String emptyIterator;
	}

	public static class emptyIterator implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

		private Context cn;
		private EditText editText;

		public emptyIterator(EditText obj, Context cx) {
			this.editText = obj;
			this.cn = cx;
			obj.setOnClickListener(this);
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			obj.setText(year + "/" + (month + 1) + "/" + day);

		}

		@Override
		public void onClick(View v) {

			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			DatePickerDialog d = new DatePickerDialog(this.cn, this, year, month, day);
			d.show();
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

			editText.setText(year + "/" + (month + 1) + "/" + dayOfMonth);

		}

	}
}
