package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Mutable {@link CreationExtras} implementation.
 *
 * It allows to have a [CreationExtras] object and set additional values to it.
 *
 * @constructor creates [MutableCreationExtras] from a [CreationExtras], default is [EmptyCreationExtras]
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * The int argument is ignored, and the extras start with no entries.
     */
    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.EMPTY);
    }

    @Override
    public Object get(Key key) {
        return this.getMap$lifecycle_viewmodel_release().get(key);
    }

    /**
     * Copies all entries of the given extras. Later puts can add or replace keys.
     */
    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        (this).getMap$lifecycle_viewmodel_release().putAll(creationExtras.getMap$lifecycle_viewmodel_release());
    }

    /**
     * Add a value for the given [key]
     *
     * @param key to associate value with
     * @param t value
     */
    public final void put(Key key, Object t) {
        // An existing value for the key is replaced.
        this.getMap$lifecycle_viewmodel_release().put(key, t);
    }
}
