/*
 * Array adapter whose behaviour depends on which constructor was used. The List constructor sets
 * mode 0, which enlarges and centres each row's text. The array constructor sets mode 1, which
 * reports stable ids equal to positions.
 */
package app.calculator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class ModeArrayAdapter extends ArrayAdapter {
    private static final float TEXT_SIZE_SP = 18.0F;
    /**
     * Set once by the constructor, and only the values 0 and 1 are ever assigned.
     */
    private final int mode;
    public boolean hasStableIds() {
        switch(this.mode) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public long getItemId(int position) {
        switch(this.mode) {
            case 1:
                // The row id is the position, so ids stay stable only while the order of the items
                // doesn't change.
                return (long)position;
            default:
                return super.getItemId(position);
        }
    }

    public ModeArrayAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.mode = 0;
    }

    public ModeArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        switch(this.mode) {
            case 0:
                View view = super.getView(position, convertView, parent);
                // Requires the row layout to contain android.R.id.text1; otherwise textView is
                // null and the next call throws.
                TextView textView = view.findViewById(android.R.id.text1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
                textView.setGravity(Gravity.CENTER);
                return view;
            default:
                return super.getView(position, convertView, parent);
        }
    }
}
