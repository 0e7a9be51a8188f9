package o;

import android.content.DialogInterface;

final class ReportDetailsCloseListener implements DialogInterface.OnClickListener
{
    private getServiceComponent outer;

    ReportDetailsCloseListener(final getServiceComponent outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
