package o;

import android.text.InputFilter;
import android.text.Spanned;

final class MenuPasswordFilter implements InputFilter {
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		return null;
	}
}
