/*
 * Stands in for Unity and the device so the battery readings can be tried on a JVM. It makes a
 * Robolectric activity the Unity activity and posts a sticky battery broadcast through it. Only
 * then does it initialize RenderingInstrumentation and print what it reads.
 */
package com.synotra.xenon.renderinginstrumentation;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays Unity's and the device's part, then reads the battery as the game does.
 * mvn test -Dtest=Example -Dlevel=45 -Dscale=100 -Dtemperature=312
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run()
    {
        // This must come first, because the broadcast below is sent through this activity.
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Integer.getInteger reads the -D system properties; without them, 45 of 100 gives the
        // 0.45 the test expects.
        battery.putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("level", 45));
        battery.putExtra(BatteryManager.EXTRA_SCALE, Integer.getInteger("scale", 100));
        // Android reports tenths of a degree Celsius, so 312 is 31.2 C.
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("temperature", 312));
        // The broadcast is sticky, so a receiver that registers later still gets this last intent.
        UnityPlayer.currentActivity.sendStickyBroadcast(battery);
        RenderingInstrumentation.initialize();
        System.out.println("Battery level: " + RenderingInstrumentation.getDeviceBatteryLevel()
            + ", temperature: " + RenderingInstrumentation.getDeviceBatteryTemperatureCelsius() + " C");
    }
}
