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
public final class CustomAction {

	private String unusedLabel;

	private Button button;

	private View.OnClickListener listener;

	CustomAction(Button button, View.OnClickListener listener) {
		this.button = button;
		this.listener = listener;
	}

	/**
	 * Returns the Button instance.
	 * 
	 * @return the button
	 */
	public final Button getButton() {
		return button;
	}

	/**
	 * Returns the OnClickListener instance.
	 * 
	 * @return the listener
	 */
	public final View.OnClickListener getClickListener() {
		return listener;
	}

	public static class ServiceItem {
		public int iconRes;
		public String serviceTitle;
		public String serviceSubtitle;
		public int serviceKind;

		public ServiceItem(int icon, String title, String subtitle, int type) {
			this.iconRes = icon;
			this.serviceTitle = title;
			this.serviceSubtitle = subtitle;
			this.serviceKind = type;
		}

		public ServiceItem(int icon, String title, String subtitle) {
			this(icon, title, subtitle, 0);
		}
	}

	public static class PackageItem {
		public int iconRes;
		public String packageId;
		public String packageTitle;
		public String packagePrice;
		public String packageNote;
		public View.OnClickListener firstButtonListener;
		public View.OnClickListener secondButtonListener;

		public PackageItem(int iconRes, int status, String code, String name, String price, String note, int group,
				View.OnClickListener first, View.OnClickListener second) {
			this.iconRes = iconRes;
			this.packageId = code;
			this.packageTitle = name;
			this.packagePrice = price;
			this.packageNote = note;
			this.firstButtonListener = first;
			this.secondButtonListener = second;
		}
	}

	public static class TransferItem {
		public View.OnClickListener actionListener;
		public int iconRes;
		public String beneficiaryName;
		public String senderName;
		public String transferAmount;
		public String currencyName;
	}

	public static class DateFieldPicker implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

		private Context cn;
		private EditText editText;

		public DateFieldPicker(EditText obj, Context cx) {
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
