/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, and Retrofit turns
 * each annotated method into a Call that the caller executes or enqueues. Relative paths in the
 * annotations resolve against whatever base URL the Retrofit instance was built with. GET methods
 * put their arguments in the query string, @FormUrlEncoded POSTs send them as form fields, and
 * @Multipart methods send request bodies and file parts. The string constants hold full page or
 * service addresses and endpoint paths kept beside the method declarations.
 */
package cn.selleren.xfyj.core.net;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import cn.selleren.xfyj.core.net.BaseEntity.City;
import cn.selleren.xfyj.core.net.BaseEntity.friendBaseStatusEntity;
import cn.selleren.xfyj.core.update.apkVersion;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import cn.selleren.xfyj.friendcircle.entity.Notification;
import cn.selleren.xfyj.friendcircle.entity.PostResponse;
import cn.selleren.xfyj.home.bean.EventData;
import cn.selleren.xfyj.home.bean.EventDetailData;
import cn.selleren.xfyj.home.bean.SubmitData;
import cn.selleren.xfyj.home.entity.SupplierLocation;
import cn.selleren.xfyj.home.model.ClassifyListDataEnity;
import cn.selleren.xfyj.home.model.Classitfyfilter_list;
import cn.selleren.xfyj.home.model.DealDetailEnity;
import cn.selleren.xfyj.home.model.FilterEnity;
import cn.selleren.xfyj.home.model.HomeDataDetailEnity;
import cn.selleren.xfyj.home.model.HomeDataListEnity;
import cn.selleren.xfyj.home.model.HotelEnity;
import cn.selleren.xfyj.home.model.Respone;
import cn.selleren.xfyj.home.model.SearchEnity;
import cn.selleren.xfyj.home.model.SupplierLocationListData;
import cn.selleren.xfyj.home.model.YuyueEnity;
import cn.selleren.xfyj.home.xingfulvpai.model.CityListModel;
import cn.selleren.xfyj.home.xingfulvpai.model.XingFuListModel;
import cn.selleren.xfyj.mine.entity.AvatarEnity;
import cn.selleren.xfyj.mine.entity.CollectionDatum;
import cn.selleren.xfyj.mine.entity.Coupon;
import cn.selleren.xfyj.mine.entity.OrderDetailsDatum;
import cn.selleren.xfyj.mine.entity.OrderInfoModel;
import cn.selleren.xfyj.mine.entity.ShopCar;
import cn.selleren.xfyj.mine.entity.ShopCarDatum;
import cn.selleren.xfyj.mine.entity.SupplierDatum;
import cn.selleren.xfyj.mine.entity.UserDetailsEnity;
import cn.selleren.xfyj.modules.live.user.model.ExitLiveModel;
import cn.selleren.xfyj.modules.live.user.model.IndexLiveModel;
import cn.selleren.xfyj.modules.live.user.model.LiveListModel;
import cn.selleren.xfyj.modules.live.user.model.RealtimeDataModel;
import cn.selleren.xfyj.modules.live.user.model.SendDanMuModel;
import cn.selleren.xfyj.modules.live.user.model.TabModel;
import cn.selleren.xfyj.modules.live.user.model.WatchCountModel;
import cn.selleren.xfyj.modules.live.user.model.WatchLiveModel;
import cn.selleren.xfyj.modules.product.model.GoodSellerEnity;
import cn.selleren.xfyj.modules.seller.model.CaseModel;
import cn.selleren.xfyj.modules.seller.model.CommentModel;
import cn.selleren.xfyj.modules.seller.model.DetailInfo;
import cn.selleren.xfyj.modules.seller.model.FilterCityLvPaiType;
import cn.selleren.xfyj.modules.seller.model.FilterCityType;
import cn.selleren.xfyj.modules.seller.model.FilterClassModel;
import cn.selleren.xfyj.modules.seller.model.LvPaiInfoModel;
import cn.selleren.xfyj.modules.seller.model.ProductInfoModel;
import cn.selleren.xfyj.modules.seller.model.SellerInfoModel;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoModel;
import cn.selleren.xfyj.modules.shootbase.model.ShootBaseInfoTaoCanModel;
import cn.selleren.xfyj.strategy.entity.ArticleDetail;
import cn.selleren.xfyj.strategy.entity.DateDatum;
import cn.selleren.xfyj.strategy.entity.marriageregistry.MarriageRegistry;
import cn.selleren.xfyj.user.entity.IMUserInfo;
import cn.selleren.xfyj.user.entity.SupplierUserInfo;
import cn.selleren.xfyj.user.entity.UpdateOrderModel;
import cn.selleren.xfyj.user.entity.UserInfo;
import cn.selleren.xfyj.wxapi.WeChatEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    String BASE_URL = "https://api.portal.example/api/index.php/";
    String YIJIA_SHOP_URL="http://shop.portal.example/index.php?g=m&m=index";
    String DATEPICKER = "http://apicloud.mob.com/appstore/laohuangli/";
    /**
     * Ends in "id=", so appending an id yields the full page address; the same holds for the next
     * constant.
     */
    String webUrl_AnLi_Info = "http://www.portal.example/wap/index.php?ctl=zuopin_app&id=";
    String webUrl_SheYingShi_Info = "http://portal.example/index.php?ctl=teamcameraman&act=details_h5&id=";
    String UPLOAD_USER_LOGO = "http://www.portal.example/index.php/index?ctl=file&act=api_upload_avatar";
    String YiPaiGroups="Yipai/groups";
    String YiPaiList="Yipai/list_data";
    String YiPaiShootInfo="Yipai/detail_data";
    String YiPaiShootPingLun="Yipai/comments";
    String YiPaiShootSheYingShi="Yipai/cameramen";
    String YiPaiShootZuoPin="Yipai/zuopins";
    String YiPiaShootTaoCan="Yipai/deals";
    String Str_supplier_continent_list="SupplierLocation/continent_lists";

    String Str_Jidi_continents="Jidi/continents";
    String Str_Jidi_city="Jidi/city_all";
    String Str_Jidi_deals="Jidi/deals";
    /**
     * Same path as the annotation on UpdateOrderInfo.
     */
    String Str_Update_OrderInfo="Order/update_order";
    /**
     * Retrofit sends every element of the varargs as its own repeated items[] field, so three ids
     * give three items[] entries and an empty array sends none.
     */
    @POST("ShoppingCart/delete_items")
    @FormUrlEncoded
    Call<BaseListEntity<OrderInfoModel>> fetchDeleteCart(@Field("cid") String cid, @Field("items[]") String... ids);

    /**
     * Despite the parameter name, only one order number is sent, as the single order_sn field.
     */
    @POST("Order/delete_order")
    @FormUrlEncoded
    Call<BaseListEntity<OrderInfoModel>> fetchDeleteOrder(@Field("cid") String cid, @Field("order_sn") String ids);

    @FormUrlEncoded
    @POST("ShoppingCart/shoppinglist")
    Call<BaseListEntity<ShopCar>> fetchShoppingCar(@Field("cid") String cid);


    /**
     * The int page and size are turned into text for the query string, so page 2 with size 10
     * gives page=2&size=10.
     */
    @GET("SocialPost/list_responses")
    Call<PostResponse> getResponseMessages(@Query("user_id") String userId, @Query("page") int page, @Query("size") int size);


    /**
     * Overloaded by name with the next method but on a different endpoint and response type; the
     * argument count decides which one a call reaches.
     */
    @GET("SupplierLocation/continent_lists")
    Call<FilterCityType> getBaseShootContinents(@Query("supplier_location_id") String supplier_location_id);

    @GET("Jidi/continents")
    Call<CityListModel> getBaseShootContinents();

    @GET("Jidi/city_all")
    Call<XingFuListModel> getBaseShootCitys(@Query("continent_id") String continent_id, @Query("page") String page);


    @GET("Jidi/detail_data")
    Call<ShootBaseInfoModel> getJidiInfo(@Query("supplier_location_id") String supplier_location_id);

    /**
     * Fully qualified because the shootbase package's ShootBaseInfoModel is already imported under
     * the short name, and this endpoint is parsed into the xingfuyipai model instead.
     */
    @GET("Yipai/detail_data")
    Call<cn.selleren.xfyj.modules.xingfuyipai.model.ShootBaseInfoModel> getYiPaiShootInfo(@Query("supplier_location_id") String supplier_location_id);

    @GET("Jidi/deals")
    Call<ShootBaseInfoTaoCanModel> getBaseShootDeals(@Query("supplier_location_id") String supplier_location_id, @Query("page") String page);

    @GET("SupplierLocation/filters_lists")
    Call<FilterCityLvPaiType> getLvPaiFilterData(@Query("supplier_location_id") String supplier_location_id);

    @GET("SupplierLocation/filters_lists_v2")
    Call<FilterClassModel> getGoodsFilterData(@Query("supplier_location_id") String supplier_location_id);

    @GET("SupplierLocation/travel_deals")
    Call<LvPaiInfoModel> getLvPaiListData(@Query("city_id") String cityid, @Query("order") String orderType, @Query("page") int page);

    @GET("SupplierLocation/zuopins")
    Call<CaseModel> getSellerCase(@Query("supplier_location_id") String supplierId, @Query("page") int page);

    @GET("SupplierLocation/reviews")
    Call<CommentModel> getSellerComment(@Query("supplier_location_id") String supplierId, @Query("page") int page);

    /**
     * The query key sent is "id"; the Java parameter name has no effect on the request.
     */
    @GET("SupplierLocation/detail_data")
    Call<SellerInfoModel> getSellerDetailInfo(@Query("id") String supplier_location_id);

    @GET("Deal/detail_data")
    Call<DealDetailEnity> getDealDetailInfo(@Query("id") String deal_id);

    @GET("SupplierLocation/deals")
    Call<DetailInfo> getSellerDetailList(@Query("supplier_location_id") String supplier_location_id, @Query("order") String order, @Query("city_id") String cityId, @Query("dir") String dir, @Query("page") String page);

    @GET("Shop/goods_list")
    public Call<ProductInfoModel> getGoodsListData(@Query("location_id") String location_id, @Query("cat_id") String cat_id, @Query("order") String order_type, @Query("page") int page);

    /**
     * Same endpoint and parameters as FetchHotelEnity; the two differ only in the type the JSON
     * body is parsed into.
     */
    @GET("SupplierLocation/list_data")
    Call<SupplierLocationListData> FetchSupplierLocationListData(@Query("city_id") String city_id, @Query("area_id") String area_id, @Query("cate_id") String cate_id, @Query("cate_type_id") String cate_type_id, @Query("x") String x, @Query("y") String y, @Query("page") String page, @Query("order") String order, @Query("dir") String dir, @Query("is_recommend") String is_recommend);


    @GET("Deal/list_data")
    Call<ClassifyListDataEnity> FetchClassifyListDataEnityData(@Query("city_id") String city_id, @Query("area_id") String area_id, @Query("cate_id") String cate_id, @Query("cate_type_id") String cate_type_id, @Query("x") String x, @Query("y") String y, @Query("page") String page, @Query("order") String order, @Query("dir") String dir);

    /**
     * Pick this or FetchSupplierLocationListData by the model the screen needs, since both issue
     * the identical request.
     */
    @GET("SupplierLocation/list_data")
    Call<HotelEnity> FetchHotelEnity(@Query("city_id") String city_id, @Query("area_id") String area_id, @Query("cate_id") String cate_id, @Query("cate_type_id") String cate_type_id, @Query("x") String x, @Query("y") String y, @Query("page") String page, @Query("order") String order, @Query("dir") String dir, @Query("is_recommend") String is_recommend);

    @GET("Search/index")
    Call<SearchEnity> FetchSearchEnity(@Query("city_id") String city_id, @Query("keyword") String keyword, @Query("x") String x, @Query("y") String y);

    @GET("SupplierLocation/filters_list")
    Call<Respone<FilterEnity>> FetchFilterData(@Query("city_id") String city_id);

    @GET("SupplierLocation/deals")
    Call<GoodSellerEnity> FetchGoodSellerEnity(@Query("supplier_location_id") String supplier_location_id, @Query("order") String order);

    @GET("Deal/filters_list")
    Call<Classitfyfilter_list> FetchClassitfyfilter_listData(@Query("city_id") String city_id);

    /**
     * The int login type goes out as a form field named "static".
     */
    @POST("Im/get_user_msg")
    @FormUrlEncoded
    Call<IMUserInfo> IMUserLogin(@Field("static") int imLoginType, @Field("open_id") String openId, @Field("user_id") String userId);


    /**
     * The first argument is posted as the "mobile" field, not as a user name.
     */
    @FormUrlEncoded
    @POST("User/login")
    Call<BaseEntity<UserInfo>> getUserInfo(@Field("mobile") String user_name, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("User/qq_login_callback")
    Call<BaseEntity<UserInfo>> getQQUser(@Field("api_id") String api_id, @Field("access_token") String token, @Field("open_id") String openId);

    @FormUrlEncoded
    @POST("User/wx_login_callback")
    Call<BaseEntity<UserInfo>> getWXUserInfo(@Field("api_id") String apiId, @Field("access_token") String token, @Field("open_id") String openId);

    @GET("Order/orderdetail")
    Call<BaseEntity<OrderDetailsDatum>> fetchOrderDetails(@Query("cid") String cid, @Query("order_sn") String order_sn);

    @FormUrlEncoded
    @POST("User/supplier_login")
    Call<SupplierUserInfo> supplierLogin(@Field("account") String account, @Field("password") String password);

    /**
     * The json field carries a string the caller has already built, and the total price is sent as
     * given, in custom_total_price.
     */
    @FormUrlEncoded
    @POST("Order/addorder")
    Call<BaseEntity<ShopCarDatum>> SubmitOrder(@Field("cid") String cid, @Field("memo") String memo, @Field("name") String name, @Field("mobile") String mobile, @Field("json") String json, @Field("custom_total_price") String totalPrice);

    /**
     * Every map entry becomes one query parameter; Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException when the request is built.
     */
    @GET("oauth2/access_token")
    Call<WeChatEntity> getWeXinAccessToken(@QueryMap Map<String, String> options);

    /**
     * The value passed as cid is sent under the key user_id.
     */
    @GET("Order/myorderlist")
    Call<BaseListEntity<OrderInfoModel>> getOrderList(@Query("user_id") String cid, @Query("page") String page);

    @GET("Order/supplier_orderdetail")
    Call<BaseEntity<OrderDetailsDatum>> getOrderInfo(@Query("order_sn") String order_sn);


    @FormUrlEncoded
    @POST("User/Details")
    Call<UserDetailsEnity> fetchUserData(@Field("user_id") String user_id);

    @Multipart
    @POST
    Call<AvatarEnity> FetchAvatarEnity(@Part("user_id") RequestBody body, @Url String url, @Part MultipartBody.Part file);


    /**
     * The path is only a query string, so by URL resolution it keeps the base URL's path and
     * replaces its query; with a base ending in "index.php/" the request goes to that same path
     * with ctl=file&act=api_upload_avatar.
     */
    @POST("?ctl=file&act=api_upload_avatar")
    @Multipart
    Call<BaseEntity<UserInfo>> uploadUserLogo(@Part MultipartBody.Part file, @Part("user_id") RequestBody userId);


    /**
     * Sends the supplier id and new total for one order number and returns the update result
     * model.
     */
    @FormUrlEncoded
    @POST("Order/update_order")
    Call<UpdateOrderModel> UpdateOrderInfo(@Field("order_sn") String order_sn, @Field("supplier_id") String supplier_id, @Field("total_price") String total_price);


    /**
     * Null form fields are left out of the body, so a null recommend_id sends no such field rather
     * than an empty one.
     */
    @FormUrlEncoded
    @POST("User/Regist")
    Call<BaseStatusEntity> fetchRegister(@Field("mobile") String mobile, @Field("pwd") String pwd, @Field("recommend_id") String recommend_id);

    @FormUrlEncoded
    @POST("User/forgot_password")
    Call<BaseStatusEntity> fetchForget(@Field("mobile") String mobile, @Field("password") String pwd, @Field("confirm_password") String confirm_password);

    /**
     * This and the next two methods, along with updateSex, all post to User/update, each sending
     * user_id plus exactly one changed field.
     */
    @FormUrlEncoded
    @POST("User/update")
    Call<BaseStatusEntity> fetchUpdateUserInfo(@Field("user_id") String user_id, @Field("username") String username);

    @FormUrlEncoded
    @POST("User/update")
    Call<BaseStatusEntity> fetchUpdateEmail(@Field("user_id") String user_id, @Field("email") String email);

    @FormUrlEncoded
    @POST("User/update")
    Call<BaseStatusEntity> fetchUpdateMobile(@Field("user_id") String user_id, @Field("mobile") String mobile);

    @GET("Registration/addresses")
    Call<MarriageRegistry> fetchmarriageRegistry(@Query("city_id") String city_id);

    @GET("UserCollections/deals")
    Call<BaseListEntity<CollectionDatum>> fetchCollection(@Query("user_id") String user_id, @Query("page") String page);

    /**
     * Deletes a saved deal by its collection record id, not by the deal id; the next method does
     * the same for saved suppliers.
     */
    @FormUrlEncoded
    @POST("UserCollections/delete_deal")
    Call<BaseListEntity<CollectionDatum>> fetchDeleteCollection(@Field("user_id") String user_id, @Field("deal_collect_id") String deal_collect_id);

    @FormUrlEncoded
    @POST("UserCollections/delete_supplier_location")
    Call<BaseListEntity<CollectionDatum>> fetchDeleteSupplierCollection(@Field("user_id") String user_id, @Field("supplier_location_collect_id") String supplier_location_collect_id);

    /**
     * The size argument controls how many suppliers come back per page, optionally narrowed by
     * deal_cat_id.
     */
    @GET("UserCollections/supplier_locations")
    Call<BaseListEntity<SupplierDatum>> fetchSupplierCollection(@Query("user_id") String user_id, @Query("deal_cat_id") String deal_cat_id, @Query("page") String page, @Query("size") String size);

    /**
     * is_expired is sent as a string, so the caller chooses the exact value the server expects for
     * current or expired vouchers.
     */
    @GET("GiftVoucher/list_gift_vouchers")
    Call<BaseListEntity<Coupon>> fetchListGiftVouchers(@Query("user_id") String user_id, @Query("is_expired") String is_expired, @Query("page") String page, @Query("size") String size);


    @FormUrlEncoded
    @POST("SocialPost/delete_post")
    Call<friendBaseStatusEntity> fetchDeletePost(@Field("user_id") String user_id, @Field("id") String id);

    /**
     * Each entry of the part map becomes its own form part named by its key, next to the fixed
     * user_id and content parts; Retrofit rejects a null value in that map.
     */
    @Multipart
    @POST("SocialPost/add_post")
    Call<friendBaseStatusEntity> fetchAddPost(@Part("user_id") RequestBody userId, @Part("content") RequestBody content, @PartMap Map<String, RequestBody> params);


    /**
     * The same endpoint receives both the type and like fields, so the caller sets each one
     * explicitly for every response it adds.
     */
    @FormUrlEncoded
    @POST("SocialPost/add_response")
    Call<friendBaseStatusEntity> fetchAddResponse(@Field("from_user_id") String from_user_id, @Field("to_user_id") String to_user_id, @Field("post_id") String post_id, @Field("type") String type, @Field("content") String content, @Field("like") String like);


    @FormUrlEncoded
    @POST("SocialPost/like_post")
    Call<friendBaseStatusEntity> fetchLikePost(@Field("from_user_id") String from_user_id, @Field("post_id") String post_id);


    /**
     * Lists the feed for a user, while fetchUserListPosts below lists that user's own posts, with
     * the same paging fields.
     */
    @GET("SocialPost/list_posts")
    Call<BaseListEntity<FriendItem>> fetchListPosts(@Query("user_id") String user_id, @Query("page") String page, @Query("size") String size);


    @GET("SocialPost/list_user_posts")
    Call<BaseListEntity<FriendItem>> fetchUserListPosts(@Query("user_id") String user_id, @Query("page") String page, @Query("size") String size);


    @GET("SupplierLocation/all")
    Call<BaseListEntity<SupplierLocation>> fetchSupplierLocation(@Query("cat_id") String cat_id, @Query("type_id") String type_id, @Query("order") String order, @Query("dir") String dir, @Query("page") String page);


    /**
     * Both lookups take a parent_id, so a province id gives its cities and a city id gives its
     * towns.
     */
    @GET("User/cities")
    Call<BaseListEntity<City>> fetchUserCities(@Query("parent_id") String parent_id);


    @GET("User/towns")
    Call<BaseListEntity<City>> fetchUserTowns(@Query("parent_id") String parent_id);

    /**
     * Overload that also sends city_id; the one-argument form omits that key entirely.
     */
    @GET("User/towns")
    Call<BaseListEntity<City>> fetchUserTowns(@Query("parent_id") String parent_id, @Query("city_id") String city_id);

    @FormUrlEncoded
    @POST("User/reset_password")
    Call<BaseStatusEntity> resetPassword(@Field("cid") String cid, @Field("old_password") String old_pwd, @Field("new_password") String new_pwd);

    /**
     * Saves all four area levels in one form post and returns the city list model.
     */
    @FormUrlEncoded
    @POST("User/setTown")
    Call<BaseListEntity<City>> setUserTown(@Field("user_id") String user_id, @Field("province_id") String province_id, @Field("city_id") String city_id, @Field("area_id") String area_id, @Field("town_id") String town_id);

    /**
     * Relative path "day", so it reaches whichever host the Retrofit instance is built for,
     * sending key and date as query values.
     */
    @GET("day")
    Call<DateDatum> fetchDateDatum(@Query("key") String key, @Query("date") String date);

    @GET("AppVersion/index")
    Call<BaseListEntity<apkVersion>> getAppVersion();

    /**
     * Three overloads share this endpoint: the full form sends category_id and page, the shorter
     * ones leave those keys out of the request.
     */
    @GET("Article/list_by_category")
    Call<BaseListEntity<ArticleDetail>> fetchArticleDetail(@Query("size") String size, @Query("category_id") String category_id, @Query("page") String page);

    @GET("Article/list_by_category")
    Call<BaseListEntity<ArticleDetail>> fetchArticleDetail(@Query("size") String size, @Query("page") String page);

    @GET("Article/list_by_category")
    Call<BaseListEntity<ArticleDetail>> fetchArticleDetail(@Query("size") String size);

    /**
     * Lists events filtered by city and category and sorted by order and dir; fetchUserEventData
     * below reuses EventData for one user's submissions.
     */
    @GET("Event/list_data")
    Call<EventData> fetchEventData(@Query("city_id") String city_id, @Query("cate_id") String cate_id, @Query("order") String order, @Query("dir") String dir);

    @GET("Event/user_submissions")
    Call<EventData> fetchUserEventData(@Query("user_id") String user_id);

    @GET("SocialPost/notifications")
    Call<Notification> getNotifications(@Query("user_id") String user_id);

    /**
     * Sends user_id together with the event id, so the returned detail can reflect that user's own
     * standing for the event.
     */
    @GET("Event/detail_data")
    Call<EventDetailData> fetchEventDetailData(@Query("id") String id, @Query("user_id") String user_id);

    /**
     * Records one user's submission to one event.
     */
    @FormUrlEncoded
    @POST("Event/submit")
    Call<SubmitData> fetchSubmitData(@Field("user_id") String user_id, @Field("event_id") String event_id);

    /**
     * Both time bounds are passed as plain strings, so formatting them is left entirely to the
     * caller.
     */
    @FormUrlEncoded
    @POST("SupplierLocation/yuyue")
    Call<YuyueEnity> submitYuYue(@Field("name") String name, @Field("phone") String phone, @Field("user_id") String user_id, @Field("supplier_location_id") String supplier_location_id, @Field("deal_id") String deal_id, @Field("time_from") String time_from, @Field("time_to") String time_to);

    @FormUrlEncoded
    @POST("User/update")
    Call<BaseStatusEntity> updateSex(@Field("user_id") String user_id, @Field("sex") int sex);

    /**
     * 获取首页数据
     */
    @GET("Index")
    Call<HomeDataDetailEnity> getIndex(@Query("city_id") String city_id);

    /**
     * Loads one page of home-screen deals for a city, filtered by recommend flag, category and
     * category type.
     */
    @GET("Index/get_deals")
    Call<HomeDataListEnity> getHomeDeals(@Query("city_id") String city_id, @Query("is_recommend")String is_recommend, @Query("cate_id")String cate_id, @Query("cate_type_id")String cate_type_id, @Query("page")String page);


    /**
     * Loads the live section landing data in a single call with no parameters.
     */
    @GET("Live/index")
    Call<IndexLiveModel> getLiveIndex();
    @GET("Live/categories")
    Call<TabModel> liveGetTypes();
    /**
     * The filters string is passed through as one query value, for this list and for realtime data
     * below.
     */
    @GET("Live/list_data")
    Call<LiveListModel> liveGetList(@Query("filters")String filters);
    /**
     * Joining and quitting a stream both post stream_id and user_id, so liveWatch and liveExit
     * take the same pair.
     */
    @FormUrlEncoded
    @POST("Live/watch")
    Call<WatchLiveModel> liveWatch(@Field("stream_id")String stream_id, @Field("user_id")String user_id);
    /**
     * Asks for the current viewer count of the stream with the given id.
     */
    @GET("Live/viewer_count")
    Call<WatchCountModel> liveCount(@Query("id")String id);
    @GET("Live/realtime_data")
    Call<RealtimeDataModel> liveRealtimeData(@Query("filters")String filters);
    /**
     * Posts one on-screen chat message for a user in a stream.
     */
    @FormUrlEncoded
    @POST("Live/create_danmu")
    Call<SendDanMuModel> liveSendDanMu(@Field("user_id")String user_id, @Field("stream_id")String stream_id, @Field("message")String message);
    @FormUrlEncoded
    @POST("Live/quit")
    Call<ExitLiveModel> liveExit(@Field("stream_id")String stream_id, @Field("user_id")String user_id);
}
