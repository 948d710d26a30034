// Stand-in (Compose is not rebuilt here): lazy-list interval content; a = its key function (index in interval to key), or null.
package z;

public final class h_2 {
    public final uj.c_2 a;

    public h_2(uj.c_2 key) {
        this.a = key;
    }
}
