/*
 * Shows a list of CustomAction items as one button per row, each button labelled with the text of
 * the action's own button and wired to that action's click listener.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.List;

public final class CustomActionAdapter extends ArrayAdapter<CustomAction>
{
    public CustomActionAdapter(final Context context, final List<CustomAction> list) {
        super(context, R.layout.item_button, list);
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        // A recycled row is reused as it is, and only a null one is inflated. The label and the
        // listener are set again on every call, so a reused row never keeps the previous action's
        // values.
        if (inflate == null) {
            inflate = ((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(R.layout.item_button, (ViewGroup)null);
        }
        final Button button = inflate.findViewById(R.id.cell_button);
        final CustomAction customAction = this.getItem(n);
        button.setText(customAction.getButton().getText());
        button.setOnClickListener(customAction.getClickListener());
        return inflate;
    }
}
