package checkout.ui;

import dd.f_2;

public final class NullValue extends f_2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final NullValue INSTANCE = new NullValue();
}
