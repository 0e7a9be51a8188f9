package o;

import android.content.DialogInterface;

final class SearchClosure4 implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
