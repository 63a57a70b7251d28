package de.melteza.mobilesecurity.services;

import android.text.TextUtils;

import de.melteza.mobilesecurity.util.MyLog;

/**
 * The older app lock's watchdog: every half second while WatcherService.taskWatchDogRunning is
 * set, it looks at the app in front (GdAccessibilityService's top task) and, when that changed,
 * denies it (access control list), asks for the password (protected list, not unlocked yet) or
 * denies it once its daily time is used up; the time a time-limited app stays in front is added
 * to its time slice. The lists are read as loadProtectedAppList filled them (membership means
 * "differs from the default").
 */
class TaskWatchDog extends Thread {
    private static final long INTERVAL_MS = 500;
    private final WatcherService service;

    TaskWatchDog(WatcherService service) {
        super("TaskWatchDog");
        this.service = service;
    }

    @Override
    public void run() {
        long lastCheck = System.currentTimeMillis();
        while (WatcherService.taskWatchDogRunning) {
            String top = GdAccessibilityService.getTopTask();
            long now = System.currentTimeMillis();
            if (!TextUtils.isEmpty(top) && !WatcherService.launcherPackages.contains(top) && !WatcherService.trustedComponents.contains(top)
                    && !top.equals(service.getPackageName())) {
                if (WatcherService.timeLimits.containsKey(top)) {
                    Long used = WatcherService.timeSlices.get(top);
                    WatcherService.timeSlices.put(top, (used == null ? 0L : used) + (now - lastCheck));
                }
                if (!top.equals(service.lastComponent)) {
                    service.lastComponent = top;
                    check(top);
                } else if (WatcherService.isElapsedApp(service, top)) {
                    service.protectComponent(top);
                }
            } else {
                service.lastComponent = top;
            }
            lastCheck = now;
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                break;
            }
        }
        MyLog.d("TaskWatchDog stopped");
    }

    private void check(String packageName) {
        boolean listed = WatcherService.appAccessControlList.contains(packageName);
        boolean denied = WatcherService.appDeniedByDefault ? !listed : listed;
        if (denied || WatcherService.isElapsedApp(service, packageName)) {
            service.protectComponent(packageName);
            return;
        }
        boolean protectedListed = WatcherService.protectedAppList.contains(packageName);
        boolean isProtected = WatcherService.appProtectedByDefault ? !protectedListed : protectedListed;
        if (isProtected && !WatcherService.isAppUnlocked(service, packageName))
            service.startAppProtection(packageName);
    }
}
