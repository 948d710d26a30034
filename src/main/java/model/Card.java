/*
 * Saved payment card for a user. toString writes id, userId, pan, expiry and method in that order,
 * passing the builder, the method and the closing text to HashAndStringSteps.appendAndBuild to
 * finish the string.
 */
package model;

public final class Card {
    public int id;
    public boolean isDefault;
    public String method;
    public String pan;
    public String expiry;
    public int userId;

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("RTCard{id=");
        m.append(this.id);
        m.append(", userId=");
        m.append(this.userId);
        m.append(", pan='");
        m.append(this.pan);
        m.append("', expire='");
        m.append(this.expiry);
        m.append("', method='");
        return HashAndStringSteps.appendAndBuild(m, this.method, "'}");
    }
}
