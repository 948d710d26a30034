// Stand-in (Compose is not rebuilt here): ui MeasureResult: the size measured, alignment lines and the placement block.
package q1;

public final class k0_2 {
    public final int width;
    public final int height;
    public final java.util.Map<?, ?> alignmentLines;
    public final kotlin.jvm.functions.Function1<? super v0_2, ?> placement;

    public k0_2(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<? super v0_2, ?> placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /** placeChildren(): runs the placement block in a scope of its width */
    public void b() {
        placement.invoke(new v0_2(width));
    }
}
