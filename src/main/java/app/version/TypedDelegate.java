/*
 * Multipurpose delegate whose behaviour depends on an int kind and an untyped payload set by the
 * constructor. Each method casts the payload, or its argument, to the type it needs, so a method
 * works only on an instance built with the matching payload and otherwise fails with
 * ClassCastException. Several constructors choose the payload by API level. The methods serve menu
 * callbacks, card view drawable sizing and styling, font requests, page advancing, overlay events,
 * a one-way service call, latency metrics and analytics logging. Parcel-backed instances write
 * tagged unit values, and Set-backed ones hand out locked unmodifiable views.
 */
package app.version;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.f_2;
import androidx.collection.ArrayMap;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.w_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.cg_2;
import com.google.android.gms.internal.ads.df_2;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.ll0;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import accessibility.PageForwardCommand;

import adsapi.AdConfig;
import adsapi.LoadRequest;

import adsclient.AdFlags;
import adsclient.AdLoadListener;

import analytics.EventLogger;
import analytics.LogEventTask;
import analytics.MeasurementHost;
import analytics.MeasurementLog;
import analytics.MeasurementService;

import app.ui.AttendanceListAdapter;
import app.ui.ReservationListAdapter;
import app.ui.UiUpdateTask;

import androidx.appcompat.app.AppCompatActivity;
import appcompat.GestureHelper;
import appcompat.PanelMenuHost;

import client.AnyClient;
import client.RequestPayload;

import content.BackgroundLoader;
import content.CompatContentBuilder;
import content.PlatformContentBuilder;

import ui.reservation.ConfirmDialog;

import emojisupport.SignatureProvider;

import fontprovider.ApiClient;

import androidx.core.provider.FontRequest;

import gr.zallatro.anapnoi.R;

import hosts.HostConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import metrics.MetricsOwner;

import model.ReservationItem;
import model.UserProfile;

import overlay.OverlayBridge;

import paging.PagerController;

import platform.ApiLevelStrategy;

import listeners.MenuItemClickListener;

import remote.RemoteRequest;

import service.ServiceClient;
import service.ServiceProxy;

import typeface.FontStyleExtractor;

import units.TextUnitType;
import units.UnitValue;

import widget.ActionMenuHost;
import androidx.appcompat.widget.PopupMenu;

public class TypedDelegate implements MenuBuilder.Callback, MenuPresenter.Callback, androidx.cardview.widget.d_2, FontStyleExtractor, PageForwardCommand, bw0, RemoteRequest, EventLogger {
    public static volatile TypedDelegate instance;
    public static Method cachedMethod;
    /**
     * Picks behaviour in methods that switch on it; of the methods here, only onMenuItemSelected
     * and onMenuModeChange read it.
     */
    public int kind;
    /**
     * Its type depends on which constructor was used; methods cast it without checks.
     */
    public Object payload;

