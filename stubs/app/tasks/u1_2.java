// Stand-in (Compose is not rebuilt here): ui SemanticsActions; a = the click action key.
package app.tasks;

public final class u1_2 {
    private u1_2() {}

    public static final w1.r_2.Key a = new w1.r_2.Key("OnClick");
}
