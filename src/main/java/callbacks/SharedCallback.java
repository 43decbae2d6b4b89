package callbacks;

/**
 * Marks a callback that one instance serves in several roles.
 */
public interface SharedCallback {
}
