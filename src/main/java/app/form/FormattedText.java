/*
 * Pairs the fixed confirm-mandate label resource with format arguments supplied by the caller.
 */
package app.form;

import gr.zallatro.anapnoi.R;

public final class FormattedText {
   public final int labelRes;
   public final Object[] args;

   public FormattedText(Object... args) {
      this.labelRes = R.string.stripe_bacs_confirm_mandate_label;
      this.args = args;
   }
}
