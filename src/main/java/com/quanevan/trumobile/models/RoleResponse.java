package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The access token's "resource_access" claim; the app's roles sit under its backend client.
 */
public class RoleResponse {

    @SerializedName("trumobile-backend")
    private ClientRoles truMobileBackend;

    public ClientRoles getTruMobileBackend() {
        return truMobileBackend;
    }

    public static class ClientRoles {

        @SerializedName("roles")
        private List<String> roles;

        public List<String> getRoles() {
            return roles;
        }
    }
}
