// Stand-in: Stripe's Google Pay launcher component under an obfuscated name: its bindings (a usage, b key, c account,
// d context) and providers (i payment client, j work context, l logger, o payments service, p Google Pay service).
package com.google.android.gms.internal.ads;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import java.util.Set;

import apiclient.ClientSettings;
import apis.ApiDescriptor;
import async.WorkContext;
import googlepay.LauncherConfig;
import googlepay.LauncherService;
import logging.AppLogger;
import payments.PaymentsService;
import wallet.model.WalletOptions;
import wallet.model.PaymentClient;
import walletservice.WalletServiceClient;

public final class l50 {
    public final Set a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object i;
    public final Object j;
    public final Object l;
    public final Object o;
    public final Object p;

    public l50(r_2 module, com.solretix.a.k1_2 loggingModule, Context context, Boolean enableLogging, Function0<Object> publishableKey,
            Function0<Object> stripeAccountId, Set productUsage, LauncherConfig config) {
        this.a = productUsage;
        this.b = publishableKey;
        this.c = stripeAccountId;
        this.d = context;
        l2_2 options = new l2_2();
        options.a = config.testEnvironment ? 3 : 1;
        this.i = ni.c_2.b(() -> new PaymentClient(context, new ApiDescriptor("Wallet.API", WalletServiceClient::new),
                new WalletOptions(options), new ClientSettings()));
        this.j = ni.c_2.b(() -> new WorkContext(kotlinx.coroutines.Dispatchers.getIO()));
        this.l = ni.c_2.b(() -> new AppLogger(enableLogging));
        this.o = ni.c_2.b(PaymentsService::new);
        this.p = ni.c_2.b(LauncherService::new);
    }
}
