/*
 * Robolectric tests of the shared brew-note timeline, the note detail with its chart, likes,
 * comments and sharing, and the profile tab with its registration dialog, all against a coffee API
 * server started in setUp. The device id set there picks whose profile and notes the server
 * returns; two tests switch device ids to reach a device with no user and one with a sparse
 * profile. Detail tests build the detail activity from note3, an intent carrying every extra the
 * detail reads, so the shown fields and chart values come from it. Server failure is switched on
 * mid-test with fail and off again with fail(0).
 */
package id.brivato.algokopi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import coffeeapi.CoffeeApiServer;

import com.ultramegasoft.radarchart.RadarHolder;
import com.ultramegasoft.radarchart.RadarView;

import id.brivato.algokopi.Utils.MessageEvent;
import id.brivato.algokopi.view.CatatanNyeduhActivity;
import id.brivato.algokopi.view.DetailCatatanSeduhActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static id.brivato.algokopi.AppTestSupport.count;
import static id.brivato.algokopi.AppTestSupport.field;
import static id.brivato.algokopi.AppTestSupport.row;
import static id.brivato.algokopi.AppTestSupport.text;
import static id.brivato.algokopi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    /**
     * Kept so tests can toggle failure and read stored records back with all.
     */
    private CoffeeApiServer server;

    @Before
    public void setUp() throws Exception {
        server = CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId("device-rina");
    }

    @Test
    public void timelineCountsNotesPerMethodAndTappingAMethodReloadsIt() throws Exception {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        // The timeline fragment is attached by the tab click and loads asynchronously, so its
        // lists are looked up only once they exist.
        main.findViewById(R.id.btn_navigation_notifications).performClick();
        waitUntil(() -> main.findViewById(R.id.recycler_view_jenis_metode) != null);
        RecyclerView methods = main.findViewById(R.id.recycler_view_jenis_metode);
        RecyclerView notes = main.findViewById(R.id.recycler_view_list_linimasa);
        // Five methods and three notes arrive; the first method's counter shows 3 and the second's
        // 1, the number of notes under each method.
        waitUntil(() -> count(methods) == 5 && count(notes) == 3);
        assertEquals("V60", text(row(methods, 0), R.id.txt_title_metode));
        assertEquals("3", text(row(methods, 0), R.id.txt_counter_metode));
        assertEquals("1", text(row(methods, 1), R.id.txt_counter_metode));

        // Tapping the card, not the row, reloads the notes; a method with none must show the empty
        // toast and clear the list.
        row(methods, 4).findViewById(R.id.card_metode).performClick(); // Siphon, with no notes yet
        waitUntil(() -> ShadowToast.showedToast("Tidak ada seduhan :(") && count(notes) == 0);

        // Choosing the second method reloads the notes down to its single note.
        row(methods, 1).findViewById(R.id.card_metode).performClick();
        waitUntil(() -> count(notes) == 1);
        assertEquals("Toraja", text(row(notes, 0), R.id.txt_list_linimasa_title));
        assertEquals("Rina", text(row(notes, 0), R.id.txt_list_linimasa_brew_by));

        // The tapped note's intent carries its id and method as strings for the detail screen.
        row(notes, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailCatatanSeduhActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("French Press", detail.getStringExtra("metode"));
    }

    @Test
    public void methodChosenWhileTheFirstListLoadsShowsOnlyItsNotes() throws Exception {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        main.findViewById(R.id.btn_navigation_notifications).performClick();
        waitUntil(() -> main.findViewById(R.id.recycler_view_list_linimasa) != null);
        // The method event is posted as soon as the list view exists, while the first load may
        // still be running; after settle only that method's note may remain, so a late first load
        // must not replace the filtered list.
        EventBus.getDefault().post(new MessageEvent("2"));
        AppTestSupport.settle();
        RecyclerView notes = main.findViewById(R.id.recycler_view_list_linimasa);
        assertEquals(1, count(notes));
        assertEquals("Toraja", text(row(notes, 0), R.id.txt_list_linimasa_title));
    }

    @Test
    public void noteDetailShowsItsFieldsChartAndComments() throws Exception {
        // The fields come from note3's extras; the temperature gains a degree suffix, so "92"
        // shows as "92 °C".
        DetailCatatanSeduhActivity detail = detail(note3());
        assertEquals("Kintamani", text(detail, R.id.txt_catatan_seduh_bean));
        assertEquals("Natural", text(detail, R.id.txt_bean_catatan_seduh_process));
        assertEquals("92 \u00b0C", text(detail, R.id.txt_catatan_seduh_temperature));
        assertEquals("Juicy", text(detail, R.id.txt_catatan_seduh_catatan_seduh));
        // The comment list, like count and comment count come from the server and are awaited
        // together.
        waitUntil(() -> count(detail.findViewById(R.id.rv_comment)) == 1 && text(detail, R.id.txt_counter_like).equals("2")
                && text(detail, R.id.txt_counter_comment).equals("1"));

        // The chart holds one entry per taste extra, fifteen in all, matching note3's scores at
        // the same positions: index 0 holds sweet's 6 and index 6 holds citrus_fruit's 8.
        List<RadarHolder> data = field(detail, "mData");
        assertEquals(15, data.size());
        assertEquals(6, (int) field(data.get(0), "value"));
        assertEquals(8, (int) field(data.get(6), "value"));
        RadarView radar = detail.findViewById(R.id.radar_detail_seduh);
        // Radar labels are tinted with the same highlight colour the tabs use.
        assertEquals(ContextCompat.getColor(detail, R.color.color_bumblebee), (int) field(radar, "labelColor"));
    }

    @Test
    public void likeCountsOncePerUser() throws Exception {
        // Re-pointed at note id 2, which starts with one like.
        Intent note = note3().putExtra("id", "2");
        DetailCatatanSeduhActivity detail = detail(note);
        waitUntil(() -> text(detail, R.id.txt_counter_like).equals("1"));
        // The first tap adds a like; the second, from the same device, must add none.
        detail.findViewById(R.id.view_like).performClick();
        waitUntil(() -> text(detail, R.id.txt_counter_like).equals("2"));
        detail.findViewById(R.id.view_like).performClick();
        // A check that nothing changes cannot wait for a change, so the test waits a fixed second
        // to give any stray request time to land before checking the counter and the server's like
        // records.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("2", text(detail, R.id.txt_counter_like));
        assertEquals(8, server.all("likes").size());
    }

    @Test
    public void commentIsPostedAndAnEmptyOneRefused() throws Exception {
        DetailCatatanSeduhActivity detail = detail(note3());
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitUntil(() -> count(comments) == 1);

        // With the input empty, the comment entry only shows the refusal toast, and posting adds
        // nothing, which the later count of two confirms.
        detail.findViewById(R.id.view_comment).performClick();
        assertEquals("Comment Not null!", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_post_comment).performClick();

        ((EditText) detail.findViewById(R.id.edit_input_comment)).setText("Enak!");
        // A real comment appends a row, bumps the counter, clears the input and is stored on the
        // server.
        detail.findViewById(R.id.btn_post_comment).performClick();
        waitUntil(() -> count(comments) == 2 && text(detail, R.id.txt_counter_comment).equals("2"));
        assertEquals("Enak!", text(row(comments, 1), R.id.txt_content_comment));
        assertEquals("", text(detail, R.id.edit_input_comment));
        assertEquals(2, server.all("comments").size());
    }

    @Test
    public void shareSavesTheNoteAsAPicture() {
        DetailCatatanSeduhActivity detail = detail(note3());
        // Share writes the note as a picture in the external storage root and offers it through a
        // chooser wrapping a send intent whose stream points at that file; a non-empty file shows
        // the picture was written.
        detail.findViewById(R.id.view_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File picture = new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(Environment.getExternalStorageDirectory(), picture.getParentFile());
        assertTrue(picture.length() > 0);
    }

    @Test
    public void profileWithNotesShowsTheUserAndOpensTheirNotes() throws Exception {
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        main.findViewById(R.id.btn_navigation_profile).performClick();
        // The profile fragment loads after the tab click; the note count of 3 marks the load as
        // done, and a known user hides the add-details button.
        waitUntil(() -> main.findViewById(R.id.text_hasil_seduhan) != null && text(main, R.id.text_hasil_seduhan).equals("3"));
        assertEquals("Rina", text(main, R.id.txt_profile_username));
        assertEquals("Barista", text(main, R.id.txt_profile_profesi));
        assertEquals(View.GONE, main.findViewById(R.id.btn_tambah_data_diri).getVisibility());

        // Each social icon starts a view intent built from the profile's stored link or phone.
        main.findViewById(R.id.img_profile_instagram).performClick();
        assertEquals("https://instagram.com/rina.kopi", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.img_profile_whatsapp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+6281234567&text=Assalamualaikum,%20Salam%20kenal%20gan.",
                shadowOf(main).getNextStartedActivity().getDataString());

        // The notes list opened from the profile shows three notes; tapping the second passes its
        // bean name on to the detail.
        main.findViewById(R.id.ib_story_seduh).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CatatanNyeduhActivity.class.getName(), open.getComponent().getClassName());
        CatatanNyeduhActivity mine = Robolectric.buildActivity(CatatanNyeduhActivity.class, open).setup().get();
        RecyclerView notes = mine.findViewById(R.id.rv_catatan_seduh);
        waitUntil(() -> count(notes) == 3);
        row(notes, 1).performClick();
        Intent note = shadowOf(mine).getNextStartedActivity();
        assertEquals(DetailCatatanSeduhActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Toraja", note.getStringExtra("beans"));
    }

    @Test
    public void deviceWithNoUserRegistersAndThenSeesItsProfile() throws Exception {
        // A device with no user on the server gets the placeholder name, the add-details button, a
        // hidden profession and a count of zero.
        AppTestSupport.setDeviceId("device-new");
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        main.findViewById(R.id.btn_navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.txt_profile_username) != null
                && text(main, R.id.txt_profile_username).equals("Belum ada data diri kamu."));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_tambah_data_diri).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_profile_profesi).getVisibility());
        assertEquals("0", text(main, R.id.text_hasil_seduhan));

        // The area spinner is filled from the server, so its adapter is awaited before choosing.
        main.findViewById(R.id.btn_tambah_data_diri).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner areas = dialog.findViewById(R.id.spn_area_user);
        waitUntil(() -> areas.getAdapter() != null);
        assertEquals(3, areas.getAdapter().getCount());
        areas.setSelection(1); // Sumatera Utara, the server's area 3
        // Registering with empty fields is refused with a toast.
        dialog.findViewById(R.id.btn_regist).performClick();
        assertEquals("Data Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.txt_username)).setText("Dewi");
        ((EditText) dialog.findViewById(R.id.txt_alamat)).setText("Bogor");
        ((EditText) dialog.findViewById(R.id.txt_profesi)).setText("Home brewer");
        ((EditText) dialog.findViewById(R.id.txt_phone)).setText("8555");
        ((EditText) dialog.findViewById(R.id.txt_instagram)).setText("https://instagram.com/dewi");
        ((EditText) dialog.findViewById(R.id.txt_fb)).setText("");
        // While the server fails, registration shows its error toast and the user count stays at
        // 3.
        server.fail(200);
        dialog.findViewById(R.id.btn_regist).performClick();
        waitUntil(() -> "Kesalahan Registrasi :(".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.all("users").size());
        // With failure off, the same dialog registers; it closes and the profile refills from the
        // new user.
        server.fail(0);
        dialog.findViewById(R.id.btn_regist).performClick();

        waitUntil(() -> text(main, R.id.txt_profile_username).equals("Dewi"));
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_profile_profesi).getVisibility());
        assertEquals("Home brewer", text(main, R.id.txt_profile_profesi));
        assertEquals("8555", text(main, R.id.txt_profile_phone));
        // The link is built from the entered phone placed behind a fixed prefix.
        main.findViewById(R.id.img_profile_whatsapp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+628555&text=Assalamualaikum,%20Salam%20kenal%20gan.",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("0", text(main, R.id.text_hasil_seduhan));
        assertEquals(View.GONE, main.findViewById(R.id.btn_tambah_data_diri).getVisibility());
        // The new user is the fourth record, and its regional field holds the server area id
        // behind the chosen spinner entry.
        assertEquals("3", server.all("users").get(3).getAsJsonObject().get("regional").getAsString());
    }

    @Test
    public void profileWithoutANameOrLinkStillShowsAndOneThatFailsOffersNoRegistration() throws Exception {
        AppTestSupport.setDeviceId("device-sari");
        HalamanUtamaActivity main = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        main.findViewById(R.id.btn_navigation_profile).performClick();
        // This device's profile has a profession but no name, so the name text stays empty.
        waitUntil(() -> main.findViewById(R.id.txt_profile_profesi) != null && text(main, R.id.txt_profile_profesi).equals("Home brewer"));
        assertEquals("", text(main, R.id.image_name));
        // checkActivities(true) makes starting an intent that no activity resolves throw, and the
        // not-found toast follows; it is switched off again so later starts are not affected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.img_profile_instagram).performClick();
        assertEquals("Link Tidak Ditemukan :(", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // With the server failing, a new main screen's profile load shows the connection error
        // toast and must not offer registration.
        server.fail(500);
        HalamanUtamaActivity again = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        again.findViewById(R.id.btn_navigation_profile).performClick();
        waitUntil(() -> "Kesalahan pada koneksi :(".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(R.id.btn_tambah_data_diri).getVisibility());
    }

    /**
     * Builds a full detail intent for note id 3; the tastes and scores arrays are parallel, and
     * each score is put as its string form.
     */
    private static Intent note3() {
        Intent intent = new Intent().putExtra("id", "3").putExtra("beans", "Kintamani").putExtra("pascapanen", "Natural")
                .putExtra("profileRoasting", "Light").putExtra("metode", "V60").putExtra("ratio", "1/16").putExtra("kopi", "14")
                .putExtra("air", "224").putExtra("temperature", "92").putExtra("fragrance", "Orange").putExtra("aftertaste", "Citrus")
                .putExtra("notes", "Juicy").putExtra("status", "1").putExtra("date", "2026-11-03").putExtra("timer", "02:45")
                .putExtra("grindSize", "Medium").putExtra("token", "Budi");
        String[] tastes = {"sweet", "sour", "floral", "spicy", "salty", "berry_fruit", "citrus_fruit", "stone_fruit",
                "chocolate", "caramel", "smooky", "bitter", "savory", "clean", "linger_finish"};
        int[] scores = {6, 6, 5, 2, 1, 7, 8, 4, 2, 3, 1, 2, 2, 7, 5};
        for (int i = 0; i < tastes.length; i++) {
            intent.putExtra(tastes[i], String.valueOf(scores[i]));
        }
        return intent;
    }

    /**
     * Builds and sets up the detail activity for the given intent; any loads it starts still have
     * to be waited for by the caller.
     */
    private static DetailCatatanSeduhActivity detail(Intent intent) {
        return Robolectric.buildActivity(DetailCatatanSeduhActivity.class, intent).setup().get();
    }
}
