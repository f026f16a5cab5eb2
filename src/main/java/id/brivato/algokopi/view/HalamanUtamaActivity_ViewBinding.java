package id.brivato.algokopi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.brivato.algokopi.R;

/**
 * This binds each annotated field of HalamanUtamaActivity to its view and clears those fields
 * again on unbind.
 */
public class HalamanUtamaActivity_ViewBinding implements Unbinder {
  private HalamanUtamaActivity target;

  @UiThread
  public HalamanUtamaActivity_ViewBinding(HalamanUtamaActivity target) {
    // With the activity-only constructor, views are looked up from the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HalamanUtamaActivity_ViewBinding(HalamanUtamaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_bottomview, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.gotoKedaiAK = Utils.findRequiredViewAsType(source, R.id.goto_kedai_ak, "field 'gotoKedaiAK'", ImageView.class);
    target.gotoUpdate = Utils.findRequiredViewAsType(source, R.id.goto_update, "field 'gotoUpdate'", ImageView.class);
    // These fields are plain View, so only presence is checked and no type check is done.
    target.navHome = Utils.findRequiredView(source, R.id.btn_navigation_home, "field 'navHome'");
    target.navKedai = Utils.findRequiredView(source, R.id.btn_navigation_kedai, "field 'navKedai'");
    target.navSeduh = Utils.findRequiredView(source, R.id.btn_navigation_seduh, "field 'navSeduh'");
    target.navNotification = Utils.findRequiredView(source, R.id.btn_navigation_notifications, "field 'navNotification'");
    target.navProfile = Utils.findRequiredView(source, R.id.btn_navigation_profile, "field 'navProfile'");
    target.imgNavHome = Utils.findRequiredViewAsType(source, R.id.img_navigation_home, "field 'imgNavHome'", ImageButton.class);
    target.imgNavKedai = Utils.findRequiredViewAsType(source, R.id.img_navigation_kedai, "field 'imgNavKedai'", ImageButton.class);
    target.imgNavSeduh = Utils.findRequiredViewAsType(source, R.id.img_navigation_seduh, "field 'imgNavSeduh'", ImageButton.class);
    target.imgNavLinimasa = Utils.findRequiredViewAsType(source, R.id.img_navigation_notifications, "field 'imgNavLinimasa'", ImageButton.class);
    target.imgNavProfile = Utils.findRequiredViewAsType(source, R.id.img_navigation_profile, "field 'imgNavProfile'", ImageButton.class);
    target.txtNavHome = Utils.findRequiredViewAsType(source, R.id.txt_navigation_home, "field 'txtNavHome'", TextView.class);
    target.txtNavKedai = Utils.findRequiredViewAsType(source, R.id.txt_navigation_kedai, "field 'txtNavKedai'", TextView.class);
    target.txtNavSeduh = Utils.findRequiredViewAsType(source, R.id.txt_navigation_seduh, "field 'txtNavSeduh'", TextView.class);
    target.txtNavLinimasa = Utils.findRequiredViewAsType(source, R.id.txt_navigation_notifications, "field 'txtNavLinimasa'", TextView.class);
    target.txtNavProfile = Utils.findRequiredViewAsType(source, R.id.txt_navigation_profile, "field 'txtNavProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HalamanUtamaActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields on an activity that is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the activity alive.
    this.target = null;

    // After this point any listener that reads these fields would see null.
    target.bottomNavigationView = null;
    target.gotoKedaiAK = null;
    target.gotoUpdate = null;
    target.navHome = null;
    target.navKedai = null;
    target.navSeduh = null;
    target.navNotification = null;
    target.navProfile = null;
    target.imgNavHome = null;
    target.imgNavKedai = null;
    target.imgNavSeduh = null;
    target.imgNavLinimasa = null;
    target.imgNavProfile = null;
    target.txtNavHome = null;
    target.txtNavKedai = null;
    target.txtNavSeduh = null;
    target.txtNavLinimasa = null;
    target.txtNavProfile = null;
  }
}
