package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One creator shared by several models. kind 0 is Category, 1 ClassSession, 2 AppSettings, 3
 * PaymentOption, 4 Packet, 5 UserProfile, 6 DatedEntry, 7 NotificationLog, and any other value
 * Reward.
 */
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int i) {
        this.kind = i;
    }

    // Reads the model selected by kind, field by field in parcel order.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Date date = null;
        boolean bool = false;
        // An unknown kind falls through to Reward, so a wrong kind does not throw here but reads
        // the parcel as a Reward.
        switch (kind) {
            case 0:
                Category category = new Category();
                category.id = parcel.readInt();
                category.name = parcel.readString();
                return category;
            case 1:
                ClassSession classSession = new ClassSession();
                // status starts at 0 and is then overwritten from the parcel, so the parcel value
                // always wins.
                classSession.status = 0;
                // Byte flags count any non-zero value as true. The writer must emit these 27
                // values in exactly this order, ending with the three nested parcelables.
                classSession.booked = parcel.readByte() != 0;
                classSession.id = parcel.readInt();
                classSession.name = parcel.readString();
                classSession.capacity = parcel.readInt();
                classSession.date = parcel.readString();
                classSession.time = parcel.readString();
                classSession.duration = parcel.readInt();
                classSession.status = parcel.readInt();
                classSession.room = parcel.readString();
                classSession.reservedSeats = parcel.readInt();
                classSession.availableSeats = parcel.readInt();
                classSession.color = parcel.readString();
                classSession.description = parcel.readString();
                classSession.waiting = parcel.readByte() != 0;
                classSession.credits = parcel.readInt();
                classSession.courseId = parcel.readInt();
                classSession.categoryId = parcel.readInt();
                classSession.cancelled = parcel.readByte() != 0;
                classSession.endTime = parcel.readString();
                classSession.imageUrl = parcel.readString();
                classSession.reservationId = parcel.readInt();
                classSession.full = parcel.readByte() != 0;
                classSession.online = parcel.readByte() != 0;
                classSession.seatSelection = parcel.readByte() != 0;
                // Each nested object uses its own class's loader; a value written as null reads
                // back as null.
                classSession.instructor = parcel.readParcelable(UserProfile.class.getClassLoader());
                classSession.category = parcel.readParcelable(Category.class.getClassLoader());
                classSession.reward = parcel.readParcelable(Reward.class.getClassLoader());
                return classSession;
            case 2:
                AppSettings appSettings = new AppSettings();
                appSettings.cancelHours = parcel.readInt();
                appSettings.bookingDays = parcel.readInt();
                appSettings.maxBookings = parcel.readInt();
                appSettings.waitingListEnabled = parcel.readByte() != 0;
                appSettings.creditsEnabled = parcel.readByte() != 0;
                appSettings.cardsEnabled = parcel.readByte() != 0;
                appSettings.registrationEnabled = parcel.readByte() != 0;
                appSettings.currency = parcel.readString();
                // Both nested settings may come back null if they were written as null.
                appSettings.paypalSettings = parcel.readParcelable(PaypalSettings.class.getClassLoader());
                appSettings.paymentOption = parcel.readParcelable(PaymentOption.class.getClassLoader());
                return appSettings;
            case 3:
                PaymentOption paymentOption = new PaymentOption(0);
                paymentOption.enabled = parcel.readByte() != 0;
                paymentOption.title = parcel.readString();
                paymentOption.description = parcel.readString();
                return paymentOption;
            case 4:
                Packet packet = new Packet();
                packet.id = parcel.readInt();
                packet.name = parcel.readString();
                packet.description = parcel.readString();
                // price is read as a string here, unlike the double in CreditPackage.
                packet.price = parcel.readString();
                packet.startDate = parcel.readString();
                packet.endDate = parcel.readString();
                packet.status = parcel.readString();
                packet.credits = parcel.readInt();
                // Packet and UserProfile flags are ints where only 1 means true, while other
                // models use bytes where any non-zero is true. Each writer must match its case.
                packet.active = parcel.readInt() == 1;
                return packet;
            case 5:
                UserProfile userProfile = new UserProfile(0);
                userProfile.id = parcel.readInt();
                userProfile.firstName = parcel.readString();
                userProfile.lastName = parcel.readString();
                userProfile.gender = parcel.readInt();
                userProfile.birthDate = parcel.readString();
                userProfile.email = parcel.readString();
                userProfile.phone = parcel.readString();
                userProfile.credits = parcel.readInt();
                userProfile.verified = parcel.readInt() == 1;
                userProfile.active = parcel.readInt() == 1;
                userProfile.admin = parcel.readInt() == 1;
                userProfile.instructor = parcel.readInt() == 1;
                userProfile.address = parcel.readString();
                userProfile.city = parcel.readString();
                userProfile.postalCode = parcel.readString();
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
                userProfile.membershipExpiry = parcel.readString();
                userProfile.privacyAccepted = parcel.readInt() == 1;
                userProfile.deleted = parcel.readInt() == 1;
                return userProfile;
            case 6:
                DatedEntry datedEntry = new DatedEntry();
                datedEntry.id = parcel.readInt();
                datedEntry.userId = parcel.readInt();
                String readString = parcel.readString();
                // A null string gives a null date. If parsing fails, date stays unset, yet
                // description is still read, so the parcel stays aligned.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    datedEntry.date = readString != null ? simpleDateFormat.parse(readString) : null;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datedEntry.description = parcel.readString();
                return datedEntry;
            case 7:
                NotificationLog notificationLog = new NotificationLog();
                notificationLog.id = parcel.readInt();
                notificationLog.userId = parcel.readInt();
                notificationLog.notificationId = parcel.readInt();
                // The nested notification comes before the receivedAt string, and the writer must
                // use the same order.
                notificationLog.notification = parcel.readParcelable(NotificationLog.class.getClassLoader());
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String readString2 = parcel.readString();
                try {
                    // date is always null here, so a missing string leaves receivedAt null. The
                    // pattern matches the one Notification writes.
                    notificationLog.receivedAt = readString2 != null ? simpleDateFormat2.parse(readString2) : date;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return notificationLog;
            default:
                // The flag is one byte, where any non-zero value means true.
                Reward reward = new Reward();
                reward.id = parcel.readInt();
                if (parcel.readByte() != 0) {
                    bool = true;
                }
                reward.enabled = bool;
                reward.points = parcel.readInt();
                reward.title = parcel.readString();
                return reward;
        }
    }

    /**
     * Array types mirror the createFromParcel switch, including Reward as the default, so both
     * must change together.
     */
    @Override
    public final Object[] newArray(int size) {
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
            default:
                return new Reward[size];
        }
    }
}
