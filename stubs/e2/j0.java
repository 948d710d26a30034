// Stand-in (Compose is not rebuilt here): the platform text input service; a sends it a command.
package e2;

public interface j0 {
    void a(g0_2 command);
}
