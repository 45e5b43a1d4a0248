// Stand-in for the maker's PIN-lock library (com.trumobile.lollipin, a LolliPin fork no registry serves):
// the single holder of the app's AppLock.
package com.trumobile.lollipin.lib.managers;

public class LockManager {

    private static LockManager instance;

    private final AppLock appLock = new AppLock();

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
