/*
 * Holds the result and label of a suspended ScrollSession.awaitScroll. When resumed it sets
 * label's sign bit and re-enters awaitScroll on the same session with itself.
 */
package checkout.ui;

public final class ScrollContinuation extends pj.c_2 {
    public int label;
    public ScrollSession L$0;
    public Object result;
    public final ScrollSession session;

    public ScrollContinuation(ScrollSession session, nj.f_2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return session.awaitScroll(this);
    }
}
