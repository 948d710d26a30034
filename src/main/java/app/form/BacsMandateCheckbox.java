/*
 * Holds a mandate text and a boolean state flow that starts false, and hands out a wrapper around
 * that flow through h(). render draws the checkbox by passing the modifier, this object and the
 * enabled flag to a composer routine. Afterwards, if the composer returns a scope, its d field
 * gets an object that holds this checkbox and every render argument.
 */
package app.form;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import n0.d0_2;
import n0.d2_2;
import n0.m_2;
import qg.b_2;
import app.form.a3_2;
import app.form.c3_2;
import app.form.g1_2;

public final class BacsMandateCheckbox implements c3_2, FormFieldRenderer {
   public final String tag;
   public final FormattedText mandate;
   public final MutableStateFlow<Object> checkedState;
   public final gf.g_2 stateFlow;
   public boolean selected;

   public BacsMandateCheckbox(FormattedText mandate) {
      this.mandate = mandate;
      this.tag = "BACS_MANDATE_CHECKBOX";
      this.checkedState = StateFlowKt.MutableStateFlow(false);
      this.stateFlow = new gf.g_2(11, this.checkedState, this);
   }

   @Override
   public final kotlinx.coroutines.flow.Flow<Object> h() {
      return this.stateFlow;
   }

   @Override
   public final void render(boolean enabled, a3_2 field, y0.o_2 modifier, Set hiddenIdentifiers, g1_2 identifier,
         int index, int count, m_2 composer, int changed) {
      b_2.f0(field, "field");
      b_2.f0(modifier, "modifier");
      b_2.f0(hiddenIdentifiers, "hiddenIdentifiers");
      d0_2 composerImpl = (d0_2)composer;
      composerImpl.h0(579664739);
      // The changed mask is reshuffled before it is passed on: bits 7-9 move down to bits 1-3,
      // 0x40 is set, and bits 1-3 move up to bits 7-9. For example, changed 0x1C0 gives 0x6 | 0x40
      // = 0x46.
      fk.g0_2.f(modifier, this, enabled, composerImpl, changed >> 6 & 0xe | 0x40 | changed << 6 & 0x380, 0);
      d2_2 scope = composerImpl.x();
      if (scope != null) {
         scope.d = new gg.h0_2(this, enabled, field, modifier, hiddenIdentifiers, identifier, index, count, changed, 4);
      }
   }
}
