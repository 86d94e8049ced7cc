/*
 * Reads battery charge state and level for Unity, each call fetching the latest sticky battery
 * broadcast via the current Unity activity's application context and mapping its extras to plain
 * integers.
 */
package tw.valvadex.battery.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

public class GetBattery {
    public static int BatteryState() {
        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent, so
        // nothing stays registered and no unregister call is needed.
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        
        // Are we charging / charged?
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Defaults to -1 so any status value not matched below, including a missing extra, reports
        // unknown.
        int nowState = -1;
        
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                //Charging
                nowState = 1;
                break;
            // Discharging and not charging both map to 0, so callers cannot tell them apart.
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                //DisCharging
                nowState = 0;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                //charged
                nowState = 2;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                //not charging
                nowState = 0;
                break;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                //unknown
                nowState = -1;
                break;
        }

        return nowState;
    }
    
    public static int BatteryLevel() {
        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        // Current battery capacity level
        int nowLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        return nowLevel;
    }
}
