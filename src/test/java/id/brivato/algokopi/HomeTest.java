/*
 * Checks the main screen, the roasting screen and the business-offer screens against the coffee
 * API server started for each test, with the device id set. Each test builds an activity and waits
 * until the banner dots or lists filled from server answers have content. It then clicks rows,
 * tiles or buttons and reads the started intent, the toast or the dialog's text. Rows are fetched
 * through row(), which measures and lays out the RecyclerView first, because a list that has not
 * been laid out has no view holders to click.
 */
package id.brivato.algokopi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import coffeeapi.CoffeeApiServer;

import id.brivato.algokopi.view.DetailArtikelActivity;
import id.brivato.algokopi.view.DetailCatatanSeduhActivity;
import id.brivato.algokopi.view.DetailSolusiUsahaActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;
import id.brivato.algokopi.view.RoastingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static id.brivato.algokopi.AppTestSupport.count;
import static id.brivato.algokopi.AppTestSupport.row;
import static id.brivato.algokopi.AppTestSupport.settle;
import static id.brivato.algokopi.AppTestSupport.text;
import static id.brivato.algokopi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // The returned server is not kept, since these tests only read what the screens show. One
        // test starts a second, failing server itself.
        CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
    }

    @Test
    public void homeShowsBannersTopNotesAndEvents() throws Exception {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        final LinearLayout dots = main.findViewById(R.id.pagesContainer);
        final RecyclerView notes = main.findViewById(R.id.rv_top_5_seduhan);
        final RecyclerView events = main.findViewById(R.id.rv_top_5_event);
        // The three parts fill from server answers after setup returns, so the test waits until
        // all three have content before counting them.
        waitUntil(() -> dots.getChildCount() > 0 && count(notes) > 0 && count(events) > 0);

        // Three banner pages give three dots, and both top lists are capped at five rows.
        assertEquals(3, dots.getChildCount());
        assertEquals(5, count(notes));
        assertEquals(5, count(events));

        // the most liked note first: Kintamani has two likes
        row(notes, 0).performClick();
        Intent note = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailCatatanSeduhActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Kintamani", note.getStringExtra("beans"));
        assertEquals("V60", note.getStringExtra("metode"));

        // Event row 1 opens the article screen with that event's title passed in the "title"
        // extra.
        row(events, 1).performClick();
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailArtikelActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("Latte art jam", event.getStringExtra("title"));
    }

    @Test
    public void homeKeepsItsSlidesWhenShownAgainAndStaysEmptyWhenTheServerFails() throws Exception {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        waitUntil(() -> ((LinearLayout) main.findViewById(R.id.pagesContainer)).getChildCount() == 3);
        // Going to the café tab and back to home must rebuild the slider with its three dots and a
        // visible first slide. The first wait also requires the slider to be back in the view
        // tree.
        main.findViewById(R.id.btn_navigation_kedai).performClick();
        main.findViewById(R.id.btn_navigation_home).performClick();
        waitUntil(() -> main.findViewById(R.id.sliderView) != null
                && ((LinearLayout) main.findViewById(R.id.pagesContainer)).getChildCount() == 3);
        ViewGroup slider = main.findViewById(R.id.sliderView);
        waitUntil(() -> slider.getChildCount() > 0);
        assertEquals(View.VISIBLE, slider.getChildAt(0).getVisibility());

        // A second server is started in failing mode, and a fresh home screen is built against it.
        // After the banner progress bar is gone, settle() waits for every Retrofit call to finish
        // and runs their callbacks, so the empty lists are checked only after every answer has
        // been handled.
        CoffeeApiServer.startForApp().fail(500);
        HalamanUtamaActivity failing = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        waitUntil(() -> failing.findViewById(R.id.progressbar_banner_kenali).getVisibility() == View.GONE);
        settle();
        assertEquals(0, count(failing.findViewById(R.id.rv_top_5_seduhan)));
        assertEquals(0, count(failing.findViewById(R.id.rv_top_5_event)));
    }

    @Test
    public void tilesInDevelopmentShowTheirToast() {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        int[] tiles = {R.id.layout_podcast, R.id.layout_sejarah, R.id.layout_alat, R.id.layout_hulu, R.id.layout_marketplace};
        for (int tile : tiles) {
            // The toast record is cleared before each tile, so the assertion cannot pass on the
            // toast left by the tile before it.
            ShadowToast.reset();
            main.findViewById(tile).performClick();
            assertEquals("Sementara sedang dalam pengembangan..", ShadowToast.getTextOfLatestToast());
        }
        // Unlike the five tiles above, the roasting and business-offer tiles open their own
        // screens.
        main.findViewById(R.id.layout_roasting).performClick();
        assertEquals(RoastingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.layout_solusiusaha).performClick();
        assertEquals(SolusiUsahaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roastingListsRoasteriesAndTurnsDensityIntoRoastSettings() throws Exception {
        RoastingActivity roasting = Robolectric.buildActivity(RoastingActivity.class).setup().get();
        final RecyclerView list = roasting.findViewById(R.id.recycler_view_roasting);
        waitUntil(() -> count(list) > 0);
        assertEquals("Roastery Priangan", ((TextView) row(list, 0).findViewById(R.id.txt_title_roastery)).getText().toString());

        roasting.findViewById(R.id.layout_density).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each row gives the typed density, then the expected level, initial temperature, final
        // temperature, Agtron range and roast level. The rows pin the band edges: 649 is Low, 650
        // through 699.5 are Medium, 700 is High, and 750 is Very High. The apparent-density label
        // echoes the input exactly as typed, for example "699.5".
        String[][] bands = {
                {"649", "Low", "150 C", "180 - 190 C", "75 - 65", "Very - Light to Medium - Light"},
                {"650", "Medium", "160 C", "185 - 195 C", "70 - 58", "Light to Medium"},
                {"699", "Medium", "160 C", "185 - 195 C", "70 - 58", "Light to Medium"},
                {"699.5", "Medium", "160 C", "185 - 195 C", "70 - 58", "Light to Medium"},
                {"700", "High", "170 C", "190 - 205 C", "65 - 55", "Medium - Light to Medium - High"},
                {"750", "Very High", "190 C", "200 - 220 C", "60 - 45", "Medium - Medium to Dark"}};
        for (String[] band : bands) {
            ((EditText) sheet.findViewById(R.id.txt_density_kopi)).setText(band[0]);
            sheet.findViewById(R.id.btn_density_hitung).performClick();
            assertEquals(band[1], text(sheet, R.id.txt_density_level));
            assertEquals(band[0], text(sheet, R.id.txt_density_apparent_density));
            assertEquals(band[2], text(sheet, R.id.txt_density_initial_temp));
            assertEquals(band[3], text(sheet, R.id.txt_density_final_temp));
            assertEquals(band[4], text(sheet, R.id.txt_density_agtron));
            assertEquals(band[5], text(sheet, R.id.txt_density_roast_level));
        }
    }

    @Test
    public void emptyDensityCalculatesNothing() {
        RoastingActivity roasting = Robolectric.buildActivity(RoastingActivity.class).setup().get();
        roasting.findViewById(R.id.layout_density).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Pressing calculate with no density entered must leave the level label empty rather than
        // filling in any band.
        sheet.findViewById(R.id.btn_density_hitung).performClick();
        assertEquals("", text(sheet, R.id.txt_density_level));
    }

    @Test
    public void solusiUsahaOffersOpenTheirDetailAndWhatsapp() throws Exception {
        SolusiUsahaActivity offers = Robolectric.buildActivity(SolusiUsahaActivity.class).setup().get();
        final RecyclerView list = offers.findViewById(R.id.recycler_view_roasting);
        // The offer list fills from the server, and this data has two offers. Row 1 must open the
        // detail screen.
        waitUntil(() -> count(list) > 0);
        assertEquals(2, count(list));
        row(list, 1).performClick();
        Intent open = shadowOf(offers).getNextStartedActivity();
        assertEquals(DetailSolusiUsahaActivity.class.getName(), open.getComponent().getClassName());

        // The detail screen is built from the very intent the list started, so its title and
        // description come from that row's extras.
        DetailSolusiUsahaActivity detail = Robolectric.buildActivity(DetailSolusiUsahaActivity.class, open).setup().get();
        assertEquals("Gerobak kopi", text(detail, R.id.txt_title_detail_solusi));
        assertEquals("Gerobak siap jual dengan menu kopi susu.", text(detail, R.id.txt_deskripsi_detail_solusi));
        detail.findViewById(R.id.fab).performClick();
        Intent whatsapp = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+6281200002", whatsapp.getDataString());
        // After the main looper is idled, no further activity has been started beyond the WhatsApp
        // link.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
