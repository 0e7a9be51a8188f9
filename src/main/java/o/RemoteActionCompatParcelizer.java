package o;

import android.view.View;
import android.widget.Button;

/**
 * Holds a Button together with the OnClickListener bound to it.
 */
public final class RemoteActionCompatParcelizer {

	private String compare;

	private Button button;

	private View.OnClickListener listener;

	private RemoteActionCompatParcelizer(Button button, View.OnClickListener listener) {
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
}
