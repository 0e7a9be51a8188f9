package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ActionItemAdapter extends ArrayAdapter<ActionItem> {
    private ActionItemAdapter(Context context, int i, List<ActionItem> list) {
        super(context, i, list);
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(2131558483, null);
        }

        ActionItem item = getItem(i);

        ImageView imageView = v.findViewById(R.id.row_icon);
        TextView nameTextView = v.findViewById(R.id.text_row_name);
        TextView emailTextView = v.findViewById(R.id.text_row_status);
        TextView startTimeTextView = v.findViewById(R.id.text_row_price);
        ImageView callImageView = v.findViewById(R.id.row_first);
        callImageView.setTag(Integer.valueOf(i));
        callImageView.setImageResource(2131231040);
        callImageView.setOnClickListener(item.getListener());

        imageView.setImageResource(item.getIcon());
        nameTextView.setText(item.getTitle());

        startTimeTextView.setText(Integer.toString(item.getStatus()));
        emailTextView.setText(item.getMessage());
        return v;
    }
}
