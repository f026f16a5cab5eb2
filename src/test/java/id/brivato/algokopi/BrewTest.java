/*
 * Drives the two brew screens under Robolectric against the coffee API server started before each
 * test. CatatSeduhanActivity is the form where method, ratio, grind, coffee and water are chosen.
 * SaveSeduhanActivity is the session screen that times the brew, scores it on sliders, and saves
 * or shares a note. Form tests press the increment and decrement buttons or type amounts, then
 * read the fields back, so each check traces the ratio arithmetic. Session tests build the screen
 * from the ten extras that session() puts on its intent, the same set the form's Ready button is
 * checked to send. Anything the app answers on the main looper is reached through waitUntil or an
 * explicit idle before the assertions run.
 */
package id.brivato.algokopi;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.Spinner;

import coffeeapi.CoffeeApiServer;

import com.google.gson.JsonObject;
import com.ultramegasoft.radarchart.RadarHolder;
import com.ultramegasoft.radarchart.RadarView;

import id.brivato.algokopi.view.CatatSeduhanActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;
import id.brivato.algokopi.view.SaveSeduhanActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static id.brivato.algokopi.AppTestSupport.field;
import static id.brivato.algokopi.AppTestSupport.text;
import static id.brivato.algokopi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrewTest {

    /**
     * Kept so a test can make the server fail with fail(...) or read back the notes it holds with
     * all("notes").
     */
    private CoffeeApiServer server;

    /**
     * The server is started and the device id is set before any activity is built, so every screen
     * created in a test finds both already in place.
     */
    @Before
    public void setUp() throws Exception {
        server = CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
    }

    @Test
    public void brewFormKeepsWaterAtCoffeeTimesRatioAndOpensTheSession() throws Exception {
        final CatatSeduhanActivity form = Robolectric.buildActivity(CatatSeduhanActivity.class).setup().get();
        final Spinner methods = form.findViewById(R.id.ratio_spin_method);
        // The method spinner is filled from the server's answer, so its adapter is null until that
        // answer is handled; choosing a method before this wait would hit an empty spinner.
        waitUntil(() -> methods.getAdapter() != null);
        assertEquals(5, methods.getAdapter().getCount());
        assertEquals("V60", methods.getAdapter().getItem(0));

        ((Spinner) form.findViewById(R.id.ratio_spin_ratio)).setSelection(4); // "1/5"
        ((Spinner) form.findViewById(R.id.ratio_spin_grindsize)).setSelection(3);
        // Ratio position 4 is "1/5", so two coffee clicks give coffee 2 and water 2 × 5 = 10. One
        // water click then gives 11 while coffee stays 2, so a change to water alone does not
        // recompute coffee.
        methods.setSelection(1);
        form.findViewById(R.id.ib_coffee_increment).performClick();
        form.findViewById(R.id.ib_coffee_increment).performClick();
        assertEquals("2", text(form, R.id.txt_coffee));
        assertEquals("10", text(form, R.id.txt_water));
        form.findViewById(R.id.ib_water_increment).performClick();
        assertEquals("11", text(form, R.id.txt_water));
        assertEquals("2", text(form, R.id.txt_coffee));

        ((EditText) form.findViewById(R.id.txt_roastedbeans)).setText("Gayo");
        ((EditText) form.findViewById(R.id.txt_proses_pasca_panen)).setText("Natural");
        ((EditText) form.findViewById(R.id.txt_profile_roasting)).setText("Light");
        ((EditText) form.findViewById(R.id.txt_temperature)).setText("92");
        // Ready is pressed only after the four text fields are filled. The intent must carry
        // exactly ten extras; in this data, spinner position 1 is sent as metodeId "2" with the
        // name "French Press", and grind position 3 arrives as "Medium Grind".
        form.findViewById(R.id.btn_ratio_ready).performClick();
        Intent session = shadowOf(form).getNextStartedActivity();
        assertEquals(SaveSeduhanActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(10, session.getExtras().size());
        assertEquals("Gayo", session.getStringExtra("bean"));
        assertEquals("2", session.getStringExtra("metodeId"));
        assertEquals("French Press", session.getStringExtra("metode"));
        assertEquals("1/5", session.getStringExtra("rasio"));
        assertEquals("2", session.getStringExtra("kopi"));
        assertEquals("11", session.getStringExtra("air"));
        assertEquals("Natural", session.getStringExtra("prosesPascaPanen"));
        assertEquals("Light", session.getStringExtra("profileRoasting"));
        assertEquals("92", session.getStringExtra("temperature"));
        assertEquals("Medium Grind", session.getStringExtra("grindsize"));
    }

    @Test
    public void typedAmountsAreTakenWithinTheirLimitsAndAnEmptyFieldIsLeftAlone() {
        CatatSeduhanActivity form = Robolectric.buildActivity(CatatSeduhanActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.ratio_spin_ratio)).setSelection(4); // "1/5"
        // Idling lets the spinner's selection callback run, so the "1/5" ratio is in effect before
        // any amount is typed.
        shadowOf(Looper.getMainLooper()).idle();
        EditText water = form.findViewById(R.id.txt_water);
        EditText coffee = form.findViewById(R.id.txt_coffee);
        // Typed values are taken on the editor's Done action rather than on setText. Pressing Done
        // once before anything is typed checks that confirming an untouched field leaves the form
        // working.
        water.performClick();
        water.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 250 typed and confirmed at "1/5", then one water click, gives water 251 and coffee 50, a
        // whole fifth of the water.
        water.setText("250");
        water.onEditorAction(EditorInfo.IME_ACTION_DONE);
        form.findViewById(R.id.ib_water_increment).performClick();
        assertEquals("251", text(form, R.id.txt_water));
        assertEquals("50", text(form, R.id.txt_coffee));

        coffee.performClick();
        coffee.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 150 g of coffee is over the limit, so the "Max 100gr" toast is expected. A value of 20
        // is within the limit; one click makes it 21, and water follows as 21 × 5 = 105.
        coffee.setText("150");
        coffee.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Max 100gr", ShadowToast.getTextOfLatestToast());
        coffee.setText("20");
        coffee.onEditorAction(EditorInfo.IME_ACTION_DONE);
        form.findViewById(R.id.ib_coffee_increment).performClick();
        assertEquals("21", text(form, R.id.txt_coffee));
        assertEquals("105", text(form, R.id.txt_water));
    }

    @Test
    public void methodListThatFailsIsToldAndReadyWaitsForIt() throws Exception {
        // With the server failing, the method list never arrives and the connection toast is
        // shown. Ready must then start nothing, even though all four required fields hold text.
        server.fail(200);
        CatatSeduhanActivity form = Robolectric.buildActivity(CatatSeduhanActivity.class).setup().get();
        waitUntil(() -> "Kesalahan pada koneksi :(".equals(ShadowToast.getTextOfLatestToast()));
        for (int field : new int[] {R.id.txt_roastedbeans, R.id.txt_proses_pasca_panen, R.id.txt_profile_roasting, R.id.txt_temperature}) {
            ((EditText) form.findViewById(field)).setText("x");
        }
        form.findViewById(R.id.btn_ratio_ready).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void ratioArithmeticBothWaysAndReset() {
        CatatSeduhanActivity form = Robolectric.buildActivity(CatatSeduhanActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.ratio_spin_ratio)).setSelection(14); // "1/15", beyond the handlers' table
        shadowOf(Looper.getMainLooper()).idle();
        // At "1/15", three coffee clicks and one decrement leave coffee at 2, so water is 2 × 15 =
        // 30.
        for (int i = 0; i < 3; i++) {
            form.findViewById(R.id.ib_coffee_increment).performClick();
        }
        form.findViewById(R.id.ib_coffee_decrement).performClick();
        assertEquals("2", text(form, R.id.txt_coffee));
        assertEquals("30", text(form, R.id.txt_water));

        ((Spinner) form.findViewById(R.id.ratio_spin_ratio)).setSelection(4); // "1/5"
        // After the switch to "1/5", water is recomputed from the coffee kept: 2 × 5 = 10. One
        // water decrement to 9 then shows coffee 1, the whole fifth of 9.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", text(form, R.id.txt_water));
        form.findViewById(R.id.ib_water_decrement).performClick();
        assertEquals("9", text(form, R.id.txt_water));
        assertEquals("1", text(form, R.id.txt_coffee));

        // Reset sets both amounts to 0. A coffee decrement at 0 stays at 0, so the count never
        // goes below zero.
        form.findViewById(R.id.btn_ratio_reset).performClick();
        assertEquals("0", text(form, R.id.txt_coffee));
        assertEquals("0", text(form, R.id.txt_water));
        form.findViewById(R.id.ib_coffee_decrement).performClick();
        assertEquals("0", text(form, R.id.txt_coffee));
    }

    @Test
    public void readyIsRefusedWhileARequiredFieldIsEmpty() {
        CatatSeduhanActivity form = Robolectric.buildActivity(CatatSeduhanActivity.class).setup().get();
        int[] required = {R.id.txt_roastedbeans, R.id.txt_proses_pasca_panen, R.id.txt_profile_roasting, R.id.txt_temperature};
        // Each pass leaves exactly one of the four required fields empty and sets the rest to "x".
        // This shows that each field on its own blocks Ready, not only all of them together.
        for (int empty : required) {
            for (int field : required) {
                ((EditText) form.findViewById(field)).setText(field == empty ? "" : "x");
            }
            form.findViewById(R.id.btn_ratio_ready).performClick();
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void sessionShowsTheBrewRunsTheTimerAndDrawsTheSliders() throws Exception {
        // session() builds the screen from ten extras, and the labels must show those values
        // unchanged.
        SaveSeduhanActivity session = session();
        assertEquals("Gayo", text(session, R.id.txt_bean_seduh_kopi));
        assertEquals("V60", text(session, R.id.txt_metode_seduh_kopi));
        assertEquals("1/15", text(session, R.id.txt_rasio_seduh_kopi));
        assertEquals("15", text(session, R.id.txt_kopi_seduh_kopi));
        assertEquals("225", text(session, R.id.txt_air_seduh_kopi));

        Button start = session.findViewById(R.id.btn_start_timer);
        Button stop = session.findViewById(R.id.btn_stop_timer);
        Chronometer timer = session.findViewById(R.id.cm_timer);
        // Start disables itself and enables Stop. After 10 s of looper time, Stop turns Start into
        // an enabled "Resume" button.
        start.performClick();
        assertFalse(start.isEnabled());
        assertTrue(stop.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        stop.performClick();
        assertEquals("Resume", start.getText().toString());
        assertTrue(start.isEnabled());
        // a minute's pause is left out of the brew time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // On resume the chronometer reads 00:10, the 10 s run before the pause, so the 60 s idled
        // while stopped is not counted.
        start.performClick();
        assertEquals("00:10", timer.getText().toString());
        // reset while it runs, and it can start again
        session.findViewById(R.id.btn_reset_timer).performClick();
        // Reset while running returns the display to 00:00, disables Stop and enables Start, so a
        // new brew can be timed.
        assertEquals("00:00", timer.getText().toString());
        assertFalse(stop.isEnabled());
        assertTrue(start.isEnabled());

        ((DiscreteSeekBar) session.findViewById(R.id.discrete1)).setProgress(7);
        ((DiscreteSeekBar) session.findViewById(R.id.discrete15)).setProgress(4);
        // Slider scores are read from the screen's private mData list handed to the radar chart.
        // It holds 15 entries: discrete1 drives the first entry, and discrete15 drives the last,
        // named "Linger/Finish". The chart's private labelColor must equal the bumblebee color
        // resource.
        List<RadarHolder> data = field(session, "mData");
        assertEquals(15, data.size());
        assertEquals(7, (int) field(data.get(0), "value"));
        assertEquals("Linger/Finish", field(data.get(14), "name"));
        assertEquals(4, (int) field(data.get(14), "value"));
        RadarView radar = session.findViewById(R.id.radar);
        assertEquals(ContextCompat.getColor(session, R.color.color_bumblebee), (int) field(radar, "labelColor"));
    }

    @Test
    public void saveIsRefusedWhileTastingNotesAreEmpty() throws Exception {
        // Fragrance and aftertaste are filled but the notes field is left empty. Save must show
        // the toast asking for notes and start no activity.
        SaveSeduhanActivity session = session();
        ((EditText) session.findViewById(R.id.edit_fragrance_seduh)).setText("Jasmine");
        ((EditText) session.findViewById(R.id.edit_aftertaste_seduh)).setText("Lemon");
        session.findViewById(R.id.btn_simpan_catatan).performClick();
        assertEquals("Sebaiknya isi Notes, Agar datamu semakin lengkap.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(session).getNextStartedActivity());
    }

    @Test
    public void savePostsTheNoteOfTheDevicesUser() throws Exception {
        // Slider discrete2 set to 6 is later read back from the posted note as "sour".
        SaveSeduhanActivity session = session();
        ((DiscreteSeekBar) session.findViewById(R.id.discrete2)).setProgress(6);
        fillNotes(session);
        session.findViewById(R.id.btn_simpan_catatan).performClick();
        // The home screen is started as soon as Save is clicked, before the post is answered.
        assertEquals(HalamanUtamaActivity.class.getName(), shadowOf(session).getNextStartedActivity().getComponent().getClassName());
        // The server holds six notes before the save, so the new note sits at index 6 once the
        // count reaches 7. The id "device-rina" is sent as user "1", and kopi 15 and air 225 come
        // from the session extras.
        waitUntil(() -> server.all("notes").size() == 7);
        JsonObject note = server.all("notes").get(6).getAsJsonObject();
        assertEquals("1", note.get("id_user").getAsString());
        assertEquals("Gayo", note.get("roastedbeans").getAsString());
        assertEquals("1", note.get("id_metode").getAsString());
        assertEquals("Bright", note.get("notes").getAsString());
        assertEquals("15", note.get("kopi").getAsString());
        assertEquals("225", note.get("air").getAsString());
        assertEquals("6", note.get("sour").getAsString());
    }

    @Test
    public void saveByADeviceWithNoUserPostsNothing() throws Exception {
        AppTestSupport.setDeviceId("device-unknown");
        SaveSeduhanActivity session = session();
        fillNotes(session);
        session.findViewById(R.id.btn_simpan_catatan).performClick();
        // No event marks that nothing was posted. waitUntil is therefore given a time-only
        // condition, which keeps idling the main looper for about 1.5 s before checking that the
        // server still holds six notes.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(6, server.all("notes").size());
    }

    @Test
    public void saveThatCannotReachTheServerSaysSo() throws Exception {
        // With the server failing, Save must show the connection toast and leave the stored notes
        // at six.
        server.fail(200);
        SaveSeduhanActivity session = session();
        fillNotes(session);
        session.findViewById(R.id.btn_simpan_catatan).performClick();
        waitUntil(() -> "Kesalahan pada koneksi :(".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, server.all("notes").size());
    }

    @Test
    public void shareSavesAScreenshotAndOffersIt() {
        SaveSeduhanActivity session = session();
        // Share must write a non-empty screenshot.jpg under algoritmakopi on external storage. It
        // then starts a chooser that wraps an ACTION_SEND whose stream Uri has that file's
        // absolute path.
        session.findViewById(R.id.btn_share_catatan).performClick();
        File shot = new File(Environment.getExternalStorageDirectory(), "algoritmakopi/screenshot.jpg");
        assertTrue(shot.length() > 0);
        Intent chooser = shadowOf(session).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shot.getAbsolutePath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    private static SaveSeduhanActivity session() {
        // The amounts agree with the ratio: 15 g of coffee at "1/15" gives 15 × 15 = 225 of water.
        // metodeId "1" with "V60" is what the saved note later sends as id_metode.
        Intent intent = new Intent().putExtra("bean", "Gayo").putExtra("metodeId", "1").putExtra("metode", "V60")
                .putExtra("rasio", "1/15").putExtra("kopi", "15").putExtra("air", "225").putExtra("prosesPascaPanen", "Natural")
                .putExtra("profileRoasting", "Light").putExtra("temperature", "92").putExtra("grindsize", "Medium Grind");
        return Robolectric.buildActivity(SaveSeduhanActivity.class, intent).setup().get();
    }

    /**
     * Fills the three tasting text fields that Save checks. Tests set any slider before calling
     * this and press Save themselves.
     */
    private static void fillNotes(SaveSeduhanActivity session) {
        ((EditText) session.findViewById(R.id.edit_fragrance_seduh)).setText("Jasmine");
        ((EditText) session.findViewById(R.id.edit_aftertaste_seduh)).setText("Lemon");
        ((EditText) session.findViewById(R.id.edit_catatan_seduh)).setText("Bright");
    }
}
