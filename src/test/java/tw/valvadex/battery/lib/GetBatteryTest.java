/*
 * Robolectric tests that post sticky ACTION_BATTERY_CHANGED intents from a new activity and check
 * the state and level GetBattery returns.
 */
package tw.valvadex.battery.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetBatteryTest {
    private void broadcast(Intent battery) {
        // Each call sets up a new activity and stores it in the static UnityPlayer.currentActivity
        // before sending the intent.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity.sendStickyBroadcast(battery);
    }

    private static Intent battery(int status, int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_LEVEL, level);
    }

    @Test
    public void levelIsTheOneBroadcast() {
        broadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 37));
        assertEquals(37, GetBattery.BatteryLevel());
    }

    @Test
    public void stateMapsEachStatus() {
        // Charging (2) gives 1, discharging (3) and not charging (4) give 0, full (5) gives 2, and
        // unknown (1) gives -1; the level stays 50 throughout.
        int[][] cases = {{2, 1}, {3, 0}, {5, 2}, {4, 0}, {1, -1}}; // BATTERY_STATUS_* to its answer
        for (int[] c : cases) {
            broadcast(battery(c[0], 50));
            assertEquals(c[1], GetBattery.BatteryState());
        }
    }

    @Test
    public void missingExtrasGiveMinusOne() {
        // Neither extra is set, and both answers are expected to be -1.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals(-1, GetBattery.BatteryState());
        assertEquals(-1, GetBattery.BatteryLevel());
    }
}
