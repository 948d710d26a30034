/*
 * Keeps two fixed attribute identifiers in one shared static array.
 */
package wallet.model;

public abstract class Attributes {
    public static final int[] attributeIds = {2130968748, 2130969005};
}
