/*
 * Rebuilds the app's Parcelable models from a Parcel, choosing the model type from the int kind
 * fixed at construction. The CREATOR field of each model shown here passes its own kind.
 * createFromParcel reads fields in exactly the order that model's writer emits them, so a change
 * on one side must be mirrored on the other. newArray uses the same kind-to-type mapping, so typed
 * arrays match the objects created. Nested models are read through readParcelable and resolved by
 * their own creators.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * One creator shared by several models. kind 0 is Category, 1 ClassSession, 2 AppSettings, 3
 * PaymentOption, 4 Packet, 5 UserProfile, 6 DatedEntry, 7 NotificationLog, 24 CompanyInfo, 25 Course,
 * 26 Notification, 27 CreditPackage, 28 Venue, 29 PaypalSettings, and any other value Reward.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Selects the model for both factory methods. It is fixed for the lifetime of the creator, so
     * one instance always produces the same type. Values without a case, such as 8 or 30, fall to
     * the default branch.
     */
    public final int kind;

    public ModelCreator(int i) {
        this.kind = i;
    }

    // Reads the model selected by kind, field by field in parcel order.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // kind is not validated: an unknown value reads the parcel as a Reward, consuming an int,
        // a byte, an int and a string whatever was actually written.
        switch (kind) {
            case 0:
                Category category = new Category();
                category.id = parcel.readInt();
                category.name = parcel.readString();
                return category;
            case 1:
                ClassSession classSession = new ClassSession();
                // status is first set to 0 and then overwritten by the int read further down, so
                // after a full read it holds the parcelled value.
                classSession.status = 0;
                // Byte flags count any non-zero value as true. The writer must emit these values
                // in exactly this order: 27 up to the three nested parcelables, then the rest.
                classSession.reserved = parcel.readByte() != 0;
                classSession.id = parcel.readInt();
                classSession.name = parcel.readString();
                classSession.capacity = parcel.readInt();
                classSession.date = parcel.readString();
                classSession.time = parcel.readString();
                classSession.duration = parcel.readInt();
                classSession.status = parcel.readInt();
                classSession.room = parcel.readString();
                classSession.reservedCount = parcel.readInt();
                classSession.freeSeats = parcel.readInt();
                classSession.color = parcel.readString();
                classSession.description = parcel.readString();
                classSession.hasWaitList = parcel.readByte() != 0;
                classSession.credits = parcel.readInt();
                classSession.classId = parcel.readInt();
                classSession.categoryId = parcel.readInt();
                classSession.active = parcel.readByte() != 0;
                classSession.endTime = parcel.readString();
                classSession.imageUrl = parcel.readString();
                classSession.reservationId = parcel.readInt();
                classSession.fullyBooked = parcel.readByte() != 0;
                classSession.online = parcel.readByte() != 0;
                classSession.seatSelection = parcel.readByte() != 0;
                // Each nested readParcelable uses the named class's loader to locate the stored
                // class. A null written by the writer comes back as null.
                classSession.owner = parcel.readParcelable(UserProfile.class.getClassLoader());
                classSession.category = parcel.readParcelable(Category.class.getClassLoader());
                // zoomInfo is resolved with Reward's loader.
                classSession.zoomInfo = parcel.readParcelable(Reward.class.getClassLoader());
                classSession.trainer = parcel.readString();
                classSession.trainerId = parcel.readInt();
                classSession.waitListSize = parcel.readInt();
                classSession.freeWaitSeats = parcel.readInt();
                classSession.seat = parcel.readInt();
                classSession.dayOfWeek = parcel.readInt();
                classSession.cancelledState = parcel.readInt();
                // The trailing flags arrive as a boolean array rather than as bytes. It must hold
                // at least four entries, or indexing throws ArrayIndexOutOfBoundsException; a null
                // array throws NullPointerException.
                boolean[] sessionFlags = parcel.createBooleanArray();
                classSession.hideTrainer = sessionFlags[0];
                classSession.availabilityOnly = sessionFlags[1];
                classSession.weekly = sessionFlags[2];
                classSession.hasExercises = sessionFlags[3];
                return classSession;
            case 2:
                AppSettings appSettings = new AppSettings();
                // Three ints come first, then four byte flags where any non-zero value is true.
                appSettings.cancelHours = parcel.readInt();
                appSettings.bookingDays = parcel.readInt();
                appSettings.maxBookings = parcel.readInt();
                appSettings.waitingListEnabled = parcel.readByte() != 0;
                appSettings.creditsEnabled = parcel.readByte() != 0;
                appSettings.cardsEnabled = parcel.readByte() != 0;
                appSettings.registrationEnabled = parcel.readByte() != 0;
                appSettings.currency = parcel.readString();
                // Both nested settings are read before showAds, so the writer must place them
                // between currency and that int.
                appSettings.paypal = parcel.readParcelable(PaypalSettings.class.getClassLoader());
                appSettings.paymentOption = parcel.readParcelable(PaymentOption.class.getClassLoader());
                appSettings.showAds = parcel.readInt();
                // Four more flags follow as a boolean array indexed 0 to 3. A shorter array
                // throws.
                boolean[] settingsFlags = parcel.createBooleanArray();
                appSettings.paypalEnabled = settingsFlags[0];
                appSettings.stripeEnabled = settingsFlags[1];
                appSettings.bankEnabled = settingsFlags[2];
                appSettings.bankDirect = settingsFlags[3];
                return appSettings;
            case 3:
                PaymentOption paymentOption = new PaymentOption();
                // One byte flag, then three strings. A null string in the parcel stays null.
                paymentOption.enabled = parcel.readByte() != 0;
                paymentOption.title = parcel.readString();
                paymentOption.description = parcel.readString();
                paymentOption.publishableKey = parcel.readString();
                return paymentOption;
            case 4:
                Packet packet = new Packet();
                packet.id = parcel.readInt();
                packet.name = parcel.readString();
                packet.description = parcel.readString();
                // price, the dates and status stay as strings, and nothing is parsed on read.
                packet.price = parcel.readString();
                packet.startDate = parcel.readString();
                packet.expiryDate = parcel.readString();
                packet.status = parcel.readString();
                packet.credits = parcel.readInt();
                // Unlike the byte flags elsewhere, active and recurring are ints that count as
                // true only when exactly 1, so a written 2 reads as false.
                packet.active = parcel.readInt() == 1;
                packet.duration = parcel.readString();
                packet.durationType = parcel.readString();
                packet.purchaseDate = parcel.readString();
                packet.recurring = parcel.readInt() == 1;
                return packet;
            case 5:
                // Created through UserProfile(0), after which every field listed below is assigned
                // from the parcel.
                UserProfile userProfile = new UserProfile(0);
                userProfile.id = parcel.readInt();
                userProfile.firstName = parcel.readString();
                userProfile.lastName = parcel.readString();
                userProfile.gender = parcel.readInt();
                userProfile.birthDate = parcel.readString();
                userProfile.email = parcel.readString();
                userProfile.phone = parcel.readString();
                userProfile.credits = parcel.readInt();
                // The boolean fields here use the equals-1 rule: 1 gives true, and 0 or any other
                // int gives false.
                userProfile.verified = parcel.readInt() == 1;
                userProfile.active = parcel.readInt() == 1;
                userProfile.isAdmin = parcel.readInt() == 1;
                userProfile.isTrainer = parcel.readInt() == 1;
                userProfile.address = parcel.readString();
                userProfile.city = parcel.readString();
                userProfile.zip = parcel.readString();
                userProfile.country = parcel.readString();
                userProfile.mobile = parcel.readString();
                userProfile.photo = parcel.readString();
                userProfile.notes = parcel.readString();
                userProfile.level = parcel.readInt();
                userProfile.token = parcel.readString();
                userProfile.language = parcel.readString();
                userProfile.vatNumber = parcel.readString();
                userProfile.company = parcel.readString();
                userProfile.newsletter = parcel.readInt() == 1;
                userProfile.pushEnabled = parcel.readInt() == 1;
                userProfile.emailEnabled = parcel.readInt() == 1;
                userProfile.smsEnabled = parcel.readInt() == 1;
                userProfile.termsAccepted = parcel.readInt() == 1;
                userProfile.membershipId = parcel.readInt();
                userProfile.blocked = parcel.readInt() == 1;
                userProfile.creditsExpiration = parcel.readString();
                userProfile.privacyAccepted = parcel.readInt() == 1;
                userProfile.deleted = parcel.readInt() == 1;
                userProfile.barcode = parcel.readString();
                userProfile.height = parcel.readString();
                userProfile.weight = parcel.readString();
                userProfile.job = parcel.readString();
                userProfile.emergencyPhone = parcel.readString();
                userProfile.notificationCount = parcel.readInt();
                userProfile.storedSession = parcel.readString();
                // Fourteen permission and state flags arrive in one boolean array, with indexes 0
                // to 13 mapped in this fixed order. An array shorter than fourteen throws.
                boolean[] userFlags = parcel.createBooleanArray();
                userProfile.canReserve = userFlags[0];
                userProfile.canChangeUser = userFlags[1];
                userProfile.canCreate = userFlags[2];
                userProfile.canAddPackets = userFlags[3];
                userProfile.canAddCards = userFlags[4];
                userProfile.canEditAllClasses = userFlags[5];
                userProfile.canEditOwnClasses = userFlags[6];
                userProfile.canEditNotes = userFlags[7];
                userProfile.canViewAllReservations = userFlags[8];
                userProfile.canViewOwnReservations = userFlags[9];
                userProfile.hasProfileAccess = userFlags[10];
                userProfile.searchUsersEnabled = userFlags[11];
                userProfile.searchUsersAllowed = userFlags[12];
                userProfile.sessionSaved = userFlags[13];
                return userProfile;
            case 6:
                DatedEntry datedEntry = new DatedEntry();
                datedEntry.id = parcel.readInt();
                datedEntry.userId = parcel.readInt();
                // The date travels as text. The string is always consumed before parsing, so a bad
                // date does not shift the reads that follow.
                String dateText = parcel.readString();
                // The pattern is day, month, four-digit year, parsed in the default time zone.
                // Text in another layout throws ParseException, which is caught below and leaves
                // date unassigned.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    datedEntry.date = dateText != null ? simpleDateFormat.parse(dateText) : null;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datedEntry.content = parcel.readString();
                return datedEntry;
            case 7:
                NotificationLog notificationLog = new NotificationLog();
                notificationLog.id = parcel.readInt();
                notificationLog.userId = parcel.readInt();
                notificationLog.notificationId = parcel.readInt();
                // The nested notification comes before the viewed string, and the writer must
                // use the same order.
                notificationLog.notification = parcel.readParcelable(NotificationLog.class.getClassLoader());
                // Twenty-four-hour clock with seconds. Milliseconds are not carried.
                SimpleDateFormat viewedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String viewedText = parcel.readString();
                try {
                    // A missing string leaves viewed null. The pattern matches the one
                    // Notification writes.
                    notificationLog.viewed = viewedText != null ? viewedFormat.parse(viewedText) : null;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return notificationLog;
            case 24:
                // Eleven strings in the same order that CompanyInfo.writeToParcel emits them.
                CompanyInfo companyInfo = new CompanyInfo();
                companyInfo.name = parcel.readString();
                companyInfo.brandName = parcel.readString();
                companyInfo.logo = parcel.readString();
                companyInfo.companyType = parcel.readString();
                companyInfo.vatNumber = parcel.readString();
                companyInfo.phone = parcel.readString();
                companyInfo.address = parcel.readString();
                companyInfo.city = parcel.readString();
                companyInfo.taxOffice = parcel.readString();
                companyInfo.email = parcel.readString();
                companyInfo.website = parcel.readString();
                return companyInfo;
            case 25:
                Course course = new Course();
                // id, name and duration, in the order written by Course.writeToParcel.
                course.id = parcel.readInt();
                course.name = parcel.readString();
                course.duration = parcel.readInt();
                return course;
            case 26:
                Notification notification = new Notification();
                notification.id = parcel.readInt();
                notification.title = parcel.readString();
                notification.message = parcel.readString();
                try {
                    String sent = parcel.readString();
                    // Parsed with the same pattern that Notification writes. On ParseException,
                    // sentAt stays null, and because the string is already consumed the rest of
                    // the parcel stays aligned.
                    notification.sentAt = sent == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sent);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return notification;
            case 27:
                CreditPackage creditPackage = new CreditPackage();
                // Two ints come before the strings, matching CreditPackage.writeToParcel, which
                // writes credits second rather than in field declaration order.
                creditPackage.id = parcel.readInt();
                creditPackage.credits = parcel.readInt();
                creditPackage.name = parcel.readString();
                creditPackage.duration = parcel.readString();
                creditPackage.durationType = parcel.readString();
                creditPackage.price = parcel.readDouble();
                // Pairs with writeList. Course's class loader lets the elements be re-created
                // through their own creator.
                creditPackage.courses = parcel.readArrayList(Course.class.getClassLoader());
                return creditPackage;
            case 28:
                Venue venue = new Venue();
                // Venue writes id and quantity before code and label, and they are read in the
                // same order here.
                venue.id = parcel.readInt();
                venue.quantity = parcel.readInt();
                venue.code = parcel.readString();
                venue.label = parcel.readString();
                return venue;
            case 29:
                PaypalSettings paypalSettings = new PaypalSettings();
                // PaypalSettings writes these flags as 1 or 0 bytes, and any non-zero byte reads
                // as true.
                paypalSettings.enabled = parcel.readByte() != 0;
                paypalSettings.sandbox = parcel.readByte() != 0;
                paypalSettings.clientId = parcel.readString();
                return paypalSettings;
            default:
                // Any kind not matched above, for example 8 through 23 or a negative value, lands
                // here and is read as a Reward.
                Reward reward = new Reward();
                reward.id = parcel.readInt();
                reward.zoomable = parcel.readByte() != 0;
                reward.points = parcel.readInt();
                reward.url = parcel.readString();
                return reward;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel: the same kind gives an array of the same model
        // type, and unknown kinds give Reward arrays.
        switch (kind) {
            case 0:
                return new Category[size];
            case 1:
                return new ClassSession[size];
            case 2:
                return new AppSettings[size];
            case 3:
                return new PaymentOption[size];
            case 4:
                return new Packet[size];
            case 5:
                return new UserProfile[size];
            case 6:
                return new DatedEntry[size];
            case 7:
                return new NotificationLog[size];
            case 24:
                return new CompanyInfo[size];
            case 25:
                return new Course[size];
            case 26:
                return new Notification[size];
            case 27:
                return new CreditPackage[size];
            case 28:
                return new Venue[size];
            case 29:
                return new PaypalSettings[size];
            default:
                return new Reward[size];
        }
    }
}
