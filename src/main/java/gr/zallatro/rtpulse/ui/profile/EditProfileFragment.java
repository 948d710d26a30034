/*
 * Lets the member edit their profile. onCreateView copies the user from the arguments, then fills
 * each input, the birth date, the gender and the country from that copy and arms Save. Save shows
 * the loading layout and hands the fragment to a FragmentAction. updateProfile is the blocking
 * step, which reads the inputs back, builds a form-encoded body and posts it.
 */
package gr.zallatro.rtpulse.ui.profile;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.io.IOException;
import java.net.URLEncoder;

import app.ui.action.FragmentAction;
import gr.zallatro.anapnoi.R;
import model.UserProfile;
import net.NetworkChecker;

/**
 * The signed-in member edits their profile, given as "user" in the arguments; Save sends the form
 * and, once the server accepts it, updates the user.
 */
public class EditProfileFragment extends Fragment {
    public UserProfile user;
    /**
     * Raw text of the last profile reply; it is "{}" until a reply arrives.
     */
    public String responseBody;
    public EditText firstNameInput, lastNameInput, addressInput, phoneInput, emergencyPhoneInput, jobInput,
            cityInput, zipInput, heightInput, notesInput;
    public DatePicker birthDatePicker;
    public Spinner genderSpinner;
    public CountryCodePicker countryPicker;
    public NetworkChecker networkChecker;
    public View loadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // The form edits a copy, so that MainActivity.updateUser compares the saved fields with
        // the user it shows (the profile may share that very object after a photo upload).
        Parcel copy = Parcel.obtain();
        ((UserProfile) getArguments().getParcelable("user")).writeToParcel(copy, 0);
        // Rewinds the parcel to its start, because writing left the position at the end and
        // reading from there would find no data.
        copy.setDataPosition(0);
        user = UserProfile.CREATOR.createFromParcel(copy);
        // The copy is already built, so the parcel goes back to the pool and must not be used
        // after this point.
        copy.recycle();
        networkChecker = new NetworkChecker(requireContext(), 0);
        loadingLayout = root.findViewById(R.id.edit_profile_loading_layout);
        firstNameInput = input(root, R.id.edit_profile_name, user.firstName);
        lastNameInput = input(root, R.id.edit_profile_lname, user.lastName);
        addressInput = input(root, R.id.edit_profile_address, user.address);
        phoneInput = input(root, R.id.edit_profile_phone, user.phone);
        emergencyPhoneInput = input(root, R.id.edit_profile_em_phone, user.emergencyPhone);
        jobInput = input(root, R.id.edit_profile_job, user.job);
        cityInput = input(root, R.id.edit_profile_city, user.city);
        zipInput = input(root, R.id.edit_profile_zip, user.zip);
        heightInput = input(root, R.id.edit_profile_height, user.height);
        notesInput = input(root, R.id.edit_profile_notes, user.notes);
        birthDatePicker = root.findViewById(R.id.edit_profile_birthdate);
        // The birth date is kept as day/month/year, months from 1.
        String[] date = user.birthDate == null ? new String[0] : user.birthDate.split("/");
        // Needs exactly three parts and a four-digit year; "7/3/1990" sets the picker to 7 March
        // 1990 (month index 2), and any other shape leaves the picker's own date.
        if (date.length == 3 && date[2].matches("\\d{4}"))
            birthDatePicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
        genderSpinner = root.findViewById(R.id.edit_profile_gender);
        // The stored gender is the spinner position itself, and updateProfile sends the selected
        // position back as gender.
        genderSpinner.setSelection(user.gender);
        countryPicker = root.findViewById(R.id.edit_profile_country);
        // The country is a name code, the same form updateProfile reads back with
        // getSelectedCountryNameCode.
        countryPicker.setCountryForNameCode(user.country);
        root.findViewById(R.id.edit_profile_save).setOnClickListener(v -> {
            // The loading layout appears before the request starts; each click starts another
            // FragmentAction.
            loadingLayout.setVisibility(View.VISIBLE);
            new FragmentAction(this).execute(null);
        });
        return root;
    }

    public static EditText input(View root, int id, String value) {
        EditText input = root.findViewById(id);
        input.setText(value);
        return input;
    }

    /** Sends the form; the reply's text goes to responseBody. Not on the main thread. */
    public static void updateProfile(EditProfileFragment fragment) throws IOException {
        // Reset first, so that if building the body or posting throws, responseBody holds an empty
        // JSON object instead of the last reply.
        fragment.responseBody = "{}";
        DatePicker date = fragment.birthDatePicker;
        // The picker counts months from 0, so one is added to store day/month/year with months
        // from 1, the shape onCreateView parses; gender and country go unencoded, and typed text
        // goes through text.
        String body = ProfileFragment.identity(fragment.user, fragment.user)
                + "&name=" + text(fragment.firstNameInput) + "&lname=" + text(fragment.lastNameInput)
                + "&birthdate=" + date.getDayOfMonth() + "/" + (date.getMonth() + 1) + "/" + date.getYear()
                + "&address=" + text(fragment.addressInput) + "&phone=" + text(fragment.phoneInput)
                + "&emergencyphone=" + text(fragment.emergencyPhoneInput) + "&job=" + text(fragment.jobInput)
                + "&gender=" + fragment.genderSpinner.getSelectedItemPosition()
                + "&country=" + fragment.countryPicker.getSelectedCountryNameCode()
                + "&city=" + text(fragment.cityInput) + "&zip=" + text(fragment.zipInput)
                + "&height=" + text(fragment.heightInput) + "&notes=" + text(fragment.notesInput);
        fragment.responseBody = ProfileFragment.post(fragment, "/mobile/users/profile/edit.php", body);
    }

    /**
     * Form-encodes the input as UTF-8, so a name such as Ann & Bo is sent as Ann+%26+Bo and cannot
     * split the body; the encoder's checked exception is an IOException, hence the throws clause.
     */
    public static String text(EditText input) throws IOException {
        return URLEncoder.encode(input.getText().toString(), "UTF-8");
    }
}
