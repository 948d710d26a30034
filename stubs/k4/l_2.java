// Stand-in: navigation NavBackStackEntry, an entry of a Compose navigator's back stack (the served class is final).
package k4;

public class l_2 {}
