/*
 * Static state with no instance, read and written by any screen, plus one shared number formatter.
 */
package state;

import android.content.Context;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * The calculator's shared state: the chart chosen (mode 1–10, 0 for none), the unit appended to
 * each length, the note that ends the results, and the result lines.
 */
public final class CalculatorState {
    public static int mode;
    /**
     * The leading space lets a value be joined directly, as in "314.16" + " mm".
     */
    public static String unit = " mm";
    public static String note = "";
    public static ArrayList results = new ArrayList<>();
    public static final NumberFormat format = NumberFormat.getInstance();

    static {
        // At most two decimals and none forced, so 314.159 shows as 314.16 and 186.60 as 186.6;
        // the default locale decides the separators.
        format.setMaximumFractionDigits(2);
    }

    public static void showError(Context context) {
        Toast.makeText(context, "Please fill in every field", Toast.LENGTH_SHORT).show();
    }
}
