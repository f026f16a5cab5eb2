package id.brivato.algokopi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.brivato.algokopi.R;

public class DetailListKedaiActivity_ViewBinding implements Unbinder {
  private DetailListKedaiActivity target;

  @UiThread
  public DetailListKedaiActivity_ViewBinding(DetailListKedaiActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailListKedaiActivity_ViewBinding(DetailListKedaiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout and fields
    // must stay in step.
    target.imgBannerKedai = Utils.findRequiredViewAsType(source, R.id.img_banner_kedai, "field 'imgBannerKedai'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.btnFB = Utils.findRequiredView(source, R.id.btn_fb, "field 'btnFB'");
    target.btnIG = Utils.findRequiredView(source, R.id.btn_ig, "field 'btnIG'");
    target.btnToped = Utils.findRequiredView(source, R.id.btn_toped, "field 'btnToped'");
    target.btnMaps = Utils.findRequiredView(source, R.id.btn_maps, "field 'btnMaps'");
    target.txtAlamatKedai = Utils.findRequiredViewAsType(source, R.id.txt_alamat_kedai, "field 'txtAlamatKedai'", TextView.class);
    target.txtNamaKedai = Utils.findRequiredViewAsType(source, R.id.txt_nama_kedai, "field 'txtNamaKedai'", TextView.class);
    target.progressBarProductAK = Utils.findRequiredView(source, R.id.progressbar_product_ak, "field 'progressBarProductAK'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local first so the target field can be cleared before the views are released.
    DetailListKedaiActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity's views be collected after unbind.
    target.imgBannerKedai = null;
    target.btnBack = null;
    target.btnFB = null;
    target.btnIG = null;
    target.btnToped = null;
    target.btnMaps = null;
    target.txtAlamatKedai = null;
    target.txtNamaKedai = null;
    target.progressBarProductAK = null;
  }
}
