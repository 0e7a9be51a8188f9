package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import java.util.List;

public final class disconnect extends ArrayAdapter<MediaBrowserCompat$CustomActionCallback>
{
    public disconnect(final Context context, final List<MediaBrowserCompat$CustomActionCallback> list) {
        super(context, 2131558452, list);
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        if (inflate == null) {
            inflate = ((LayoutInflater)this.getContext().getSystemService("layout_inflater")).inflate(2131558452, (ViewGroup)null);
        }
        final Button button = (Button)inflate.findViewById(2131361893);
        final MediaBrowserCompat$CustomActionCallback mediaBrowserCompat$CustomActionCallback = this.getItem(n);
        button.setText(mediaBrowserCompat$CustomActionCallback.$r8$backportedMethods$utility$Objects$2$equals().getText());
        button.setOnClickListener(mediaBrowserCompat$CustomActionCallback.emptyIterator());
        return inflate;
    }
}
