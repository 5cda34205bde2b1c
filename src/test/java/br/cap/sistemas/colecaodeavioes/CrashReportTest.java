/*
 * Checks the crash-report path from end to end: a handled exception goes to ACRA, which, as the
 * app configures it, shows a toast and starts a send intent. The work does not finish within the
 * handleException call, so the test polls for the intent.
 */
package br.cap.sistemas.colecaodeavioes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * ACRA binds itself to the first application of the process, so this test keeps a class (and,
 * through surefire's reuseForks=false, a process) of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void anExceptionShowsTheToastAndMailsTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ACRA.getErrorReporter().handleException(new RuntimeException("falha"));
        Intent mail = null;
        // Polls every 50 ms for up to 20 seconds. Each round runs pending main-looper tasks and
        // then checks for a started activity, and the loop stops at the first intent. A timeout
        // leaves mail null, and the assertion below fails.
        for (long end = System.currentTimeMillis() + 20000; mail == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            mail = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipients travel as a string array under EXTRA_EMAIL.
        assertArrayEquals(new String[]{"crash-reports@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.crash_toast_text), ShadowToast.getTextOfLatestToast());
    }
}
