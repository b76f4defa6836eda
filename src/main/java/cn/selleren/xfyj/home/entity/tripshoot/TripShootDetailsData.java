/*
 * Holds one trip-shoot detail record as Gson maps it from JSON. Each field is bound to its key
 * through @SerializedName, and @Expose on every field keeps them all when a Gson builder excludes
 * unannotated fields. Scalar values, prices included, stay strings as received. The keys base,
 * supplier and trip_list map to nested Base, Supplier and TripShootDetailsList objects. The class
 * implements Serializable so a record can go through Java serialization.
 */
package cn.selleren.xfyj.home.entity.tripshoot;

import cn.selleren.xfyj.home.entity.hotpackage.Supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * For Java serialization to succeed, any non-null Base, Supplier and list elements held here must
 * be serializable as well.
 */
public class TripShootDetailsData implements Serializable{
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Prices are kept as raw strings, so any parsing or formatting falls to the caller, and
     * non-numeric text passes through.
     */
    @Expose
    @SerializedName("current_price")
    private String currentPrice;
    @Expose
    @SerializedName("origin_price")
    private String originPrice;
    /**
     * The key base maps to a nested Base object that stays null when the key is missing.
     */
    @Expose
    @SerializedName("base")
    private Base base;
    @Expose
    @SerializedName("xnmodelling")
    private String xnmodelling;
    @Expose
    @SerializedName("xlmodelling")
    private String xlmodelling;
    @Expose
    @SerializedName("shooting")
    private String shooting;
    @Expose
    @SerializedName("film")
    private String film;
    @Expose
    @SerializedName("intray")
    private String intray;
    @Expose
    @SerializedName("setting")
    private String setting;
    @Expose
    @SerializedName("ticket")
    private String ticket;
    @Expose
    @SerializedName("hotel")
    private String hotel;
    @Expose
    @SerializedName("clothing")
    private String clothing;
    @Expose
    @SerializedName("photography")
    private String photography;
    @Expose
    @SerializedName("makeup")
    private String makeup;
    @Expose
    @SerializedName("album")
    private String album;
    @Expose
    @SerializedName("matters")
    private String matters;
    @Expose
    @SerializedName("bright")
    private String bright;
    @Expose
    @SerializedName("attractions")
    private String attractions;
    /**
     * The key yj_phone is bound to a camel-case field name, like current_price and origin_price.
     */
    @Expose
    @SerializedName("yj_phone")
    private String yjPhone;
    /**
     * The class has no explicit constructor, so Gson runs this initializer and a record without
     * trip_list keeps an empty list instead of null.
     */
    @Expose
    @SerializedName("trip_list")
    private List<TripShootDetailsList> tripShootDetailsList = new ArrayList<>();
    /**
     * The supplier type is shared with the hotpackage entities, so changes to Supplier affect
     * both.
     */
    @Expose
    @SerializedName("supplier")
    private Supplier supplier;

    /**
     * The text covers every field except base; nested objects and the list print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "TripShootData{" +
                "id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", originPrice='" + originPrice + '\'' +
                ", xnmodelling='" + xnmodelling + '\'' +
                ", xlmodelling='" + xlmodelling + '\'' +
                ", shooting='" + shooting + '\'' +
                ", film='" + film + '\'' +
                ", intray='" + intray + '\'' +
                ", setting='" + setting + '\'' +
                ", ticket='" + ticket + '\'' +
                ", hotel='" + hotel + '\'' +
                ", clothing='" + clothing + '\'' +
                ", photography='" + photography + '\'' +
                ", makeup='" + makeup + '\'' +
                ", album='" + album + '\'' +
                ", matters='" + matters + '\'' +
                ", bright='" + bright + '\'' +
                ", attractions='" + attractions + '\'' +
                ", yjPhone='" + yjPhone + '\'' +
                ", tripShootDetailsList=" + tripShootDetailsList +
                ", supplier=" + supplier +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getters return the stored string unchanged, including null when the key was absent.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getXnmodelling() {
        return xnmodelling;
    }

    public void setXnmodelling(String xnmodelling) {
        this.xnmodelling = xnmodelling;
    }

    public String getXlmodelling() {
        return xlmodelling;
    }

    public void setXlmodelling(String xlmodelling) {
        this.xlmodelling = xlmodelling;
    }

    public String getShooting() {
        return shooting;
    }

    public void setShooting(String shooting) {
        this.shooting = shooting;
    }

    public String getFilm() {
        return film;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    public String getIntray() {
        return intray;
    }

    public void setIntray(String intray) {
        this.intray = intray;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getClothing() {
        return clothing;
    }

    public void setClothing(String clothing) {
        this.clothing = clothing;
    }

    public String getPhotography() {
        return photography;
    }

    public void setPhotography(String photography) {
        this.photography = photography;
    }

    public String getMakeup() {
        return makeup;
    }

    public void setMakeup(String makeup) {
        this.makeup = makeup;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getMatters() {
        return matters;
    }

    public void setMatters(String matters) {
        this.matters = matters;
    }

    public String getBright() {
        return bright;
    }

    public void setBright(String bright) {
        this.bright = bright;
    }

    public String getAttractions() {
        return attractions;
    }

    public void setAttractions(String attractions) {
        this.attractions = attractions;
    }

    public String getYjPhone() {
        return yjPhone;
    }

    public void setYjPhone(String yjPhone) {
        this.yjPhone = yjPhone;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are visible in this record.
     */
    public List<TripShootDetailsList> getTripShootDetailsList() {
        return tripShootDetailsList;
    }

    /**
     * Passing null replaces the default empty list, after which getTripShootDetailsList returns
     * null.
     */
    public void setTripShootDetailsList(List<TripShootDetailsList> tripShootDetailsList) {
        this.tripShootDetailsList = tripShootDetailsList;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Returns null unless base was present in the JSON or set through setBase.
     */
    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }
}
