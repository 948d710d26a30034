package security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityChecksTest {

    @Test
    public void checksOfTheUntamperedSdkOnASupportedOsRaiseNoWarning() {
        SecurityCheck tamper = new TamperCheck(TamperCheck.INTEGRITY_WARNING);
        SecurityCheck os = new OsSupportCheck(OsSupportCheck.OS_WARNING);
        assertFalse(tamper.check());
        assertFalse(os.check());
        assertEquals("SW02", tamper.warning.id);
        assertEquals("SW05", os.warning.id);
    }

    @Test
    public void warningSurvivesAParcel() {
        Warning warning = new Warning("SW02", "The integrity of the SDK has been tampered.", Severity.HIGH);
        Parcel parcel = Parcel.obtain();
        warning.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Warning read = Warning.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(warning, read);
        assertEquals(warning.hashCode(), read.hashCode());
        assertNotEquals(warning, new Warning("SW02", warning.message, Severity.LOW));
    }
}
