// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name; extends the kotlinx class.
package fk;

public class k_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> implements j_2<T> {
    public k_2(kotlin.coroutines.Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
