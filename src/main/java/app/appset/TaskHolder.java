/*
 * Unrelated helpers share one Object field. The constructor chosen fixes what target holds, and
 * each method casts it to its own type, so calling a method on a holder built for another use
 * throws ClassCastException. The buffer methods append big-endian ints and raw bytes to a
 * ByteArrayOutputStream, while encrypt and decrypt frame data as nonce, ciphertext, then tag. The
 * session methods hand off through the newSessionPending flag, so onAppForegrounded or
 * onSessionEvent can end in startSession. accept is the remote call body that AppSetClient passes
 * in, sending the binder transaction for an AppSet ID request.
 */
package app.appset;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import accessibility.ViewCommand;

import aead.ChaChaPolyCipher;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsService;
import analytics.EventLogger;
import analytics.SessionHandler;

import asn1.Encodable;

import app.auth.AuthState;
import app.auth.AuthInfo;

import barcode.ChecksumError;

import client.ApiClient;
import client.BaseClient;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zr0;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationPrompt;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;
import com.squareup.picasso.LruCache;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import common.MultiHandler;

import cropui.CropTransformListener;

import cropview.TransformListener;

import gesture.ScrollCallback;

import http.CallFuture;
import http.FutureResultCallback;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import javax.crypto.AEADBadTagException;

import jose.SignatureHeader;

import model.Document;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import phone.NumberDescription;

import random.SecureRandoms;

import reedsolomon.DecodeError;
import reedsolomon.GaloisField;

import remote.RemoteCall;

import retrofit2.Call;
import retrofit2.CallAdapter;

import serial.DocumentWriter;
import serial.WriterOptions;

import stream.KeyStreamCipher;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import wheel.ScrollListener;

/**
 * Holds a single target object whose type depends on how the instance was created;
 * each method works on one particular kind of target.
 */
public final class TaskHolder implements RemoteCall, ViewCommand, AuthenticationContext, CallAdapter<Object, Object>, ScrollListener, ScrollCallback {
    /**
     * Null after the no-argument constructor and after kind 16; every other constructor sets it
     * once, and no method reassigns it.
     */
    public Object target;

    public TaskHolder(Object target) {
        initTarget(target);
    }

    /**
     * Target for encrypt and decrypt; a GeneralSecurityException from the ChaChaPolyCipher
     * constructor propagates and no holder is built.
     */
    public TaskHolder(byte[] key) throws GeneralSecurityException {
        this.target = new ChaChaPolyCipher(key);
    }

