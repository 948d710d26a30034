/*
 * Value holder for a clickable trailing icon: a resource id, an optional content description, a
 * tint flag and an optional click handler. equals and hashCode cover all four fields. The second
 * constructor leaves the description empty and can drop the click handler through a mask.
 */
package app.form;

import kotlin.jvm.functions.Function0;
import qg.b_2;

public final class TrailingAction extends FieldIcon {
   public final int idRes;
   public final Integer contentDescription;
   public final boolean isTintable;
   public final Function0<Object> onClick;

   public TrailingAction(int idRes, Integer contentDescription, boolean isTintable, Function0<Object> onClick) {
      this.idRes = idRes;
      this.contentDescription = contentDescription;
      this.isTintable = isTintable;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrailingAction)) {
         return false;
      } else {
         TrailingAction trailing = (TrailingAction)other;
         // The int id and the tint flag are compared by value, and the two nullable fields through
         // b_2.M.
         if (this.idRes != trailing.idRes) {
            return false;
         } else if (!b_2.M(this.contentDescription, trailing.contentDescription)) {
            return false;
         } else if (this.isTintable != trailing.isTintable) {
            return false;
         } else {
            return b_2.M(this.onClick, trailing.onClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The null fields count as 0 and isTintable counts as 1 or 0, with a multiply by 31 between
      // steps. For example, idRes 2, no description, tintable and no onClick give
      // ((2*31+0)*31+1)*31+0 = 59613.
      int result = this.idRes * 31;
      Integer contentDescription = this.contentDescription;
      int descriptionHash = 0;
      if (contentDescription != null) {
         descriptionHash = contentDescription.hashCode();
      }

      result = (result + descriptionHash) * 31;
      int tintableHash = this.isTintable ? 1 : 0;
      result = (result + tintableHash) * 31;
      Function0<Object> onClick = this.onClick;
      int onClickHash = 0;
      if (onClick != null) {
         onClickHash = onClick.hashCode();
      }

      return result + onClickHash;
   }

   @Override
   public final String toString() {
      int idRes = this.idRes;
      Integer contentDescription = this.contentDescription;
      boolean isTintable = this.isTintable;
      Function0<Object> onClick = this.onClick;
      // The text form is labelled Trailing, not TrailingAction.
      StringBuilder builder = new StringBuilder("Trailing(idRes=");
      builder.append(idRes);
      builder.append(", contentDescription=");
      builder.append(contentDescription);
      builder.append(", isTintable=");
      builder.append(isTintable);
      builder.append(", onClick=");
      builder.append(onClick);
      builder.append(")");
      return builder.toString();
   }

   // Bit 8 of the mask leaves the click action unset.
   public TrailingAction(int idRes, boolean isTintable, hg.v_2 onClick, int defaultsMask) {
      // contentDescription is always null through this constructor. A mask with the value-8 bit
      // set, such as 8 or 9, yields a null onClick, while 0 keeps the handler that was passed in.
      this(idRes, null, isTintable, (defaultsMask & 8) != 0 ? null : onClick);
   }
}
