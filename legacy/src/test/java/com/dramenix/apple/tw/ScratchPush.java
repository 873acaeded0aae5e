package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.PowerManager;

import com.dramenix.GCMIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScratchPush extends OlderAppTest {
    static void idle(long ms) throws Exception {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) { Thread.sleep(25); shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }
    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        Intent reg = new Intent("com.google.android.c2dm.intent.REGISTRATION").addCategory("com.dramenix").putExtra("registration_id", "tok-1");
        app.sendBroadcast(reg);
        idle(200);
        Intent svc = shadowOf(app).getNextStartedService();
        System.out.println("service started: " + svc);
        GCMIntentService s = Robolectric.buildService(GCMIntentService.class, svc).create().startCommand(0, 1).get();
        idle(1500);
        System.out.println("push hits: " + server.requests("push"));
        Intent msg = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.dramenix").putExtra("message", "Breaking\n#10002");
        app.sendBroadcast(msg);
        idle(200);
        svc = shadowOf(app).getNextStartedService();
        Robolectric.buildService(GCMIntentService.class, svc).create().startCommand(0, 2);
        idle(1000);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            Intent i = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("notification " + shadowOf(n).getContentTitle() + " / " + shadowOf(n).getContentText() + " -> " + i + " action=" + i.getAction() + " type=" + i.getType());
            Parcel p = Parcel.obtain(); i.writeToParcel(p, 0); p.setDataPosition(0); Intent copy = Intent.CREATOR.createFromParcel(p);
            UrlSchemeActivity u = Robolectric.buildActivity(UrlSchemeActivity.class, copy).setup().get();
            idle(2000);
            System.out.println("url scheme next: " + shadowOf(u).getNextStartedActivity());
        }
        // payload push
        String payload = "{\"android\":{\"alert\":\"Story alert\",\"title\":\"Title\"},\"mid\":\"10001\",\"sid\":\"101\",\"aid\":\"30001\",\"iid\":\"20250514\"}";
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        app.sendBroadcast(new Intent("com.dramenix.intent.PUSH").putExtra("payload", payload));
        idle(300);
        app.sendBroadcast(new Intent("com.dramenix.intent.PUSH").putExtra("payload", payload));
        idle(300);
        System.out.println("notifications: " + shadowOf(nm).size());
        System.out.println("popup: " + shadowOf(app).getNextStartedActivity());
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            Intent i = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("n " + shadowOf(n).getContentTitle() + " -> " + i + " " + i.getExtras());
            if (i.getComponent().getClassName().endsWith("NotificationActivity")) {
                NotificationActivity na = Robolectric.buildActivity(NotificationActivity.class, i).setup().get();
                idle(2000);
                System.out.println("notification activity next: " + shadowOf(na).getNextStartedActivity());
            }
        }
    }
}
