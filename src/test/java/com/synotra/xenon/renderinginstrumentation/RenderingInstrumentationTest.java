package com.synotra.xenon.renderinginstrumentation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderingInstrumentationTest
{
    @Test
    public void readsBatteryFromBroadcasts()
    {
        new Example().run();
        assertEquals(0.45f, RenderingInstrumentation.getDeviceBatteryLevel(), 1e-6f);
        assertEquals(31.2f, RenderingInstrumentation.getDeviceBatteryTemperatureCelsius(), 1e-6f);
    }
}
