// Stand-in: firebase-components' ComponentContainer under an invented name.
package widget;

public interface DependencyContainer {
    Object get(Class type);
}
