/*
 * Collects an email and password and posts them, with MainPage.AuthToken, to the login endpoint.
 * On an answer whose code is 200 it writes a UserLogin row to the default Realm and sets the
 * shared MainPage.userId. It then starts ZAPPlayer with the extras it was opened with, passing
 * "afterPlay" on as "videoData", and finishes. Any other code shows the server's message. A
 * missing body or a network failure leaves the form as it is.
 */
package com.ixlevia.components.aryzap.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Api.VPClient;
import com.ixlevia.components.aryzap.DBModels.UserLogin;
import com.ixlevia.components.aryzap.Models.LoginResult;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in, stores the login, then plays the episode it was opened with ("afterPlay",
 * "playlistData", "ep_position").
 */
public class Login extends AppCompatActivity {
    private EditText email, password;
    private Call<LoginResult> loginCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aryzap_login);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed but the password is not, so spaces in a password are sent
                // exactly as typed.
                signIn(email.getText().toString().trim(), password.getText().toString());
            }
        });
    }

    private void signIn(String emailValue, String passwordValue) {
        // If either field is empty, a toast is shown and no request is made. A password made only
        // of spaces is not empty, so it is sent.
        if (emailValue.isEmpty() || passwordValue.isEmpty()) {
            Toast.makeText(this, "Please enter your email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiInterface apiInterface = VPClient.getClient().create(ApiInterface.class);
        loginCall = apiInterface.login(MainPage.AuthToken, emailValue, passwordValue);
        loginCall.enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                final LoginResult result = response.body();
                // An HTTP error response has no body and no message to show.
                if (result == null) {
                    return;
                }
                // The answer carries its own status code. An HTTP 200 response whose code is, say,
                // 401 shows the message and stays on this screen.
                if (result.getCode() != 200) {
                    Toast.makeText(Login.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored login lets later episode taps skip this screen.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        UserLogin user = realm.createObject(UserLogin.class);
                        user.setId(result.getId());
                        user.setEmail(result.getEmail());
                        user.setDisplay_name(result.getDisplay_name());
                    }
                });
                MainPage.userId = result.getId();

                Intent intent = new Intent(Login.this, ZAPPlayer.class);
                intent.putExtra("videoData", getIntent().getStringExtra("afterPlay"));
                intent.putExtra("playlistData", getIntent().getStringExtra("playlistData"));
                intent.putExtra("ep_position", getIntent().getStringExtra("ep_position"));
                startActivity(intent);
                // Finishing takes the login screen off the back stack, so Back from the player
                // does not land on the form again.
                finish();
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
            }
        });
    }
}
