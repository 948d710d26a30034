// Stand-in: lifecycle-livedata-ktx's CoroutineLiveData (not served here): b = its block runner, cleared once the block is done.
package androidx.lifecycle;

public class k_2 extends MediatorLiveData<Object> {
    public Object b;
}
