// Stand-in (Compose is not rebuilt here): runtime State, a value holder that can be read.
package n0;

public interface q3_2 {
    Object getValue();
}
