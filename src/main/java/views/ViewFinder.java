/*
 * Static lookup of a view by id within a root, checking the root itself and all its descendants.
 */
package views;

import android.view.View;

public final class ViewFinder {
    /**
     * The child view of root with this id, or null when there is none.
     */
    public static View findById(int id, View root) {
        return root.findViewById(id);
    }
}
