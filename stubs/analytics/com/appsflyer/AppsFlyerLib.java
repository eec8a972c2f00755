// Stand-in for the AppsFlyer attribution SDK: remembers the customer id and counts the sessions
// it is asked to log, instead of reporting them to AppsFlyer's servers.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String customerUserId;
    private int loggedSessions;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized void setCustomerIdAndLogSession(String id, Context context) {
        customerUserId = id;
        loggedSessions++;
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    public synchronized int getLoggedSessions() {
        return loggedSessions;
    }
}
