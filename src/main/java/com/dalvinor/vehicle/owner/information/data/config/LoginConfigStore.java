/*
 * Reads the login configuration through FirebaseRemote under the "login" key, passing a Gson
 * TypeToken type so the result can be cast to LoginModel. When nothing comes back, it substitutes
 * an all-null LoginModel. One shared instance is exposed through INSTANCE.
 */
package com.dalvinor.vehicle.owner.information.data.config;

import com.dalvinor.vehicle.owner.information.data.FirebaseRemote;
import com.dalvinor.vehicle.owner.information.data.model.LoginModel;

import java.lang.reflect.Type;

public final class LoginConfigStore {
    public static final LoginConfigStore INSTANCE = new LoginConfigStore();

    private LoginConfigStore() {
    }

    public final LoginModel getLoginConfig() {
        Type type = new LoginModelType().getType();
        LoginModel loginModel = (LoginModel) FirebaseRemote.INSTANCE.getObject(type ,"login");
        if (loginModel == null) {
            // Mask 31 is binary 11111, so all five mask bits (1, 2, 4, 8, 16) are set and every
            // field becomes null. Because of this fallback, getLoginConfig never returns null.
            loginModel = new LoginModel(null, null, null, null, null, 31, null);
        }
        return loginModel;
    }

    /**
     * The Type passed to getObject comes from this subclass's getType(), with LoginModel as its type
     * argument.
     */
    public static final class LoginModelType extends com.google.gson.reflect.TypeToken<LoginModel> {
        LoginModelType() {
        }
    }
}
