/*
 * Single-method contract for drawing a form field from its enabled flag, modifier, hidden
 * identifiers and position.
 */
package app.form;

import java.util.Set;

import n0.m_2;
import app.form.a3_2;
import app.form.g1_2;

public interface FormFieldRenderer {
   void render(boolean enabled, a3_2 field, y0.o_2 modifier, Set hiddenIdentifiers, g1_2 identifier, int index,
         int count, m_2 composer, int changed);
}
