/*
 * Checks that the battery values seeded by Example are read correctly. It also checks that a later
 * ACTION_BATTERY_LOW broadcast leaves them unchanged.
 */
package com.synotra.xenon.renderinginstrumentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RenderingInstrumentationTest
{
    @Test
    public void readsBatteryAndKeepsItThroughBatteryLow()
    {
        // Example already calls initialize once, so the next line makes a second call.
        new Example().run();
        RenderingInstrumentation.initialize();
        // After two initialize calls, the application must hold exactly two receivers.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        assertEquals(0.45f, RenderingInstrumentation.getDeviceBatteryLevel(), 1e-6f);
        assertEquals(31.2f, RenderingInstrumentation.getDeviceBatteryTemperatureCelsius(), 1e-6f);
        // This broadcast is not sticky and carries no extras.
        UnityPlayer.currentActivity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        // Robolectric delivers broadcasts on the main looper, so it must run before the values are
        // read again.
        ShadowLooper.idleMainLooper();
        assertEquals(0.45f, RenderingInstrumentation.getDeviceBatteryLevel(), 1e-6f);
        assertEquals(31.2f, RenderingInstrumentation.getDeviceBatteryTemperatureCelsius(), 1e-6f);
    }
}
