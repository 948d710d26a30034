// Stand-in (Compose is not rebuilt here): ui node statics; p = currentValueOf(local) (a node in no composition reads the default), f = pop the last node of a vector (null when none).
package s1;

public final class h_2 {
    private h_2() {}

    public static Object p(app.tasks.ConsumerNode node, n0.r3_2 local) {
        // Always gives the default, even where Compose would read a provided value.
        return local.defaultFactory.invoke();
    }

    public static y0.n_2 f(o0.h_2 vector) {
        if (vector == null || vector.H == 0) {
            return null;
        }
        y0.n_2 last = (y0.n_2) vector.a[--vector.H];
        vector.a[vector.H] = null;
        return last;
    }
}
