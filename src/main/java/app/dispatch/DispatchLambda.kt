/*
 * Wraps an integer tag and an untyped target as a no-argument callable, and each call casts the
 * target to the type its tag expects and runs that branch. Most branches either run side effects
 * and return Unit, or build and return an object: a DataStore file after registering its path, a
 * navigation controller wired into a NavHostFragment, SharedPreferences, view bindings, view-model
 * factories or a Google Pay payment client. The helpers createFactory, buildAuthenticators and
 * flag serve tags that share a return type, and they branch again on the same tag. A tag paired
 * with a target of the wrong runtime type fails with ClassCastException.
 */
package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.ads.l2_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.PaymentSheetAuthenticators
import com.stripe.android.ui.core.cardscan.CardScanActivity
import gr.zallatro.anapnoi.R
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject

// A no-argument lambda whose body is chosen by tag.
class DispatchLambda(val tag: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached, so every invoke re-runs the branch and, for builder tags, returns a new
     * object.
     */
    override fun invoke(): Any? = dispatch()

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun dispatch(): Any? {
        // Any tag outside 0 to 28 falls to the else branch, which requires a FragmentActivity.
        when (tag) {
            0 -> {
                val target = this.target as l2.j_2
                // When J is false the branch returns Unit without calling c.
                if (!target.J) return Unit
                target.S.c(target, target.T, target.update)
                return Unit
            }

            1 -> return this.flag()

            2 -> {
                // The File comes from invoking a, and its absolute path is the registry key, so
                // equal absolute paths count as the same file.
                val file = (target as s3.j0).a.invoke() as File
                val key = file.absolutePath
                // Holding the lock on k makes the contains check and the add one atomic step, so
                // of two concurrent calls for the same path exactly one succeeds and the other
                // throws IllegalStateException.
                synchronized(s3.j0.k) {
                    if (s3.j0.j.contains(key)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    // Nothing in this class removes the key, so a second call for the same path
                    // with this tag always throws.
                    s3.j0.j.add(key)
                }
                return file
            }

            3 -> {
                val target = this.target as androidx.lifecycle.k_2
                target.b = null
                return Unit
            }

            4 -> {
                val owner = this.target as androidx.lifecycle.ViewModelStoreOwner
                return androidx.lifecycle.m1_2.e(owner)
            }

            5 -> {
                val screen = this.target as k4.r_2
                return k4.f0_2(screen.a, screen.v)
            }

            6 -> {
                val target = this.target as k4.e0_2
                target.q()
                return Unit
            }

            7 -> {
                val navHost = target as NavHostFragment
                // The fragment has no context until it is attached, so this branch throws if
                // invoked earlier.
                val context = navHost.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val host = k4.e0_2(context)
                host.D(navHost)
                host.E(navHost.viewModelStore)
                host.v.a(
                    androidx.navigation.fragment.DialogFragmentNavigator(
                        navHost.requireContext(),
                        navHost.childFragmentManager
                    )
                )
                val id = navHost.id
                // A fragment id of 0 or View.NO_ID (-1) cannot name a container, so the fallback
                // resource id is used; for example, id -1 becomes nav_host_fragment_container.
                val containerId = if (id != 0 && id != View.NO_ID) id else R.id.nav_host_fragment_container
                host.v.a(
                    androidx.navigation.fragment.FragmentNavigator(
                        navHost.requireContext(),
                        navHost.childFragmentManager,
                        containerId
                    )
                )
                // The registry returns the Bundle saved under this key on a restore, and null on a
                // fresh start, when w is skipped.
                val savedNavState = navHost.savedStateRegistry
                    .a("android-support-nav:fragment:navControllerState")
                if (savedNavState != null) host.w(savedNavState)
                // Registering the provider under the same key makes the next state save include
                // this controller, so a later restore finds it in the read above.
                navHost.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.f_2(3, host)
                )
                val savedGraphIdState = navHost.savedStateRegistry
                    .a("android-support-nav:fragment:graphId")
                if (savedGraphIdState != null) {
                    // A restored graph id replaces H and takes precedence over the fragment
                    // arguments below.
                    navHost.H = savedGraphIdState
                        .getInt("android-support-nav:fragment:graphId")
                }
                navHost.savedStateRegistry.c(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.f_2(4, navHost)
                )
                // Precedence of graph ids: a nonzero H is used with null start arguments;
                // otherwise the arguments are read; if both are zero no graph is set. Example: H
                // is 0 and the arguments hold graph id 5, so z receives b(5) and the
                // startDestinationArgs bundle.
                if (navHost.H != 0) {
                    host.z((host.C.value as k4.f0_2).b(navHost.H), null)
                } else {
                    val args = navHost.arguments
                    // Missing arguments or a missing key both give 0, which skips setting a graph.
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle(
                        "android-support-nav:fragment:startDestinationArgs"
                    )
                    if (graphId != 0) {
                        host.z((host.C.value as k4.f0_2).b(graphId), startDestinationArgs)
                    }
                }
                return host
            }

            8 -> {
                val json = target as JSONObject
                // optLong returns the fallback -1 when the key is absent or its value cannot be
                // read as a number.
                val timestamp = json.optLong("timestamp", -1L)
                return timestamp
            }

            9 -> {
                val holder = this.target as pe.v_2
                val sharedPrefs = holder.a.getSharedPreferences(
                    "InMemoryCardAccountRangeSource.Store.2", 0
                )
                return sharedPrefs
            }

            10 -> return this.flag()

            // Returns the target itself; only the cast can fail.
            11 -> return target as xe.e_2
            12 -> {
                val target = this.target as df.b_2
                val builder = l2_2()
                val options = target.b.value
                // The options must be applied to the builder before WalletOptions is built from
                // it.
                builder.a(options)
                val walletOptions = wallet.model.WalletOptions(builder)
                return wallet.model.PaymentClient(
                    target.a,
                    e9.t_2.a,
                    walletOptions,
                    g8.e_2.b
                )
            }

            // Tags 13 and 14 share createFactory, which chooses the factory type by tag.
            13 -> return this.createFactory()
            14 -> return this.createFactory()
            15 -> {
                val holder = this.target as zf.e_2
                val fileName = holder.d()
                return fileName
            }

            16 -> return this.buildAuthenticators()
            17 -> {
                val target = this.target as cg.o_2
                val fileName = target.N
                return fileName
            }

            18 -> {
                val holder = this.target as gg.g_2
                val sharedPrefs = holder.a.getSharedPreferences(
                    "DefaultPrefsRepository", 0
                )
                return sharedPrefs
            }

            19 -> {
                val target = this.target as ng.k_2
                return target.a().c()
            }

            20 -> return this.flag()

            21 -> {
                val target = this.target as gg.j1_2
                target.s()
                target.B()
                return Unit
            }

            22 -> {
                val target = this.target as app.address.AddressViewModel
                // When b is null nothing is invoked and the branch still returns Unit.
                target.t.b?.invoke(hg.q_2.a)
                return Unit
            }

            23 -> {
                val self = this.target as lh.w_2
                val root = self.layoutInflater.inflate(
                    R.layout.stripe_challenge_submit_dialog,
                    null,
                    false
                )
                // When P returns null for the progress bar, the error names the resource by its
                // full resource name.
                val progressBar = p8.h_2.P(
                    R.id.progress_bar,
                    root
                ) as CircularProgressIndicator? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.progress_bar)
                    )
                )
                return ch.b_2(root as FrameLayout, progressBar)
            }

            24 -> {
                val activity = target as CardScanActivity
                val root = activity.layoutInflater.inflate(
                    R.layout.stripe_activity_card_scan,
                    null,
                    false
                )
                // The lookup result is discarded; the call only checks that the container exists
                // before the binding wraps the root.
                p8.h_2.P(
                    R.id.fragment_container,
                    root
                ) as FragmentContainerView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.fragment_container)
                    )
                )
                return ph.a_2(root as ConstraintLayout)
            }

            25 -> return this.flag()

            26 -> return this.buildAuthenticators()
            27 -> {
                val target = this.target as xh.e_2
                target.h().invoke()
                return Unit
            }

            28 -> {
                val target = this.target as yh.n_2
                // A null t makes this a no-op.
                target.t?.invoke()
                return Unit
            }

            else -> {
                val activity = this.target as FragmentActivity
                val factory = viewmodel.ViewModelFactory(activity.application)
                // ViewModelProvider returns the PaymentViewModel already stored for this activity,
                // and uses the factory only when none exists yet.
                return androidx.lifecycle.ViewModelProvider(activity, factory).get(payment.PaymentViewModel::class.java)
            }
        }
    }

    private fun createFactory(): androidx.lifecycle.ViewModelProvider.Factory = when (tag) {
        // Tag 13 wraps H from GooglePayLauncherActivity in df.r_2; every other tag, in practice
        // 14, builds a ViewModelFactory from H of GooglePayPaymentMethodLauncherActivity.
        13 -> df.r_2((target as GooglePayLauncherActivity).H)
        else -> viewmodel.ViewModelFactory((target as GooglePayPaymentMethodLauncherActivity).H)
    }

    private fun buildAuthenticators(): Map<*, *> {
        return if (tag == 16) {
            // When d is false the empty map is returned and no reflection runs.
            if (!(target as bg.b_2).d) {
                emptyMap<Any?, Any?>()
            } else {
                try {
                    // The map is fetched by reflection through the INSTANCE field and a get
                    // method; any Exception along the way yields an empty map.
                    PaymentSheetAuthenticators.javaClass
                        .getDeclaredField("INSTANCE")
                        .get(null)
                        .let { inst ->
                            inst.javaClass.getDeclaredMethod("get")
                                .invoke(inst) as Map<*, *>
                        }
                } catch (ignored: Exception) {
                    emptyMap<Any?, Any?>()
                }
            }
        } else {
            // Tag 26 builds a map from each element of c to its decoded list, with every element
            // cast to String first.
            val loader = target as xh.d_2
            // Reads addressinfo/<key>.json from the assets for every key.
            (xh.d_2.c as Iterable<*>)
                .associateWith { key -> "addressinfo/${key as String}.json" }
                .mapValues { (_, path) ->
                    val text = loader.a?.assets?.open(path)?.bufferedReader()
                        .use { reader -> reader?.readText() }
                    // Text is null when a or its assets are null, and requireNotNull then throws
                    // IllegalArgumentException; a missing asset makes open throw instead. Example:
                    // key "x" reads addressinfo/x.json.
                    requireNotNull(
                        text?.let { xh.v_2.a.decodeFromString(ListSerializer(xh.h_2.serializer()), it) }
                    )
                }
        }
    }

    private fun flag(): Boolean = when (tag) {
        // Tag 10 reads the current value of t as a Boolean.
        10 -> ((target as qb.e_2).t as n0.q3_2).value as Boolean
        20 -> {
            val f = target as gg.d1_2
            val spec = f.b.N
            // A null chain counts as size 0, so at least two entries are needed; with one entry
            // the result is false even when c is true.
            val hasMultiple = (spec?.Q?.a?.size ?: 0) > 1
            f.c && hasMultiple
        }
        // Tag 25 returns P directly.
        25 -> (target as qh.u3_2).P
        else -> {
            val target = this.target as m2.t_2
            // Tags 1 and any others routed here require both a non-null h result and a non-null
            // popupContentSize.
            m2.t_2.h(target) != null && target.popupContentSize != null
        }
    }
}
