// Stand-in: a Stripe Dagger module (the logging module) under its obfuscated name; it holds nothing.
package com.solretix.a;

public final class k1_2 {
}
