/*
 * Robolectric tests that drive the account screens through their views. Each test stores a token,
 * or none, in the same "app_data" preferences that APPDataPersistent reads, then starts an
 * activity, types and clicks. It then checks toasts, whether the activity is finishing, and
 * AccountServer's static maps. The country test carries CountryActivity's result to the bind
 * screen by hand.
 */
package cn.briroza.robot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import cn.briroza.robot.logic.persistent.APPDataPersistent;
import cn.briroza.robot.ui.activity.*;
import server.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    static Activity open(Class<? extends Activity> type, String token) {
        // Committed synchronously before the activity is built, so its onCreate already sees it;
        // putString with a null value removes the key, so no token is stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).edit().putString("token", token).commit();
        // setup runs the activity through create, start and resume, so its views and listeners
        // exist.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void click(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        // With a null toast this compares null with null and checks nothing, for clicks that only
        // start another activity. Otherwise the latest toast must equal the text.
        assertEquals(toast, toast == null ? null : ShadowToast.getTextOfLatestToast());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    // Refusals, then the code sent to the bare "+86" number is taken.
    static void confirm(Activity a, String mobile) {
        click(a, R.id.get_verify_code, "手机号码不能为空");
        type(a, R.id.mobile, mobile);
        click(a, R.id.get_verify_code, "验证码已发送");
        type(a, R.id.password, "12345");
        // Five characters are refused with the length toast; "secret" below has six.
        click(a, R.id.login, "密码不能少于6位");
        type(a, R.id.password, "secret");
        // The code field is still empty, so the submit fails and the activity must stay open.
        click(a, R.id.login, "验证码错误");
        assertFalse(a.isFinishing());
        // Looks the code up by exactly the string typed into the mobile field.
        type(a, R.id.verify_code, AccountServer.codes.get(mobile));
        click(a, R.id.login, "设置成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerSetsThePassword() {
        confirm(open(RegisterActivity.class, null), "13800000001");
        // The stub records the password under the number once the code is taken.
        assertEquals("secret", AccountServer.passwords.get("13800000001"));
    }

    @Test
    public void bindBindsTheNumberToTheStoredLogin() {
        confirm(open(BindPhoneActivity.class, "t1"), "13800000002");
        // bind maps the stored token "t1" to the number.
        assertEquals("13800000002", AccountServer.phones.get("t1"));
    }

    @Test
    public void leavingBindPhoneByBackLogsOut() {
        Activity a = open(BindPhoneActivity.class, "t2");
        // Back on the bind screen must clear the token, start LoginActivity and finish.
        a.onBackPressed();
        assertNull(APPDataPersistent.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPickedAreaCodeGoesInFrontOfTheNumber() {
        ListActivity country = (ListActivity) open(CountryActivity.class, null);
        // Taps the second entry; the assertion below expects its number part to be "+852",
        // prepended to the typed number.
        shadowOf(country.getListView()).performItemClick(1);
        Activity a = open(BindPhoneActivity.class, null);
        click(a, R.id.phonecode, null);
        // Robolectric doesn't return results between activities itself, so the result
        // CountryActivity set is delivered for the request started by the phonecode click.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        type(a, R.id.mobile, "61234567");
        click(a, R.id.get_verify_code, "验证码已发送");
        assertTrue(AccountServer.codes.containsKey("+85261234567"));
    }

    @Test
    public void aLinkOpensAPageThatLoadsItsUrl() {
        Activity a = open(RegisterActivity.class, null);
        click(a, R.id.privacy_protocol, null);
        // Built from the intent the privacy link started, so its "url" extra is the one loaded.
        Activity page = Robolectric.buildActivity(bannerUrlActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Only the file name at the end is checked, not the host.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/privacy_policy.html"));
    }
}
