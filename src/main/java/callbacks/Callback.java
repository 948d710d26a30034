package callbacks;

/**
 * Marks a callback that the payment provider's SDK hands a result to.
 */
public interface Callback {
}
