/*
 * Bundles a token string, a home URL string and a User, with plain getters and setters. toString
 * prints all three, the token included.
 */
package com.velritec.app.datamodel.user;

public class LoginData {
    private String token;
    private String homeURL;

    private User user;

    public String getHomeURL() {
        return homeURL;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setHomeURL(String homeURL) {
        this.homeURL = homeURL;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // The user prints through its own toString, and a null user prints as null.
        return "LoginData{" +
                "token='" + token + '\'' +
                ", homeURL='" + homeURL + '\'' +
                ", user=" + user +
                '}';
    }
}
