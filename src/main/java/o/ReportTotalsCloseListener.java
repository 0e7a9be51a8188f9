package o;

import android.content.DialogInterface;

final class ReportTotalsCloseListener implements DialogInterface.OnClickListener
{
    private getServiceComponent outer;

    ReportTotalsCloseListener(final getServiceComponent outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
