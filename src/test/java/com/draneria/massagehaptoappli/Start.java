package com.draneria.massagehaptoappli;

import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.draneria.massagehaptoappli.activity.MainActivity;
import com.draneria.massagehaptoappli.custom.Massage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: creates the home screen through Robolectric, the Android host here, and prints what
 * it shows. Run by `mvn -q test -Dtest=Start`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Creates the home screen on a device whose id is set, as a device's always is. */
    static MainActivity home() {
        // Set before setup() runs onCreate, so the id is there when the home screen starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3c2a9e81d4b760");
        // setup() runs create, start and resume, so the screen is ready to read.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void start() {
        MainActivity activity = home();
        System.out.println(((TextView) activity.findViewById(R.id.txt_title)).getText());
        ListView list = (ListView) activity.findViewById(R.id.Massages_list);
        // Goes by the adapter's count, so every massage prints even when its row is off screen.
        for (int i = 0; i < list.getCount(); i++) {
            Massage massage = (Massage) list.getItemAtPosition(i);
            System.out.println((i + 1) + ". " + massage.getName() + " : " + massage.getDescription());
        }
    }
}
