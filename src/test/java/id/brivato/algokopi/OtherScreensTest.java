/*
 * Robolectric tests that drive the app's secondary screens against a coffee API server started
 * before each test. They cover article lists by category, the density sheet, word search, brewing
 * tools, coffee info rows, error handling, back buttons, and sign-up and sign-in. Most tests build
 * an activity, wait with waitUntil for its asynchronous load, click a row, then build the next
 * activity from the exact intent the first one started, so extras arrive as the app sends them.
 * Two tests put the server into failure with fail before building screens. The sign-in steps
 * depend on the account created earlier in the same test.
 */
package id.brivato.algokopi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import coffeeapi.CoffeeApiServer;

import id.brivato.algokopi.view.CatatanNyeduhActivity;
import id.brivato.algokopi.view.DetailArtikelActivity;
import id.brivato.algokopi.view.DetailKamusKopiActivity;
import id.brivato.algokopi.view.DetailKenaliAlatActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;
import id.brivato.algokopi.view.KamusKopiActivity;
import id.brivato.algokopi.view.KedaiAlgoritmaKopiActivity;
import id.brivato.algokopi.view.KenaliAlatActivity;
import id.brivato.algokopi.view.LoginActivity;
import id.brivato.algokopi.view.MarketplaceActivity;
import id.brivato.algokopi.view.RegistrationActivity;
import id.brivato.algokopi.view.RoastingActivity;
import id.brivato.algokopi.view.SejarahKopiActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Kept so single tests can switch the server into failure mode with fail.
     */
    private CoffeeApiServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test so every screen built afterwards loads from it; the device id
        // set next decides which user's data the server hands back.
        server = CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
    }

    @Test
    public void articlesOfACategoryOpenTheirDetail() throws Exception {
        Activity articles = articles("Sejarah", "1");
        RecyclerView list = articles.findViewById(R.id.recycler_view_about_coffee);
        waitUntil(() -> count(list) == 2);
        // The header echoes the title extra as given, and the density entry stays hidden for this
        // category.
        assertEquals("Sejarah", text(articles, R.id.txt_header_title));
        assertEquals(View.GONE, articles.findViewById(R.id.layout_density).getVisibility());

        // Tapping the second row must start the article detail; building that detail from the
        // captured intent checks the data the list put into it.
        row(list, 1).performClick();
        Intent open = shadowOf(articles).getNextStartedActivity();
        assertEquals(DetailArtikelActivity.class.getName(), open.getComponent().getClassName());
        DetailArtikelActivity detail = Robolectric.buildActivity(DetailArtikelActivity.class, open).setup().get();
        assertEquals("Kopi di Hindia Belanda", text(detail, R.id.title_varian_kopi));
    }

    @Test
    public void roastingCategoryAddsTheDensitySheet() throws Exception {
        // For this category id the header shows a fixed heading instead of the title extra passed
        // in, and the density entry becomes clickable, opening a dialog sheet.
        Activity articles = articles("Artikel", "5");
        waitUntil(() -> count(articles.findViewById(R.id.recycler_view_about_coffee)) == 1);
        assertEquals("Roasting", text(articles, R.id.txt_header_title));
        articles.findViewById(R.id.layout_density).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Calculating with the field empty must leave the level text blank rather than fail or
        // show a band.
        sheet.findViewById(R.id.btn_density_hitung).performClick();
        assertEquals("", ((TextView) sheet.findViewById(R.id.txt_density_level)).getText().toString());
        // Each pair is an input density and the level the sheet must show: 650 and the fractional
        // 680.5 both land in Medium, 700 in High and 750 in Very High, so decimal input is parsed
        // and the bands rise with the density.
        String[][] bands = {{"650", "Medium"}, {"680.5", "Medium"}, {"700", "High"}, {"750", "Very High"}};
        for (String[] band : bands) {
            ((EditText) sheet.findViewById(R.id.txt_density_kopi)).setText(band[0]);
            // Every pass reuses the same sheet, so the level from the previous pass must be
            // replaced, not kept.
            sheet.findViewById(R.id.btn_density_hitung).performClick();
            assertEquals(band[1], ((TextView) sheet.findViewById(R.id.txt_density_level)).getText().toString());
        }
    }

    @Test
    public void dictionarySearchesAndShowsAWord() throws Exception {
        KamusKopiActivity dictionary = Robolectric.buildActivity(KamusKopiActivity.class).setup().get();
        RecyclerView list = dictionary.findViewById(R.id.recycler_view_podcast);
        // Four words load first; setting the query without submitting must be enough to filter,
        // narrowing the list to the single word matching the two letters typed.
        waitUntil(() -> count(list) == 4);
        ((SearchView) dictionary.findViewById(R.id.txt_search_kosakata_kopi)).setQuery("bo", false);
        waitUntil(() -> count(list) == 1);
        assertEquals("Body", text(row(list, 0), R.id.txt_category_title));

        // The tapped word's name and description must reach the detail screen, which shows them
        // right after setup with no wait.
        row(list, 0).performClick();
        Intent open = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(DetailKamusKopiActivity.class.getName(), open.getComponent().getClassName());
        DetailKamusKopiActivity word = Robolectric.buildActivity(DetailKamusKopiActivity.class, open).setup().get();
        assertEquals("Body", text(word, R.id.txt_detail_kamus_kopi_name));
        assertEquals("Kekentalan kopi di mulut.", text(word, R.id.txt_detail_kamus_kopi_detail));
    }

    @Test
    public void brewingToolsOpenTheirDetail() throws Exception {
        KenaliAlatActivity tools = Robolectric.buildActivity(KenaliAlatActivity.class).setup().get();
        RecyclerView list = tools.findViewById(R.id.recycler_view_jenis_metode);
        waitUntil(() -> count(list) == 3);
        // The second row carries id "2", so position and id differ by one in this data; the detail
        // screen loads its content by that id, which is why its title is awaited before asserting.
        row(list, 1).performClick();
        Intent open = shadowOf(tools).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("id"));
        DetailKenaliAlatActivity detail = Robolectric.buildActivity(DetailKenaliAlatActivity.class, open).setup().get();
        waitUntil(() -> text(detail, R.id.title_detail_content_category).length() > 0);
        assertEquals("French Press", text(detail, R.id.title_detail_content_category));
        assertEquals("2026-08-02", text(detail, R.id.date));
    }

    @Test
    public void coffeeInfoRowsOpenHistoryOrVariant() throws Exception {
        // This AboutCoffeeActivity is the one in the test's own package, a different class from
        // the view-package one the articles helper builds; here it lists four info rows.
        AboutCoffeeActivity info = Robolectric.buildActivity(AboutCoffeeActivity.class).setup().get();
        RecyclerView list = info.findViewById(R.id.recycler_view_about_coffee);
        waitUntil(() -> count(list) == 4);
        // Row 0 leads to the history screen and row 2 to the variant screen;
        // getNextStartedActivity consumes each intent, so the second check sees only the second
        // start.
        row(list, 0).performClick();
        assertEquals(SejarahKopiActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).performClick();
        Intent variant = shadowOf(info).getNextStartedActivity();
        assertEquals(VariantKopiActivity.class.getName(), variant.getComponent().getClassName());
        VariantKopiActivity robusta = Robolectric.buildActivity(VariantKopiActivity.class, variant).setup().get();
        waitUntil(() -> text(robusta, R.id.title_template).length() > 0);
        assertEquals("Robusta", text(robusta, R.id.title_template));
        // The history screen is also built on its own, so an exception during its setup fails the
        // test.
        Robolectric.buildActivity(SejarahKopiActivity.class).setup();
    }

    @Test
    public void screensStayEmptyWhenTheServerAnswersAnError() throws Exception {
        // An unknown tool id is requested while the server still answers normally; the detail must
        // come up and stay blank.
        DetailKenaliAlatActivity unknownTool = Robolectric.buildActivity(DetailKenaliAlatActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        settle();
        assertEquals("", text(unknownTool, R.id.title_detail_content_category));

        // From here every screen, including the older copies of the tool list and tool detail in
        // the test's own package, is built after the server starts failing; screens whose state is
        // not asserted are built only to show their setup survives the error.
        server.fail(500);
        Activity tools = Robolectric.buildActivity(KenaliAlatActivity.class).setup().get();
        Activity olderTools = Robolectric.buildActivity(id.brivato.algokopi.KenaliAlatActivity.class).setup().get();
        Activity info = Robolectric.buildActivity(AboutCoffeeActivity.class).setup().get();
        Robolectric.buildActivity(VariantKopiActivity.class, new Intent().putExtra("id", "1")).setup();
        Robolectric.buildActivity(DetailKenaliAlatActivity.class, new Intent().putExtra("id", "2")).setup();
        Robolectric.buildActivity(id.brivato.algokopi.DetailKenaliAlatActivity.class, new Intent().putExtra("id", "2")).setup();
        Activity articles = articles("Sejarah", "1");
        Activity shop = Robolectric.buildActivity(KedaiAlgoritmaKopiActivity.class).setup().get();
        // settle lets the pending requests finish before the checks: lists stay empty, the
        // articles screen reveals its error text and the shop name stays blank.
        settle();
        assertEquals(0, count(tools.findViewById(R.id.recycler_view_jenis_metode)));
        assertEquals(0, count(olderTools.findViewById(R.id.recycler_view_jenis_metode)));
        assertEquals(0, count(info.findViewById(R.id.recycler_view_about_coffee)));
        assertEquals(View.VISIBLE, articles.findViewById(R.id.error_text).getVisibility());
        assertEquals("", text(shop, R.id.txt_nama_kedai));
    }

    @Test
    public void failedRequestsShowTheErrorText() throws Exception {
        // Even with this argument the screens below are expected to end in their error states.
        server.fail(200);
        Activity dictionary = Robolectric.buildActivity(KamusKopiActivity.class).setup().get();
        Activity roasting = Robolectric.buildActivity(RoastingActivity.class).setup().get();
        Activity offers = Robolectric.buildActivity(SolusiUsahaActivity.class).setup().get();
        CatatanNyeduhActivity mine = Robolectric.buildActivity(CatatanNyeduhActivity.class).setup().get();
        Activity shop = Robolectric.buildActivity(KedaiAlgoritmaKopiActivity.class).setup().get();
        // All six conditions are awaited together because the screens load in parallel; the shop
        // only has to hide both its progress views, while the others must show an error view.
        waitUntil(() -> dictionary.findViewById(R.id.error_text).getVisibility() == View.VISIBLE
                && shop.findViewById(R.id.loading_profile).getVisibility() == View.GONE
                && shop.findViewById(R.id.progressbar_product_ak).getVisibility() == View.GONE
                && roasting.findViewById(R.id.error_text).getVisibility() == View.VISIBLE
                && offers.findViewById(R.id.enterAlwaysCollapsed).getVisibility() == View.VISIBLE
                && mine.findViewById(R.id.txt_error_response).getVisibility() == View.VISIBLE);
        // Once the error shows, each screen's progress bar must be gone as well.
        assertEquals(View.GONE, dictionary.findViewById(R.id.progressbar_podcast).getVisibility());
        assertEquals(View.GONE, roasting.findViewById(R.id.progressbar_roasting).getVisibility());
        assertEquals(View.GONE, offers.findViewById(R.id.progressbar_roasting).getVisibility());
        assertEquals("Kesalahan pada koneksi :(", text(mine, R.id.txt_error_response));
    }

    @Test
    public void backButtonsReturnToTheScreenBelow() {
        // Each of these screens is built with no extras and has a back button.
        Activity[] screens = {
                Robolectric.buildActivity(KamusKopiActivity.class).setup().get(),
                Robolectric.buildActivity(DetailKamusKopiActivity.class).setup().get(),
                Robolectric.buildActivity(RoastingActivity.class).setup().get(),
                Robolectric.buildActivity(SolusiUsahaActivity.class).setup().get()};
        // Back must finish the screen and start nothing, so the user returns to whatever lies
        // below.
        for (Activity screen : screens) {
            screen.findViewById(R.id.btn_back).performClick();
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void marketplaceOpensWithItsTitle() {
        // The marketplace screen sets its toolbar title but attaches no adapter to its list.
        MarketplaceActivity marketplace = Robolectric.buildActivity(MarketplaceActivity.class).setup().get();
        assertEquals("Kenali Kopi", ((Toolbar) marketplace.findViewById(R.id.toolbar)).getTitle().toString());
        assertNull(((RecyclerView) marketplace.findViewById(R.id.recycler_view_about_coffee)).getAdapter());
    }

    @Test
    public void signUpChecksItsFieldsThenOpensTheMainScreenAndSignInFollows() {
        RegistrationActivity signUp = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // A password check that differs is refused first, then an empty email; the null check
        // below shows neither attempt started the main screen.
        signUp(signUp, "sari@example.com", "rahasia", "lain");
        assertEquals("Password check tidak sesuai", ShadowToast.getTextOfLatestToast());
        signUp(signUp, "", "rahasia", "rahasia");
        assertEquals("Enter Eamil Id", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        // With matching fields the account is created and the main screen opens.
        signUp(signUp, "sari@example.com", "rahasia", "rahasia");
        assertEquals(HalamanUtamaActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        // Sign-in uses the account created just above, so these steps must stay after the sign-up
        // within this test.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.txt_input_email)).setText("sari@example.com");
        ((EditText) signIn.findViewById(R.id.txt_input_password)).setText("salah");
        // A wrong password gives the failure toast, then the right one opens the main screen; the
        // register button leads back to sign-up.
        signIn.findViewById(R.id.login_firebase).performClick();
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.txt_input_password)).setText("rahasia");
        signIn.findViewById(R.id.login_firebase).performClick();
        assertEquals(HalamanUtamaActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        signIn.findViewById(R.id.register_firebase).performClick();
        assertEquals(RegistrationActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingUpAnEmailTwiceFails() {
        RegistrationActivity first = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // The first sign-up of this email succeeds; the second, same email with another password,
        // must show the failure toast and start nothing.
        signUp(first, "agus@example.com", "rahasia", "rahasia");
        assertEquals(HalamanUtamaActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        RegistrationActivity second = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        signUp(second, "agus@example.com", "lainlagi", "lainlagi");
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    /**
     * Builds the view-package article list with the title and catId extras it reads; the two
     * article tests and the error test share it.
     */
    private static Activity articles(String title, String catId) {
        Intent open = new Intent().putExtra("title", title).putExtra("catId", catId);
        return Robolectric.buildActivity(id.brivato.algokopi.view.AboutCoffeeActivity.class, open).setup().get();
    }

    /**
     * Fills the three sign-up fields and presses register; the caller checks the toast or started
     * activity that follows.
     */
    private static void signUp(RegistrationActivity activity, String email, String password, String check) {
        ((EditText) activity.findViewById(R.id.txt_reg_input_email)).setText(email);
        ((EditText) activity.findViewById(R.id.txt_reg_input_password)).setText(password);
        ((EditText) activity.findViewById(R.id.txt_reg_input_password_check)).setText(check);
        activity.findViewById(R.id.btn_reg_register_firebase).performClick();
    }
}
