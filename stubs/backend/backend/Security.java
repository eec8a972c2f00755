/*
 * Stand-in for the app's backend: accounts, log-in tokens, OTP codes ("mailed" to Backend.outbox()),
 * password reset, utilities (master data, countries, cities, version, feedback, language) and the
 * payment settings. SecurityApi, OtpApi, UtilitiesApi, PaymentApi and the account calls of ParentApi.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Locale;

import static backend.Backend.*;

final class Security {
    private Security() { }

    static void register(Backend b) {
        Store st = b.store;

        // ---- SecurityApi
        b.on('n', "v1/Security/Authenticate", r -> {
            Store.Parent p = st.byEmail(r.s("email", "Email"));
            String pw = r.s("Password", "password");
            if (p == null || pw == null || !p.password.equals(pw)) throw new Fail(SHOWN, "The e-mail or password is incorrect.");
            if (p.deactivated) throw new Fail(DEACTIVATED, "This account has been deactivated.");
            if (!p.verified) throw new Fail(NOT_VERIFIED, "Please verify your e-mail address first. We sent a link to " + p.email + ".");
            if (r.s("deviceID") != null) { p.deviceId = r.s("deviceID"); p.deviceType = nz(r.s("deviceType")); }
            return o("profile", st.profileJson(p, st.issue(p, null)), "InstalledProfile", st.kids(p).size(), "IsTrial", false,
                    "NotActivatePromptMessage", null);
        });
        b.on('n', "v1/Security/CheckAccountEmail", r -> {
            String e = r.s("Email", "email");
            if (e == null || !e.contains("@")) throw new Fail(SHOWN, "Please enter a valid e-mail address.");
            if (st.byEmail(e) != null) throw new Fail(SHOWN, "This e-mail address is already registered.");
            return null;
        });
        b.on('n', "v1/Security/GetAccountID", r -> {
            Store.Parent p = st.byEmail(r.s("email", "Email"));
            if (p == null) throw new Fail(SHOWN, "No account uses this e-mail address.");
            return o("IsReset", false, "AccessToken", "", "token", "", "aid", String.valueOf(p.id));
        });
        b.on('n', "v1/Security/ForgetPassword", r -> {
            Store.Parent p = st.byEmail(r.s("Email", "email"));
            if (p == null) throw new Fail(SHOWN, "No account uses this e-mail address.");
            String t = token();
            st.resetTokens.put(t, p.id);
            mail(p.email, "Reset your password", t);
            return null;
        });
        b.on('p', "v1/Security/ExitParentEnterChildMode", r -> {
            Store.Child c = r.child();
            String device = nz(r.s("deviceID"));
            boolean moved = !c.token.isEmpty() && !c.deviceId.isEmpty() && !c.deviceId.equals(device);
            st.revoke(c.parent, c);
            c.token = st.issue(c.parent, c);
            c.deviceId = device;
            c.deviceType = nz(r.s("deviceType"));
            c.entered = true;
            c.active = 1;
            c.parent.parentModeActive = false;
            return o("IsReset", moved || bool(r.b, "isReset"), "AccessToken", c.token, "token", c.token, "aid", String.valueOf(c.parent.id));
        });
        b.on('p', "v2/Security/UpdateDeviceID", r -> {
            Store.Child c = r.i("ChildId", "childID") > 0 ? r.child() : null;
            if (c != null) { c.deviceId = r.s("deviceID"); c.deviceType = r.s("deviceType"); }
            else { r.parent().deviceId = r.s("deviceID"); r.parent().deviceType = r.s("deviceType"); }
            return null;
        });
        b.on('p', "v2/Security/GetORSShortLiveToken", r -> {
            r.child();
            String t = token();
            st.resetTokens.put("ors:" + t, r.parent().id);
            return o("ORSTokenLoginURL", b.data.get("orsLoginUrl").getAsString() + t);
        });

        // ---- account calls of ParentApi
        b.on('n', "v1/Parent/CreateProfileWithOTP", r -> {
            String e = r.s("Email");
            if (e == null || !e.contains("@")) throw new Fail(SHOWN, "Please enter a valid e-mail address.");
            if (st.byEmail(e) != null) throw new Fail(SHOWN, "This e-mail address is already registered.");
            String pw = r.s("Password");
            if (pw == null || pw.length() < 6) throw new Fail(SHOWN, "The password must have at least 6 characters.");
            Store.Parent p = new Store.Parent();
            p.id = st.id();
            p.email = e.trim();
            p.password = pw;
            p.first = nz(r.s("First_Name"));
            p.last = nz(r.s("Last_Name"));
            p.country = nz(r.s("Country_Residence"));
            p.city = nz(r.s("City"));
            p.dob = nz(r.s("dob"));
            p.image = nz(r.s("Profile_Image"));
            p.deviceId = nz(r.s("Device_ID"));
            p.deviceType = nz(r.s("Device_Type"));
            if (r.i("languageID") > 0) p.lang = r.i("languageID");   // else the app's default, English
            st.parents.put(p.id, p);
            sendOtp(st, p);
            return o("profile", p.id, "IsTrial", "false", "InstalledProfile", "0", "EmailValidate", "false");
        });
        b.on('n', "v1/Parent/ResendActivateEmail", r -> {
            Store.Parent p = st.byEmail(r.s("email", "Email"));
            if (p == null) throw new Fail(SHOWN, "No account uses this e-mail address.");
            if (p.verified) throw new Fail(SHOWN, "This e-mail address is already verified.");
            String t = token();
            st.activation.put(t, p.id);
            mail(p.email, "Activate your account: " + b.baseUrl() + "v1/Parent/ActivateEmail?token=" + t, t);
            return null;
        });
        // The link in the activation mail (not an app call).
        b.on('n', "v1/Parent/ActivateEmail", r -> {
            Integer id = st.activation.remove(nz(r.s("token")));
            if (id == null) throw new Fail(SHOWN, "This link is no longer valid.");
            st.parents.get(id).verified = true;
            return null;
        });
        b.on('n', "v1/Security/VerifyTokenAndResetPassword", r -> {
            String pw = r.s("password");
            if (pw == null || pw.length() < 6) throw new Fail(SHOWN, "The password must have at least 6 characters.");
            if (!pw.equals(r.s("confirmPassword"))) throw new Fail(SHOWN, "The passwords do not match.");
            Integer id = st.resetTokens.remove(nz(r.s("token")));
            if (id == null) throw new Fail(SHOWN, "This reset link is no longer valid.");
            Store.Parent p = st.parents.get(id);
            p.password = pw;
            st.revoke(p, null);
            return null;
        });
        b.on('p', "v2/Parent/ChangePassword", r -> {
            Store.Parent p = r.parent();
            if (!p.password.equals(r.s("CurrentPassword"))) throw new Fail(SHOWN, "The current password is incorrect.");
            String pw = r.s("Password");
            if (pw == null || pw.length() < 6) throw new Fail(SHOWN, "The password must have at least 6 characters.");
            p.password = pw;
            return null;
        });
        b.on('p', "v1/Parent/DeactivateAccount", r -> {
            r.parent().deactivated = true;
            st.revoke(r.parent(), null);
            return null;
        });

        // ---- OtpApi
        b.on('n', "v1/OTP/Send", r -> { sendOtp(st, account(st, r)); return null; });
        b.on('n', "v1/OTP/ReSend", r -> { sendOtp(st, account(st, r)); return null; });
        b.on('n', "v1/OTP/Verify", r -> { checkOtp(st, r, false); return null; });
        b.on('n', "v1/parent/UpdateVerifyStatus", r -> { checkOtp(st, r, true).verified = true; return null; });
        b.on('n', "v1/OTP/VerifyForForgetPassword", r -> {
            Store.Parent p = checkOtp(st, r, true);
            String t = token();
            st.resetTokens.put(t, p.id);
            return o("IsReset", true, "AccessToken", "", "token", t, "aid", String.valueOf(p.id));
        });

        // ---- UtilitiesApi
        b.on('n', "v1/Utilities/GetAndroidVersion", r -> o("ForceUpdate", b.data.get("version")));
        b.on('n', "v1/Utilities/GetCountries", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement c : b.data.getAsJsonArray("countries")) {
                JsonObject x = c.getAsJsonObject();
                a.add(o("id", x.get("id").getAsString(), "name", x.get("name").getAsString(), "sortname", x.get("sortname").getAsString()));
            }
            return o("countries", a);
        });
        b.on('n', "v1/Utilities/GetCities", r -> {
            String key = nz(r.s("sortname")).toUpperCase(Locale.ROOT);
            for (JsonElement c : b.data.getAsJsonArray("countries"))   // an id is accepted as well as a short name
                if (c.getAsJsonObject().get("id").getAsString().equals(key)) key = c.getAsJsonObject().get("sortname").getAsString();
            JsonElement l = b.data.getAsJsonObject("cities").get(key);
            return o("cities", l == null ? new JsonArray() : l);
        });
        b.on('p', "v2/Utilities/GetMasterData", r -> {
            JsonObject e = b.data.getAsJsonObject("eyeDegrees");
            JsonArray degrees = new JsonArray();
            int n = 0;
            for (int v = e.get("from").getAsInt(); v <= e.get("to").getAsInt(); v += e.get("step").getAsInt()) {
                String dio = new BigDecimal(-v).movePointLeft(2).setScale(2).toPlainString();   // myopia: a degree's diopters are negative
                degrees.add(o("EyeDegreeID", ++n, "Value", v, "EyeDiopterValue", Double.parseDouble(dio), "Description", dio + " D"));
            }
            return o("ListEyeDegrees", degrees, "Listlanguages", b.data.get("languages"), "SplashAdvertising", null);
        });
        b.on('p', "v2/Utilities/UpdateLanguage", r -> {
            int id = r.i("LanguageID");
            boolean known = false;
            for (JsonElement l : b.data.getAsJsonArray("languages")) known |= l.getAsJsonObject().get("LanguageID").getAsInt() == id;
            if (!known) throw new Fail(SHOWN, "This language is not available.");
            if (r.i("parentId") != r.parent().id) throw new Fail(SHOWN, "Parent profile not found.");
            r.parent().lang = id;
            return null;
        });
        b.on('n', "v1/Utilities/UpdateFeedback", r -> {
            if (r.s("Description") == null || r.s("Description").isBlank()) throw new Fail(SHOWN, "Please write your feedback.");
            Store.Parent p = st.byEmail(r.s("Email"));
            if (p == null) throw new Fail(SHOWN, "No account uses this e-mail address.");
            p.feedback.add(r.b);
            return null;
        });
        b.on('c', "v2/Child/GetAWSS3Credentails4Mobile", r -> {
            Store.Child c = r.child();
            return o("S3AccessKey4Mobile", "AKSTANDIN" + c.id, "S3SecretKey4Mobile", Long.toHexString(c.id * 7919L) + token().substring(0, 16));
        });

        // ---- PaymentApi
        b.on('p', "v2/Payment/GetPaymentSettings", r -> {
            r.parent();
            return o("PaymentSettings", o("StripeSettings", b.data.get("stripe")));
        });
    }

    static Store.Parent account(Store st, Req r) {
        Store.Parent p = st.parents.get(r.i("aid"));
        if (p == null) throw new Fail(SHOWN, "Account not found.");
        return p;
    }

    static void sendOtp(Store st, Store.Parent p) {
        String code = otp();
        st.otps.put(p.id, code);
        mail(p.email, "Your verification code", code);
    }

    static Store.Parent checkOtp(Store st, Req r, boolean consume) {
        Store.Parent p = account(st, r);
        String code = st.otps.get(p.id);
        if (code == null || !code.equals(nz(r.s("otp")).trim())) throw new Fail(SHOWN, "The code is not valid.");
        if (consume) st.otps.remove(p.id);
        return p;
    }
}
