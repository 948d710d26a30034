package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class AutocompleteActionsTest {

    @Test
    public void backReturnsQueryOnlyWhenNotBlank() {
        AddressScreenState screen = new AddressScreenState();
        screen.getTextField().setValue("   ");
        new ActionLambda(screen, 0).invoke();
        assertTrue(screen.getFinished());
        assertNull(screen.getResult().getValue());

        screen.getTextField().setValue("Ermou 12");
        new ActionLambda(screen, 0).invoke();
        assertEquals(new PlaceDetails(new gg.AddressInfo("Ermou 12", null)), screen.getResult().getValue());
    }

    @Test
    public void enterManuallyReturnsQueryEvenWhenBlank() {
        AddressScreenState screen = new AddressScreenState();
        new ActionLambda(screen, 1).invoke();
        assertEquals(new PlaceDetails(new gg.AddressInfo("", null)), screen.getResult().getValue());
    }

    @Test
    public void clearEmptiesQueryAndPredictions() {
        AddressScreenState screen = new AddressScreenState();
        screen.getTextField().setValue("Erm");
        screen.getActionFlow().setValue(List.of("Ermou 12, Athens"));
        new ActionLambda(screen, 2).invoke();
        assertEquals("", screen.getQuery().getValue());
        assertNull(screen.getActionFlow().getValue());
        assertEquals(false, screen.getFinished());
    }
}
