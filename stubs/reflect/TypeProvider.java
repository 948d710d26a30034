// Stand-in: Retrofit's CallAdapter.responseType under an invented name.
package reflect;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getType();
}
