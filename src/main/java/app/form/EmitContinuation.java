/*
 * Continuation for the collector's suspending emit. Each resume stores the result, sets the sign
 * bit of label, and calls collector.emit again with a null value and itself.
 */
package app.form;

public final class EmitContinuation extends pj.c_2 {
   public Object result;
   public int label;
   public final g0.q_2 collector;

   public EmitContinuation(g0.q_2 collector, nj.f_2 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      g0.q_2 collector = this.collector;
      return collector.emit(null, this);
   }
}
