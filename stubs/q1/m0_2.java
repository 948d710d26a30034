// Stand-in (Compose is not rebuilt here): ui MeasureScope; d0 = layout(width, height, alignmentLines, placement).
package q1;

public interface m0_2 {
    default k0_2 d0(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<? super v0_2, ?> placement) {
        return new k0_2(width, height, alignmentLines, placement);
    }
}
