/*
 * Performs the network requests behind the home discovery tab and reports results through
 * OnPersonalrListener. getData and getAddData first choose a courseType filter. A signed-in user
 * whose bind check returns the success code with data "1" gets "1,2,3,5". Every other case gets
 * "2": not signed in, another code or data, an error, or a failure. Both then add paging and post
 * to the course list endpoint. getBannerData fetches the home banner entries, and isBindClass runs
 * its own bind check into the isBind field.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FindInteractor {
    /**
     * 获取网络数据
     *
     * @param pageNum
     * @param pageSize
     * @param onPersonalrListener
     * @throws JSONException
     */


    public void getData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // jsonObject is final so the callbacks can add courseType to it. jsonObjects is the empty
        // body of the bind check.
        final JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjects = new JSONObject();


        // Only a signed-in user, as SP_Utils.isSign reports it, triggers the bind check. Otherwise
        // the list request goes out at once with courseType "2".
        if (SP_Utils.isSign(App.mBaseActivity)) {
            //判断是否绑定班级
            HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/user-student/is-bind", jsonObjects, new NetWorkCallBack<PublicBean>() {

                        @Override
                        public void onSuccess(PublicBean publicBean) {
                            SP_Utils.getSp(App.mBaseActivity, "user");

                            if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                                // Only the exact string "1" counts as bound.
                                if (publicBean.getData().equals("1")) {
                                    //绑定了班级
                                    try {
                                        jsonObject.put("courseType", "1,2,3,5");
                                        getData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    //没有绑定班级
                                    try {
                                        jsonObject.put("courseType", "2");
                                        getData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    jsonObject.put("courseType", "2");
                                    getData2(jsonObject, pageNum, pageSize, onPersonalrListener);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        // An error or failure in the bind check does not stop the list load; it
                        // falls back to the unbound filter "2".
                        @Override
                        public void onError(int errorCode, String error) {
                            try {
                                jsonObject.put("courseType", "2");
                                getData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            try {
                                jsonObject.put("courseType", "2");
                                getData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

            );

        } else {
            try {
                jsonObject.put("courseType", "2");
                getData2(jsonObject, pageNum, pageSize, onPersonalrListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Adds paging to the body that already carries courseType, for example courseType "2", pageNum
     * "1" and pageSize "1000". The body is posted with postNotHeaderJson rather than postJson. A
     * success code goes to onSuccess. Any other code is toasted and also passed to onError, and
     * transport errors pass their text to onError.
     */
    private void getData2(JSONObject jsonObject, String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onSuccess(homeListBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, homeListBean.getMessage());
                    onPersonalrListener.onError(homeListBean.getMessage());

                }

            }

            @Override
            public void onError(int errorCode, String error) {
                onPersonalrListener.onError(error);

            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);


            }

        });
    }

    /**
     * Starts at 0 and is written only by isBindClass's callback.
     */
    int isBind = 0;

    /**
     * Returns isBind as it stands when postJson returns. The callback sets isBind to 1 only for
     * the success code with data "1", and to 0 for any other response. Errors and failures leave
     * it unchanged.
     */
    public int isBindClass() {

        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    if (publicBean.getData().equals("1")) {
                        //绑定了班级
                        isBind = 1;

                    } else {
                        //没有绑定班级
                        isBind = 0;

                    }
                } else {
                    isBind = 0;

                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onFail(String msg) {
            }
        });
        return isBind;
    }

    /**
     * 获取网络数据
     *
     * @param pageNum
     * @param pageSize
     * @param onPersonalrListener
     * @throws JSONException
     */
    public void getAddData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Chooses the filter exactly as getData does, but continues into getAddData2, so results
        // arrive through onAddSuccess.
        final JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjects = new JSONObject();

        if (SP_Utils.isSign(App.mBaseActivity)) {
            //判断是否绑定班级
            HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/user-student/is-bind", jsonObjects, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    SP_Utils.getSp(App.mBaseActivity, "user");


                    if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                        if (publicBean.getData().equals("1")) {
                            //绑定了班级
                            try {
                                jsonObject.put("courseType", "1,2,3,5");
                                getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //没有绑定班级
                            try {
                                jsonObject.put("courseType", "2");
                                getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            jsonObject.put("courseType", "2");
                            getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(int errorCode, String error) {
                    try {
                        jsonObject.put("courseType", "2");
                        getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(String msg) {
                    try {
                        jsonObject.put("courseType", "2");
                        getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                jsonObject.put("courseType", "2");
                getAddData2(jsonObject, pageNum, pageSize, onPersonalrListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Differs from getData2 in sending success to onAddSuccess. A non-success code only shows a
     * toast and does not call onError.
     */
    private void getAddData2(JSONObject jsonObject, String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onAddSuccess(homeListBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, homeListBean.getMessage());

                }

            }

            @Override
            public void onError(int errorCode, String error) {
                onPersonalrListener.onError(error);

            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);


            }

        });
    }


    /**
     * 获取轮播图网络数据
     *
     * @param onPersonalrListener
     * @throws JSONException
     */
    public void getBannerData(final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Asks the dict list for entries of type home_banner_type, page "1" of size "1000". Unlike
        // the course list, this request does not depend on sign-in.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "home_banner_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                // A non-success code only shows a toast and does not call onError, while transport
                // errors do reach onError.
                if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onBannerSuccess(bannerBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bannerBean.getMessage());

                }

            }

            @Override
            public void onError(int errorCode, String error) {
                onPersonalrListener.onError(error);

            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);


            }

        });
    }

    /**
     * onError carries either a server message or a transport error text. Banner and list results
     * share the one onError.
     */
    interface OnPersonalrListener {
        void onSuccess(HomeListBean homeListBean);

        void onAddSuccess(HomeListBean homeListBean);

        void onError(String err);

        void onBannerSuccess(BannerBean bannerBean);

    }
}
