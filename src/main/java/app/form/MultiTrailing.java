/*
 * Value holder for a trailing icon made of a static icon list and an animated icon list. Equality,
 * hash and text form all go through the two lists.
 */
package app.form;

import java.util.List;

import qg.b_2;

public final class MultiTrailing extends FieldIcon {
   public final List staticIcons;
   public final List animatedIcons;

   public MultiTrailing(List staticIcons, List animatedIcons) {
      this.staticIcons = staticIcons;
      this.animatedIcons = animatedIcons;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiTrailing)) {
         return false;
      } else {
         MultiTrailing multiTrailing = (MultiTrailing)other;
         // The static lists are compared first, and the animated lists only if the static ones
         // match.
         if (!b_2.M(this.staticIcons, multiTrailing.staticIcons)) {
            return false;
         } else {
            return b_2.M(this.animatedIcons, multiTrailing.animatedIcons);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is staticIcons.hashCode() * 31 + animatedIcons.hashCode(). For example, list
      // hashes 2 and 7 give 69, and neither list may be null.
      return this.animatedIcons.hashCode() + this.staticIcons.hashCode() * 31;
   }

   @Override
   public final String toString() {
      List staticIcons = this.staticIcons;
      List animatedIcons = this.animatedIcons;
      StringBuilder builder = new StringBuilder("MultiTrailing(staticIcons=");
      builder.append(staticIcons);
      builder.append(", animatedIcons=");
      builder.append(animatedIcons);
      builder.append(")");
      return builder.toString();
   }
}
