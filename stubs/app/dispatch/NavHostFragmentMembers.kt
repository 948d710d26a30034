// Stand-in: members that DispatchLambda calls under obfuscated names on served navigation and savedstate classes,
// handed on to them: NavHostFragment's graph id (H), SavedStateRegistry's consume (a) and register (c),
// NavigatorProvider's add (a).
package app.dispatch

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

private val graphIdField = NavHostFragment::class.java.getDeclaredField("mGraphId").apply { isAccessible = true }

var NavHostFragment.H: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)

fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

fun NavigatorProvider.a(navigator: Navigator<out NavDestination>) = addNavigator(navigator)
