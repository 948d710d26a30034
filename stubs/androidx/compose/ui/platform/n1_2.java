// Stand-in (Compose is not rebuilt here): the software keyboard controller over a text input service; a.a is the platform service.
package androidx.compose.ui.platform;

public final class n1_2 {
    public final Service a;

    public n1_2(Object platformService) {
        this.a = new Service(platformService);
    }

    /** TextInputService: holds the platform text input service. */
    public static final class Service {
        public final Object a;

        public Service(Object platformService) {
            this.a = platformService;
        }
    }
}
