/*
 * Application subclass that turns on ACRA crash reporting when the process starts and hands out
 * analytics trackers, cached per TrackerName. The annotation makes crashes show a toast and report
 * by mail, with version, device, custom data, stack trace and logcat fields.
 */
package br.cap.sistemas.colecaodeavioes;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
        mailTo = "crash-reports@mail.example",
        customReportContent = { ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME,
                                ReportField.ANDROID_VERSION, ReportField.PHONE_MODEL,
                                ReportField.CUSTOM_DATA, ReportField.STACK_TRACE, ReportField.LOGCAT },
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.crash_toast_text,
        formKey = ""
)
public class MyApplication extends Application {


    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    // This is synchronized so two first calls for the same name cannot create two trackers.
    // APP_TRACKER is built from PROPERTY_ID, GLOBAL_TRACKER from R.xml.global_tracker, and any
    // other name, such as ECOMMERCE_TRACKER, from R.xml.app_tracker. Each tracker is created once
    // and then reused.
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = (trackerId == TrackerName.APP_TRACKER) ?analytics.newTracker(PROPERTY_ID) :
                        (trackerId==TrackerName.GLOBAL_TRACKER) ?analytics.newTracker(R.xml.global_tracker) :
                        analytics.newTracker(R.xml.app_tracker);
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so crash reporting is active before any activity starts.
        ACRA.init(this);
    }
}
