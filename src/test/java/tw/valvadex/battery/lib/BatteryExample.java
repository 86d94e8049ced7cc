/*
 * Robolectric run that posts a sticky battery broadcast built from the "status" and "level" system
 * properties, then prints what GetBattery reports.
 */
package tw.valvadex.battery.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An unset property becomes -1, and a non-numeric one makes Integer.parseInt throw
        // NumberFormatException before anything is sent.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, Integer.parseInt(System.getProperty("status", "-1")))
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(System.getProperty("level", "-1"))));
        // GetBattery is only given this activity through UnityPlayer.currentActivity.
        UnityPlayer.currentActivity = activity;
        System.out.println("BatteryState: " + GetBattery.BatteryState());
        System.out.println("BatteryLevel: " + GetBattery.BatteryLevel());
    }
}
