// A plain stand-in for Unity's UnityPlayer (Unity is not rebuilt): only the member this plug-in uses.
package com.unity3d.player;

import android.app.Activity;

/**
 * Only currentActivity exists here, and tests assign it themselves.
 */
public class UnityPlayer
{
    /** Unity sets this to the game's activity. */
    public static Activity currentActivity;
}
