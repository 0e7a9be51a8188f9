package o;

import android.content.DialogInterface;

final class ReportStatementCloseListener implements DialogInterface.OnClickListener
{
    private getServiceComponent outer;

    ReportStatementCloseListener(final getServiceComponent outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
