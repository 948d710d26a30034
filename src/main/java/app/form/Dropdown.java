/*
 * Value holder for a dropdown field icon: a title, a hide flag, the current item and the item
 * list. equals, hashCode and toString each work through these four fields in that order.
 */
package app.form;

import java.util.ArrayList;
import java.util.List;

import qg.b_2;
import app.form.v3_2;

public final class Dropdown extends FieldIcon {
   public final ye.b_2 title;
   public final boolean hide;
   public final v3_2 currentItem;
   public final List items;

   public Dropdown(ye.a_2 title, boolean hide, v3_2 currentItem, ArrayList items) {
      this.title = title;
      this.hide = hide;
      this.currentItem = currentItem;
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Dropdown)) {
         return false;
      } else {
         Dropdown dropdown = (Dropdown)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!b_2.M(this.title, dropdown.title)) {
            return false;
         } else if (this.hide != dropdown.hide) {
            return false;
         } else if (!b_2.M(this.currentItem, dropdown.currentItem)) {
            return false;
         } else {
            return b_2.M(this.items, dropdown.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode dereferences title, currentItem and items, so a null in any of them throws
      // NullPointerException here.
      int result = this.title.hashCode();
      boolean hide = this.hide;
      int hideHash;
      if (hide) {
         hideHash = 1;
      } else {
         hideHash = 0;
      }

      // Each step multiplies by 31 and then adds the next hash, with hide counted as 1 or 0. For
      // example, title 2, hide true, currentItem 3 and items 5 give ((2*31+1)*31+3)*31+5 = 60641.
      result = ((result * 31 + hideHash) * 31 + this.currentItem.hashCode()) * 31;
      return this.items.hashCode() + result;
   }

   @Override
   public final String toString() {
      ye.b_2 title = this.title;
      boolean hide = this.hide;
      v3_2 currentItem = this.currentItem;
      List items = this.items;
      StringBuilder builder = new StringBuilder("Dropdown(title=");
      builder.append(title);
      builder.append(", hide=");
      builder.append(hide);
      builder.append(", currentItem=");
      builder.append(currentItem);
      builder.append(", items=");
      builder.append(items);
      builder.append(")");
      return builder.toString();
   }
}
