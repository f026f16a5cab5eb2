/*
 * Registers a new Firebase account from an email and a password typed twice. A tap on the register
 * button checks, in order, that both password fields match, that the email is non-empty and that
 * the password is non-empty, and shows a toast for the first check that fails. Only when all three
 * pass does it ask FirebaseAuth to create the user. On success it opens HalamanUtamaActivity and
 * closes this screen; on failure it logs the exception and shows a toast.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import id.brivato.algokopi.R;

public class RegistrationActivity extends AppCompatActivity {
    @BindView(R.id.txt_reg_input_password)
    EditText inputPassword;

    @BindView(R.id.txt_reg_input_password_check)
    EditText inputPasswordCheck;

    @BindView(R.id.txt_reg_input_email)
    EditText inputEmail;

    @BindView(R.id.btn_reg_register_firebase)
    Button btnRegister;

    private static final String TAG = "";
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Must follow setContentView, because ButterKnife looks the annotated fields up in the
        // layout that has just been set.
        ButterKnife.bind(this);

        mAuth = FirebaseAuth.getInstance();

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match check comes before the empty checks. So two empty password fields
                // count as matching, and the user is then told to enter an email or a password
                // rather than that the passwords differ.
                if (inputPassword.getText().toString().equals(inputPasswordCheck.getText().toString())) {
                    String email = inputEmail.getText().toString();
                    // Taken from the check field, which at this point holds the same text as
                    // inputPassword.
                    String password = inputPasswordCheck.getText().toString();
                    if (TextUtils.isEmpty(email)) {
                        Toast.makeText(getApplicationContext(), "Enter Eamil Id", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(getApplicationContext(), "Enter Password", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Account creation runs asynchronously. The listener is tied to this activity,
                    // so the Tasks API removes it when the activity stops.
                    mAuth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(RegistrationActivity.this, new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(@NonNull Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        // Sign in success, update UI with the signed-in user's information
                                        Log.d(TAG, "createUserWithEmail:success");
                                        Intent i = new Intent(RegistrationActivity.this, HalamanUtamaActivity.class);
                                        startActivity(i);
                                        // Finishing removes this screen from the back stack, so
                                        // pressing back from the main screen does not return to
                                        // the registration form.
                                        finish();
                                    } else {
                                        // If sign in fails, display a message to the user.
                                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                                        Toast.makeText(RegistrationActivity.this, "Authentication failed.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(RegistrationActivity.this, "Password check tidak sesuai", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
