/*
 * Creates component instances in one of two ways, chosen by kind. Kind 0 reads a value through the
 * Context held by the container and wraps it in a LibraryVersion under this component's tag. For
 * that case, the delegate's extractor kind picks the source: target SDK, minimum SDK, device form
 * factor, or installer package. Any other kind runs the delegate registration's factory inside a
 * trace section named by the tag. The delegate must match the kind, because it is cast without a
 * check.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentRegistration;
import components.InstanceFactory;

import extractors.KindedVersionExtractor;

import widget.DependencyContainer;

public final class LibraryVersionComponent implements InstanceFactory {
    public final int kind;
    public final String tag;
    public final Object delegate;

    public LibraryVersionComponent(String tag, int kind, Object delegate) {
        this.kind = kind;
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (this.kind) {
            case 0:
                // Every branch below falls back to this empty version when its source is missing
                // or not supported.
                String str = "";
                VersionExtractor extractor = (VersionExtractor) this.delegate;
                Context context = (Context) container.get(Context.class);
                switch (((KindedVersionExtractor) extractor).kind) {
                    case 16:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new LibraryVersion(this.tag, str);
                    case 17:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 and up; earlier devices keep the
                        // empty version.
                        if (appInfo != null && Build.VERSION.SDK_INT >= 24) {
                            str = String.valueOf(appInfo.minSdkVersion);
                        }
                        return new LibraryVersion(this.tag, str);
                    case 18:
                        // The first match wins: television, then watch, then automotive (API 23+),
                        // then embedded (API 26+); for example, an embedded device on API 25
                        // reports the empty version.
                        int i = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        return new LibraryVersion(this.tag, str);
                    default:
                        // Any extractor kind other than 16 to 18 lands here; a null installer name
                        // leaves the version empty, otherwise the registrar helper's result for
                        // that name is used.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        return new LibraryVersion(this.tag, str);
                }
            default:
                ComponentRegistration registration = (ComponentRegistration) this.delegate;
                try {
                    // The finally block ends the section even when the factory throws, keeping
                    // begin and end paired on this thread.
                    Trace.beginSection(this.tag);
                    return registration.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
