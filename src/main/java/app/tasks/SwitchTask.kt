/*
 * Bundles many small zero-argument callbacks into one class: each instance keeps an integer kind
 * and two captured values, and invoke switches on that kind. Kinds that produce a value compute it
 * inside invoke. Kinds that only act delegate to runTask and then return Unit. Both methods get at
 * target and arg only through casts chosen by the kind, so an instance built with values of other
 * types fails with a ClassCastException on its first call. The work ranges from walking linked
 * chains and resetting fields on children, to sending payment analytics requests, opening an HTTP
 * connection, building a datastore file path and inflating an address form.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import gr.zallatro.anapnoi.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import rf.i4_2
import rf.p4_2
import app.form.p3_2

/**
 * A no-argument callback whose work is chosen by [kind]; [target] and [arg] hold the values it captured.
 */
class SwitchTask : Lambda<Any?>, Function0<Any?> {
    /**
     * Picks the branch in both invoke and runTask. It is a val set once by a constructor, so an
     * instance does the same work on every call.
     */
    @JvmField
    val kind: Int
    /**
     * First captured value. Its expected type depends on kind, and each branch casts it to the
     * type that branch needs.
     */
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(a_: androidx.compose.ui.node.a_2, x_: Ref.ObjectRef<Any?>) : super(0) {
        // This constructor always yields kind 9. In that branch runTask reads arg as the object
        // whose chain is walked, and writes its result into target's element.
        this.kind = 9
        this.arg = a_
        this.target = x_
    }

    /**
     * kind is not checked here. A value with no listed branch in invoke, such as 8, reaches
     * invoke's else branch.
     */
    constructor(kind: Int, target: Any?, arg: Any?) : super(0) {
        this.kind = kind
        this.arg = arg
        this.target = target
    }

