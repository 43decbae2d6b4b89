package result;

/**
 * Holds a contract and its callback together. Both are final and may be null.
 */
public final class ActivityResultPair {
    public final d.b_2 contract;
    public final n3.b_2 callback;

    public ActivityResultPair(d.b_2 contract, n3.b_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
