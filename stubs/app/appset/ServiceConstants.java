// Stand-in: a Play services constant the app-set call reads and discards.
package app.appset;

public final class ServiceConstants {
    public static int value;
}
