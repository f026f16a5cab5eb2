/*
 * Tests the café tab of the main screen, the café detail page and the shop page against the coffee
 * API server. setUp opens the main screen and switches to the café tab. It then waits until the
 * regional strip has three regions and the café list has rows, and clears the start record so each
 * test sees only the intents its own clicks produce. Link buttons are checked with assertLink,
 * which clicks and expects an ACTION_VIEW with an exact data string.
 */
package id.brivato.algokopi;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import coffeeapi.CoffeeApiServer;

import id.brivato.algokopi.view.DetailListKedaiActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;
import id.brivato.algokopi.view.KedaiAlgoritmaKopiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static id.brivato.algokopi.AppTestSupport.count;
import static id.brivato.algokopi.AppTestSupport.row;
import static id.brivato.algokopi.AppTestSupport.settle;
import static id.brivato.algokopi.AppTestSupport.text;
import static id.brivato.algokopi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KedaiTest {

    /**
     * Set in setUp for each test: the main screen, with the café tab already open and both of its
     * lists filled.
     */
    private HalamanUtamaActivity main;
    private RecyclerView regions;
    private RecyclerView cafes;

    @Before
    public void setUp() throws Exception {
        CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
        main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        main.findViewById(R.id.btn_navigation_kedai).performClick();
        // The café tab's views are added only after the navigation click is handled, so the lists
        // are looked up after they appear.
        waitUntil(() -> main.findViewById(R.id.recycler_view_regional) != null);
        regions = main.findViewById(R.id.recycler_view_regional);
        cafes = main.findViewById(R.id.recycler_view_list_kedai);
        waitUntil(() -> count(regions) == 3 && count(cafes) > 0);
        // the main screen's request for storage is not part of these jobs
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void regionStripCountsCafesAndTappingARegionReloadsItsOpenCafes() throws Exception {
        assertEquals("Bandung", text(row(regions, 0), R.id.txt_title_regional));
        // Each region row shows its café count, here 3 for the first row and 1 for the second.
        assertEquals("3", text(row(regions, 0), R.id.txt_counter_regional));
        assertEquals("1", text(row(regions, 1), R.id.txt_counter_regional));
        // region 1 has three cafés, of which the closed one (status 0) is not shown
        assertEquals(2, count(cafes));

        // Tapping the second region reloads the café list from the server, and the test waits
        // until it holds that region's single café.
        row(regions, 1).findViewById(R.id.card_regional).performClick();
        waitUntil(() -> count(cafes) == 1);
        assertEquals("Ruang Seduh", text(row(cafes, 0), R.id.txt_list_kedai_title));
    }

    @Test
    public void regionWithNoCafesShowsNone() throws Exception {
        // Clearing the toast record first means the wait on a non-null toast ends only on a toast
        // raised by this tap.
        ShadowToast.reset();
        row(regions, 2).findViewById(R.id.card_regional).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Tidak ada Data kedai..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersThatArriveAfterLeavingTheTabAreDropped() throws Exception {
        // A failing server is started before a region is tapped, and the tab is left at once.
        // settle() then lets those answers arrive and run their callbacks, after which the
        // regional list must be gone from the view tree.
        CoffeeApiServer.startForApp().fail(500);
        row(regions, 1).findViewById(R.id.card_regional).performClick();
        main.findViewById(R.id.btn_navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertNull(main.findViewById(R.id.recycler_view_regional));
    }

    @Test
    public void cafeDetailShowsItAndOpensItsLinks() {
        // Café row 1 opens the detail screen, which is then built from that same intent to check
        // the name, the address and each link.
        row(cafes, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailListKedaiActivity.class.getName(), open.getComponent().getClassName());
        DetailListKedaiActivity detail = Robolectric.buildActivity(DetailListKedaiActivity.class, open).setup().get();
        assertEquals("Kopi Pagi", text(detail.getWindow().getDecorView(), R.id.txt_nama_kedai));
        assertEquals("Jl. Dago 5, Bandung", text(detail.getWindow().getDecorView(), R.id.txt_alamat_kedai));

        assertLink(detail, R.id.btn_fb, "https://facebook.com/kopipagi");
        assertLink(detail, R.id.btn_ig, "https://instagram.com/kopipagi");
        assertLink(detail, R.id.btn_maps, "https://maps.google.com/?q=Dago");
        assertLink(detail, R.id.fab, "https://api.whatsapp.com/send?phone=82222222&text=[Support By AlgoritmaKopi]%0AKopi%20Pagi,%20Mau%20pesan%20kopi%20dong..");

        // this café has no Tokopedia link
        detail.findViewById(R.id.btn_toped).performClick();
        // The missing link starts nothing and shows the not-found toast instead.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("Link Tidak Ditemukan :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopPageShowsProfileLinksAndOrdersAProduct() throws Exception {
        final KedaiAlgoritmaKopiActivity shop = Robolectric.buildActivity(KedaiAlgoritmaKopiActivity.class).setup().get();
        final GridView products = shop.findViewById(R.id.recycler_view_product_ak);
        // The shop page has three parts that fill from the server: the product grid, the visible
        // profile and the shop name. The wait covers all three.
        waitUntil(() -> products.getAdapter() != null && shop.findViewById(R.id.view_profile).getVisibility() == View.VISIBLE
                && text(shop.getWindow().getDecorView(), R.id.txt_nama_kedai).length() > 0);
        assertEquals("Kedai AlgoKopi", text(shop.getWindow().getDecorView(), R.id.txt_nama_kedai));
        assertEquals(3, products.getAdapter().getCount());

        assertLink(shop, R.id.btn_toped, "https://tokopedia.com/algokopi");
        assertLink(shop, R.id.btn_ig, "https://instagram.com/algokopi");
        assertLink(shop, R.id.btn_fb, "https://facebook.com/algokopi");
        assertLink(shop, R.id.fab, "https://api.whatsapp.com/send?phone=+6281200000");

        // Tapping product 1 starts a WhatsApp order whose URL-encoded text contains the product
        // name and weight.
        products.getAdapter().getView(1, null, products).performClick();
        Intent order = shadowOf(shop).getNextStartedActivity();
        assertTrue(order.getDataString().startsWith("https://api.whatsapp.com/send?phone=81200000&text="));
        assertTrue(order.getDataString().contains(" Toraja%20250gr "));
        // the dripper has no picture yet
        assertEquals("Dripper V60", text(products.getAdapter().getView(2, null, products), R.id.txt_nama_product));
    }

    /**
     * getNextStartedActivity takes the intent off the record, so each call checks only the intent
     * its own click started.
     */
    private static void assertLink(android.app.Activity activity, int button, String url) {
        activity.findViewById(button).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
