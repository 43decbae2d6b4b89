/*
 * Receives a source's start, end and cancel, plus a pause and a resume that come without a source.
 */
package listeners;

public interface StateListener {
    void onStart(StateSource source);

    void onEnd(StateSource source);

    void onCancel(StateSource source);

    void onPause();

    void onResume();
}
