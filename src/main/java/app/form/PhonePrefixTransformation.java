/*
 * Shared singleton transformation that shows the entered text with a leading plus sign. It pairs
 * that text with an offset-mapping object constructed with 0.
 */
package app.form;

import e2.n0_2;
import e2.q0_2;
import qg.b_2;
import y1.f_2;

public final class PhonePrefixTransformation implements q0_2 {
   public static final PhonePrefixTransformation INSTANCE = new PhonePrefixTransformation();

   @Override
   public final n0_2 a(f_2 text) {
      b_2.f0(text, "text");
      // The new text is "+" followed by text.a, and the original text object is not changed.
      f_2 prefixed = new f_2("+" + text.a, null, 6);
      com.google.android.gms.internal.ads.r_2 offsetMapping = new com.google.android.gms.internal.ads.r_2(0);
      return new n0_2(prefixed, offsetMapping);
   }
}
