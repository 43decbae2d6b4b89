/*
 * Holds the results screen's views: the title and unit texts, the shape image and the list that
 * shows the result lines.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The views of the results screen.
 */
public final class OutputDataBinding {
    public final LinearLayout root;
    public final ImageView shapeImage;
    public final ListView resultList;
    public final TextView titleText, unitText;

    /**
     * The parameters follow the field order, so the list comes before the two texts.
     */
    public OutputDataBinding(LinearLayout root, ImageView shapeImage, ListView resultList, TextView titleText, TextView unitText) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.resultList = resultList;
        this.titleText = titleText;
        this.unitText = unitText;
    }
}
