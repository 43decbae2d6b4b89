/*
 * Static helpers that read numbers from text fields and get a Glide request manager.
 */
package util;

import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ViewUtils {
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static double parseValue(EditText editText) {
        // Trims the same way as isEmpty, so " 5 " gives 5.0; text that is not a decimal number,
        // such as "." or "1,5", throws NumberFormatException.
        return Double.parseDouble(editText.getText().toString().trim());
    }

    /**
     * Glide's request manager for the activity, from the Glide of its context.
     */
    public static RequestManager with(Context context, FragmentActivity activity) {
        return Glide.get(context).getRequestManagerRetriever().get(activity);
    }
}
