/*
 * Fetches one page of market quotations for a couponSId. It flattens the server's nested tree of
 * model, version, info, memory, colour and offer into a flat list of NewOfferBean rows for a
 * ListQuotationView. Each row stands for one info entry under one version of a model and gathers
 * every memory, colour and offer below it. Failures reach the view as null data with false, and
 * dataType is passed through unchanged.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.MarketOfferBean;
import cn.zenrinia.app.module.market.bean.NewOfferBean;
import cn.zenrinia.app.module.market.view.ListQuotationView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ListQuotationModel extends BaseModel<ListQuotationView> {

    public ListQuotationModel(ListQuotationView view) {
        super(view);
    }

    public void getListData(final int dataType,String couponSId, int page){
        // Page size is fixed at 10, and a successful result is flattened by getNewData before it
        // reaches the view.
        mNetManger.doNetWork(mApiService.getMarketOfferList(couponSId, page, 10),
                mDisposableList, new OnNetResult<MarketOfferBean>() {
                    @Override
                    public void onSuccess(MarketOfferBean data, String msg) {
                        mView.setOfferList(getNewData(data),dataType,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setOfferList(null,dataType,false);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.setOfferList(null,dataType,false);
                    }
                });
    }

    /**
     * Builds one NewOfferBean per JsonInfosBean. Example: a model with two versions that each hold
     * three infos yields six rows, all carrying that model's id and name.
     */
    private List<NewOfferBean> getNewData(MarketOfferBean data){
        List<NewOfferBean> newOfferList = new ArrayList<>();
        List<MarketOfferBean.JsonModelsBean> jsonModels = data.getJsonModels();
        // A null or empty model list returns null rather than an empty list, so the view then
        // receives null data with isSuccess true.
        if (CollectionUtils.isEmpty(jsonModels)){
            return null;
        }
        for (MarketOfferBean.JsonModelsBean jsonModel : jsonModels) {
            String modelName = jsonModel.getModelName();
            String model = jsonModel.getModel();
            List<MarketOfferBean.JsonModelsBean.JsonVersionssBean> jsonVersionss = jsonModel.getJsonVersionss();
            for (MarketOfferBean.JsonModelsBean.JsonVersionssBean jsonVersionss1 : jsonVersionss) {
                String versionss = jsonVersionss1.getVersions();
                List<MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean> jsonInfos = jsonVersionss1.getJsonInfos();
                for (MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean jsonInfo : jsonInfos) {
                    NewOfferBean newOfferBean = new NewOfferBean();
                    newOfferBean.setModelId(model);
                    newOfferBean.setModelName(modelName);
                    newOfferBean.setVersion(versionss);
                    newOfferBean.setInfo(jsonInfo.getInfo());
                    newOfferBean.setItemList(jsonInfo.getInfoItem());
                    // New lists are created for each info row, so values never carry over from one
                    // row to the next.
                    ArrayList<String> memoryList = new ArrayList<>();
                    ArrayList<String> colorList = new ArrayList<>();
                    ArrayList<NewOfferBean.OfferBean> offerList = new ArrayList<>();
                    List<MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean> jsonMemorys = jsonInfo.getJsonMemorys();
                    for (MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean jsonMemory : jsonMemorys) {
                        List<MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean> jsoncolors
                                = jsonMemory.getJsoncolors();
                        for (MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean jsoncolor : jsoncolors) {
                            // memoryList and colorList grow together, one entry per colour, so
                            // index i in both names the same memory and colour pair; a memory with
                            // three colours adds its memory value three times.
                            memoryList.add(jsonMemory.getMemory());
                            colorList.add(jsoncolor.getColor());
                            List<MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean> jsonOffers
                                    = jsoncolor.getJsonOffers();
                            // Offers are appended in memory-then-colour order into one flat list.
                            // Nothing records which pair an offer belongs to, except that when
                            // every colour has exactly one offer, offer i matches pair i.
                            for (MarketOfferBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean jsonOffer : jsonOffers) {
                                NewOfferBean.OfferBean offerBean = new NewOfferBean.OfferBean();
                                offerBean.setOfferValue(jsonOffer.getOfferValue());
                                // The numeric value is kept, and beside it a string form produced
                                // by NumberUtil.formatTo0decimal.
                                offerBean.setOfferValueStr(NumberUtil.formatTo0decimal(jsonOffer.getOfferValue()));
                                offerBean.setOfferShowId(jsonOffer.getOfferShowId());
                                offerBean.setStatus(jsonOffer.getStatus());
                                offerList.add(offerBean);
                            }
                        }
                    }
                    newOfferBean.setMemoryList(memoryList);
                    newOfferBean.setColorList(colorList);
                    newOfferBean.setOfferList(offerList);
                    newOfferList.add(newOfferBean);
                }
            }
        }
        return newOfferList;
    }
}
