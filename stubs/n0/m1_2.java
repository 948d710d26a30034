// Stand-in (Compose is not rebuilt here): runtime MutableState, a State that can be written.
package n0;

public interface m1_2 extends q3_2 {
    void setValue(Object value);
}
