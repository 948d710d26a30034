// Stand-in: the coroutine body that hands a Link payment result to the payment sheet.
package gg;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class k3_2 implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final s3_2 viewModel;
    public final fg.a0_2 result;

    public k3_2(s3_2 viewModel, fg.a0_2 result, nj.f_2 completion) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        viewModel.onPaymentResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