    public TypedDelegate(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The context goes to df_2.a first. When both flag checks pass, a BackgroundLoader carrying
     * all four arguments is handed to an executor. Otherwise, the request parcel and the listener
     * are used directly on the calling thread.
     */
    public static void startAdLoad(Context context, AdConfig adConfig, LoadRequest loadRequest, AdLoadListener listener) {
        df_2.a(context);
        if (((Boolean) cg_2.j.m()).booleanValue() && ((Boolean) AdFlags.instance.store.get(df_2.x9)).booleanValue()) {
            ns.b.execute(new BackgroundLoader(context, adConfig, loadRequest, listener));
        } else {
            new oo(context, adConfig, loadRequest.requestParcel, null, 0).Q(listener);
        }
    }

    /**
     * Every card method goes through here: the delegate must be the a_2 set up by r, whose a field
     * holds the drawable, or the casts fail.
     */
    public static f_2 getCardDrawable(androidx.cardview.widget.c_2 cardDelegate) {
        return (f_2) ((androidx.cardview.widget.a_2) cardDelegate).a;
    }

    /**
     * Payload must be the Parcel made by the kind 6 constructor.
     */
    public final void writeFloat2(float f) {
        ((Parcel) this.payload).writeFloat(f);
    }

    /**
     * Writes one tag byte for the value's unit type: 1 for type 4294967296L, 2 for 8589934592L,
     * and 0 for type 0 or any other. The float follows only when the type is non-zero. For
     * example, a type-0 value writes just byte 0, while an unlisted non-zero type writes byte 0
     * followed by its float.
     */
    public final void writeLong(long value) {
        long type = UnitValue.typeOf(value);
        byte tag = 0;
        if (!TextUnitType.same(type, 0L)) {
            tag = TextUnitType.same(type, 4294967296L) ? (byte) 1 : TextUnitType.same(type, 8589934592L) ? (byte) 2 : (byte) 0;
        }
        writeByte2(tag);
        if (!TextUnitType.same(UnitValue.typeOf(value), 0L)) {
            writeFloat2(UnitValue.valueOf(value));
        }
    }

    /**
     * Payload must be a SignatureProvider. Every signature of the provider's package is turned
     * into bytes and put in one inner list, which is the only certificate set in the request; the
     * authority and package come from providerInfo, and the query is fixed.
     */
    public final FontRequest createFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((SignatureProvider) this.payload).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    /**
     * Payload must be a Set, as built by the int, int constructor for most kinds. The lock covers
     * only the wrapping; the result is a live view, not a copy, so later changes show through it.
     */
    public final Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (((Set) this.payload)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.payload);
        }
        return unmodifiableSet;
    }

    /**
     * Each row maps column 0 to column 1. A null cursor or zero rows gives an immutable empty map.
     * Up to 256 rows use an ArrayMap. Larger results use a HashMap sized to the count with load
     * factor 1.0, so it never resizes: 300 rows get a 512-slot table. The cursor is closed on
     * every path.
     */
    public final Object queryMap() {
        i3_2 source = (i3_2) this.payload;
        Cursor query = source.a.query(source.b, i3_2.h, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            // Rows are read in cursor order, so a repeated key keeps the last row's value.
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    public final void handleOverlayEvent(fx0 event) {
        OverlayBridge bridge = (OverlayBridge) this.payload;
        bridge.getClass();
        String overlayId = event.b;
        // The event's id is stored before the code is examined, unless it is empty or the flag
        // check is on; code 8157 then clears it again.
        if (!TextUtils.isEmpty(overlayId) && !((Boolean) AdFlags.instance.store.get(df_2.H9)).booleanValue()) {
            bridge.overlayId = overlayId;
        }
        int code = event.a;
        // Codes 8152, 8153 and 8155 dispatch opened, clicked and close with empty parameters; 8157
        // resets the bridge; 8160 to 8162 dispatch a failure carrying the code (for example, 8161
        // sends error=8161); other codes are ignored.
        switch (code) {
            case 8152:
                bridge.dispatch("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                bridge.dispatch("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                bridge.dispatch("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                bridge.overlayId = null;
                bridge.callback = null;
                bridge.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                bridge.dispatch("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Here the kind is taken from the caller rather than fixed.
     */
    public TypedDelegate(HostConfig config, int i) {
        this.kind = i;
        this.payload = config;
    }

    /**
     * Same as kind 5 with a SparseArray of initial capacity 10.
     */
    public TypedDelegate() {
        this(10);
    }

    public TypedDelegate(int i) {
        this(5, new SparseArray(i));
    }

    /**
     * Payload by kind: 4 a RectF, 15 an async main-looper Handler, 17 null, 6 a fresh Parcel, 7 an
     * ApiLevelStrategy of 0 on API 28+ or 1 below, and any other kind an empty HashSet; for
     * example, (3, 0) gets a HashSet.
     */
    public TypedDelegate(int i, int extra) {
        this.kind = i;
        if (i != 4) {
            if (i != 15) {
                if (i != 17) {
                    if (i != 6) {
                        if (i != 7) {
                            this.payload = new HashSet();
                            return;
                        }
                        this.payload = Build.VERSION.SDK_INT >= 28 ? new ApiLevelStrategy(0) : new ApiLevelStrategy(1);
                        return;
                    }
                    Parcel parcel = Parcel.obtain();
                    Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
                    this.payload = parcel;
                    return;
                }
                this.payload = null;
                return;
            }
            this.payload = HandlerCompat.createAsync(Looper.getMainLooper());
            return;
        }
        this.payload = new RectF();
    }

    @Override
    public final float a(androidx.cardview.widget.c_2 cardDelegate) {
        return getCardDrawable(cardDelegate).h;
    }

    @Override
    public final ColorStateList b(androidx.cardview.widget.c_2 cardDelegate) {
        return getCardDrawable(cardDelegate).k;
    }

    /**
     * Kind 13; the payload is the group's ViewGroupOverlay.
     */
    public TypedDelegate(ViewGroup viewGroup) {
        this.kind = 13;
        this.payload = viewGroup.getOverlay();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A submenu that closes also closes its root menu, passing false, before the host's
        // callback, if any, is told.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((ActionMenuHost) this.payload).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * The next index comes from the given pager, but it is applied, animated, to the controller's
     * pager, and only when user input is enabled on it. Always reports the event as handled.
     */
    @Override
    public final boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerController controller = (PagerController) this.payload;
        // The index comes from the given pager, so item 2 asks for 3; no upper bound is checked
        // here.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 target = controller.viewPager;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(currentItem, true);
        }
        return true;
    }

    public TypedDelegate(Object obj) {
        this.kind = 12;
        // Kind 12; the argument only selects this overload, and the payload type depends on
        // whether the API level is at least 28.
        this.payload = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public TypedDelegate(Context context, w_2 listener, int i) {
        // Same as the two-argument form, so the kind is 10 and i is not stored.
        this(context, listener);
    }

    /**
     * Elapsed time is now minus startTime in wall-clock milliseconds, so startTime must come from
     * System.currentTimeMillis; for example, start 1000 and now 1250 records 250 for id i.
     */
    @Override
    public final void e(int i, long startTime) {
        ((MetricsOwner) this.payload).reporter.recordLatency(i, System.currentTimeMillis() - startTime);
    }

    public TypedDelegate(ClipData clipData, int i) {
        this.kind = 9;
        // Kind 9; API 31 and up gets the platform builder and older levels get the compat one,
        // both given the same clip and int.
        if (Build.VERSION.SDK_INT >= 31) {
            this.payload = new PlatformContentBuilder(clipData, i);
        } else {
            this.payload = new CompatContentBuilder(clipData, i);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        boolean handled;
        // Kind 1 always declines. Otherwise the ll0 payload's K listener, when set, must be a
        // MenuItemClickListener. Its kind picks the adapter (1 for attendance, anything else for
        // reservation), and its position indexes that adapter's list.
        int i = this.kind;
        handled = false;
        switch (i) {
            case 1:
                return false;
            default:
                PopupMenu.OnMenuItemClickListener popupItemListener = (PopupMenu.OnMenuItemClickListener) ((ll0) this.payload).K;
                if (popupItemListener != null) {
                    MenuItemClickListener menuItemClickListener = (MenuItemClickListener) popupItemListener;
                    int listenerKind = menuItemClickListener.kind;
                    int position = menuItemClickListener.position;
                    Object obj = menuItemClickListener.target;
                    switch (listenerKind) {
                        case 1:
                            AttendanceListAdapter attendanceListAdapter = (AttendanceListAdapter) obj;
                            attendanceListAdapter.getClass();
                            if (menuItem.getItemId() == R.id.cancel_reservation) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(attendanceListAdapter.fragment);
                                attendanceListAdapter.confirmDialog = confirmDialog;
                                confirmDialog.setMode(1);
                                // The new dialog is stored on the adapter before the task for this
                                // row runs.
                                new UiUpdateTask(attendanceListAdapter, position).execute(null);
                                // Breaking leaves the inner switch and reaches handled = true, so
                                // cancelling is the only path that returns true.
                                break;
                            }
                            if (menuItem.getItemId() == R.id.user_profile) {
                                Bundle bundle = new Bundle();
                                UserProfile userProfile = new UserProfile();
                                // position must be a valid index into items, or get throws.
                                userProfile.id = ((ReservationItem) attendanceListAdapter.items.get(position)).userId;
                                bundle.putParcelable("user", userProfile);
                                bundle.putParcelable("settings", attendanceListAdapter.settings);
                                bundle.putParcelable("loggedUser", attendanceListAdapter.user);
                                attendanceListAdapter.navController.navigate(R.id.action_nav_reservation_list_fragment_to_nav_profile, bundle, null);
                            }
                            // Profile navigation and unrecognised item ids both return false.
                            return false;
                        default:
                            ReservationListAdapter reservationListAdapter = (ReservationListAdapter) obj;
                            reservationListAdapter.getClass();
                            int itemId = menuItem.getItemId();
                            ArrayList arrayList = reservationListAdapter.reservations;
                            if (itemId == R.id.cancel_reservation) {
                                ConfirmDialog newDialog = new ConfirmDialog(reservationListAdapter.fragment);
                                reservationListAdapter.confirmDialog = newDialog;
                                newDialog.setMode(1);
                                ConfirmDialog currentDialog = reservationListAdapter.confirmDialog;
                                Context context = reservationListAdapter.context;
                                // The prompt is the string resource followed directly by the
                                // reservation's name, with no separator added.
                                currentDialog.message = context.getString(R.string.cancel_member_reservation_text) + ((ReservationItem) arrayList.get(position)).name;
                                // The adapter's context must be an AppCompatActivity for the
                                // dialog to be shown.
                                reservationListAdapter.confirmDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "popup");
                                break;
                            }
                            if (menuItem.getItemId() == R.id.user_profile) {
                                Bundle args = new Bundle();
                                UserProfile profile = new UserProfile();
                                profile.id = ((ReservationItem) arrayList.get(position)).userId;
                                args.putParcelable("user", profile);
                                args.putParcelable("settings", reservationListAdapter.settings);
                                args.putParcelable("loggedUser", reservationListAdapter.user);
                                reservationListAdapter.navController.navigate(R.id.action_nav_reservation_list_fragment_to_nav_profile, args, null);
                            }
                            return false;
                    }
                    handled = true;
                }
                return handled;
        }
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // A null or empty name never posts; it is reported through the host's log when a host
        // exists and otherwise dropped. Named events are posted to the scheduler as a
        // LogEventTask, so they are logged after this call returns.
        if (TextUtils.isEmpty(str)) {
            MeasurementHost host = ((MeasurementService) this.payload).host;
            if (host != null) {
                MeasurementLog log = host.log;
                MeasurementHost.checkInitialized(log);
                log.errorChannel.report("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.payload).getScheduler().post(new LogEventTask(this, str, bundle));
    }

    public TypedDelegate(Context context, w_2 listener) {
        // Kind 10; the payload is a GestureHelper holding a GestureDetector built with a null
        // handler.
        this.kind = 10;
        GestureHelper gestureHelper = new GestureHelper(0, 0);
        gestureHelper.detector = new GestureDetector(context, listener, null);
        this.payload = gestureHelper;
    }

    @Override
    public final void h(androidx.cardview.widget.c_2 cardDelegate, float f) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        // A negative radius throws. Other values round half up to a whole number (2.4 gives 2, 2.6
        // gives 3). Only a changed value sets l and invalidates, but j always recomputes the
        // sizes.
        if (f < 0.0f) {
            cardDrawable.getClass();
            throw new IllegalArgumentException("Invalid radius " + f + ". Must be >= 0");
        }
        float rounded = (int) (f + 0.5f);
        if (cardDrawable.f != rounded) {
            cardDrawable.f = rounded;
            cardDrawable.l = true;
            cardDrawable.invalidateSelf();
        }
        j(cardDelegate);
    }

    @Override
    public final float i(androidx.cardview.widget.c_2 cardDelegate) {
        return getCardDrawable(cardDelegate).j;
    }

    @Override
    public final void j(androidx.cardview.widget.c_2 cardDelegate) {
        // Copies the drawable's padding to the delegate and sets minimum width from q and minimum
        // height from p, each rounded up, so 20.2 becomes 21.
        Rect rect = new Rect();
        getCardDrawable(cardDelegate).getPadding(rect);
        int minWidth = (int) Math.ceil(q(cardDelegate));
        int minHeight = (int) Math.ceil(p(cardDelegate));
        androidx.cardview.widget.a_2 delegate = (androidx.cardview.widget.a_2) cardDelegate;
        delegate.a(minWidth, minHeight);
        delegate.b(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void sendRequest(AnyClient listener, Object obj) {
        try {
            // Payload must be a RequestPayload, which may be null.
            Parcelable input = (RequestPayload) this.payload;
            ServiceClient serviceClient = (ServiceClient) listener;
            TaskCompletionSource<Object> taskSource = (TaskCompletionSource<Object>) obj;
            ServiceProxy serviceProxy = (ServiceProxy) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(serviceProxy.H);
            // A 0 flag marks no payload; a 1 is followed by the parcelable's own data.
            if (input == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                input.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, and no reply
                // parcel; the parcel is recycled even if transact throws.
                serviceProxy.t.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null only after transact returns; any throwable, checked
            // ones included, propagates unchanged.
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getIntValue(Object obj) {
        // The argument must be an ApiClient.
        return ((ApiClient) obj).intValue;
    }

    @Override
    public final boolean getBoolValue(Object obj) {
        return ((ApiClient) obj).boolValue;
    }

    @Override
    public final float n(androidx.cardview.widget.c_2 cardDelegate) {
        return getCardDrawable(cardDelegate).f;
    }

    /**
     * The root menu returns false without notifying the callback. Any other menu must be a
     * SubMenuBuilder, and its item id is recorded before the callback runs.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        ActionMenuHost host = (ActionMenuHost) this.payload;
        MenuBuilder rootMenu = host.rootMenu;
        if (subMenu == rootMenu) {
            return false;
        }
        host.openSubMenuId = ((SubMenuBuilder) subMenu).getItem().getItemId();
        MenuPresenter.Callback callback = host.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }

    @Override
    public final float p(androidx.cardview.widget.c_2 cardDelegate) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        float f = cardDrawable.h;
        // Like q, but with h scaled by 1.5 in both terms; h 4, a 1, f 2 gives (6 + 1) * 2 + max(4,
        // 3 + 3) * 2 = 26, which j uses as the minimum height.
        return ((cardDrawable.h * 1.5f) + cardDrawable.a) * 2.0f + (Math.max(f, ((f * 1.5f) / 2.0f) + (cardDrawable.f + cardDrawable.a)) * 2.0f);
    }

    @Override
    public final float q(androidx.cardview.widget.c_2 cardDelegate) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        float f = cardDrawable.h;
        // With h 4, a 1, f 2: (4 + 1) * 2 + max(4, 2 + 3) * 2 = 20, which j uses as the minimum
        // width.
        return (cardDrawable.h + cardDrawable.a) * 2.0f + (Math.max(f, (f / 2.0f) + (cardDrawable.f + cardDrawable.a)) * 2.0f);
    }

    @Override
    public final void r(androidx.cardview.widget.a_2 delegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        // Must run before the other card methods, because they read the drawable stored in
        // delegate.a. The card's corner-overlap setting is copied before the drawable becomes the
        // background and the sizes are computed.
        f_2 cardDrawable = new f_2(context.getResources(), colorStateList, radius, elevation, maxElevation);
        CardView cardView = delegate.b;
        cardDrawable.o = cardView.getPreventCornerOverlap();
        cardDrawable.invalidateSelf();
        delegate.a = cardDrawable;
        cardView.setBackgroundDrawable(cardDrawable);
        j(delegate);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 1:
                // Kind 1 only: with the overflow menu showing, panel 108 is reported closed;
                // otherwise panel 108 is reported opened only if the window callback prepares
                // panel 0.
                if (((PanelMenuHost) this.payload).toolbarHost.toolbar.isOverflowMenuShowing()) {
                    ((PanelMenuHost) this.payload).windowCallback.onPanelClosed(108, menu);
                    return;
                } else if (((PanelMenuHost) this.payload).windowCallback.onPreparePanel(0, null, menu)) {
                    ((PanelMenuHost) this.payload).windowCallback.onMenuOpened(108, menu);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Same timing rule as e, with str passed as the last argument and two nulls before it.
     */
    @Override
    public final void t(String str, int i, long startTime) {
        ((MetricsOwner) this.payload).reporter.recordEvent(i, System.currentTimeMillis() - startTime, null, null, str);
    }

    @Override
    public final void u(androidx.cardview.widget.c_2 cardDelegate) {
    }

    @Override
    public final void v(androidx.cardview.widget.c_2 cardDelegate, float f) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        // Keeps the drawable's current h; unlike y, no size recompute follows.
        cardDrawable.c(f, cardDrawable.h);
    }

    @Override
    public final void w(androidx.cardview.widget.c_2 cardDelegate) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        // Re-reads the card's corner-overlap setting, then redraws and recomputes the sizes.
        cardDrawable.o = ((androidx.cardview.widget.a_2) cardDelegate).b.getPreventCornerOverlap();
        cardDrawable.invalidateSelf();
        j(cardDelegate);
    }

    @Override
    public final void x(androidx.cardview.widget.c_2 cardDelegate, ColorStateList colorStateList) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        // A null list becomes a single-colour list of 0; the paint takes the colour for the
        // drawable's current state, falling back to the list's default.
        if (colorStateList == null) {
            cardDrawable.getClass();
            colorStateList = ColorStateList.valueOf(0);
        }
        cardDrawable.k = colorStateList;
        int colorForState = colorStateList.getColorForState(cardDrawable.getState(), cardDrawable.k.getDefaultColor());
        cardDrawable.b.setColor(colorForState);
        cardDrawable.invalidateSelf();
    }

    @Override
    public final void y(androidx.cardview.widget.c_2 cardDelegate, float f) {
        f_2 cardDrawable = getCardDrawable(cardDelegate);
        // Keeps the drawable's current j field as the first argument and recomputes the sizes
        // afterwards.
        cardDrawable.c(cardDrawable.j, f);
        j(cardDelegate);
    }

    /**
     * Payload must be a Parcel, as for writeFloat2.
     */
    public final void writeByte2(byte value) {
        ((Parcel) this.payload).writeByte(value);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
