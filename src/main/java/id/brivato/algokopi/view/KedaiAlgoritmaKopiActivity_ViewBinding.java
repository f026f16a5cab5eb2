package id.brivato.algokopi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.brivato.algokopi.R;

/**
 * Binds the annotated fields of KedaiAlgoritmaKopiActivity to views in its layout and clears them
 * again on unbind.
 */
public class KedaiAlgoritmaKopiActivity_ViewBinding implements Unbinder {
  private KedaiAlgoritmaKopiActivity target;

  @UiThread
  public KedaiAlgoritmaKopiActivity_ViewBinding(KedaiAlgoritmaKopiActivity target) {
    // With no source view given, the lookup uses the activity window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KedaiAlgoritmaKopiActivity_ViewBinding(KedaiAlgoritmaKopiActivity target, View source) {
    this.target = target;

    // findRequired lookups throw if an id is missing from the layout, naming the field in the
    // message; the AsType variants also check the view's class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btnFB = Utils.findRequiredView(source, R.id.btn_fb, "field 'btnFB'");
    target.btnIG = Utils.findRequiredView(source, R.id.btn_ig, "field 'btnIG'");
    target.btnToped = Utils.findRequiredView(source, R.id.btn_toped, "field 'btnToped'");
    target.txtAlamatKedai = Utils.findRequiredViewAsType(source, R.id.txt_alamat_kedai, "field 'txtAlamatKedai'", TextView.class);
    target.txtNamaKedai = Utils.findRequiredViewAsType(source, R.id.txt_nama_kedai, "field 'txtNamaKedai'", TextView.class);
    target.txtDeskripsi = Utils.findRequiredViewAsType(source, R.id.txt_deskripsi_kedai, "field 'txtDeskripsi'", TextView.class);
    target.progressBarProfileAK = Utils.findRequiredView(source, R.id.loading_profile, "field 'progressBarProfileAK'");
    target.viewProfileAK = Utils.findRequiredView(source, R.id.view_profile, "field 'viewProfileAK'");
    target.progressBarProductAK = Utils.findRequiredView(source, R.id.progressbar_product_ak, "field 'progressBarProductAK'");
    target.viewProductAK = Utils.findRequiredView(source, R.id.view_product_ak, "field 'viewProductAK'");
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_ak, "field 'recyclerView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KedaiAlgoritmaKopiActivity target = this.target;
    // unbind works only once; the target is cleared first so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object stays reachable.
    target.btnBack = null;
    target.btnFB = null;
    target.btnIG = null;
    target.btnToped = null;
    target.txtAlamatKedai = null;
    target.txtNamaKedai = null;
    target.txtDeskripsi = null;
    target.progressBarProfileAK = null;
    target.viewProfileAK = null;
    target.progressBarProductAK = null;
    target.viewProductAK = null;
    target.fab = null;
    target.recyclerView = null;
  }
}
