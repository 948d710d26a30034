// Stand-in (Compose is not rebuilt here): animation AnimatedContent ChildData; c = whether its state is the target.
package t;

public final class p_2 {
    public boolean c;
}
