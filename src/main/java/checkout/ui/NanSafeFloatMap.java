/*
 * Maps a float through mapper.dragAction, unboxing the Number result. NaN maps straight to 0.0f
 * without the action being called.
 */
package checkout.ui;

public final class NanSafeFloatMap implements FloatMapping {

    public final DefaultScrollableState mapper;

    public NanSafeFloatMap(DefaultScrollableState mapper) {
        this.mapper = mapper;
    }

    @Override
    public final float map(float x) {
        if (Float.isNaN(x)) {
            return 0.0f;
        }
        return ((Number) mapper.dragAction.invoke(x)).floatValue();
    }
}
