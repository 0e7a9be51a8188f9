/*
 * Feeds an ExpandableListView from two parallel lists: one list of child lists, whose index is the
 * group position, and one list of group titles. Each child is cast to CustomAction.PackageItem.
 * Its icon, title, price and note fill a reused or newly inflated package_row view, and its two
 * listeners are attached to the row's two image buttons. Group rows show only the title taken from
 * groupNames.
 */
package o;

import cyviren.app.com.railmobile.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class PackageGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Each inner list is one group; every element must be a CustomAction.PackageItem, or
     * getChildView fails on the cast.
     */
    private List<List> children;
    private Context context;
    /**
     * Indexed by the same group position as children, so it needs at least as many entries as
     * children has groups.
     */
    private List<String> groupNames;

    public PackageGroupAdapter(Context context, List<List> aboutThemWords, ArrayList<String> strings) {
        this.children = aboutThemWords;
        this.context = context;
        this.groupNames = strings;
    }

    public final Object getChild(int i, int i2) {
        return ((List) this.children.get(i)).get(i2);
    }

    public final long getChildId(int i, int i2) {
        // The id is the child position only, so it is unique within a group but repeats across
        // groups.
        return (long) i2;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomAction.PackageItem item = (CustomAction.PackageItem)this.getChild(groupPosition, childPosition);
        View view;
        if (convertView == null) {
            view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.package_row, (ViewGroup)null);
        } else {
            view = convertView;
        }

        ImageView icon = view.findViewById(R.id.row_icon);
        TextView titleText = view.findViewById(R.id.text_row_name);
        TextView descriptionText = view.findViewById(R.id.text_row_status);
        TextView detailText = view.findViewById(R.id.text_row_price);
        ImageView firstButton = view.findViewById(R.id.row_first);
        // Encode group and child position in one tag for the click listeners
        int tag = groupPosition * 1000 + childPosition;
        firstButton.setTag(tag);
        ImageView secondButton = view.findViewById(R.id.row_second);
        secondButton.setTag(tag);
        // The same listener objects are shared by every row of an item, so the tag set above is
        // what tells them which row was tapped.
        firstButton.setOnClickListener(item.firstButtonListener);
        secondButton.setOnClickListener(item.secondButtonListener);
        icon.setImageResource(item.iconRes);
        titleText.setText(item.packageTitle);
        detailText.setText(item.packagePrice);
        descriptionText.setText(item.packageNote);
        return view;
    }

    public final int getChildrenCount(int i) {
        return ((List) this.children.get(i)).size();
    }

    public final Object getGroup(int i) {
        // Returns the group's child list, not its title; the title lives in groupNames.
        return this.children.get(i);
    }

    public final int getGroupCount() {
        return this.children.size();
    }

    public final long getGroupId(int i) {
        return (long) i;
    }

    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        if (view == null) {
            // "layout_inflater" is the same service name as Context.LAYOUT_INFLATER_SERVICE used
            // for child rows.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.package_group, null);
        }
        ((TextView) view.findViewById(R.id.group_title)).setText(this.groupNames.get(i));
        return view;
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
