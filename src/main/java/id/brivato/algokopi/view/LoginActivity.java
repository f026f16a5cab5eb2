/*
 * onCreate binds the views, then wires two buttons. Login checks both fields for text, then signs
 * in asynchronously; success starts HalamanUtamaActivity and finishes this screen, and failure
 * shows a toast and stays. Register opens a new screen on top.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import id.brivato.algokopi.R;

/**
 * Signs an account in with its e-mail and password and opens the main screen; the register button
 * opens RegistrationActivity.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.login_firebase) Button buttonLogin;
    @BindView(R.id.register_firebase) Button buttonRegister;
    @BindView(R.id.txt_input_email) EditText txtInputEmail;
    @BindView(R.id.txt_input_password) EditText txtInputPassword;
    @BindView(R.id.spin_user) Spinner spinnerUser;

    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding fails if the layout lacks any of the five ids, so it must follow setContentView.
        ButterKnife.bind(this);

        mAuth = FirebaseAuth.getInstance();

        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = txtInputEmail.getText().toString();
                String password = txtInputPassword.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text; a password of spaces
                // passes here and goes to Firebase.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                    Toast.makeText(getApplicationContext(), "Enter Email and Password", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The call returns at once and the listener fires later on the main thread.
                // Passing the activity removes the listener when the activity stops, so a result
                // arriving after that is dropped.
                mAuth.signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    startActivity(new Intent(LoginActivity.this, HalamanUtamaActivity.class));
                                    // Finishing removes the login screen from the back stack, so
                                    // Back from the main screen does not return here.
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, "Authentication failed.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });

        buttonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screen is not finished here, so Back from registration comes back to
                // it.
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            }
        });
    }
}
