package com.altevik;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import configserver.ConfigServer;

/**
 * Starts the app in its host (README): the stand-in config server, the Application from the
 * manifest, the launcher activity, then each screen the app opens, printed, until the app rests.
 * Run by name only: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        try {
            Activity screen = AppHost.launch();
            System.out.println("screen " + AppHost.describe(screen));
            for (int i = 0; i < 20 && (screen = AppHost.follow(15000)) != null; i++) {
                System.out.println("screen " + AppHost.describe(screen));
            }
            System.out.println("the app rests");
        } finally {
            ConfigServer.stop();
        }
    }
}
