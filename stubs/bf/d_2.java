// Stand-in: Stripe's address widget view binding: the widget and the views of stripe_address_widget.
package bf;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

/**
 * Unlike a generated view binding, this stub has no static bind or inflate factory and does not
 * implement ViewBinding's getRoot; its fields are filled only through this constructor.
 */
public final class d_2 {
    public final ShippingInfoWidget root;
    public final CountryTextInputLayout countryAutocompleteAaw;
    public final StripeEditText etAddressLineOneAaw;
    public final StripeEditText etAddressLineTwoAaw;
    public final StripeEditText etCityAaw;
    public final StripeEditText etNameAaw;
    public final StripeEditText etPhoneNumberAaw;
    public final StripeEditText etPostalCodeAaw;
    public final StripeEditText etStateAaw;
    public final TextInputLayout tlAddressLine1Aaw;
    public final TextInputLayout tlAddressLine2Aaw;
    public final TextInputLayout tlCityAaw;
    public final TextInputLayout tlNameAaw;
    public final TextInputLayout tlPhoneNumberAaw;
    public final TextInputLayout tlPostalCodeAaw;
    public final TextInputLayout tlStateAaw;

    public d_2(ShippingInfoWidget root, CountryTextInputLayout countryAutocompleteAaw, StripeEditText etAddressLineOneAaw,
               StripeEditText etAddressLineTwoAaw, StripeEditText etCityAaw, StripeEditText etNameAaw, StripeEditText etPhoneNumberAaw,
               StripeEditText etPostalCodeAaw, StripeEditText etStateAaw, TextInputLayout tlAddressLine1Aaw, TextInputLayout tlAddressLine2Aaw,
               TextInputLayout tlCityAaw, TextInputLayout tlNameAaw, TextInputLayout tlPhoneNumberAaw, TextInputLayout tlPostalCodeAaw,
               TextInputLayout tlStateAaw) {
        this.root = root;
        this.countryAutocompleteAaw = countryAutocompleteAaw;
        this.etAddressLineOneAaw = etAddressLineOneAaw;
        this.etAddressLineTwoAaw = etAddressLineTwoAaw;
        this.etCityAaw = etCityAaw;
        this.etNameAaw = etNameAaw;
        this.etPhoneNumberAaw = etPhoneNumberAaw;
        this.etPostalCodeAaw = etPostalCodeAaw;
        this.etStateAaw = etStateAaw;
        this.tlAddressLine1Aaw = tlAddressLine1Aaw;
        this.tlAddressLine2Aaw = tlAddressLine2Aaw;
        this.tlCityAaw = tlCityAaw;
        this.tlNameAaw = tlNameAaw;
        this.tlPhoneNumberAaw = tlPhoneNumberAaw;
        this.tlPostalCodeAaw = tlPostalCodeAaw;
        this.tlStateAaw = tlStateAaw;
    }
}