    /** Runs the kinds that produce no value. */
    fun runTask() {
        // Both values are read once into locals so that each branch can cast them to its own type.
        val o = this.arg
        val t = this.target
        // No branch returns a value. Results leave only through side effects, such as an
        // ObjectRef's element, a holder's value or a request handed to a sender.
        when (this.kind) {
            // Stores the result of s1.h_2.p for arg into the ObjectRef target, where the caller
            // can read it after invoke returns.
            0 -> {
                (t as Ref.ObjectRef<Any?>).element = s1.h_2.p(o as ConsumerNode, q1.t0_2.a)
            }

            // Replaces arg.value with target, unless both the b fields pass y1.f0_2.a and the c
            // fields pass qg.b_2.M. In that case the held value is left as it is.
            3 -> {
                val target = (t as e2.e0_2).b
                val arg = o as n0.m1_2
                // The b of target is checked against the b of the value currently held. Only if
                // that passes is the c pair checked.
                if (y1.f0_2.a(target, ((arg.value as e2.e0_2).b))) {
                    val arg1 = (arg.value as e2.e0_2).c
                    val target1 = t.c
                    if (qg.b_2.M(target1, arg1)) {
                        // This early return skips the write, so the holder keeps the object it
                        // already had.
                        return
                    }
                }
                // Reached whenever either check fails, so after this branch the holder always
                // refers to an object that passed both checks or to target.
                arg.value = t
                return
            }

            // Forwards arg, which may be null, to the V callback held by target.
            6 -> {
                (t as a1.c_2).V.invoke(o as a1.d_2?)
            }

            // Writes the result of u0() on arg into the ObjectRef target.
            7 -> {
                (t as Ref.ObjectRef<Any?>).element = (o as b1.w_2).u0()
            }

            // Walks the chain from inner.d through K links. Each entry whose H has the 8 bit set
            // is visited together with its matching delegates, using a hand-managed stack instead
            // of recursion.
            9 -> {
                val inner = (o as androidx.compose.ui.node.a_2).e0
                val ref = t as Ref.ObjectRef<Any?>
                // When the 8 bit is clear in inner.e.J, the whole walk is skipped and ref keeps
                // whatever element it already held.
                if ((inner.e.J and 8) != 0) {
                    var d: y0.n_2? = inner.d
                    while (d != null) {
                        if ((d.H and 8) != 0) {
                            // Visits this node and the matching nodes it delegates to.
                            var outer2: o0.h_2? = null
                            // inner2 is the entry being processed. outer2 is a stack that is only
                            // created once a delegate chain has two or more matches.
                            var inner2: y0.n_2? = d
                            while (inner2 != null) {
                                // For a v1_2 entry, Z() decides whether a fresh w1.j_2 is placed
                                // in ref, b0() sets t on the current one, and a0 then receives
                                // whatever ref holds.
                                if (inner2 is s1.v1_2) {
                                    val inner5 = inner2
                                    if (inner5.Z()) {
                                        val config = w1.j_2()
                                        // The new object replaces ref.element, so values gathered
                                        // for earlier entries are no longer reachable through ref.
                                        ref.element = config
                                        config.H = true
                                    }
                                    if (inner5.b0()) {
                                        (ref.element as w1.j_2).t = true
                                    }
                                    // Requires ref.element to already hold a w1.j_2 when Z()
                                    // returned false, since the cast has no null handling.
                                    inner5.a0(ref.element as w1.j_2)
                                } else if ((inner2.H and 8) != 0 && inner2 is s1.p_2) {
                                    // Scans the U chain through L links, counting the entries
                                    // whose H has the 8 bit set.
                                    var kn: y0.n_2? = inner2.U
                                    var count = 0
                                    while (kn != null) {
                                        if ((kn.H and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                // With exactly one match so far, that entry becomes
                                                // inner2 directly and needs no stack.
                                                inner2 = kn
                                            } else {
                                                if (outer2 == null) {
                                                    // The stack is created on the second match, with
                                                    // room for 16 entries and its size H set to 0.
                                                    outer2 = o0.h_2()
                                                    outer2.a = arrayOfNulls<y0.n_2>(16) as Array<Any?>
                                                    outer2.H = 0
                                                }
                                                // The first match, still held in inner2, is pushed
                                                // before the second one so that both are visited
                                                // later.
                                                if (inner2 != null) {
                                                    outer2.c(inner2)
                                                    inner2 = null
                                                }
                                                outer2.c(kn)
                                            }
                                        }
                                        kn = kn.L
                                    }
                                    if (count == 1) {
                                        // With a single match, continue skips the pop, so that
                                        // match is processed on the next pass of the loop.
                                        continue
                                    }
                                }
                                // Takes the next pending entry from outer2 through s1.h_2.f, which
                                // is given the possibly null stack. The loop ends once that yields
                                // null.
                                inner2 = s1.h_2.f(outer2)
                            }
                        }
                        // Moves on to the next entry of the outer chain, whether or not this one
                        // matched.
                        d = d.K
                    }
                }
            }

            // Runs two passes around the middle step k0().b(). The first saves each child's N in M
            // and resets N to Integer.MAX_VALUE. The second calls e0() on each child whose N is
            // still MAX_VALUE and differs from M.
            10 -> {
                val inner = t as s1.n0_2
                val delegate = inner.a0
                // delegate.i is zeroed before any child is visited.
                delegate.i = 0
                val ah = delegate.a.v()
                val mh = ah.H
                // The do-while below would read vhs[0] even on an empty list, so this guard keeps
                // it from running when the size is 0.
                if (mh > 0) {
                    val vhs = ah.a
                    var i = 0
                    do {
                        // The !! throws if a child has no o object, so every child is expected to
                        // carry one here.
                        val vh = (vhs[i] as androidx.compose.ui.node.a_2).f0.o!!
                        vh.M = vh.N
                        // MAX_VALUE marks the child as not yet given a new N. The second pass
                        // tests for exactly this value.
                        vh.N = Integer.MAX_VALUE
                        // Only an InLayoutBlock state is cleared to NotUsed. Any other state is
                        // kept as it was.
                        if (vh.O == s1.h0_2.InLayoutBlock) {
                            vh.O = s1.h0_2.NotUsed
                        }
                        i++
                    } while (i < mh)
                }
                // inner.k is called with s1.g_2.H before the middle step and with s1.g_2.J after
                // the second pass, so the two calls bracket the work.
                inner.k(s1.g_2.H)
                (o as s1.t0_2).k0().b()
                // The list is fetched again instead of reusing ah, so the second pass sees the
                // children as they are after the middle step.
                val ah1 = inner.a0.a.v()
                val mh2 = ah1.H
                if (mh2 > 0) {
                    val vhs = ah1.a
                    var i = 0
                    do {
                        val vh = (vhs[i] as androidx.compose.ui.node.a_2).f0.o!!
                        // Example: a child saved with M = 3 whose N was not set again stays at
                        // MAX_VALUE, so 3 differs from it and e0() runs. A child whose N was set
                        // back to 3 is skipped.
                        if (vh.M != vh.N && vh.N == Integer.MAX_VALUE) {
                            vh.e0()
                        }
                        i++
                    } while (i < mh2)
                }
                inner.k(s1.g_2.J)
            }

            // Follows the same two-pass shape as kind 10, on each child's n object, with Q in
            // place of O and s1.g_2.L and s1.g_2.M as the bracketing values.
            11 -> {
                val inner = t as s1.q0_2
                val inner2 = inner.d0
                inner2.j = 0
                val ah = inner2.a.v()
                val mh = ah.H
                if (mh > 0) {
                    val vhs = ah.a
                    var i = 0
                    do {
                        // Unlike kind 10, n is read with no null assertion.
                        val vh = (vhs[i] as androidx.compose.ui.node.a_2).f0.n
                        vh.M = vh.N
                        vh.N = Integer.MAX_VALUE
                        if (vh.Q == s1.h0_2.InLayoutBlock) {
                            vh.Q = s1.h0_2.NotUsed
                        }
                        i++
                    } while (i < mh)
                }
                inner.k(s1.g_2.L)
                (o as androidx.compose.ui.node.a_2).e0.b.k0().b()
                // The list holder ah1 is kept, since its J() and z() are called from inside the
                // second pass.
                val ah1 = inner.d0.a
                val ah2 = ah1.v()
                val mh2 = ah2.H
                if (mh2 > 0) {
                    val vhs = ah2.a
                    var i = 0
                    do {
                        val vh = vhs[i] as androidx.compose.ui.node.a_2
                        // This pass checks M against vh.t() rather than N. Any mismatch calls J()
                        // and z() on the list, even when e0() is then not called.
                        if (vh.f0.n.M != vh.t()) {
                            ah1.J()
                            ah1.z()
                            // e0() runs only for a mismatched child whose t() is still MAX_VALUE.
                            // Example: M = 2 and t() = MAX_VALUE calls e0(), while M = 2 and t() =
                            // 5 only calls J() and z().
                            if (vh.t() == Integer.MAX_VALUE) {
                                vh.f0.n.e0()
                            }
                        }
                        i++
                    } while (i < mh2)
                }
                inner.k(s1.g_2.M)
            }

            // Hands arg, as a d1.o_2, to v0 on target.
            12 -> {
                val inner = t as s1.f1_2
                val paint = o as d1.o_2
                inner.v0(paint)
            }

            // Calls i on target with arg and false.
            14 -> {
                (t as androidx.navigation.compose.n_2).i(o as k4.l_2, false)
            }

            // Sends a PaymentIntentConfirm analytics request. Its code comes from the payment
            // method params, or from the source params when those are absent.
            16 -> {
                val params = t as rf.r_2
                val paymentMethodParams = params.a
                // Uses paymentMethodParams.a when present; otherwise the code comes from params.H.
                var sourceType: String? = paymentMethodParams?.a
                if (sourceType == null) {
                    // Falls back to the source type, reduced to the known source types.
                    var fallback: String? = null
                    val sourceParams = params.H
                    if (sourceParams != null) {
                        val type = sourceParams.a
                        // Example: a source type of "ideal" is kept as it is, while "custom_type"
                        // becomes "unknown". A null type also gives "unknown".
                        fallback = if (type != null) {
                            when (type) {
                                "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps",
                                "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> {
                                    type
                                }

                                else -> {
                                    "unknown"
                                }
                            }
                        } else {
                            "unknown"
                        }
                    }
                    // fallback stays null when params.H is null, so the event is then built with a
                    // null code.
                    sourceType = fallback
                }
                val repository = o as uf.u0_2
                val factory = repository.f
                // Builds the request through uf.h_2.c from the repository's factory f, with this
                // event and code. The final 26 is passed as it stands.
                val request = uf.h_2.c(factory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, sourceType, null, 26)
                (repository.d as xe.m_2).a(request)
            }

            // Sends SetupIntentConfirm with the code from source.H when present, and null
            // otherwise.
            17 -> {
                val repository = t as uf.u0_2
                val factory = repository.f
                val source = o as rf.s_2
                val paymentMethodParams: i4_2? = source.H
                val paymentMethodCode = paymentMethodParams?.a
                val request = uf.h_2.c(factory, PaymentAnalyticsEvent.SetupIntentConfirm, null, paymentMethodCode, null, 26)
                (repository.d as xe.m_2).a(request)
                return
            }

            // Sends PaymentMethodCreate with params.a as the code and params.d() as the product
            // usage. It passes 24 where kinds 16 and 17 pass 26.
            18 -> {
                val repository = t as uf.u0_2
                val factory = repository.f
                val params = o as i4_2
                val paymentMethodCode = params.a
                val productUsage = params.d()
                val request = uf.h_2.c(factory, PaymentAnalyticsEvent.PaymentMethodCreate, productUsage, paymentMethodCode, null, 24)
                (repository.d as xe.m_2).a(request)
                return
            }

            // Sends target as the event itself, with no usage or code. A null event skips sending,
            // and arg is then never cast.
            19 -> {
                val event = t as PaymentAnalyticsEvent?
                if (event != null) {
                    val repository = o as uf.u0_2
                    val request = uf.h_2.c(repository.f, event, null, null, null, 30)
                    (repository.d as xe.m_2).a(request)
                }
            }

            // Sends PaymentMethodUpdate with the code taken from source.a.
            20 -> {
                val repository = t as uf.u0_2
                val factory = repository.f
                val source = o as rf.b0_2
                val code = source.a.code
                // The same object is read as rf.b0_2 for its code and as p4_2 for its product
                // usage L. If arg is not both types, one of the two casts fails.
                val params = source as p4_2
                val productUsage = params.L
                val request = uf.h_2.c(factory, PaymentAnalyticsEvent.PaymentMethodUpdate, productUsage, code, null, 24)
                (repository.d as xe.m_2).a(request)
                return
            }

            // Passes qg.b_2.Q0 of target and an hg.f0_2 built from target and arg to il.l_2.g0.
            // The null slots and the 3 are passed as they stand.
            21 -> {
                val inner = t as hg.h0_2
                val inner2 = o as sh.e_2
                il.l_2.g0(qg.b_2.Q0(inner), null, null, hg.f0_2(inner, inner2, null), 3)
            }

            // Sets arg's value to false before calling target, so target already sees false when
            // it runs.
            22 -> {
                val inner2 = o as n0.m1_2
                inner2.value = false
                (t as () -> Any?).invoke()
            }

            // Calls target with arg, which is cast to rg.w_2 and may be null.
            24 -> {
                (t as (Any?) -> Any?).invoke(o as rg.w_2?)
            }

            // When target is present, sends HideKeyboard through scope.a.a, and then always calls
            // arg. A null target only skips the first step.
            25 -> {
                val scope = t as androidx.compose.ui.platform.n1_2?
                if (scope != null) {
                    val inner = scope.a.a as e2.j0
                    inner.a(e2.g0_2.HideKeyboard)
                }

                (o as () -> Any?).invoke()
            }

            // Has the same shape as kind 21: passes qg.b_2.Q0 of the zg.u_2 target and a zg.j_2
            // built from target and arg to il.l_2.g0.
            26 -> {
                val ad = t as zg.u_2
                val source = o as of.a0_2
                il.l_2.g0(qg.b_2.Q0(ad), null, null, zg.j_2(ad, source, null), 3)
            }

            // Launches CardScanActivity through the launcher, with arg as the Context for the
            // Intent and null as the launch options.
            27 -> {
                val launcher = t as androidx.activity.result.ActivityResultLauncher<Any?>
                val source = o as Context
                launcher.launch(Intent(source, CardScanActivity::class.java), null)
            }

            else -> {
                (t as (Any?) -> Any?).invoke(o as p3_2?)
            }
        }
    }

    /**
     * Returns Unit for the kinds routed to runTask, and a computed value for kinds 1, 2, 4, 5, 13,
     * 15 and 23. Any kind not listed, such as 8, reaches the else branch, which inflates the
     * address form.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (this.kind) {
            0 -> {
                this.runTask()
                return unit
            }

            1 -> {
                // target is invoked on every call, even when the branch taken does not use its
                // result.
                val itemProvider = (this.target as () -> Any?).invoke() as z.m_2
                val state = this.arg as z.e_2
                // When state.a.c() is true, the result is the provider's c() plus 1. Otherwise it
                // is g() plus f() divided by 100000. Example: g() = 2 and f() = 50000 gives 2.5.
                if (state.a.c()) {
                    return (itemProvider as z.o_2).c() + 1.0f
                }
                val coef = state.a
                val a3 = coef.a.g()
                val f = coef.f() / 100000.0f
                return (f + a3)
            }

            // Returns target unchanged when it is non-null. Otherwise it derives a value from
            // arg's u0() location, or returns null when that is also absent.
            2 -> {
                val map = this.target as c1.d_2?
                if (map == null) {
                    val location = (this.arg as b0.h_2).u0()
                    if (location != null) {
                        // The location's s() goes through qg.b_2.s1, and the result is combined
                        // with c1.c_2.b by n8.a_2.j.
                        val latlng = qg.b_2.s1(location.s())
                        return n8.a_2.j(c1.c_2.b, latlng)
                    }
                    return null
                } else {
                    return map
                }
            }

            3 -> {
                this.runTask()
                return unit
            }

            // Calls target's s with an e2.k_2 wrapping options.e, and always returns true.
            4 -> {
                val inner = this.target as e0.l2_2
                val options = this.arg as e2.l_2
                inner.s.invoke(e2.k_2(options.e))
                return true
            }

            // Starts from c1.c_2.d and replaces it only when every check below passes. Any missing
            // piece leaves that default.
            5 -> {
                val manager = this.target as g0.b0_2
                val sizeState = this.arg as n0.m1_2
                val packedSize = (sizeState.value as k2.i_2).a
                var offset = c1.c_2.d
                // An empty text in j() skips the whole computation.
                if (manager.j().a.a.length != 0) {
                    val handle = manager.n.value as e0.q0_2?
                    val mapped = if (handle == null) -1 else g0.e0_2.`$SwitchMap$e0$q0_2`[handle.ordinal]
                    if (mapped != -1) {
                        // The handle picks either the start or the end of the selection.
                        val edge: Long = if (mapped != 1 && mapped != 2) {
                            if (mapped != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            manager.j().b and 0xffffffffL
                        } else {
                            manager.j().b shr 32
                        }
                        // The chosen edge goes through manager.b.k before it is used as an index
                        // into the layout.
                        var offsetIndex = manager.b.k(edge.toInt())
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val text = manager.d?.a?.a
                            if (text != null) {
                                // Clamping keeps the index on an existing character. Example: a
                                // length of 4 and an index of 7 gives 3.
                                offsetIndex = offsetIndex.coerceIn(0..(text.length - 1))
                                val boxCenter = layoutResult.b(offsetIndex).a()
                                val layoutState = manager.d
                                val innerCoordinates = layoutState?.g
                                if (layoutState != null && innerCoordinates != null) {
                                    val rootCoordinates = layoutState.c()?.b
                                    if (rootCoordinates != null) {
                                        val dragPosition = manager.o.value as c1.c_2?
                                        if (dragPosition != null) {
                                            // Maps the drag position from root coordinates into
                                            // the inner coordinates and keeps its x part through
                                            // c1.c_2.d.
                                            val localX = c1.c_2.d(rootCoordinates.q(innerCoordinates, dragPosition.a))
                                            val line = layoutResult.g(offsetIndex)
                                            val lineStart = layoutResult.k(line)
                                            val lineEnd = layoutResult.f(line, true)
                                            // True when the packed start exceeds the packed end.
                                            // The flag is passed to both edge-x lookups.
                                            val startAfterEnd =
                                                (manager.j().b shr 32).toInt() > (manager.j().b and 0xffffffffL).toInt()
                                            val startX = e0.n1_2.v(layoutResult, lineStart, true, startAfterEnd)
                                            val endX = e0.n1_2.v(layoutResult, lineEnd, false, startAfterEnd)
                                            // Clamps x between the line's two edges, whichever
                                            // order they come in. Example: startX 40, endX 10 and
                                            // localX 55 give 40.
                                            val clampedX = localX.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                            // If the drag lies more than half of packedSize's
                                            // upper 32 bits from the clamped x, the default is
                                            // used. Example: a width of 20 and a distance of 15
                                            // exceed 10, so the default is returned.
                                            offset = if (Math.abs(localX - clampedX) > (packedSize shr 32).toInt() / 2) {
                                                c1.c_2.d
                                            } else {
                                                // Otherwise e0.n1_2.h combines clampedX with
                                                // c1.c_2.e of the box centre, and innerCoordinates.q
                                                // maps that result against rootCoordinates.
                                                innerCoordinates.q(rootCoordinates, e0.n1_2.h(clampedX, c1.c_2.e(boxCenter)))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return c1.c_2(offset)
            }

            6, 7, 9, 10, 11, 12 -> {
                this.runTask()
                return unit
            }

            // Applies qg.b_2.n1 to ".preferences_pb" and p.a, then to that result and
            // "datastore/". The final string is resolved under the application context's filesDir
            // rather than under anything from the given context itself.
            13 -> {
                val inner = this.target as Context
                val p = this.arg as u3.b_2
                val path = qg.b_2.n1(".preferences_pb", p.a)
                return File(inner.applicationContext.filesDir, qg.b_2.n1(path, "datastore/"))
            }

            14 -> {
                this.runTask()
                return unit
            }

            // Opens a connection to request.f(), lets xe.i_2.a configure it, and then reads the
            // response through xe.c0_2.b().
            15 -> {
                val client = this.target as xe.o_2
                val request = this.arg as xe.g0_2
                val configure = xe.i_2.a
                val url = request.f()
                val connection = URL(url).openConnection()
                // This cast fails for any URL whose connection is not an HttpURLConnection.
                val httpConnection = connection as HttpURLConnection
                configure.invoke(httpConnection, request)
                val createFrom = xe.c0_2(httpConnection)
                val requestUrl = request.f()
                val logger = client.e
                // runCatching captures any Throwable thrown while reading, so the error can be
                // logged before it is thrown again. On success the response text is logged.
                val result = runCatching {
                    val response = createFrom.b()
                    (logger as re.c_2).c(response.toString())
                    response
                }
                // On success the response is returned. The error path below runs only when the
                // block threw.
                val error = result.exceptionOrNull() ?: return result.getOrNull()
                (logger as re.c_2).b("Exception while making Stripe API request", error)
                if (error is IOException) {
                    // An IOException is thrown again in a wrapped form built from the error and
                    // the request URL. Any other error is thrown as it is.
                    throw com.solretix.a.k1_2.h(error, requestUrl)
                }
                throw error
            }

            16, 17, 18, 19, 20, 21, 22 -> {
                this.runTask()
                return unit
            }

            // Builds an rg.y_2 from owner and inner's fields. The g field is passed only when it
            // is an og.l_2, and null is passed otherwise.
            23 -> {
                val owner = this.target as qg.a_2
                val inner = this.arg as rg.k_2
                val function = inner.g
                val o: og.l_2? = if (function is og.l_2) function else null
                return rg.y_2(owner, inner.b, inner.c, inner.d, inner.e, inner.a, o, inner.f)
            }

            24, 25, 26, 27, 28 -> {
                this.runTask()
                return unit
            }

            else -> {
                // Inflates the address layout into scope and looks up fifteen child views. If any
                // is missing, it throws a NullPointerException that names the first missing ID.
                val source = this.target as Context
                val scope = this.arg as ShippingInfoWidget?
                val inflater = LayoutInflater.from(source)
                // A null parent throws before inflation, so nothing is added to any view.
                if (scope == null) {
                    throw NullPointerException("parent")
                }
                // Inflating with scope as the root attaches the layout to it, which is why every
                // lookup below searches scope.
                inflater.inflate(R.layout.stripe_address_widget, scope)
                // The lookups run in a fixed order, and the first one that returns null decides
                // which ID the error message names.
                val view = p8.h_2.P(R.id.country_autocomplete_aaw, scope)
                val inner2: CountryTextInputLayout? = view as CountryTextInputLayout?
                if (inner2 != null) {
                    val view2 = p8.h_2.P(R.id.et_address_line_one_aaw, scope)
                    val inner3: StripeEditText? = view2 as StripeEditText?
                    if (inner3 != null) {
                        val view3 = p8.h_2.P(R.id.et_address_line_two_aaw, scope)
                        val inner4: StripeEditText? = view3 as StripeEditText?
                        if (inner4 != null) {
                            val view4 = p8.h_2.P(R.id.et_city_aaw, scope)
                            val inner5: StripeEditText? = view4 as StripeEditText?
                            if (inner5 != null) {
                                val view5 = p8.h_2.P(R.id.et_name_aaw, scope)
                                val inner6: StripeEditText? = view5 as StripeEditText?
                                if (inner6 != null) {
                                    val view6 = p8.h_2.P(R.id.et_phone_number_aaw, scope)
                                    val inner7: StripeEditText? = view6 as StripeEditText?
                                    if (inner7 != null) {
                                        val view7 = p8.h_2.P(R.id.et_postal_code_aaw, scope)
                                        val inner8: StripeEditText? = view7 as StripeEditText?
                                        if (inner8 != null) {
                                            val idWidget3 = R.id.et_state_aaw
                                            val view8 = p8.h_2.P(R.id.et_state_aaw, scope)
                                            val inner9: StripeEditText? = view8 as StripeEditText?
                                            if (inner9 != null) {
                                                val idWidget4 = R.id.tl_address_line1_aaw
                                                val view9 = p8.h_2.P(R.id.tl_address_line1_aaw, scope)
                                                val inner10: TextInputLayout? = view9 as TextInputLayout?
                                                if (inner10 != null) {
                                                    val idWidget5 = R.id.tl_address_line2_aaw
                                                    val view10 = p8.h_2.P(R.id.tl_address_line2_aaw, scope)
                                                    val inner11: TextInputLayout? = view10 as TextInputLayout?
                                                    if (inner11 != null) {
                                                        val idWidget6 = R.id.tl_city_aaw
                                                        val view11 = p8.h_2.P(R.id.tl_city_aaw, scope)
                                                        val inner12: TextInputLayout? = view11 as TextInputLayout?
                                                        if (inner12 != null) {
                                                            val idWidget7 = R.id.tl_name_aaw
                                                            val view12 = p8.h_2.P(R.id.tl_name_aaw, scope)
                                                            val inner13: TextInputLayout? = view12 as TextInputLayout?
                                                            if (inner13 != null) {
                                                                val idWidget2 = R.id.tl_phone_number_aaw
                                                                val view13 = p8.h_2.P(R.id.tl_phone_number_aaw, scope)
                                                                val inner14: TextInputLayout? = view13 as TextInputLayout?
                                                                if (inner14 != null) {
                                                                    val idWidget8 = R.id.tl_postal_code_aaw
                                                                    val view14 = p8.h_2.P(R.id.tl_postal_code_aaw, scope)
                                                                    val inner15: TextInputLayout? = view14 as TextInputLayout?
                                                                    if (inner15 != null) {
                                                                        val idWidget9 = R.id.tl_state_aaw
                                                                        val view15 = p8.h_2.P(R.id.tl_state_aaw, scope)
                                                                        val inner16: TextInputLayout? = view15 as TextInputLayout?
                                                                        if (inner16 != null) {
                                                                            // Reached only when all fifteen views were found.
                                                                            // They are passed after scope in lookup order,
                                                                            // sixteen arguments in all.
                                                                            return bf.d_2(
                                                                                scope,
                                                                                inner2,
                                                                                inner3,
                                                                                inner4,
                                                                                inner5,
                                                                                inner6,
                                                                                inner7,
                                                                                inner8,
                                                                                inner9,
                                                                                inner10,
                                                                                inner11,
                                                                                inner12,
                                                                                inner13,
                                                                                inner14,
                                                                                inner15,
                                                                                inner16
                                                                            )
                                                                        }
                                                                        // Each throw belongs to the lookup whose null check
                                                                        // it closes, innermost first. getResourceName turns
                                                                        // that ID into its resource name for the message.
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                scope.resources.getResourceName(
                                                                                    idWidget9
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            scope.resources.getResourceName(
                                                                                idWidget8
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        scope.resources.getResourceName(idWidget2)
                                                                    )
                                                                )
                                                            }
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    scope.resources.getResourceName(
                                                                        idWidget7
                                                                    )
                                                                )
                                                            )
                                                        }
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                scope.resources.getResourceName(idWidget6)
                                                            )
                                                        )
                                                    }
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            scope.resources.getResourceName(idWidget5)
                                                        )
                                                    )
                                                }
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        scope.resources.getResourceName(idWidget4)
                                                    )
                                                )
                                            }
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    scope.resources.getResourceName(idWidget3)
                                                )
                                            )
                                        }
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                scope.resources.getResourceName(
                                                    R.id.et_postal_code_aaw
                                                )
                                            )
                                        )
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            scope.resources.getResourceName(
                                                R.id.et_phone_number_aaw
                                            )
                                        )
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        scope.resources.getResourceName(
                                            R.id.et_name_aaw
                                        )
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    scope.resources.getResourceName(
                                        R.id.et_city_aaw
                                    )
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                scope.resources.getResourceName(R.id.et_address_line_two_aaw)
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            scope.resources.getResourceName(R.id.et_address_line_one_aaw)
                        )
                    )
                }
                // This outermost throw belongs to the first lookup, so a layout without the
                // country view always reports that ID, whatever else is missing.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        scope.resources.getResourceName(R.id.country_autocomplete_aaw)
                    )
                )
            }
        }
    }
}
