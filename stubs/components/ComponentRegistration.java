// Stand-in: firebase-components' Component under an invented name: the factory that builds its instance.
package components;

public final class ComponentRegistration {
    public final InstanceFactory factory;

    public ComponentRegistration(InstanceFactory factory) {
        this.factory = factory;
    }
}
