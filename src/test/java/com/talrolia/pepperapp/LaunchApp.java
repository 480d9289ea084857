/*
 * Manual smoke run of the same launch path as Host.relaunch, but without seeding a registration.
 * On a fresh store it ends on whichever screen the splash chooses, draws that screen's decor view
 * into a bitmap and writes it as a PNG. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.talrolia.pepperapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher under Robolectric (the app's host here), lets the splash delay
 * pass, prints the screen then shown and saves it as target/screen.png. Run:
 * mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Host.freshProcess();
        Host.start(Host.launcher());
        // Any wait under SplashActivity's 2000 ms delay leaves no started intent, and Host.next
        // would throw.
        Host.wait(2000);
        Activity shown = Host.next();
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        View screen = shown.getWindow().getDecorView();
        // Uses the decor view's laid-out size, already set by setup in Host.start.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must exist. try-with-resources
        // closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
