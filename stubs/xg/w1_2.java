// Stand-in: PrimaryButton.State.FinishProcessing.
package xg;

public final class w1_2 extends y1_2 {
    public static final w1_2 a = new w1_2();

    private w1_2() {}
}
