/*
 * Checks that MyApplication keeps one tracker per TrackerName and that each name gets its tracker
 * from its own source. The sources are told apart by the id each tracker returns under "&tid".
 */
package br.cap.sistemas.colecaodeavioes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import br.cap.sistemas.colecaodeavioes.MyApplication.TrackerName;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void trackersAreMadeOncePerNameFromTheirSource() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Tracker appTracker = app.getTracker(TrackerName.APP_TRACKER);
        // assertSame proves the second call returns the cached object, not a new tracker with the
        // same id.
        assertSame(appTracker, app.getTracker(TrackerName.APP_TRACKER));
        assertEquals("UA-XXXXXXXX-X", appTracker.get("&tid"));
        assertEquals("UA-XXXXXXXX-1", app.getTracker(TrackerName.GLOBAL_TRACKER).get("&tid"));
        assertEquals("UA-XXXXXXXX-2", app.getTracker(TrackerName.ECOMMERCE_TRACKER).get("&tid"));
    }
}
