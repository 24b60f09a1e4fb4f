/*
 * Turns each diet-day item into a row of the item_day layout, copying the item's Title into the
 * title view and its next string into the next view. The list calls getView for each position it
 * draws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evdevia.buttfit.Diet_menu_days;
import com.evdevia.buttfit.R;

import java.util.List;

/**
 * Adapter of the weekly diet list: one row per day, showing its Title and next.
 */
public class AdaptorDays extends ArrayAdapter<Diet_menu_days.ListViewItem> {

    public AdaptorDays(Context context, List<Diet_menu_days.ListViewItem> items) {
        super(context, R.layout.item_day, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params but leaves attaching it to the list. A recycled convertView skips inflation.
            row = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
        }
        Diet_menu_days.ListViewItem item = getItem(position);
        ((TextView) row.findViewById(R.id.title)).setText(item.Title);
        ((TextView) row.findViewById(R.id.next)).setText(item.next);
        return row;
    }
}
