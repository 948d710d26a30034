// Stand-in (Compose is not rebuilt here): lazy-layout LazyLayoutItemContentFactory(saveable state holder, item provider).
package a0;

public final class t_2 {
    public final v0.d_2 saveableStateHolder;
    public final kotlin.jvm.functions.Function0<?> itemProvider;

    public t_2(v0.d_2 saveableStateHolder, kotlin.jvm.functions.Function0<?> itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
