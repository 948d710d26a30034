// Stand-in (Compose is not rebuilt here): foundation TextFieldSelectionManager as a magnifier source.
package g0;

public class b0_2 {}
