/*
 * Tracks the device's battery charge and temperature through static getters. A broadcast receiver
 * fills in the values, and it is registered on the application context of Unity's current
 * activity. Setup runs at most once, either from an explicit call or lazily from the first getter
 * call. Until a broadcast with a level arrives, the getters return sentinel values.
 */
package com.synotra.xenon.renderinginstrumentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

public class RenderingInstrumentation 
{
    private static boolean _initialized = false;
    private static BroadcastReceiver _batteryReceiver;
    /**
     * A value of -1 means no reading yet, and it stays until the first broadcast that carries a
     * level.
     */
    private static float _deviceBatteryLevel = -1.0f;
    private static int _deviceBatteryTemperature = -1;
    
    public static void initialize()
    {
        if ( _initialized )
            return;
        _initialized = true;
        _batteryReceiver = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                // Broadcasts without a level extra are ignored, so both previous values stay
                // unchanged.
                if ( !i.hasExtra(BatteryManager.EXTRA_LEVEL) )
                    return;
                // Divides as floats to get a fraction from 0 to 1, e.g. level 45 of scale 100
                // gives 0.45.
                setDeviceBatteryLevel((float)i.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / i.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
                setDeviceBatteryTemperature(i.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
            }
        };
        Context applicationContext = UnityPlayer.currentActivity.getApplicationContext();
        applicationContext.registerReceiver(_batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        applicationContext.registerReceiver(_batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_LOW));
    }
    
    static void setDeviceBatteryLevel(float level)
    {
        _deviceBatteryLevel = level;
    }
    
    static void setDeviceBatteryTemperature(int temperature)
    {
        _deviceBatteryTemperature = temperature;
    }
    
    public static float getDeviceBatteryLevel()
    {
        if ( !_initialized )
            initialize();
        return _deviceBatteryLevel;
    }
    
    /**
     * Before any reading, the stored -1 comes back as -0.1. A reported 325 comes back as 32.5.
     */
    public static float getDeviceBatteryTemperatureCelsius()
    {
        if ( !_initialized )
            initialize();
        // The battery temperature is reported in tenths of a degree Celsius.
        return _deviceBatteryTemperature / 10.0f;
    }
}
