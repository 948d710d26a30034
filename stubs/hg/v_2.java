// Stand-in: Stripe address element's merged click lambda (a Function0), as the trailing icon holds it.
package hg;

public abstract class v_2 implements uj.a_2 {}
