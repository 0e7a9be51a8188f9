package o;

import android.content.DialogInterface;

final class SearchClosure5 implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
