package o;

import android.content.DialogInterface;

final class getServiceComponent$3 implements DialogInterface.OnClickListener
{
    private getServiceComponent outer;

    getServiceComponent$3(final getServiceComponent outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
