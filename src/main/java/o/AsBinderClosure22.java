package o;

import android.content.DialogInterface;

final class AsBinderClosure22 implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
	}
}
