// Stand-in: a Stripe object that DispatchLambda tag 19 reads through a().c() (which Stripe class it is is not known):
// a = its source, c = that source's value.
package ng;

public final class k_2 {
    private final Source source;

    public k_2(Source source) {
        this.source = source;
    }

    public Source a() {
        return source;
    }

    public static final class Source {
        private final Object value;

        public Source(Object value) {
            this.value = value;
        }

        public Object c() {
            return value;
        }
    }
}
