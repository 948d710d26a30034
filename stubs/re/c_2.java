// Stand-in: Stripe's Logger with info (c) beside error (b).
package re;

public interface c_2 extends e_2 {
    void c(String message);
}
