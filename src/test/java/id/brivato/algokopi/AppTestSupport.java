package id.brivato.algokopi;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import id.brivato.algokopi.controller.ApiClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does around the app in a run: the device id, and waiting for the answers that
 * Retrofit and the networking replacement post to the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The device's id, and INTERNET granted as Android grants it at install. Android's VM name is
     * what tells Retrofit to answer on the main thread, as it does on a device.
     */
    public static void setDeviceId(String id) {
        // The app must read the main thread's answers on the same looper the tests idle, so this
        // is set before any activity builds its Retrofit client.
        System.setProperty("java.vm.name", "Dalvik");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }

    /** The row at a position of a list, laid out as the screen would lay it out. */
    public static View row(RecyclerView list, int position) {
        // The width is exact and the height may grow to 20000, so every row of a short list is
        // laid out and has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // This is null for a position that was not laid out, and the call throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A private field of the app's own object, e.g. the data a screen handed to its chart. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // Only fields declared on the runtime class itself are found, not inherited ones. A wrong
        // name throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        return (T) field.get(owner);
    }

    public static int count(RecyclerView list) {
        // A list whose screen has not set an adapter yet counts as empty, so waits can poll it
        // from the start.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the app's Retrofit calls have all answered, then runs their callbacks. */
    public static void settle() throws Exception {
        // This assumes the app's Retrofit call factory is an OkHttpClient; any other factory fails
        // the cast.
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        // A finished call has only posted its callback, so one more idle runs the last callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Posted work runs before the check, so the condition always sees the latest screen
            // and is tested at least once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the screen to update");
            }
            // This is real time, which lets the network threads make progress between idles.
            Thread.sleep(25);
        }
    }
}
