/*
 * Activity that lists info entries whose titles and texts come from two parallel string-array
 * resources, and a tap shows or hides each row's text. onCreate loads both arrays before it builds
 * ItemAdapter, whose getView reads them by position through the enclosing activity. The up button
 * closes the screen.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class read extends AppCompatActivity {

    /**
     * Parallel with descriptions: index i of each belongs to the same row. getCount uses only
     * titles, so descriptions must be at least as long or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] titles;
    String[] descriptions;

    private ListView listView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);

        titles = getResources().getStringArray(R.array.info_titles);
        descriptions = getResources().getStringArray(R.array.info_texts);

        listView = findViewById(R.id.info_list);

        // Built after the arrays are loaded, because setAdapter reads getCount right away.
        ItemAdapter itemsAdapter = new ItemAdapter();

        listView.setAdapter(itemsAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // android.R.id.home is the action bar's up button; other items fall through to the
            // default handling.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    private static void unusedHook() {
    }

    /**
     * An inner class, so it can reach the outer activity's arrays; getItem and getItemId just
     * return the position.
     */
    final class ItemAdapter extends BaseAdapter {

        private read activity;

        private ItemAdapter() {
            super();
            activity = read.this;
        }

        @Override
        public final int getCount() {
            return activity.titles.length;
        }

        @Override
        public final Object getItem(int i) {
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup parent) {
            View v = view;
            // A recycled row view is reused as it is, and only a missing one is inflated from
            // item_info.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = layoutInflater.inflate(R.layout.item_info, null);
            }
            TextView titleTextView = v.findViewById(R.id.info_title);
            final TextView descriptionTextView = v.findViewById(R.id.info_description);
            v.findViewById(R.id.row_layout);
            titleTextView.setText(activity.titles[i]);
            descriptionTextView.setText(activity.descriptions[i]);

            // Tapping a title toggles its description between VISIBLE and GONE; GONE also frees
            // the description's space in the row.
            titleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (descriptionTextView.getVisibility() == View.VISIBLE) {
                        descriptionTextView.setVisibility(View.GONE);
                    } else {
                        descriptionTextView.setVisibility(View.VISIBLE);
                    }
                }
            });
            descriptionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    descriptionTextView.setVisibility(View.GONE);
                }
            });

            // A view keeps only one click listener, so this toggle is what a tap on the
            // description runs.
            descriptionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (descriptionTextView.getVisibility() == View.VISIBLE) {
                        descriptionTextView.setVisibility(View.GONE);
                    } else {
                        descriptionTextView.setVisibility(View.VISIBLE);

                    }
                }
            });
            return v;
        }
    }
}
