// Stand-in (Compose is not rebuilt here): LazyLayout's measure policy (kind 3): measures with the item content factory in scope.
package w;

import kotlin.jvm.functions.Function2;

public final class c0_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final a0.t_2 factory;
    public final kotlin.jvm.functions.Function2<Object, Object, ?> measure;

    public c0_2(int kind, a0.t_2 factory, kotlin.jvm.functions.Function2<Object, Object, ?> measure) {
        this.kind = kind;
        this.factory = factory;
        this.measure = measure;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return measure.invoke(scope, constraints);
    }
}
