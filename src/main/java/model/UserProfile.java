/*
 * Parses a member row into a Parcelable and writes it back out. fromJson sets the identity,
 * contact, body, credit and permission fields. It leaves verified, active, level, language,
 * vatNumber, company, the opt-in flags, membershipId, blocked, storedSession and sessionSaved at
 * their defaults. writeToParcel writes every field: plain booleans as int 1 or 0, and the
 * permission flags as one trailing boolean array.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The logged-in user or a member: login reply, profile, member lists. Passed between screens as
 * the "user" parcel; ModelCreator kind 5 reads it back in the order writeToParcel writes it.
 */
public final class UserProfile implements Parcelable {

    public static final Parcelable.Creator<UserProfile> CREATOR = new ModelCreator(5);
    public int id;
    public String firstName;
    public String lastName;
    public int gender;
    public String birthDate;
    public String email;
    public String phone;
    public int credits;
    public boolean verified;
    public boolean active;
    public boolean isAdmin;
    public boolean isTrainer;
    public String address;
    public String city;
    public String zip;
    public String country;
    public String mobile;
    public String photo;
    public String notes;
    public int level;
    public String token;
    public String language;
    public String vatNumber;
    public String company;
    public boolean newsletter;
    public boolean pushEnabled;
    public boolean emailEnabled;
    public boolean smsEnabled;
    public boolean termsAccepted;
    public int membershipId;
    public boolean blocked;
    public String creditsExpiration;
    public boolean privacyAccepted;
    public boolean deleted;
    public String barcode;
    public String height;
    public String weight;
    public String job;
    public String emergencyPhone;
    public int notificationCount;
    public String storedSession;
    public boolean canReserve;
    public boolean canChangeUser;
    public boolean canCreate;
    public boolean canAddPackets;
    public boolean canAddCards;
    public boolean canEditAllClasses;
    public boolean canEditOwnClasses;
    public boolean canEditNotes;
    public boolean canViewAllReservations;
    public boolean canViewOwnReservations;
    public boolean hasProfileAccess;
    public boolean searchUsersEnabled;
    public boolean searchUsersAllowed;
    public boolean sessionSaved;

    public UserProfile() {
    }

    /**
     * Sets only id, as ClassSession does for a class's trainer; every other field stays null, 0 or
     * false.
     */
    public UserProfile(int id) {
        this.id = id;
    }

    /** Reads the upper-case member keys; flags are numbers where 1 means yes. */
    public static UserProfile fromJson(JSONObject json) {
        // Missing keys never throw here: numbers become 0, flags become false, and strings become
        // empty unless they are read with a null fallback.
        UserProfile user = new UserProfile(json.optInt("ID"));
        user.firstName = json.optString("NAME");
        user.lastName = json.optString("LNAME");
        user.gender = json.optInt("GENDER");
        // BIRTHDATE, EXPIRATION, COUNTRY, BARCODE and token use a null fallback, so callers can
        // tell a missing value from an empty one.
        user.birthDate = json.optString("BIRTHDATE", null);
        user.email = json.optString("EMAIL");
        user.phone = json.optString("PHONE");
        user.mobile = json.optString("MOBILE");
        // UserObserver formats this int for the credits line on the reservation and schedule
        // screens.
        user.credits = json.optInt("CREDITS");
        user.creditsExpiration = json.optString("EXPIRATION", null);
        user.address = json.optString("ADDRESS");
        user.city = json.optString("CITY");
        user.zip = json.optString("ZIP");
        user.country = json.optString("COUNTRY", null);
        user.photo = json.optString("IMG");
        user.notes = json.optString("NOTES");
        user.height = json.optString("HEIGHT");
        user.weight = json.optString("WEIGHT");
        user.job = json.optString("JOB");
        user.emergencyPhone = json.optString("EMERGENCYPHONE");
        user.barcode = json.optString("BARCODE", null);
        // token is the only lower-case key read here.
        user.token = json.optString("token", null);
        user.notificationCount = json.optInt("NOTIFICATIONS");
        // Each flag tests for exactly 1, so 2, -1 or a missing key all read as false.
        user.isAdmin = json.optInt("ADMIN") == 1;
        user.isTrainer = json.optInt("TRAINER") == 1;
        user.canReserve = json.optInt("CANRESERVE") == 1;
        user.canChangeUser = json.optInt("CANCHANGEUSER") == 1;
        user.canCreate = json.optInt("CANCREATE") == 1;
        user.canAddPackets = json.optInt("CANADDPACKETS") == 1;
        user.canAddCards = json.optInt("CANADDCARDS") == 1;
        user.canEditAllClasses = json.optInt("CANEDITALLCLASSES") == 1;
        user.canEditOwnClasses = json.optInt("CANEDITOWNCLASSES") == 1;
        user.canEditNotes = json.optInt("CANEDITNOTES") == 1;
        user.canViewAllReservations = json.optInt("CANVIEWALLRESERVATIONS") == 1;
        user.canViewOwnReservations = json.optInt("CANVIEWOWNRESERVATIONS") == 1;
        user.hasProfileAccess = json.optInt("PROFILEACCESS") == 1;
        user.searchUsersEnabled = json.optInt("SEARCHUSERS") == 1;
        user.searchUsersAllowed = json.optInt("CANSEARCHUSERS") == 1;
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeInt(gender);
        parcel.writeString(birthDate);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeInt(credits);
        // These booleans, and the plain ones further down, take a full int each, so the kind 5
        // reader must use readInt for them, not readByte.
        parcel.writeInt(verified ? 1 : 0);
        parcel.writeInt(active ? 1 : 0);
        parcel.writeInt(isAdmin ? 1 : 0);
        parcel.writeInt(isTrainer ? 1 : 0);
        parcel.writeString(address);
        parcel.writeString(city);
        parcel.writeString(zip);
        parcel.writeString(country);
        parcel.writeString(mobile);
        parcel.writeString(photo);
        parcel.writeString(notes);
        parcel.writeInt(level);
        parcel.writeString(token);
        parcel.writeString(language);
        parcel.writeString(vatNumber);
        parcel.writeString(company);
        parcel.writeInt(newsletter ? 1 : 0);
        parcel.writeInt(pushEnabled ? 1 : 0);
        parcel.writeInt(emailEnabled ? 1 : 0);
        parcel.writeInt(smsEnabled ? 1 : 0);
        parcel.writeInt(termsAccepted ? 1 : 0);
        parcel.writeInt(membershipId);
        parcel.writeInt(blocked ? 1 : 0);
        parcel.writeString(creditsExpiration);
        parcel.writeInt(privacyAccepted ? 1 : 0);
        parcel.writeInt(deleted ? 1 : 0);
        parcel.writeString(barcode);
        parcel.writeString(height);
        parcel.writeString(weight);
        parcel.writeString(job);
        parcel.writeString(emergencyPhone);
        parcel.writeInt(notificationCount);
        parcel.writeString(storedSession);
        // The fourteen permission, search and session flags go last in one array. Its order is the
        // reader's order, so adding a flag means extending this array and the reader's unpacking
        // together.
        parcel.writeBooleanArray(new boolean[]{canReserve, canChangeUser, canCreate, canAddPackets, canAddCards,
                canEditAllClasses, canEditOwnClasses, canEditNotes, canViewAllReservations, canViewOwnReservations,
                hasProfileAccess, searchUsersEnabled, searchUsersAllowed, sessionSaved});
    }

    /** The name a list of people (the trainer spinner) shows. */
    @Override
    public String toString() {
        // A null name prints as the word null, so a profile from the id-only constructor shows
        // "null null".
        return firstName + " " + lastName;
    }
}
