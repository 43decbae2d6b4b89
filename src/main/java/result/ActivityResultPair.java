/*
 * Keeps an activity-result contract and its callback together as raw types in final fields;
 * neither is checked for null.
 */
package result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultPair {
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultPair(ActivityResultContract contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
