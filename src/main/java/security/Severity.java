/*
 * Ordered from LOW to HIGH. Warning parcels a level by its name, so renaming a constant changes
 * the parcelled data.
 */
package security;

/**
 * Security check severity levels.
 */
public enum Severity {

    LOW,

    MEDIUM,

    HIGH
}
