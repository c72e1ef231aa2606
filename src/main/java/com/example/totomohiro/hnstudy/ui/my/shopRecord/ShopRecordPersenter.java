/*
 * Sits between ShopRecordView and ShopRecordInteraction. The request methods pass this object as
 * the interaction's listener, and each listener callback hands its argument unchanged to the view
 * method of the same name. It keeps no state besides the two references, so every reply reaches
 * the view given to the constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

import org.json.JSONException;

public class ShopRecordPersenter implements ShopRecordInteraction.OnShopRecordInteractionListener {

    private ShopRecordView shopRecordView;
    private ShopRecordInteraction shopRecordInteraction;

    public ShopRecordPersenter(ShopRecordView shopRecordView, ShopRecordInteraction shopRecordInteraction){
        this.shopRecordView = shopRecordView;
        this.shopRecordInteraction = shopRecordInteraction;
    }

    public void getData(String pageNum, String pageSize) throws JSONException {
        shopRecordInteraction.getData(pageNum, pageSize, this);
    }

    public void getAddData(String pageNum, String pageSize) throws JSONException {
        shopRecordInteraction.getAddData(pageNum, pageSize, this);
    }

    @Override
    public void onSuccess(HomeListBean bean) {
        shopRecordView.onSuccess(bean);
    }

    @Override
    public void onError(String message) {
        shopRecordView.onError(message);

    }

    @Override
    public void onAddSuccess(HomeListBean bean) {
        shopRecordView.onAddSuccess(bean);
    }
}
