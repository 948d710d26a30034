// Stand-in (Compose is not rebuilt here): ui SemanticsProperties; v = the editable text key. Key = SemanticsPropertyKey (a = setValue).
package w1;

public final class r_2 {
    private r_2() {}

    public static final Key v = new Key("EditableText");

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        /** setValue(receiver, property, value) */
        public void a(w_2 receiver, Object property, Object value) {
            receiver.set(this, value);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
