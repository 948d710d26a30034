/*
 * Value holder for phone metadata: a prefix, a region code and a pattern, compared field by field
 * in that order. hashCode and toString delegate part of their work to HashAndStringSteps helpers.
 */
package app.form;

import model.HashAndStringSteps;

import qg.b_2;

public final class PhoneMetadata {
   public final String prefix;
   public final String regionCode;
   public final String pattern;

   public PhoneMetadata(String prefix, String regionCode, String pattern) {
      this.prefix = prefix;
      this.regionCode = regionCode;
      this.pattern = pattern;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneMetadata)) {
         return false;
      } else {
         PhoneMetadata metadata = (PhoneMetadata)other;
         if (!b_2.M(this.prefix, metadata.prefix)) {
            return false;
         } else if (!b_2.M(this.regionCode, metadata.regionCode)) {
            return false;
         } else {
            return b_2.M(this.pattern, metadata.pattern);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from prefix.hashCode() * 31, folds in regionCode through addStringHash with 31,
      // then adds pattern's hash. This dereferences prefix and pattern, so neither may be null.
      return this.pattern.hashCode() + HashAndStringSteps.addStringHash(this.regionCode, this.prefix.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      String prefix = this.prefix;
      String regionCode = this.regionCode;
      String pattern = this.pattern;
      // The text form is labelled Metadata, not PhoneMetadata.
      StringBuilder builder = new StringBuilder("Metadata(prefix=");
      builder.append(prefix);
      builder.append(", regionCode=");
      builder.append(regionCode);
      builder.append(", pattern=");
      // The helper receives the builder, the pattern and the closing parenthesis, and returns the
      // finished string.
      return HashAndStringSteps.appendAndBuild(builder, pattern, ")");
   }
}
