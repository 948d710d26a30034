package model;

/**
 * Plain mutable holder with no parsing; int fields default to 0 and strings to null.
 */
public final class Summary {
    public int end;
    public String note;
    public int start;
    public String title;
    public int total;
}
