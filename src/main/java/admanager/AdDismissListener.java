/*
 * Receives the dismissal of the ad that AdManager shows after a calculation.
 */
package admanager;

public interface AdDismissListener {
    void onDismiss();
}
