package o;

import android.content.DialogInterface;

final class BillsStatementCloseListener implements DialogInterface.OnClickListener
{
    private asBinder outer;
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
