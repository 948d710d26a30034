/*
 * Immutable value holding a drawable resource id, a content-description string id and an optional
 * tint filter. equals, hashCode and toString all cover the same three fields, so instances can be
 * compared and used as map keys.
 */
package graphics;

import checks.Checks;

import color.TintFilter;

public final class DrawableInfo extends DrawableBase {

    /**
     * The id of the drawable resource.
     */
    public final int id;
    /**
     * String resource id of the drawable's content description.
     */
    public final int contentDescription;
    /**
     * An optional color filter to apply on the drawable.
     */
    public final TintFilter colorFilter;

    /**
     * @param id                 drawable resource id
     * @param contentDescription drawable content description text id
     * @param colorFilter        color filter to apply on the drawable
     */
    public DrawableInfo(int id, int contentDescription, TintFilter colorFilter) {
        this.id = id;
        this.contentDescription = contentDescription;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableInfo)) {
            return false;
        }
        DrawableInfo other2 = (DrawableInfo) other;
        if (this.id != other2.id) {
            return false;
        }
        if (this.contentDescription != other2.contentDescription) {
            return false;
        }
        // The ints are compared first as cheap checks. The filter is compared last and may be null
        // on either side.
        return Checks.areEqual(this.colorFilter, other2.colorFilter);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a 31 multiplier, and int overflow simply wraps. For example, id 2,
        // description 3 and a null filter give (2*31+3)*31 = 2015. A null filter adds 0, which
        // keeps the hash consistent with equals.
        int i = ((this.id * 31) + this.contentDescription) * 31;
        TintFilter colorFilter = this.colorFilter;
        return i + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "Drawable(id=" + this.id + ", contentDescription=" + this.contentDescription + ", colorFilter=" + this.colorFilter + ")";
    }
}
