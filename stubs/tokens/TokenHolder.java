// Stand-in: token wrapper of the PayPal auth SDK (not served; sign-in service).
package tokens;

public final class TokenHolder {
    public final Token token;

    public TokenHolder(String value) {
        this.token = new Token(value);
    }

    public static final class Token {
        public final String value;

        public Token(String value) {
            this.value = value;
        }
    }
}
