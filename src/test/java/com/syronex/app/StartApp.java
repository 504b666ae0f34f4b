package com.syronex.app;

import android.app.Activity;
import android.content.Intent;

import com.syronex.app.ui.activity.WelcomeActivity;

import org.junit.Test;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. The stand-in server runs on 127.0.0.1,
 * ApiClient points at it, App.onCreate runs and the launcher WelcomeActivity opens; it prints the screen
 * where the app lands. Not part of the test suite (surefire runs *Test classes).
 */
public class StartApp extends JobTest {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        launch(WelcomeActivity.class);
        Intent next = nextStarted();
        Activity landed = launch(next);
        System.out.println("WelcomeActivity -> " + landed.getClass().getSimpleName()
                + (landed.isFinishing() ? " (finishing)" : " (showing)"));
    }
}
