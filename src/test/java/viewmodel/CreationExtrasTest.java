package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.junit.Test;
import viewmodel.app.BaseViewModel;
import viewmodel.app.ComponentViewModelFactory;

public class CreationExtrasTest {
    private static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() {};

    @Test
    public void extrasAreCopiedAndPutsReplace() {
        MutableCreationExtras source = new MutableCreationExtras(EmptyCreationExtras.EMPTY);
        source.put(NAME, "first");
        MutableCreationExtras copy = new MutableCreationExtras(source);
        copy.put(NAME, "second");

        assertEquals("first", source.get(NAME));
        assertEquals("second", copy.get(NAME));
        assertNull(new MutableCreationExtras(0).get(NAME));
        assertNull(EmptyCreationExtras.EMPTY.get(NAME));
    }

    @Test
    public void theComponentFactoryRefusesThroughTheProvider() {
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), ComponentViewModelFactory.instance, EmptyCreationExtras.EMPTY);

        IllegalStateException error = assertThrows(IllegalStateException.class, () -> provider.get(BaseViewModel.class));
        assertEquals("Component could not be retrieved", error.getMessage());
    }
}
