/*
 * Checks the client's network path against the in-process BackendServer. Requests built by
 * HttpMain go through the call helper with a Call observer, which keeps either the bean from
 * toNext or the error BaseObserver handled. waitFor then polls until one of them has arrived.
 * BackendServer's static signKey and clock are shared with the other tests, so a test that changes
 * the key puts it back.
 */
package com.ixronia.walk_sport.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.common.bean.ChangeGoldBean;
import com.ixronia.walk_sport.common.bean.UsersBean;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.ProblemActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.rxjava3.core.Observable;

/** The network layer: request signing, HttpMain through HttpMethods, BaseObserver, and the backend's state. */
public class NetTest extends AppTest {

    /** A BaseObserver as the screens write them: keeps the bean, or the error BaseObserver handled. */
    static class Call<T> extends BaseObserver<T> {
        /**
         * Stays null when the request fails, which is how the tests tell a refusal from a reply.
         */
        T bean;
        /**
         * Both callbacks set it, so the wait ends on success and on failure alike.
         */
        boolean done;

        Call(Context context) {
            super(context);
        }

        @Override
        public void toNext(T bean) {
            this.bean = bean;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            // The parent's handling runs first; the tests then read the error through getException
            // and check the toast that goes with it.
            super.onError(e);
            done = true;
        }
    }

    static <T> Call<T> call(Context context, Observable<T> request) {
        Call<T> call = new Call<>(context);
        // Uses the screens' own RxScheduler transformer, so the callbacks reach the observer the
        // way they reach an activity.
        request.compose(RxScheduler.Obs_io_main()).subscribe(call);
        waitFor(() -> call.done);
        return call;
    }

    @Test
    public void requestSignIsMd5OfTokenAndSortedParams() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("consName", "白羊座");
        // build is expected to add timestamp and sign to the same map, which the assertions read
        // back.
        HttpBuilder.build(params);
        // The key comes first, then every parameter, the added timestamp included, ordered by name
        // (consName, timestamp, type) and joined as key=value with '&'.
        String plain = "token=YOUR_API_SIGN_KEY&consName=白羊座&timestamp=" + params.get("timestamp") + "&type=2";
        byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
        // %032x keeps the leading zeros BigInteger drops, giving the 32 hex digits of an MD5
        // digest.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), params.get("sign"));
    }

    @Test
    public void screenShowsTitleAndHttpMainReturnsBeanOrShowsFailure() {
        ProblemActivity screen = start(ProblemActivity.class);
        assertNotNull(withText(screen.titleBar, "常见问题"));
        // The screen's content and its title bar must share one parent.
        assertEquals(screen.baseBind.getRoot().getParent(), screen.titleBar.getParent());

        Call<UsersBean> init = call(screen, HttpMain.userInit());
        assertEquals(1, init.bean.getCode());
        assertNotNull(init.bean.getData().getUser().getId());
        assertNull(init.getException());

        String key = BackendServer.signKey;
        // With any other key the backend rejects the signature.
        BackendServer.signKey = "another key";
        try {
            Call<UsersBean> refused = call(screen, HttpMain.userInit());
            assertNull(refused.bean);
            // A refused call reaches onError with error code 0 and no bean, and the user sees the
            // refusal text as a toast.
            assertEquals(0, refused.getException().getmErrorCode());
            assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally because signKey is static and later requests sign with it.
            BackendServer.signKey = key;
        }
    }

    @Test
    public void signInRaisesBalanceOncePerDay() {
        MainActivity main = start(MainActivity.class);
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        int before = Integer.parseInt(NetConstant.getUserinfoBean().getUser().getUse_coin());

        ChangeGoldBean first = call(main, HttpMain.signfn()).bean;
        int reward = Integer.parseInt(first.getData().getCoin());
        // For example, 100 coins before and a reward of 20 must read 120 from a fresh userInit.
        assertEquals(before + reward, Integer.parseInt(call(main, HttpMain.userInit()).bean.getData().getUser().getUse_coin()));

        Call<ChangeGoldBean> again = call(main, HttpMain.signfn());
        // A second sign-in on the same day is refused, and the toast shows the exception's
        // message.
        assertNull(again.bean);
        assertEquals(again.getException().getMessage(), ShadowToast.getTextOfLatestToast());

        // Moves the backend clock on by 86,400,000 ms, one day, so sign-in is allowed again and
        // sign_num rises by exactly one.
        BackendServer.advance(24 * 3600 * 1000L);
        ChangeGoldBean next = call(main, HttpMain.signfn()).bean;
        assertEquals(Integer.parseInt(first.getData().getSign_num()) + 1, Integer.parseInt(next.getData().getSign_num()));
    }
}
