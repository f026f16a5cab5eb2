/*
 * Robolectric tests of start-up and the main screen: the splash timing, the storage permission
 * request with its explanation dialog, and the bottom tabs. setUp builds the main screen and idles
 * the main looper, so the permission request it starts has already happened when each test runs.
 * Tab tests click a tab, idle the looper through fragment() so the swap is committed, then compare
 * the colour of every tab label.
 */
package id.brivato.algokopi;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import coffeeapi.CoffeeApiServer;

import id.brivato.algokopi.fragment.KedaiFragment;
import id.brivato.algokopi.fragment.KenaliFragment;
import id.brivato.algokopi.fragment.LinimasaFragment;
import id.brivato.algokopi.fragment.ProfileFragment;
import id.brivato.algokopi.view.CatatSeduhanActivity;
import id.brivato.algokopi.view.FullcsreenActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;
import id.brivato.algokopi.view.KedaiAlgoritmaKopiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private HalamanUtamaActivity main;

    @Before
    public void setUp() throws Exception {
        CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
        main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        // the system's screen that asks for storage opens once the main screen is up
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashHandsOverToMainScreenAfterThreeSeconds() {
        // Clears the start queue so the permission request from setUp is not mistaken for the
        // splash's hand-over.
        shadowOf(main).clearNextStartedActivities();
        FullcsreenActivity splash = Robolectric.buildActivity(FullcsreenActivity.class).setup().get();
        // At 2900 ms nothing has started; 200 ms more passes the three-second mark, so the main
        // screen starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HalamanUtamaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // left with Back before its three seconds: the main screen does not follow
        ActivityController<FullcsreenActivity> left = Robolectric.buildActivity(FullcsreenActivity.class).setup();
        // The splash is destroyed well before its delay runs out.
        left.pause().stop().destroy();
        // Cleared after destroy so only a start fired by the late timer could show up in the 3100
        // ms that follow.
        shadowOf(left.get()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void mainScreenAsksForStorageWithItsExplanationWhenDue() {
        // Relies on setUp's idle: the request started there must name both storage permissions.
        List<String> asked = askedPermissions(main);
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(asked.contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With the rationale flag set for both permissions, a new main screen must show its
        // explanation dialog and start no request until the positive button is pressed.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        HalamanUtamaActivity again = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(askedPermissions(again).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** The permissions of the system's request screen that the activity opened last. */
    private static List<String> askedPermissions(android.app.Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        return Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }

    @Test
    public void mainScreenOpensOnHomeHighlighted() {
        assertTrue(fragment() instanceof KenaliFragment);
        assertHighlighted(R.id.txt_navigation_home);
    }

    @Test
    public void eachTabShowsItsFragmentAndMovesTheHighlight() {
        main.findViewById(R.id.btn_navigation_kedai).performClick();
        assertTrue(fragment() instanceof KedaiFragment);
        assertHighlighted(R.id.txt_navigation_kedai);

        main.findViewById(R.id.btn_navigation_notifications).performClick();
        assertTrue(fragment() instanceof LinimasaFragment);
        assertHighlighted(R.id.txt_navigation_notifications);

        main.findViewById(R.id.btn_navigation_profile).performClick();
        assertTrue(fragment() instanceof ProfileFragment);
        assertHighlighted(R.id.txt_navigation_profile);

        main.findViewById(R.id.btn_navigation_home).performClick();
        assertTrue(fragment() instanceof KenaliFragment);
        assertHighlighted(R.id.txt_navigation_home);
    }

    @Test
    public void seduhTabOpensTheBrewForm() {
        // The brew tab opens a separate activity instead of swapping the fragment, yet its label
        // still takes the highlight.
        main.findViewById(R.id.btn_navigation_seduh).performClick();
        assertEquals(CatatSeduhanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertHighlighted(R.id.txt_navigation_seduh);
    }

    @Test
    public void shopIconOpensTheShopPage() {
        main.findViewById(R.id.goto_kedai_ak).performClick();
        assertEquals(KedaiAlgoritmaKopiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private android.support.v4.app.Fragment fragment() {
        // Idling first lets pending fragment transactions from a tab click commit before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Checks all five labels, so a highlight left over from an earlier click also fails: only the
     * selected tab may carry the highlight colour, every other one the grey.
     */
    private void assertHighlighted(int selected) {
        int[] tabs = {R.id.txt_navigation_home, R.id.txt_navigation_kedai, R.id.txt_navigation_seduh,
                R.id.txt_navigation_notifications, R.id.txt_navigation_profile};
        for (int tab : tabs) {
            int expected = ContextCompat.getColor(main, tab == selected ? R.color.color_bumblebee : R.color.background_grey);
            assertEquals(expected, ((TextView) main.findViewById(tab)).getCurrentTextColor());
        }
    }
}
