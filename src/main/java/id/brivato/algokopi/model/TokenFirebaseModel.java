/*
 * Stores an id with an e-mail and a token, fixed at construction and read through getters. The id
 * is a primitive int, so it can never be null.
 */
package id.brivato.algokopi.model;

public class TokenFirebaseModel {

    private int id;
    private String email;
    private String token;

    public TokenFirebaseModel(int id, String email, String token) {
        this.id = id;
        this.email = email;
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
