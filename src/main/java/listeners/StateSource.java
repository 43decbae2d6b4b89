package listeners;

/**
 * The object whose state change a StateListener is told of.
 */
public interface StateSource {
}
