package id.brivato.algokopi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.brivato.algokopi.R;

/**
 * Binds the login and register buttons, the email and password fields and the user spinner of
 * LoginActivity to views in its layout.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all five ids with matching view types
    // or binding throws.
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.login_firebase, "field 'buttonLogin'", Button.class);
    target.buttonRegister = Utils.findRequiredViewAsType(source, R.id.register_firebase, "field 'buttonRegister'", Button.class);
    target.txtInputEmail = Utils.findRequiredViewAsType(source, R.id.txt_input_email, "field 'txtInputEmail'", EditText.class);
    target.txtInputPassword = Utils.findRequiredViewAsType(source, R.id.txt_input_password, "field 'txtInputPassword'", EditText.class);
    target.spinnerUser = Utils.findRequiredViewAsType(source, R.id.spin_user, "field 'spinnerUser'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so that the released views are no longer referenced from the
    // activity.
    target.buttonLogin = null;
    target.buttonRegister = null;
    target.txtInputEmail = null;
    target.txtInputPassword = null;
    target.spinnerUser = null;
  }
}
