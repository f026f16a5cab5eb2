/*
 * Realm-persisted record that stores an email alongside a token under an integer key.
 */
package id.brivato.algokopi.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TokenFirebase extends RealmObject {


    /**
     * Realm keeps one stored object per id value; copying in a second object with an existing id
     * fails unless it is written as an update.
     */
    @PrimaryKey
    private int id;

    private String email;


    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
