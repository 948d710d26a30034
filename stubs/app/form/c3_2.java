// Stand-in: Stripe UI core's input controller; h() is the flow of its value.
package app.form;

public interface c3_2 {
    kotlinx.coroutines.flow.Flow<Object> h();
}
