/*
 * The sign-in reply, with Gson filling the nested user from the "user" object.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Null when the reply has no "user" key.
     */
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * The signed-in user as kept in preferences.
     */
    public static class User {

        /**
         * Boxed, so null rather than 0 when the id key is absent.
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("email")
        private String email;

        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }
    }
}
