/*
 * Declares the photo-selection endpoints of an order process. Callers log in for a token, list
 * orders and one order's detail, list original, product, ruce, sheji and jingxiu images, save
 * image choices, confirm each stage, change order status, and read or post image discussions and
 * shoot reviews. Every method except the login ones takes the token as the Authorization header
 * value, and each returns an unexecuted Retrofit Call. List endpoints take a single filters string
 * as a query parameter, while writes send form-encoded POST bodies.
 */
package cn.selleren.xfyj.core.net;

import cn.selleren.xfyj.modules.selectpic.model.AuthModel;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuModel;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuPingLunModel;
import cn.selleren.xfyj.modules.selectpic.model.OrderInfoModel;
import cn.selleren.xfyj.modules.selectpic.model.PingJiaModel;
import cn.selleren.xfyj.modules.selectpic.model.PingjiaInfoModel;
import cn.selleren.xfyj.modules.selectpic.model.ProductInfoModel;
import cn.selleren.xfyj.modules.selectpic.model.ProductSelectPicModel;
import cn.selleren.xfyj.modules.selectpic.model.ProductTypeModel;
import cn.selleren.xfyj.modules.selectpic.model.SelectOrderModel;
import cn.selleren.xfyj.modules.selectpic.model.SelectPicListModel;
import cn.selleren.xfyj.modules.selectpic.model.SheJiImageModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 选照
 */

public interface SelectPicService {

    /**
     * All relative paths below resolve after this base's trailing slash.
     */
    String BASE_URL = "https://xpapi.company.example/index.php/User/";
    /**
     * Prefix for image paths; it ends with a slash, so paths joined to it should not start with
     * one.
     */
    String IMAGE_URL = "http://images.company.example/";
    /**
     * Query-string suffix that begins with '?', so it only fits a URL that has no query of its
     * own; it asks for a resize to width 1024.
     */
    String URL_IMAGE_SIZE = "?x-oss-process=image/resize,m_pad,w_1024";

    @FormUrlEncoded
    @POST("auth/token")
    Call<AuthModel> authLogin(@Field("username") String username, @Field("password") String password);

    /**
     * Overload that posts to the same token endpoint with only a user_id field; Java picks between
     * the two by argument list, and both hit auth/token.
     */
    @FormUrlEncoded
    @POST("auth/token")
    Call<AuthModel> authLogin(@Field("user_id") String user_id);

    @GET("process/list_data")
    Call<SelectOrderModel> getOrderList(@Header("Authorization") String token,
                                        @Query("filters") String filters);

    /**
     * Fetches one order by id; the confirm and status writes below send that same order id as the
     * form field id.
     */
    @GET("process/view")
    Call<OrderInfoModel> getOrderInfo(@Header("Authorization") String token,
                                      @Query("id") String id);

    @GET("select/list_origin_image")
    Call<SelectPicListModel> getSelectPicList(@Header("Authorization") String token,
                                              @Query("filters") String filters);

    @GET("select/list_product")
    Call<ProductTypeModel> getProductTypes(@Header("Authorization") String token,
                                           @Query("filters") String filters);

    @GET("select/list_product_image")
    Call<ProductInfoModel> getProductInfo(@Header("Authorization") String token,
                                          @Query("filters") String filters);

    @GET("select/list_ruce_image")
    Call<ProductSelectPicModel> getRuceSelectPicList(@Header("Authorization") String token,
                                                     @Query("filters") String filters);

    /**
     * Saves the image choice for one product of an order; image_ids is a single form field, so any
     * list of ids has to be encoded into that one string before the call.
     */
    @FormUrlEncoded
    @POST("select/update_product_images")
    Call<UpdateSelectModel> updateProductSelectList(@Header("Authorization") String token,
                                                    @Field("process_id") String process_id,
                                                    @Field("image_ids") String image_ids,
                                                    @Field("product_id") String product_id);

    /**
     * Same form as updateProductSelectList minus product_id, posted to the ruce endpoint.
     */
    @FormUrlEncoded
    @POST("select/update_ruce_images")
    Call<UpdateSelectModel> updateSelectPicList(@Header("Authorization") String token,
                                                @Field("process_id") String process_id,
                                                @Field("image_ids") String image_ids);

    /**
     * The four stage confirmations share one shape: the order id goes in field id and is_confirm
     * is an int, which form encoding sends as its decimal text, e.g. 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("process/update_is_user_ruce_confirm")
    Call<UpdateSelectModel> updateProcessRuceConfirm(@Header("Authorization") String token,
                                                     @Field("id") String order_id,
                                                     @Field("is_confirm") int is_confirm);
    @FormUrlEncoded
    @POST("process/update_is_user_jingxiu_confirm")
    Call<UpdateSelectModel> updateProcessJingXiuConfirm(@Header("Authorization") String token,
                                                     @Field("id") String order_id,
                                                     @Field("is_confirm") int is_confirm);
    @FormUrlEncoded
    @POST("process/update_is_user_sheji_confirm")
    Call<UpdateSelectModel> updateProcessSheJiConfirm(@Header("Authorization") String token,
                                                     @Field("id") String order_id,
                                                     @Field("is_confirm") int is_confirm);
    /**
     * Unlike the confirm calls, status is a free string passed through unchanged.
     */
    @FormUrlEncoded
    @POST("process/update_status")
    Call<UpdateSelectModel> updateProcessStatus(@Header("Authorization") String token,
                                                      @Field("id") String order_id,
                                                      @Field("status") String status);
    @FormUrlEncoded
    @POST("process/update_is_user_delivery_confirm")
    Call<UpdateSelectModel> updateProcessDeliveryConfirm(@Header("Authorization") String token,
                                                @Field("id") String order_id,
                                                @Field("is_confirm") int is_confirm);

    @GET("select/list_sheji_image")
    Call<SheJiImageModel> getSheJiImages(@Header("Authorization") String token,
                                         @Query("filters") String filters);

    @GET("select/list_jingxiu_image")
    Call<JinXiuModel> getJinXiuImages(@Header("Authorization") String token,
                                      @Query("filters") String filters);


    @GET("select/list_jingxiu_image_discuss")
    Call<JinXiuPingLunModel> getJinXiuPingLun(
            @Header("Authorization") String token,
            @Query("filters") String filters);

    /**
     * Posts a discussion entry on one image of an order; getJinXiuPingLun reads such entries back.
     */
    @FormUrlEncoded
    @POST("select/add_jingxiu_image_discuss")
    Call<UpdateSelectModel> submitMessage(@Header("Authorization") String token,
                                          @Field("process_id") String process_id,
                                          @Field("image_id") String image_id,
                                          @Field("content") String content);

    @GET("select/list_shoot_review")
    Call<PingjiaInfoModel> getShootReView(@Header("Authorization") String token,
                                          @Query("filters") String filters);

    /**
     * The three ratings are ints sent as decimal text next to the free-text comment; their range
     * is not checked here.
     */
    @FormUrlEncoded
    @POST("select/add_shoot_review")
    Call<PingJiaModel> addShootReView(@Header("Authorization") String token,
                                       @Field("process_id") String process_id,
                                       @Field("shoot_rate") int shoot_rate,
                                       @Field("service_rate") int service_rate,
                                       @Field("costume_rate") int costume_rate ,
                                       @Field("comment") String comment);
}
