package app.form;

/**
 * Common base of the field icon variants.
 */
public abstract class FieldIcon {}
