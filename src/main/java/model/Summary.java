package model;

/**
 * One exercise of a class: name, duration, break and repetitions, and a description. Plain mutable
 * holder with no parsing; int fields default to 0 and strings to null.
 */
public final class Summary {
    public int breakTime;
    public String description;
    public int duration;
    public String name;
    public int repetitions;
}
