/*
 * Checks that a request which reaches no server ends in the callback's onError with code -1, and
 * not in onSuccess or onFail. The callback appends one string per call to results, and answered
 * becomes true after the first call, so the test waits for that first callback and checks only it.
 */
package com.example.totomohiro.hnstudy.net;

import static org.junit.Assert.assertEquals;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HttpFactoryTest extends AppTestBase {

    /**
     * Written by the callback and read by answered; only the first entry is asserted.
     */
    private final List<String> results = new ArrayList<>();

    private final Callable<Boolean> answered = new Callable<Boolean>() {
        @Override
        public Boolean call() {
            return !results.isEmpty();
        }
    };

    @Test
    public void anUnreachableServerReachesOnError() throws Exception {
        NetWorkCallBack<PublicBean> callBack = new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                results.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code);
            }

            @Override
            public void onFail(String msg) {
                results.add("fail " + msg);
            }
        };
        server.stop();
        // The post carries an empty JSON body, and its outcome arrives through the callback, which
        // is why the test waits on answered.
        HttpFactory.createOK().postJson("http://service.study.example/biz-server/classes/list", new JSONObject(), callBack);
        await(answered);
        assertEquals("error -1", results.get(0));
    }
}
