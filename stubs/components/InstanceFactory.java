// Stand-in: firebase-components' ComponentFactory under an invented name.
package components;

import widget.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
