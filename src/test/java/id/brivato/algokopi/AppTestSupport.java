package id.brivato.algokopi;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does around the app in a run: the device id, and waiting for the answers that
 * Retrofit and the networking replacement post to the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The device's id, and INTERNET granted as Android grants it at install. */
    public static void setDeviceId(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the screen to update");
            }
            Thread.sleep(25);
        }
    }
}
