/*
 * Composable theme wrapper that picks the light or dark LinkColors and provides it to its content
 * through LocalLinkColors. getLinkColors reads that value back inside the content.
 */
package app.misc;

import fk.g0_2;

import n0.b2_2;
import n0.d0_2;
import n0.d2_2;
import n0.m_2;
import n0.r3_2;

import kotlin.jvm.functions.Function2;

import app.tasks.x_2;

import vk.h_2;

public abstract class LinkThemeKt {
    public static final r3_2 LocalLinkColors = new r3_2(ConstantProvider.INSTANCE);

    public static final void LinkTheme(boolean useDarkTheme, Function2<Object, Object, Object> content, m_2 composer, int changed, int defaults) {
        d0_2 composerImpl = (d0_2) composer;
        composerImpl.h0(-327817747);
        // Compose change flags for the parameters
        int dirty;
        // Bit 1 of defaults marks useDarkTheme as left to its default. When the caller gave no
        // change information, the flag is probed with g() to set the dirty bits.
        if ((changed & 0xe) == 0) {
            dirty = ((defaults & 1) == 0 && composerImpl.g(useDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // When the dirty bits show that neither argument changed and G() allows it, a0() skips the
        // body.
        if ((dirty & 91) == 18 && composerImpl.G()) {
            composerImpl.a0();
        } else {
            composerImpl.c0();
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.a0();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // A defaulted useDarkTheme is taken from androidx.compose.foundation.a_2.i for
                // this composer.
                useDarkTheme = androidx.compose.foundation.a_2.i(composerImpl);
                dirty &= ~0xe;
            }
            composerImpl.u();
            LinkColors linkColors = LinkColorDefaults.lightColors;
            if (useDarkTheme) {
                linkColors = LinkColorDefaults.darkColors;
            }
            // Binds the chosen colors to LocalLinkColors and runs content inside that binding, so
            // getLinkColors called there returns them.
            g0_2.h(new b2_2[]{LocalLinkColors.b(linkColors)}, h_2.x(composerImpl, 1467984557, new x_2(linkColors, content, dirty, 17)), composerImpl, 56);
        }
        d2_2 scope = composerImpl.x();
        if (scope != null) {
            // Registers a restart lambda holding the original arguments, so the composer can run
            // this call again.
            scope.d = new c.h_2(useDarkTheme, content, changed, defaults, 1);
        }
    }

    public static final LinkColors getLinkColors(m_2 composer) {
        return (LinkColors) ((d0_2) composer).l(LinkThemeKt.LocalLinkColors);
    }
}
