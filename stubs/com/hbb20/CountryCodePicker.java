// Stand-in for the country picker widget (com.hbb20 CountryCodePicker, not served): a spinner of the
// ISO countries by name, with the two members the app calls.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A Spinner of Locale's ISO countries; the library's picker is a RelativeLayout with its own
 * country list and phone codes.
 */
public class CountryCodePicker extends Spinner {
    private final List<String> codes = Arrays.asList(Locale.getISOCountries());

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> names = new ArrayList<>();
        for (String code : codes) names.add(new Locale("", code).getDisplayCountry());
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** The chosen country's two-letter code, such as "GR". */
    public String getSelectedCountryNameCode() {
        return codes.get(getSelectedItemPosition());
    }

    /** Chooses the country with this two-letter code; an unknown code leaves the choice as it is. */
    public void setCountryForNameCode(String code) {
        int index = code == null ? -1 : codes.indexOf(code.toUpperCase(Locale.ROOT));
        if (index >= 0) setSelection(index);
    }
}
