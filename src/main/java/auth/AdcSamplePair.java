package auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.device.DeviceDataParser;
import model.UserBean;

/**
 * Takes the SDK licence server's answer for one adapter: a JSON UserBean (isAuthorized,
 * validDuration) is saved with its time and decides the parser's authorizeNeeded; no answer, or
 * one that cannot be read, refuses.
 */
public final class AdcSamplePair {
    public final DeviceDataParser parser;
    public final String adapterId;

    public AdcSamplePair(DeviceDataParser parser, String adapterId) {
        this.parser = parser;
        this.adapterId = adapterId;
    }

    public void onResponse(int code, String body) {
        UserBean userBean = null;
        if (code == 200 && body != null) {
            try {
                userBean = new Gson().fromJson(body, UserBean.class);
            } catch (JsonParseException e) {
                userBean = null;
            }
        }
        if (userBean == null) {
            parser.authorizeNeeded = false;
            return;
        }
        userBean.setSaveTime(System.currentTimeMillis());
        DeviceDataParser.saveBean(parser, adapterId, userBean);
        parser.authorizeNeeded = userBean.isAuthorized();
    }
}
