/*
 * Declares the live-stream HTTP endpoints that Retrofit turns into calls. An anchor logs in for a
 * token, then passes it as the Authorization header to list categories, create, start and end a
 * stream, send danmu, and read dated or realtime data. Each method returns an unexecuted Call that
 * the caller must execute or enqueue.
 */
package cn.selleren.xfyj.core.net;

import cn.selleren.xfyj.modules.live.anchor.model.CloseLiveModel;
import cn.selleren.xfyj.modules.live.anchor.model.CreateLiveModel;
import cn.selleren.xfyj.modules.live.anchor.model.LiveDateModel;
import cn.selleren.xfyj.modules.live.anchor.model.LiveTypeModel;
import cn.selleren.xfyj.modules.live.anchor.model.LoginAuthModel;
import cn.selleren.xfyj.modules.live.anchor.model.SendDanMuModel;
import cn.selleren.xfyj.modules.live.user.model.RealtimeDataModel;
import cn.selleren.xfyj.modules.live.user.model.StartLiveModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 直播
 */

public interface LiveService {

    /**
     * The endpoint paths below are relative, so Retrofit appends them after the trailing slash of
     * this base.
     */
    String BASE_URL = "https://bizapi.company.example/api/index.php/Live/";

    /**
     * Sends username and password as a form-encoded body; the returned token feeds the
     * Authorization header of the other calls.
     */
    @FormUrlEncoded
    @POST("auth/token")
    Call<LoginAuthModel> authLogin(@Field("username") String username, @Field("password") String password);

    @GET("Stream/categories")
    Call<LiveTypeModel> getLiveTypes(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("Stream/create")
    Call<CreateLiveModel> createLive(@Header("Authorization") String token,
                                     @Field("title") String title,
                                     @Field("cate_id") String cate_id,
                                     @Field("brief") String brief,
                                     @Field("start_time") String start_time,
                                     @Field("end_time") String end_time,
                                     @Field("image") String image);

    /**
     * Ends the stream with the given id, which is sent as a query parameter on a GET rather than
     * in a body.
     */
    @GET("Stream/end")
    Call<CloseLiveModel> closeLive(@Header("Authorization") String token,
                                   @Query("id") String id);
    @GET("Stream/start")
    Call<StartLiveModel> startLive(@Header("Authorization") String token,
                                   @Query("id") String id);

    @FormUrlEncoded
    @POST("Stream/create_danmu")
    Call<SendDanMuModel> sendDanMu(@Header("Authorization") String token,
                                   @Field("stream_id") String stream_id,
                                   @Field("message") String message);

    /**
     * filters is passed through unchanged as one raw query value.
     */
    @GET("Stream/list_data_by_date")
    Call<LiveDateModel> getLiveDateList(@Header("Authorization") String token,
                                        @Query("filters") String filters);

    @GET("Stream/realtime_data")
    Call<RealtimeDataModel> realTimeData(@Header("Authorization") String token,
                                         @Query("filters") String filters);


}
