// Stand-in (Compose is not rebuilt here): foundation's bounds provider, a () -> Rect? lambda.
package b0;

import kotlin.jvm.functions.Function0;

public interface j_2 extends Function0<Object> {}