    /**
     * Kind 15 builds a Picasso LruCache sized from the memory class; every other kind uses the
     * shared preferences file instead.
     */
    public TaskHolder(Context context, int kind) throws IOException {
        if (kind != 15) {
            this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
            // The marker lives in the no-backup directory, so it is not restored along with the
            // preferences file.
            File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
            File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
            // A missing marker file means the stored state came back from a backup.
            if (!marker.exists()) {
                try {
                    // createNewFile returns true only for the call that actually creates the
                    // marker, and state is cleared only when the preferences hold entries, so a
                    // fresh install with empty preferences just gets the marker. isEmpty2 and
                    // clear both lock on this holder.
                    if (marker.createNewFile() && !isEmpty2()) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clear();
                    }
                } catch (IOException e) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                    }
                }
            }
            // Without this return the preferences target would be overwritten by the LruCache
            // branch below.
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // The memory class is in megabytes; the long multiply avoids int overflow, and one seventh
        // of the total becomes the cache size in bytes. The large memory class is used only when
        // application flag bit 0x100000 is set. Example: class 256 gives 256 × 1048576 / 7 =
        // 38347922 bytes.
        int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        this.target = new LruCache(cacheSize);
    }

    public TaskHolder() {}

    private void initForKind(int kind) {
        // Kind 16 leaves target null, and every unlisted kind falls to the default MultiHandler
        // built over GaloisField.DEFAULT_FIELD. Kind 20 is an OkHttp pool keeping up to 5 idle
        // connections for 5 minutes, and kind 21 is the buffer used by the write methods.
        switch (kind) {
            case 12:
                this.target = Collections.emptySet();
                return;
            case 14:
                // Pattern d formats the day of month without padding, e.g. 7 rather than 07, in
                // the locale that is default at construction time.
                initTarget(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
                return;
            case 16:
                return;
            case 19:
                this.target = new MultiHandler(100);
                return;
            case 20:
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                return;
            case 21:
                this.target = new ByteArrayOutputStream();
                return;
            default:
                this.target = new MultiHandler(GaloisField.DEFAULT_FIELD);
                return;
        }
    }

    private void initTarget(Object target) {
        this.target = target;
    }

    public TaskHolder(int type) {
        initForKind(type);
    }

    /**
     * Shortcut for kind 21; writeInt, writeEncoded, writeBytes and toByteArray2 all require this
     * buffer target.
     */
    public static TaskHolder createBuffer() {
        return new TaskHolder(21);
    }

    /**
     * Writes the value big-endian, high byte first; >>> and the byte cast keep just the 8 bits
     * wanted at each step. Example: 0x0A0B0C0D appends 0A 0B 0C 0D, and -1 appends FF FF FF FF.
     */
    public void writeInt(int value) {
        ByteArrayOutputStream out = (ByteArrayOutputStream) this.target;
        byte highest = (byte) (value >>> 24);
        byte high = (byte) (value >>> 16);
        byte low = (byte) (value >>> 8);
        byte lowest = (byte) (value >>> 0);
        out.write(highest);
        out.write(high);
        out.write(low);
        out.write(lowest);
    }

    public final void writeEncoded(Encodable encodable) {
        // OutputStream.write(byte[]) declares IOException, so both array writers wrap any
        // exception, including one from getEncoded, in an unchecked RuntimeException that keeps
        // the message and cause.
        try {
            ((ByteArrayOutputStream) this.target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.target).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns a copy of everything written so far; the buffer keeps its contents and can still be
     * appended to.
     */
    public final byte[] toByteArray2() {
        return ((ByteArrayOutputStream) this.target).toByteArray();
    }

    @Override
    public final void onScroll(float delta) {
        GestureCropImageView cropView = ((UCropActivity) this.target).T;
        // Each 42 units of scroll delta rotate the image by one degree, e.g. delta 21 gives 0.5. A
        // zero delta skips all work, including the label update.
        float angle = delta / 42.0f;
        RectF cropRect = cropView.a0;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        if (angle != 0.0f) {
            Matrix matrix = cropView.J;
            // postRotate pivots on the centre of cropView.a0 and changes the matrix in place,
            // which is then reapplied with setImageMatrix.
            matrix.postRotate(angle, centerX, centerY);
            cropView.setImageMatrix(matrix);
            TransformListener listener = cropView.M;
            if (listener != null) {
                float[] values = cropView.H;
                matrix.getValues(values);
                double skew = values[1];
                matrix.getValues(values);
                // For a rotation by θ the matrix holds cos θ at index 0 and −sin θ at index 1, so
                // −atan2 recovers θ. The factor 57.29577951308232 (180/π) turns radians into
                // degrees, and the label shows the result with one decimal, e.g. 12.5°.
                float currentAngle = (float) -(Math.atan2(skew, values[0]) * 57.29577951308232);
                // The listener must be a CropTransformListener; the label update is skipped when
                // the activity's text view is null.
                TextView angleText = ((CropTransformListener) listener).activity.c0;
                if (angleText != null) {
                    angleText.setText(String.format(Locale.getDefault(), "%.1f°", Float.valueOf(currentAngle)));
                }
            }
        }
    }

    @Override
    public final void onScrollEnd() {
        ((UCropActivity) this.target).T.setImageToWrapCropBounds(true);
    }

    @Override
    public final Type responseType() {
        // The adapter reports the Type held in target as its response type, so this use needs a
        // holder built with a Type.
        return (Type) this.target;
    }

    @Override
    public final boolean perform(View view) {
        int left;
        // A view that cannot be swiped is left untouched and false is returned.
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
            int swipeDirection = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) this.target);
            // Direction 0 with a right-to-left layout, or 1 with left-to-right, slides the view
            // left by its full width; every other case slides it right. Example: width 300,
            // left-to-right, direction 1 gives an offset of −300.
            if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
                left = -view.getWidth();
            } else {
                left = view.getWidth();
            }
            ViewCompat.offsetLeftAndRight(view, left);
            // The view is made fully transparent before the listener, if there is one, hears of
            // the dismissal.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.target).getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object adapt(Call<Object> call) {
        // The future is returned at once; enqueue runs the call asynchronously and hands the
        // outcome to a FutureResultCallback built with this adapter and the future.
        CallFuture future = new CallFuture(call);
        call.enqueue(new FutureResultCallback(1, this, future));
        return future;
    }

    @Override
    public final void onScrollStart() {
        ((UCropActivity) this.target).T.f();
    }

    public final void decodeBlock(byte[] codewords, int offset, int dataCount, int ecCount, int interleave) throws ChecksumError {
        int total = dataCount + ecCount;
        // Interleave 0 uses every codeword; 1 takes even positions and 2 takes odd ones, halving
        // both counts. Example: dataCount 10, ecCount 6 and interleave 2 pack positions 1, 3 … 15
        // into 8 values and pass 3 as the error-correction count.
        int stride = interleave == 0 ? 1 : 2;
        int[] values = new int[total / stride];
        for (int index = 0; index < total; index++) {
            if (interleave == 0 || index % 2 == interleave - 1) {
                values[index / stride] = codewords[index + offset] & 0xFF;
            }
        }
        try {
            ((MultiHandler) this.target).decode(values, ecCount / stride);
        } catch (DecodeError e) {
            throw ChecksumError.create();
        }
        // Only the dataCount leading positions are written back, and error-correction positions
        // keep their received bytes; in the example above, positions 1, 3, 5, 7 and 9 are updated.
        for (int index = 0; index < dataCount; index++) {
            if (interleave == 0 || index % 2 == interleave - 1) {
                codewords[index + offset] = (byte) values[index / stride];
            }
        }
    }

    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input is a 24-byte nonce, then the ciphertext, then a 16-byte tag, so anything under 40
        // bytes is rejected. Example: 100 bytes yield 60 bytes of plaintext.
        if (ciphertext.length < 24 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        ByteBuffer wrap = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);

        ChaChaPolyCipher cipher = (ChaChaPolyCipher) this.target;
        if (wrap.remaining() < 0 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int position = wrap.position();
        // The tag is read from the last 16 bytes, then the limit is pulled in so the ciphertext
        // view excludes it.
        byte[] tag = new byte[16];
        ((Buffer) wrap).position(wrap.limit() - 16);
        wrap.get(tag);
        ((Buffer) wrap).position(position);
        ((Buffer) wrap).limit(wrap.limit() - 16);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        try {
            // The first 32 bytes of key-stream block 0 for this nonce form polyKey, which is
            // passed to zr0.z with macData over the associated data and ciphertext; null
            // associated data counts as empty.
            ByteBuffer keyBlock = cipher.keyCipher.keyStreamBlock(0, nonce);
            byte[] polyKey = new byte[32];
            keyBlock.get(polyKey);
            byte[] computedTag = zr0.z(polyKey, ChaChaPolyCipher.macData(aad, wrap));
            // OR-ing the byte differences compares all 16 bytes without stopping at the first
            // mismatch.
            int difference = 0;
            for (int index = 0; index < 16; index++) {
                difference |= computedTag[index] ^ tag[index];
            }
            if (difference != 0) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) wrap).position(position);
        KeyStreamCipher streamCipher = cipher.streamCipher;
        ByteBuffer allocate = ByteBuffer.allocate(wrap.remaining());
        streamCipher.process(nonce, allocate, wrap);
        return allocate.array();
    }

    /**
     * commit writes synchronously and its success flag is ignored; the method locks on this
     * holder, as isEmpty2 does.
     */
    public final synchronized void clear() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * All formatting settings come from the WriterOptions target; the writer is flushed so nothing
     * stays buffered when the method returns, but it is not closed.
     */
    public final void writeDocument(Document document, BufferedWriter writer) throws IOException {
        WriterOptions options = (WriterOptions) this.target;
        DocumentWriter documentWriter = new DocumentWriter(writer, options.version, options.indent, options.lineEnding, options.escaping);
        documentWriter.write(document);
        documentWriter.finish();
        documentWriter.out.flush();
    }

    @Override
    public final AuthenticationState getAuthState() {
        AuthState state = ((AuthInfo) this.target).authState;
        // Only LoggedIn maps to LoggedIn; every other state, null included, is reported as
        // Remembered.
        return state == AuthState.LoggedIn ? AuthenticationState.LoggedIn : AuthenticationState.Remembered;
    }

    @Override
    public final AuthenticationPrompt getLoginPrompt() {
        // Always the login prompt, whatever the target holds.
        return AuthenticationPrompt.Login;
    }

    @Override
    public final String getPublicCredential() {
        return ((AuthInfo) this.target).publicCredential;
    }

    public final synchronized boolean isEmpty2() {
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    public final boolean matchesPattern(CharSequence sequence, NumberDescription description) {
        String pattern = description.nationalPattern;
        // An empty national pattern never matches. Since lookingAt must succeed before matches is
        // tried, the result equals a full match of the whole sequence. Example: pattern \d{3} on
        // 1234 matches a prefix but not the whole, giving false.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((MultiHandler) this.target).getPattern(pattern).matcher(sequence);
        return matcher.lookingAt() ? matcher.matches() : false;
    }

    @Override
    public final void accept(ApiClient client, Object result) {
        try {
            // client must be an AppSetServiceClient, and result must be the TaskCompletionSource
            // that the new CallbackStub holds.
            BaseClient serviceClient = (AppSetServiceClient) client;
            TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) result;
            AppSetServiceProxy service = (AppSetServiceProxy) serviceClient.getService();
            CallbackStub callback = new CallbackStub(source);
            Parcel data = Parcel.obtain();
            // The request parcel holds the interface token, the int 1, an empty safe-parcel object
            // whose header is opened and closed at once, then the callback binder.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            int headerStart = SafeParcelWriter.beginObjectHeader(data);
            SafeParcelWriter.finishObjectHeader(data, headerStart);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 waits for the reply, and readException rethrows
                // any exception the service wrote into it. Both parcels are recycled in finally,
                // even when the call fails.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates through sneakyThrow as the same object
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        ByteBuffer allocate = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = new byte[24];
        SecureRandom secureRandom = (SecureRandom) SecureRandoms.LOCAL.get();
        secureRandom.nextBytes(nonce);
        allocate.put(nonce);

        ChaChaPolyCipher cipher = (ChaChaPolyCipher) this.target;
        if (allocate.remaining() < plaintext.length + 0 + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        {
            int position = allocate.position();
            KeyStreamCipher streamCipher = cipher.streamCipher;
            if (allocate.remaining() < plaintext.length + 0) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            }
            {
                streamCipher.process(nonce, allocate, ByteBuffer.wrap(plaintext));
            }
            ((Buffer) allocate).position(position);
            ((Buffer) allocate).limit(allocate.limit() - 16);
            byte[] aad = associatedData == null ? new byte[0] : associatedData;
            ByteBuffer keyBlock = cipher.keyCipher.keyStreamBlock(0, nonce);
            byte[] polyKey = new byte[32];
            keyBlock.get(polyKey);
            byte[] tag = zr0.z(polyKey, ChaChaPolyCipher.macData(aad, allocate));
            ((Buffer) allocate).limit(allocate.limit() + 16);
            allocate.put(tag);
        }
        return allocate.array();
    }

    public final boolean hasOnlyAllowedValues(SignatureHeader header) {
        Set set = header.criticalParams;
        // No critical parameters means the header is accepted. Otherwise each one must be b64 or
        // be in the target set, and a single unknown name rejects the header. Example: with target
        // {exp}, {b64, exp} passes and {foo} fails.
        if (set == null) {
            return true;
        }
        for (String param : (Set<String>) set) {
            if (!Collections.singleton("b64").contains(param) && !Collections.unmodifiableSet((Set) this.target).contains(param)) {
                return false;
            }
        }
        return true;
    }

    public final void onAppForegrounded() {
        ((SessionHandler) this.target).checkOnWorkerThread();
        AnalyticsPreferences preferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(preferences);
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            AnalyticsPreferences expiredPreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
            AnalyticsService.requirePreferences(expiredPreferences);
            // The pending flag is set first, so even when the process is not in the foreground, a
            // later onSessionEvent sees it and starts the session.
            expiredPreferences.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // Importance 100 is the foreground level; only then is a session started at once, with
            // appInBackground false.
            if (processInfo.importance == 100) {
                AnalyticsLogger logger = ((AnalyticsService) ((SessionHandler) this.target).service).logger;
                AnalyticsService.requireLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    public final void onSessionEvent(boolean appInBackground, long timestamp) {
        ((SessionHandler) this.target).checkOnWorkerThread();
        ((SessionHandler) this.target).checkInitialized();
        AnalyticsPreferences preferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(preferences);
        // The expiry check uses the incoming timestamp and runs before lastActiveTime is updated
        // below.
        if (preferences.isSessionExpired(timestamp)) {
            AnalyticsPreferences expiredPreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
            AnalyticsService.requirePreferences(expiredPreferences);
            expiredPreferences.newSessionPending.set(true);
            y8_2.b();
            // With SESSION_RESET enabled, the session component is also refreshed on expiry.
            if (((AnalyticsService) ((SessionHandler) this.target).service).config.isFlagEnabled(null, AnalyticsFlags.SESSION_RESET)) {
                ((AnalyticsService) ((SessionHandler) this.target).service).getSessionComponent().refresh();
            }
        }
        AnalyticsPreferences activePreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(activePreferences);
        // lastActiveTime advances on every event, whether the session expired or not.
        activePreferences.lastActiveTime.set(timestamp);
        AnalyticsPreferences pendingPreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(pendingPreferences);
        // The pending flag may come from this call or from an earlier onAppForegrounded; it stays
        // set until startSession clears it.
        if (pendingPreferences.newSessionPending.get()) {
            startSession(appInBackground, timestamp);
        }
    }

    public final void startSession(boolean appInBackground, long timestamp) {
        ((SessionHandler) this.target).checkOnWorkerThread();
        // When the service is disabled nothing changes, so newSessionPending stays set and a later
        // event tries again.
        if (!((AnalyticsService) ((SessionHandler) this.target).service).isEnabled()) {
            return;
        }
        AnalyticsPreferences preferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(preferences);
        preferences.lastActiveTime.set(timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = ((AnalyticsService) ((SessionHandler) this.target).service).logger;
        AnalyticsService.requireLogger(logger);
        Long elapsed = elapsedRealtime;
        logger.verbose.logValue(elapsed, "Session started, time");
        // The session id is the timestamp in whole seconds, e.g. 123456789 ms gives 123456; it is
        // stored as the _sid user property and sent on the _s event.
        Long sessionId = timestamp / 1000L;
        EventLogger eventLogger = ((AnalyticsService) ((SessionHandler) this.target).service).eventLogger;
        AnalyticsService.requireEventLogger(eventLogger);
        eventLogger.setUserProperty(timestamp, sessionId, "auto", "_sid");
        AnalyticsPreferences startedPreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
        AnalyticsService.requirePreferences(startedPreferences);
        // Clearing the flag before logging means a later event does not start a second session for
        // the same expiry.
        startedPreferences.newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is added only when SESSION_AIB is enabled and the caller reports the app as in the
        // background.
        if (((AnalyticsService) ((SessionHandler) this.target).service).config.isFlagEnabled(null, AnalyticsFlags.SESSION_AIB) && appInBackground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger sessionLogger = ((AnalyticsService) ((SessionHandler) this.target).service).eventLogger;
        AnalyticsService.requireEventLogger(sessionLogger);
        sessionLogger.logEvent(timestamp, bundle, "auto", "_s");
        k7_2.t.a.a();
        // With SESSION_ROLLOUTS enabled, a non-null, non-empty rollouts string is sent as _ffr on
        // a separate _ssr event.
        if (((AnalyticsService) ((SessionHandler) this.target).service).config.isFlagEnabled(null, AnalyticsFlags.SESSION_ROLLOUTS)) {
            AnalyticsPreferences rolloutPreferences = ((AnalyticsService) ((SessionHandler) this.target).service).preferences;
            AnalyticsService.requirePreferences(rolloutPreferences);
            String rollouts = rolloutPreferences.rollouts.get();
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle rolloutBundle = new Bundle();
                rolloutBundle.putString("_ffr", rollouts);
                EventLogger rolloutLogger = ((AnalyticsService) ((SessionHandler) this.target).service).eventLogger;
                AnalyticsService.requireEventLogger(rolloutLogger);
                rolloutLogger.logEvent(timestamp, rolloutBundle, "auto", "_ssr");
            }
        }
    }

    // Rethrows checked exceptions from the binder call without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
