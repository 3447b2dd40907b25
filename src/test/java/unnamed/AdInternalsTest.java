/*
 * Robolectric tests for the binder glue of the ads code: the asInterface helpers of the purchase
 * and overlay stubs, and a signal source. Each purchase stub goes through one shared check, which
 * builds binders in four states and expects null, the attached local object, or a proxy of that
 * stub's own proxy class. The overlay test uses a real delegate, whose own binder must map back to
 * it. The signal source must return a future that is already complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

/** Binder lookups and signals. */
@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    /**
     * Prefix of the interface descriptors the purchase stubs look up. Each check appends an
     * interface name to it and attaches a local object under the full string.
     */
    private static final String PURCHASE = "com.google.android.gms.ads.internal.purchase.client.";

    @Test
    public void purchaseStubsFindLocalObjectElseProxyAndNullForNull() {
        // Minimal lambda implementations. They only need to be distinct objects of the expected
        // interface, so that asInterface can hand them back.
        InAppPurchaseListener listener = () -> null;
        checkAsInterface(InAppPurchaseListenerStub::asInterface, PURCHASE + "IInAppPurchaseListener",
                listener, InAppPurchaseListenerProxy.class);
        InAppPurchaseManager manager = () -> null;
        checkAsInterface(InAppPurchaseManagerStub::asInterface, PURCHASE + "IInAppPurchaseManager",
                manager, InAppPurchaseManagerProxy.class);
        PlayStorePurchaseListener playStore = () -> null;
        checkAsInterface(PlayStorePurchaseListenerStub::asInterface, PURCHASE + "IPlayStorePurchaseListener",
                playStore, PlayStorePurchaseListenerProxy.class);
    }

    @Test
    public void overlayStubFindsDelegateElseProxy() {
        AdOverlayActivityDelegate delegate = new AdOverlayActivityDelegate(new Activity(), null);
        // A delegate's own binder resolves to the delegate itself, with no proxy in between.
        assertSame(delegate, AdOverlayStub.asInterface(delegate.asBinder()));
        Binder remote = new Binder();
        IInterface proxy = AdOverlayStub.asInterface(remote);
        assertEquals(AdOverlayProxy.class, proxy.getClass());
        assertSame(remote, proxy.asBinder());
        assertNull(AdOverlayStub.asInterface(null));
    }

    @Test
    public void bundleSignalSourceGivesEmptyBundleAtOnce() throws Exception {
        // The future is complete when it is returned, so get() does not block, and its bundle
        // carries no signals.
        AdFuture<Bundle> signals = new BundleSignalSource().getSignals(RuntimeEnvironment.getApplication());

        assertTrue(signals.isDone());
        assertTrue(signals.get().isEmpty());
    }

    /**
     * Checks one stub's asInterface contract. A null binder gives null. A binder with a matching
     * local object under the descriptor gives that object. Any other binder gives a proxy wrapping
     * it.
     */
    private static void checkAsInterface(Function<IBinder, IInterface> asInterface, String descriptor,
            IInterface local, Class<?> proxyType) {
        assertNull(asInterface.apply(null));

        Binder localBinder = new Binder();
        localBinder.attachInterface(local, descriptor);
        assertSame(local, asInterface.apply(localBinder));

        // A plain Binder has no local interface, as with a binder from another process, so a new
        // proxy must wrap it.
        Binder remote = new Binder();
        IInterface proxy = asInterface.apply(remote);
        assertEquals(proxyType, proxy.getClass());
        assertSame(remote, proxy.asBinder());

        // The descriptor matches, but the attached object is a bare IInterface, not the stub's
        // interface type, so the lookup must fall back to a proxy.
        Binder otherInterface = new Binder();
        otherInterface.attachInterface(() -> otherInterface, descriptor);
        assertEquals(proxyType, asInterface.apply(otherInterface).getClass());
    }
}
