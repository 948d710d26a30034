// Stand-in: kotlin's CoroutineContext as these fragments type it: fold (F), plus (o), get (q), minusKey (z).
package nj;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public interface k_2 {
    Object F(Object initial, Function2<Object, Object, Object> operation);

    k_2 o(k_2 context);

    i_2 q(j_2 key);

    k_2 z(j_2 key);

    /** A context of several elements, at most one per key (none: the empty context). */
    final class Combined implements k_2 {
        public static final Combined EMPTY = new Combined(new ArrayList<>());

        public final List<i_2> elements;

        public Combined(List<i_2> elements) {
            this.elements = elements;
        }

        @Override
        public Object F(Object initial, Function2<Object, Object, Object> operation) {
            Object result = initial;
            for (i_2 element : elements) {
                result = operation.invoke(result, element);
            }
            return result;
        }

        @Override
        public k_2 o(k_2 context) {
            ArrayList<i_2> merged = new ArrayList<>(elements);
            context.F(null, (unused, element) -> {
                merged.removeIf(e -> e.getKey().equals(((i_2) element).getKey()));
                // Unlike kotlin's plus, no continuation interceptor is moved to the end; each
                // element just appends.
                return merged.add((i_2) element);
            });
            return merged.size() == 1 ? merged.get(0) : new Combined(merged);
        }

        @Override
        public i_2 q(j_2 key) {
            for (i_2 element : elements) {
                if (element.getKey().equals(key)) {
                    return element;
                }
            }
            return null;
        }

        @Override
        public k_2 z(j_2 key) {
            ArrayList<i_2> rest = new ArrayList<>(elements);
            rest.removeIf(e -> e.getKey().equals(key));
            return rest.size() == 1 ? rest.get(0) : new Combined(rest);
        }
    }
}
