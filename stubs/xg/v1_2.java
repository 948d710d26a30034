// Stand-in: PrimaryButton.State.StartProcessing.
package xg;

public final class v1_2 extends y1_2 {
    public static final v1_2 a = new v1_2();

    private v1_2() {}
}
