// Stand-in: kotlin.Function under its obfuscated name; hands on to the stdlib interface.
package jj;

public interface c_2 extends kotlin.Function<Object> {
}
