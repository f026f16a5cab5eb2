/*
 * Robolectric tests for the app's parts without a screen of their own: the token refresh service,
 * the badge broadcast service, the local stores for brew notes and tokens, the notes adapter, the
 * timer view and the brew fragments. Store tests write through one helper and read through a new
 * helper over the same store, so they check what was persisted rather than what one object holds.
 * The timer test reads private fields by name through field and drives the animator by hand to
 * check the sweep angle at chosen times.
 */
package id.brivato.algokopi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import id.brivato.algokopi.adapter.CatatanSeduhAdapter;
import id.brivato.algokopi.controller.RealmHelper;
import id.brivato.algokopi.controller.RealmTokenHelper;
import id.brivato.algokopi.firebase.MyFirebaseInstanceIDService;
import id.brivato.algokopi.fragment.SeduhAlatFragment;
import id.brivato.algokopi.fragment.SeduhCaraFragment;
import id.brivato.algokopi.fragment.SeduhFragment;
import id.brivato.algokopi.model.CatatanSeduhModel;
import id.brivato.algokopi.model.TokenFirebaseModel;
import id.brivato.algokopi.notification.BadgeIntentService;
import id.brivato.algokopi.view.CatatSeduhanActivity;
import id.brivato.algokopi.view.HalamanUtamaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static id.brivato.algokopi.AppTestSupport.field;
import static id.brivato.algokopi.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The Robolectric application, shared by services, stores and views so they all see the same
     * preferences and store.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenRefreshStoresTheTokenInPreferencesAndTheTokenStore() {
        // The refresh must put the current instance-id token into the preferences file under
        // key_name and add exactly one token record, with its email set to "test".
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, context.getSharedPreferences("MyTokenFirebase", 0).getString("key_name", null));
        List<TokenFirebaseModel> tokens = new RealmTokenHelper(context).findAllTokenFirebase();
        assertEquals(1, tokens.size());
        assertEquals(token, tokens.get(0).getToken());
        assertEquals("test", tokens.get(0).getEmail());
    }

    @Test
    public void badgeServiceBroadcastsItsBadge() {
        // handleIntent runs the service's work at once; the last broadcast sent must be its badge
        // action carrying "1".
        Robolectric.buildIntentService(BadgeIntentService.class, new Intent(context, BadgeIntentService.class)).create().handleIntent();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(BadgeIntentService.BADGE_INFO, badge.getAction());
        assertEquals("1", badge.getStringExtra("badge"));
    }

    @Test
    public void brewNotesAreAddedListedNewestFirstUpdatedAndDeleted() throws Exception {
        RealmHelper notes = new RealmHelper(context);
        notes.addArticle("Pagi", "1 Des", "V60", "1/15", "15", "225", "02:30", "92", "Medium", "Segar", "7", "5", "6", "3", "4", "2");
        // saved within the same second, yet each keeps its own id
        notes.addArticle("Sore", "2 Des", "Tubruk", "1/10", "20", "200", "05:00", "95", "Fine", "Pekat", "3", "1", "2", "8", "2", "6");

        // a later helper over the same store sees both notes, newest first, tastes as saved
        ArrayList<CatatanSeduhModel> listed = new RealmHelper(context).findAllArticle();
        assertEquals(2, listed.size());
        assertEquals("Sore", listed.get(0).getTitle());
        assertEquals("Pagi", listed.get(1).getTitle());
        CatatanSeduhModel pagi = listed.get(1);
        assertEquals("Segar", pagi.getCatatan());
        assertEquals("7", pagi.getsSweet());
        assertEquals("5", pagi.getsFloral());
        assertEquals("6", pagi.getsFruity());
        assertEquals("3", pagi.getsChocolaty());
        assertEquals("4", pagi.getsSour());
        assertEquals("2", pagi.getsSpices());

        // The update takes fewer fields than the add, so the grind size, not among them, must keep
        // its saved value while the title and air value change.
        notes.updateArticle(pagi.getId(), "Pagi hari", "V60", "1 Des", "1/16", "15", "240", "02:40", "Lebih segar");
        listed = notes.findAllArticle();
        assertEquals("Pagi hari", listed.get(1).getTitle());
        assertEquals("240", listed.get(1).getAir());
        assertEquals("Medium", listed.get(1).getGrindsize());

        // Index 0 is the newest note, Sore, so deleting it leaves only the updated Pagi note.
        notes.deleteData(listed.get(0).getId());
        listed = notes.findAllArticle();
        assertEquals(1, listed.size());
        assertEquals("Pagi hari", listed.get(0).getTitle());
    }

    @Test
    public void tokensAreUpdatedAndDeleted() {
        RealmTokenHelper tokens = new RealmTokenHelper(context);
        tokens.addTokenFirebase("a@example.com", "token-1");
        // The id is read back from the store because the helper assigns it; update and delete both
        // use it.
        int id = tokens.findAllTokenFirebase().get(0).getId();
        tokens.updateTokenFirebase(id, "b@example.com", "token-2");
        assertEquals("token-2", tokens.findAllTokenFirebase().get(0).getToken());
        tokens.deleteTokenFirebase(id);
        // Cleared just before the final lookup so the toast checked below can only come from
        // listing an empty store.
        ShadowToast.reset();
        assertTrue(tokens.findAllTokenFirebase().isEmpty());
        assertEquals("Database Kosong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyStoreListsNothingAndSaysSo() {
        // A fresh store lists nothing and shows the empty-store toast.
        assertTrue(new RealmHelper(context).findAllArticle().isEmpty());
        assertEquals("Database Kosong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notesAdapterShowsRowsAndHandsOnTheTappedNote() {
        HalamanUtamaActivity host = Robolectric.buildActivity(HalamanUtamaActivity.class).setup().get();
        ArrayList<CatatanSeduhModel> models = new ArrayList<>();
        models.add(new CatatanSeduhModel(1, "Pagi", "1 Des", "V60", "1/15", "15", "225", "02:30", "92", "Medium", "Segar", "7", "5", "6", "3", "4", "2"));
        final List<CatatanSeduhModel> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The listener passed in collects tapped models, so the test can check the adapter hands
        // back the exact model of the tapped row.
        list.setAdapter(new CatatanSeduhAdapter(models, tapped::add));
        assertEquals("Pagi", ((TextView) row(list, 0).findViewById(R.id.text_catatan_title)).getText().toString());
        assertEquals("V60", ((TextView) row(list, 0).findViewById(R.id.text_catatan_metode)).getText().toString());
        assertEquals("1/15", ((TextView) row(list, 0).findViewById(R.id.text_catatan_ratio)).getText().toString());
        row(list, 0).performClick();
        assertEquals(models.get(0), tapped.get(0));
    }

    @Test
    public void timerRingFillsOverTheGivenSecondsInItsColour() throws Exception {
        // The colour attribute, full alpha and full green, must reach the circle paint as
        // Color.GREEN.
        TimerView timer = new TimerView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.circleColor, "#FF00FF00").build());
        assertEquals(Color.GREEN, ((android.graphics.Paint) field(timer, "mCirclePaint")).getColor());
        // start takes seconds: 2 becomes a 2000 ms animation; at 1000 ms the sweep is half of 360,
        // 180 degrees, and at 2000 ms the ring is full.
        timer.start(2);
        ValueAnimator ring = field(timer, "mTimerAnimator");
        assertEquals(2000, ring.getDuration());
        ring.setCurrentPlayTime(1000);
        assertEquals(180f, (float) field(timer, "mCircleSweepAngle"), 0.01f);
        ring.setCurrentPlayTime(2000);
        assertEquals(360f, (float) field(timer, "mCircleSweepAngle"), 0.01f);
        // Stopping a timer that is still running resets the sweep to 0.
        timer.start(10);
        timer.stop();
        assertEquals(0f, (float) field(timer, "mCircleSweepAngle"), 0.01f);
    }

    @Test
    public void seduhFragmentsShowTheirLayoutsAndTheRatioTileOpensTheBrewForm() {
        ActivityController<HalamanUtamaActivity> controller = Robolectric.buildActivity(HalamanUtamaActivity.class).setup();
        HalamanUtamaActivity host = controller.get();
        // Each fragment is committed with commitNow so its view exists right after; the ratio tile
        // is clicked while the last of them is on screen.
        for (Fragment fragment : new Fragment[]{new SeduhAlatFragment(), new SeduhCaraFragment(), SeduhFragment.newInstance()}) {
            host.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitNow();
            assertTrue(fragment.getView() != null);
        }
        host.findViewById(R.id.ib_ratio_calc).performClick();
        assertEquals(CatatSeduhanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
