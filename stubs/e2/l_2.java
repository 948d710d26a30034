// Stand-in (Compose is not rebuilt here): ui-text ImeOptions; e = the IME action.
package e2;

public class l_2 {
    public int e;
}
