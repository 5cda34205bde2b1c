// Stand-in for the MINT crash SDK (not served): no MINT server, so starting a session reports nothing.
package com.splunk.mint;

import android.content.Context;

public class Mint {

    public static void initAndStartSession(Context context, String apiKey) {
    }
}
