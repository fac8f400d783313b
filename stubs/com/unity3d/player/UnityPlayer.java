package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which a Unity build supplies.
 * Only what the bridge reads: the activity that hosts the game, set by the host (or a test) before the
 * bridge is called.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
