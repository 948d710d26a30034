/*
 * Enumerates two dropdown kinds, Params and Options, which carry no data.
 */
package app.form;

public enum DropdownKind {
   Params,
   Options
}
