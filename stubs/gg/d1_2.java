// Stand-in: a Stripe holder that DispatchLambda tag 20 reads (which Stripe class it is is not known): c = a flag,
// b.N.Q.a = a list whose size is checked; each step may be null.
package gg;

import java.util.List;

public final class d1_2 {
    public final Config b;
    public final boolean c;

    public d1_2(Config config, boolean flag) {
        this.b = config;
        this.c = flag;
    }

    public static final class Config {
        public Spec N;
    }

    public static final class Spec {
        public Items Q;
    }

    public static final class Items {
        public List<?> a;
    }
}
