/*
 * Static counters with no instance, shared by all screens for the life of the process.
 */
package counter;

/**
 * count is the number of calculations, which decides when an ad may follow one; status is 1 once
 * ads have started loading.
 */
public final class ClickCounter {
    public static int count;
    public static int status;
}
