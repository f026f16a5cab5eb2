package id.brivato.algokopi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.brivato.algokopi.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Without an explicit root, the lookups search the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here with the quoted field name, instead of
    // leaving a null field.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.txt_reg_input_password, "field 'inputPassword'", EditText.class);
    target.inputPasswordCheck = Utils.findRequiredViewAsType(source, R.id.txt_reg_input_password_check, "field 'inputPasswordCheck'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.txt_reg_input_email, "field 'inputEmail'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_reg_register_firebase, "field 'btnRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // Calling unbind a second time is an error. Clearing target first also makes later calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputPasswordCheck = null;
    target.inputEmail = null;
    target.btnRegister = null;
  }
}
