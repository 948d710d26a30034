// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name; extends the stdlib class.
package pj;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements nj.f_2<Object> {
    public c_2(nj.f_2 completion) {
        super(completion);
    }
}
