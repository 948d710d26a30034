// Stand-in (Compose is not rebuilt here): ui SemanticsModifierNode; Z = shouldClearDescendantSemantics, b0 = shouldMergeDescendantSemantics, a0 = applySemantics(config).
package s1;

public interface v1_2 {
    boolean Z();

    boolean b0();

    void a0(w1.j_2 config);
}
