/*
 * Declares a Retrofit service: once Retrofit builds an implementation, each method returns a Call
 * that sends one HTTP request when executed or enqueued. The response body is converted into the
 * named response class. Writes are POSTs whose arguments travel form-url-encoded under the @Field
 * names, and reads are GETs whose arguments fill {placeholders} in the path. Every path is
 * relative, so it resolves against the base URL Retrofit was built with. The server receives the
 * annotation names, not the Java parameter names.
 */
package id.brivato.algokopi.network;

import id.brivato.algokopi.response.ResponseArea.ResponseAreaRegional;
import id.brivato.algokopi.response.ResponseArtikelAndEvent.ResponseArtikel;
import id.brivato.algokopi.response.ResponseComment.ResponseListComment;
import id.brivato.algokopi.response.ResponseEventKopi.ResponseEventKopi;
import id.brivato.algokopi.response.ResponseImageBanner.ResponseImageBanner;
import id.brivato.algokopi.response.ResponseLikeorComment.ResponseCount;
import id.brivato.algokopi.response.ResponseListAlat.ResponseListAlatSeduh;
import id.brivato.algokopi.response.ResponseListKedai.ResponseListKedai;
import id.brivato.algokopi.response.ResponseListNgulik.ResponseListNgulik;
import id.brivato.algokopi.response.ResponseMetodeSeduh.ResponseMetodeSeduh;
import id.brivato.algokopi.response.ResponseNgulikKopi.ResponseNgulikKopi;
import id.brivato.algokopi.response.ResponsePodcast.ResponsePodcasts;
import id.brivato.algokopi.response.ResponsePost;
import id.brivato.algokopi.response.ResponseProductKedai.ResponseProductKedai;
import id.brivato.algokopi.response.ResponseProfileAK.ResponseProfileAK;
import id.brivato.algokopi.response.ResponseRegional.ResponseRegional;
import id.brivato.algokopi.response.ResponseUser.ResponseUser;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RequestInterfaceApi {

    /**
     * regional is an int and goes out as its decimal text, and the Java parameter wa is sent under
     * the field name whatsapp. A null String argument is left out of the form body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("register/")
    Call<ResponsePost> postAddNewUser(
            @Field("nama") String nama,
            @Field("alamat") String alamat,
            @Field("regional") int regional,
            @Field("whatsapp") String wa,
            @Field("instagram") String instagram,
            @Field("facebook") String facebook,
            @Field("token") String token,
            @Field("username") String username);

    /**
     * Sends action and tabelName in the same form body as the user columns rather than in the URL.
     * The path ends in ?, which Retrofit keeps, while the fields themselves go only in the body.
     */
    @FormUrlEncoded
    @POST("macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec?")
    Call<ResponsePost> postDataUser(
            @Field("action") String action,
            @Field("tabelName") String tabelName,
            @Field("id") String id,
            @Field("nama") String nama,
            @Field("alamat") String alamat,
            @Field("wa") String wa,
            @Field("seduhan") String seduhan,
            @Field("rates") String rates,
            @Field("koleksi_beans") String koleksi_beans,
            @Field("token_id") String token_id,
            @Field("image_url") String image_url,
            @Field("instagram") String instagram);

    @FormUrlEncoded
    @POST("updateUserToken/")
    Call<ResponsePost> postUserToken(
            @Field("token") String token,
            @Field("username") String username);

    /**
     * All fifteen fields are Strings, status included. Each null argument is dropped from the
     * form, so the server sees only the fields that were set.
     */
    @FormUrlEncoded
    @POST("postngulik/")
    Call<ResponsePost> postNgulikKopi(
            @Field("token") String token,
            @Field("beans") String beans,
            @Field("pasca_panen") String pasca_panen,
            @Field("profile_roasting") String profile_roasting,
            @Field("metode") String metode,
            @Field("suhu") String suhu,
            @Field("ratio") String ratio,
            @Field("grind_size") String grind_size,
            @Field("air") String air,
            @Field("kopi") String kopi,
            @Field("timer") String timer,
            @Field("fragrance") String fragrance,
            @Field("after_taste") String after_taste,
            @Field("notes") String notes,
            @Field("status") String status);

    /**
     * Sends the same fifteen String fields as postNgulikKopi plus fifteen int fields. The ints are
     * primitives, so every one is always sent, a 0 included, and none can be omitted by passing
     * null. The key_ prefix exists only on the Java side; the wire names are the annotation
     * strings as spelled, smooky included.
     */
    @FormUrlEncoded
    @POST("postngulikNew/")
    Call<ResponsePost> postNgulikKopiNew(
            @Field("token") String token,
            @Field("beans") String beans,
            @Field("pasca_panen") String pasca_panen,
            @Field("profile_roasting") String profile_roasting,
            @Field("metode") String metode,
            @Field("suhu") String suhu,
            @Field("ratio") String ratio,
            @Field("grind_size") String grind_size,
            @Field("air") String air,
            @Field("kopi") String kopi,
            @Field("timer") String timer,
            @Field("fragrance") String fragrance,
            @Field("after_taste") String after_taste,
            @Field("notes") String notes,
            @Field("status") String status,
            @Field("sweet") int key_sweet,
            @Field("sour") int key_sour,
            @Field("floral") int key_floral,
            @Field("spicy") int key_spicy,
            @Field("salty") int key_salty,
            @Field("berry_fruit") int key_berry_fruit,
            @Field("citrus_fruit") int key_citrus_fruit,
            @Field("stone_fruit") int key_stone_fruit,
            @Field("chocolate") int key_chocolate,
            @Field("caramel") int key_caramel,
            @Field("smooky") int key_smooky,
            @Field("bitter") int key_bitter,
            @Field("savory") int key_savory,
            @Field("clean") int key_clean,
            @Field("linger_finish") int key_linger_finish);

    /**
     * Retrofit URL-encodes path values by default, so a kodeArtikel containing / is sent as %2F
     * within one segment. A null value makes Retrofit throw IllegalArgumentException when the
     * request is built.
     */
    @GET("listartikel/{kodeartikel}")
    @Headers("Content-Type: application/json")
    Call<ResponseArtikel> getListArtikel(@Path("kodeartikel") String kodeArtikel);

    @GET("getMetodeSeduh")
    @Headers("Content-Type: application/json")
    Call<ResponseMetodeSeduh> getMetodeSeduh();

    @GET("nguliklist/metode/{metode}")
    @Headers("Content-Type: application/json")
    Call<ResponseListNgulik> getNgulikKopiList(@Path("metode") String metode);

    /**
     * The token is placed in the URL path itself rather than a header or body, so it appears in
     * the request line.
     */
    @GET("catatanSeduhByUser/{token}")
    @Headers("Content-Type: application/json")
    Call<ResponseListNgulik> getCatatanSeduh(@Path("token") String token);

    @GET("userlist/{token}")
    @Headers("Content-Type: application/json")
    Call<ResponseUser> getUser(@Path("token") String token);

    /**
     * Shares ResponseListKedai with getListKedaiByRegional, so the full list and the per-regional
     * list are parsed into the same shape.
     */
    @GET("kedaisahabatlist")
    @Headers("Content-Type: application/json")
    Call<ResponseListKedai> getListKedai();

    @GET("topfive_nguliklist")
    @Headers("Content-Type: application/json")
    Call<ResponseNgulikKopi> getTop5Ngulik();

    @GET("topfive_listevent")
    @Headers("Content-Type: application/json")
    Call<ResponseEventKopi> getTop5Event();

    @GET("productlist/{idKedai}")
    @Headers("Content-Type: application/json")
    Call<ResponseProductKedai> getListProductKedai(@Path("idKedai") String idKedai);

    @GET("podcast")
    @Headers("Content-Type: application/json")
    Call<ResponsePodcasts> getPodcast();

    @GET("getCountMetodeSeduh")
    @Headers("Content-Type: application/json")
    Call<ResponseListAlatSeduh> getCountMetodeSeduh();

    @GET("getAboutKedaiAK")
    @Headers("Content-Type: application/json")
    Call<ResponseProfileAK> getKedaiAK();

    @FormUrlEncoded
    @POST("postEvent/")
    Call<ResponsePost> postEvent(
            @Field("token") String token,
            @Field("kode_artikel") String kode_artikel,
            @Field("title") String title,
            @Field("content") String content,
            @Field("event_date") String event_date,
            @Field("image_banner") String image_banner,
            @Field("contact_person") String contact_person,
            @Field("link_maps") String link_maps);

    /**
     * Returns ResponseEventKopi, the same type as getTop5Event, so the full event list and the
     * top-five list are read through one class.
     */
    @GET("listEvent")
    @Headers("Content-Type: application/json")
    Call<ResponseEventKopi> getListEvent();

    /**
     * getAreaRegional at the end uses a different path, listRegional, and a different response
     * type, ResponseAreaRegional, so the two regional calls are not interchangeable.
     */
    @GET("getRegional")
    @Headers("Content-Type: application/json")
    Call<ResponseRegional> getListRegional();

    @GET("getListKedai/{idregional}")
    @Headers("Content-Type: application/json")
    Call<ResponseListKedai> getListKedaiByRegional(@Path("idregional") String idRegional);

    /**
     * Returns the comments themselves, while getCountCommentsNgulik just below hits
     * comments/{idNgulik} and returns a ResponseCount. The two paths differ only by the list
     * segment.
     */
    @GET("comments/list/{idNgulik}")
    @Headers("Content-Type: application/json")
    Call<ResponseListComment> getListCommentsNgulik(@Path("idNgulik") String idNgulik);

    @GET("comments/{idNgulik}")
    @Headers("Content-Type: application/json")
    Call<ResponseCount> getCountCommentsNgulik(@Path("idNgulik") String idNgulik);

    @FormUrlEncoded
    @POST("postCommentKulikan/")
    Call<ResponsePost> postCommentKulikan(
            @Field("id_ngulik") String id_ngulik,
            @Field("id_user") String id_user,
            @Field("comment") String comment);

    @FormUrlEncoded
    @POST("postLikeSeduhan/")
    Call<ResponsePost> postLikeKulikan(
            @Field("id_seduhan") String id_seduhan,
            @Field("id_user") String id_user);

    @GET("getLikeSeduhan/{id_seduhan}")
    @Headers("Content-Type: application/json")
    Call<ResponseCount> getCountLikesNgulik(@Path("id_seduhan") String id_seduhan);

    /**
     * Fills the path in the order id_seduhan, then id_user. Both are Strings, so swapped arguments
     * compile and query the wrong pair. The answer comes back as the same ResponseCount type used
     * for plain counts.
     */
    @GET("getValidateLike/{id_seduhan}/{id_user}")
    @Headers("Content-Type: application/json")
    Call<ResponseCount> getValidateLike(@Path("id_seduhan") String id_seduhan, @Path("id_user") String id_user);

    @GET("getBanner")
    @Headers("Content-Type: application/json")
    Call<ResponseImageBanner> getImageBanner();

    @GET("listRegional")
    @Headers("Content-Type: application/json")
    Call<ResponseAreaRegional> getAreaRegional();
}
