/*
 * Robolectric tests for ActivityBase's static connectivity check, its toast helper and its window
 * helpers. The nested TelaCheia activity calls the no-title and full-screen helpers in onCreate
 * before setContentView. The network helper replaces the shadow ConnectivityManager's NetworkInfo
 * for one type at a time, so each assertion sees a chosen mix of mobile and Wi-Fi states.
 */
package br.cap.sistemas.colecaodeavioes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {

    /** A screen that asks for no title and full screen, as a subclass of ActivityBase would. */
    public static class TelaCheia extends ActivityBase {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Both helpers run before setContentView, because Android accepts a window feature
            // such as no-title only before content is added.
            removerBarraTitulo();
            setarTelaCheia();
            setContentView(new View(this));
        }
    }

    /**
     * Builds a NetworkInfo whose detailed state and isConnected flag both follow connected, with
     * subtype 0 and marked available. It is stored under that network type, replacing what was
     * there.
     */
    private static void network(Context ctx, int type, boolean connected) {
        NetworkInfo.DetailedState state = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type,
                ShadowNetworkInfo.newInstance(state, type, 0, true, connected));
    }

    @Test
    public void conectadoWhenMobileOrWifiIsConnected() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Each pair of calls sets both types, so the three assertions cover mobile only, Wi-Fi
        // only and, once Wi-Fi drops too, neither.
        network(ctx, ConnectivityManager.TYPE_MOBILE, true);
        network(ctx, ConnectivityManager.TYPE_WIFI, false);
        assertTrue(ActivityBase.Conectado(ctx));
        network(ctx, ConnectivityManager.TYPE_MOBILE, false);
        network(ctx, ConnectivityManager.TYPE_WIFI, true);
        assertTrue(ActivityBase.Conectado(ctx));
        network(ctx, ConnectivityManager.TYPE_WIFI, false);
        assertFalse(ActivityBase.Conectado(ctx));
        // A Wi-Fi-only device has no mobile network info.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network(ctx, ConnectivityManager.TYPE_WIFI, true);
        assertTrue(ActivityBase.Conectado(ctx));
        // A context that yields no ConnectivityManager must give false rather than throw.
        assertFalse(ActivityBase.Conectado(new ContextWrapper(ctx) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        }));
    }

    @Test
    public void toastShowsAShortToast() {
        // setup() takes the activity through create, start and resume, so toast() runs on a live
        // screen.
        TelaCheia tela = Robolectric.buildActivity(TelaCheia.class).setup().get();
        tela.toast("Ol\u00e1");
        assertEquals("Ol\u00e1", ShadowToast.getTextOfLatestToast());
        // ShadowToast records the toasts shown, so the latest one shows the text and duration that
        // toast() chose.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void screenHelpersRemoveTheTitleAndFillTheScreen() {
        TelaCheia tela = Robolectric.buildActivity(TelaCheia.class).setup().get();
        assertTrue(tela.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The mask picks FLAG_FULLSCREEN out of the window flags, since other flags may be set
        // too.
        assertTrue((tela.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
