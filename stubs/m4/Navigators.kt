// Stand-in: navigation-fragment's dialog and fragment navigators under their obfuscated names; hand on to the served classes.
package m4

typealias d_2 = androidx.navigation.fragment.DialogFragmentNavigator
typealias k_2 = androidx.navigation.fragment.FragmentNavigator
