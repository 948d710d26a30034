// Stand-in: libphonenumber's PhoneNumberDesc under an invented name: the national number pattern.
package phone;

public final class NumberDescription {
    public final String nationalPattern;

    public NumberDescription(String nationalPattern) {
        this.nationalPattern = nationalPattern;
    }
}
