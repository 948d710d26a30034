// Stand-in: Stripe UI core's SectionFieldElement, the field a form renderer draws.
package app.form;

public interface a3_2 {}
