/*
 * Holds one JSON record as a plain bean. Gson creates the object through the implicit no-argument
 * constructor, matches each key named in an @SerializedName annotation to the field beneath it,
 * and writes the value straight into that field by reflection. Every field is a String except
 * prepaidAmount, which is declared as Object, so its Java type follows the JSON value. Callers
 * then read values through the getters and may overwrite them through the setters. There is no
 * derived state, validation or cross-field rule, so calls may come in any order, and a key missing
 * from the JSON leaves its field null for the getter to return.
 */
package cn.selleren.xfyj.home.entity.tripshoot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one, which is what Gson
 * instantiates. None of equals, hashCode or toString is overridden, so two instances parsed from
 * identical JSON are unequal under equals, and printing one shows the class name plus a hash
 * rather than the field values.
 */
public class TripShootDatum {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Gson's String adapter accepts a JSON number or boolean here and stores its text, so 5
     * arrives as "5" and true as "true". A JSON object or array at this key makes Gson throw
     * rather than leave the field null, which aborts parsing of the whole record.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A JSON null for sub_name is assigned as null, the same result as an absent key, so a null
     * here cannot tell the two cases apart.
     */
    @SerializedName("sub_name")
    @Expose
    private String subName;

    /**
     * Identifier fields such as this one, supplierId and cityId are text. A JSON number 12 and a
     * JSON string "12" therefore both end up as "12" and compare equal. Leading zeros inside a
     * JSON string are kept, so "012" and "12" do not compare equal.
     */
    @SerializedName("cate_id")
    @Expose
    private String cateId;

    @SerializedName("supplier_id")
    @Expose
    private String supplierId;

    /**
     * Stored exactly as received; this class adds no prefix and runs no format check, so a
     * relative or malformed value reaches callers unchanged.
     */
    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Times here and in the other time fields are kept as the raw text of the JSON value, with no
     * parsing and no time zone. Any format check, conversion or comparison is left to the caller,
     * and a numeric JSON value arrives as its digits in string form.
     */
    @SerializedName("begin_time")
    @Expose
    private String beginTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Limits such as this one and the three after it are held as text, so any check against them
     * needs parsing first. For example, Integer.parseInt("10") gives 10, while non-numeric text,
     * or a null field left by an absent key, makes parseInt throw NumberFormatException.
     */
    @SerializedName("min_bought")
    @Expose
    private String minBought;

    @SerializedName("max_bought")
    @Expose
    private String maxBought;

    @SerializedName("user_min_bought")
    @Expose
    private String userMinBought;

    @SerializedName("user_max_bought")
    @Expose
    private String userMaxBought;

    /**
     * Prices stay as the exact text received, so nothing is rounded at parse time. A JSON number
     * 12.50 is stored as "12.50". Double.parseDouble on that yields 12.5 and drops the trailing
     * zero, whereas new BigDecimal("12.50") keeps a scale of two.
     */
    @SerializedName("origin_price")
    @Expose
    private String originPrice;

    @SerializedName("current_price")
    @Expose
    private String currentPrice;

    @SerializedName("is_prepaid")
    @Expose
    private String isPrepaid;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a number becomes a
     * Double (7 becomes 7.0), a string stays a String, null stays null, an object becomes a map
     * and an array a list. Code reading it should test with instanceof before casting, since a
     * cast to String throws ClassCastException when the JSON held a number.
     */
    @SerializedName("prepaid_amount")
    @Expose
    private Object prepaidAmount;

    @SerializedName("city_id")
    @Expose
    private String cityId;

    /**
     * Flag-like fields such as this one are Strings, not booleans, so a test must compare text.
     * Writing the literal first, as in literal.equals(getIsCoupon()), avoids a
     * NullPointerException when the key was absent. A JSON true lands here as "true" and a JSON 1
     * as "1", and these two strings are not equal.
     */
    @SerializedName("is_coupon")
    @Expose
    private String isCoupon;

    @SerializedName("is_delivery")
    @Expose
    private String isDelivery;

    @SerializedName("is_effect")
    @Expose
    private String isEffect;

    @SerializedName("is_delete")
    @Expose
    private String isDelete;

    @SerializedName("user_count")
    @Expose
    private String userCount;

    /**
     * Parse counts before adding or comparing them. Comparing the Strings directly orders by
     * characters, so "9".compareTo("10") is positive and "9" would sort after "10".
     */
    @SerializedName("buy_count")
    @Expose
    private String buyCount;

    @SerializedName("time_status")
    @Expose
    private String timeStatus;

    @SerializedName("buy_status")
    @Expose
    private String buyStatus;

    @SerializedName("deal_type")
    @Expose
    private String dealType;

    @SerializedName("allow_promote")
    @Expose
    private String allowPromote;

    /**
     * Another monetary value kept as text; summing such fields requires parsing each one.
     * BigDecimal keeps the received decimal places, while double arithmetic may show binary
     * rounding, for example 0.1 + 0.2 printing as 0.30000000000000004.
     */
    @SerializedName("return_money")
    @Expose
    private String returnMoney;

    @SerializedName("return_score")
    @Expose
    private String returnScore;

    @SerializedName("brief")
    @Expose
    private String brief;

    @SerializedName("sort")
    @Expose
    private String sort;

    @SerializedName("deal_goods_type")
    @Expose
    private String dealGoodsType;

    @SerializedName("success_time")
    @Expose
    private String successTime;

    @SerializedName("coupon_time_type")
    @Expose
    private String couponTimeType;

    @SerializedName("coupon_day")
    @Expose
    private String couponDay;

    @SerializedName("coupon_begin_time")
    @Expose
    private String couponBeginTime;

    @SerializedName("coupon_end_time")
    @Expose
    private String couponEndTime;

    /**
     * Held as plain text with no trimming or case change, so a JSON string " A1" keeps its leading
     * space and differs from "A1" under equals.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("weight_id")
    @Expose
    private String weightId;

    @SerializedName("is_referral")
    @Expose
    private String isReferral;

    @SerializedName("buy_type")
    @Expose
    private String buyType;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("notice")
    @Expose
    private String notice;

    @SerializedName("free_delivery")
    @Expose
    private String freeDelivery;

    @SerializedName("define_payment")
    @Expose
    private String definePayment;

    @SerializedName("seo_title")
    @Expose
    private String seoTitle;

    @SerializedName("seo_keyword")
    @Expose
    private String seoKeyword;

    @SerializedName("seo_description")
    @Expose
    private String seoDescription;

    @SerializedName("is_hot")
    @Expose
    private String isHot;

    @SerializedName("is_new")
    @Expose
    private String isNew;

    @SerializedName("is_best")
    @Expose
    private String isBest;

    @SerializedName("is_lottery")
    @Expose
    private String isLottery;

    @SerializedName("reopen")
    @Expose
    private String reopen;

    @SerializedName("uname")
    @Expose
    private String uname;

    @SerializedName("forbid_sms")
    @Expose
    private String forbidSms;

    @SerializedName("cart_type")
    @Expose
    private String cartType;

    @SerializedName("shop_cate_id")
    @Expose
    private String shopCateId;

    @SerializedName("is_shop")
    @Expose
    private String isShop;

    @SerializedName("total_point")
    @Expose
    private String totalPoint;

    /**
     * This is a separate field, not computed from totalPoint. Updating one through its setter
     * leaves the other unchanged, so the two can disagree.
     */
    @SerializedName("avg_point")
    @Expose
    private String avgPoint;

    @SerializedName("create_time")
    @Expose
    private String createTime;

    @SerializedName("update_time")
    @Expose
    private String updateTime;

    @SerializedName("name_match")
    @Expose
    private String nameMatch;

    @SerializedName("name_match_row")
    @Expose
    private String nameMatchRow;

    @SerializedName("deal_cate_match")
    @Expose
    private String dealCateMatch;

    @SerializedName("deal_cate_match_row")
    @Expose
    private String dealCateMatchRow;

    @SerializedName("shop_cate_match")
    @Expose
    private String shopCateMatch;

    @SerializedName("shop_cate_match_row")
    @Expose
    private String shopCateMatchRow;

    @SerializedName("locate_match")
    @Expose
    private String locateMatch;

    @SerializedName("locate_match_row")
    @Expose
    private String locateMatchRow;

    @SerializedName("tag_match")
    @Expose
    private String tagMatch;

    @SerializedName("tag_match_row")
    @Expose
    private String tagMatchRow;

    /**
     * Both this and ypoint are Strings. Numeric use needs Double.parseDouble on each, and a JSON
     * number such as 113.5 is stored as "113.5" before that call.
     */
    @SerializedName("xpoint")
    @Expose
    private String xpoint;

    @SerializedName("ypoint")
    @Expose
    private String ypoint;

    @SerializedName("brand_id")
    @Expose
    private String brandId;

    @SerializedName("brand_promote")
    @Expose
    private String brandPromote;

    @SerializedName("publish_wait")
    @Expose
    private String publishWait;

    @SerializedName("account_id")
    @Expose
    private String accountId;

    @SerializedName("is_recommend")
    @Expose
    private String isRecommend;

    @SerializedName("balance_price")
    @Expose
    private String balancePrice;

    @SerializedName("is_refund")
    @Expose
    private String isRefund;

    @SerializedName("auto_order")
    @Expose
    private String autoOrder;

    @SerializedName("expire_refund")
    @Expose
    private String expireRefund;

    @SerializedName("any_refund")
    @Expose
    private String anyRefund;

    @SerializedName("multi_attr")
    @Expose
    private String multiAttr;

    @SerializedName("deal_tag")
    @Expose
    private String dealTag;

    @SerializedName("dp_count")
    @Expose
    private String dpCount;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Five separate fields map dp_count_1 through dp_count_5, with no array behind them. Code that
     * loops over the five must call each getter by name, and handling a sixth key would need a new
     * field, annotations and accessor pair.
     */
    @SerializedName("dp_count_1")
    @Expose
    private String dpCount1;

    @SerializedName("dp_count_2")
    @Expose
    private String dpCount2;

    @SerializedName("dp_count_3")
    @Expose
    private String dpCount3;

    @SerializedName("dp_count_4")
    @Expose
    private String dpCount4;

    @SerializedName("dp_count_5")
    @Expose
    private String dpCount5;

    @SerializedName("buyin_app")
    @Expose
    private String buyinApp;

    @SerializedName("confirm_id")
    @Expose
    private String confirmId;

    @SerializedName("is_pick")
    @Expose
    private String isPick;

    @SerializedName("set_meal")
    @Expose
    private String setMeal;

    @SerializedName("pc_setmeal")
    @Expose
    private String pcSetmeal;

    @SerializedName("setting")
    @Expose
    private String setting;

    @SerializedName("ticket")
    @Expose
    private String ticket;

    @SerializedName("hotel")
    @Expose
    private String hotel;

    @SerializedName("xlmodelling")
    @Expose
    private String xlmodelling;

    @SerializedName("xnmodelling")
    @Expose
    private String xnmodelling;

    @SerializedName("clothing")
    @Expose
    private String clothing;

    @SerializedName("shooting")
    @Expose
    private String shooting;

    @SerializedName("film")
    @Expose
    private String film;

    @SerializedName("photography")
    @Expose
    private String photography;

    @SerializedName("makeup")
    @Expose
    private String makeup;

    @SerializedName("album")
    @Expose
    private String album;

    @SerializedName("matters")
    @Expose
    private String matters;

    @SerializedName("bright")
    @Expose
    private String bright;

    @SerializedName("attractions")
    @Expose
    private String attractions;

    @SerializedName("intray")
    @Expose
    private String intray;

    @SerializedName("gljdid")
    @Expose
    private String gljdid;

    /**
     * Unlike the other fields, this one keeps the snake-case JSON spelling as its Java name. Its
     * accessors are therefore getSupplier_location_name and setSupplier_location_name, and bean
     * introspection derives the property name supplier_location_name rather than a camel-case one.
     */
    @SerializedName("supplier_location_name")
    @Expose
    private String supplier_location_name;



    /**
     * Returns null when the response had no supplier_location_name key, because Gson assigns a
     * field only when it finds the matching key.
     */
    public String getSupplier_location_name() {
        return supplier_location_name;
    }

    /**
     * Stores the reference as given, with no check, so null or any text is accepted. Gson does not
     * call setters while parsing, so logic added here would not run for values read from JSON.
     */
    public void setSupplier_location_name(String supplier_location_name) {
        this.supplier_location_name = supplier_location_name;
    }

    /**
     * Returns the stored reference; String is immutable, so a caller cannot alter the held value
     * through it and must use setId instead.
     */
    public String getId() {
        return id;
    }

    /**
     * If the object is later serialized with a default Gson instance, a null set here drops the
     * "id" key from the output. It is written as an explicit null only when the instance is
     * configured with serializeNulls.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMinBought() {
        return minBought;
    }

    public void setMinBought(String minBought) {
        this.minBought = minBought;
    }

    public String getMaxBought() {
        return maxBought;
    }

    public void setMaxBought(String maxBought) {
        this.maxBought = maxBought;
    }

    public String getUserMinBought() {
        return userMinBought;
    }

    public void setUserMinBought(String userMinBought) {
        this.userMinBought = userMinBought;
    }

    public String getUserMaxBought() {
        return userMaxBought;
    }

    public void setUserMaxBought(String userMaxBought) {
        this.userMaxBought = userMaxBought;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Returns the price text as received. Any arithmetic, such as a discount against
     * getOriginPrice, needs both values parsed first and fails with NumberFormatException when
     * either is null or non-numeric.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getIsPrepaid() {
        return isPrepaid;
    }

    public void setIsPrepaid(String isPrepaid) {
        this.isPrepaid = isPrepaid;
    }

    /**
     * Returns the stored object unchanged. After parsing, its runtime class depends on the JSON,
     * for example a Double 30.0 for the token 30 or a String for "30", so callers must branch on
     * the actual type.
     */
    public Object getPrepaidAmount() {
        return prepaidAmount;
    }

    /**
     * Accepts any Object with no type check. Gson serializes the field by the value's runtime
     * type, so a String "30" is written as a quoted "30" and a Double 30.0 as the bare number
     * 30.0.
     */
    public void setPrepaidAmount(Object prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(String isDelivery) {
        this.isDelivery = isDelivery;
    }

    public String getIsEffect() {
        return isEffect;
    }

    public void setIsEffect(String isEffect) {
        this.isEffect = isEffect;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getAllowPromote() {
        return allowPromote;
    }

    public void setAllowPromote(String allowPromote) {
        this.allowPromote = allowPromote;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getReturnScore() {
        return returnScore;
    }

    public void setReturnScore(String returnScore) {
        this.returnScore = returnScore;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDealGoodsType() {
        return dealGoodsType;
    }

    public void setDealGoodsType(String dealGoodsType) {
        this.dealGoodsType = dealGoodsType;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getCouponTimeType() {
        return couponTimeType;
    }

    public void setCouponTimeType(String couponTimeType) {
        this.couponTimeType = couponTimeType;
    }

    public String getCouponDay() {
        return couponDay;
    }

    public void setCouponDay(String couponDay) {
        this.couponDay = couponDay;
    }

    public String getCouponBeginTime() {
        return couponBeginTime;
    }

    public void setCouponBeginTime(String couponBeginTime) {
        this.couponBeginTime = couponBeginTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightId() {
        return weightId;
    }

    public void setWeightId(String weightId) {
        this.weightId = weightId;
    }

    public String getIsReferral() {
        return isReferral;
    }

    public void setIsReferral(String isReferral) {
        this.isReferral = isReferral;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getFreeDelivery() {
        return freeDelivery;
    }

    public void setFreeDelivery(String freeDelivery) {
        this.freeDelivery = freeDelivery;
    }

    public String getDefinePayment() {
        return definePayment;
    }

    public void setDefinePayment(String definePayment) {
        this.definePayment = definePayment;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getIsLottery() {
        return isLottery;
    }

    public void setIsLottery(String isLottery) {
        this.isLottery = isLottery;
    }

    public String getReopen() {
        return reopen;
    }

    public void setReopen(String reopen) {
        this.reopen = reopen;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getForbidSms() {
        return forbidSms;
    }

    public void setForbidSms(String forbidSms) {
        this.forbidSms = forbidSms;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public String getShopCateId() {
        return shopCateId;
    }

    public void setShopCateId(String shopCateId) {
        this.shopCateId = shopCateId;
    }

    public String getIsShop() {
        return isShop;
    }

    public void setIsShop(String isShop) {
        this.isShop = isShop;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getAvgPoint() {
        return avgPoint;
    }

    public void setAvgPoint(String avgPoint) {
        this.avgPoint = avgPoint;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNameMatch() {
        return nameMatch;
    }

    public void setNameMatch(String nameMatch) {
        this.nameMatch = nameMatch;
    }

    public String getNameMatchRow() {
        return nameMatchRow;
    }

    public void setNameMatchRow(String nameMatchRow) {
        this.nameMatchRow = nameMatchRow;
    }

    public String getDealCateMatch() {
        return dealCateMatch;
    }

    public void setDealCateMatch(String dealCateMatch) {
        this.dealCateMatch = dealCateMatch;
    }

    public String getDealCateMatchRow() {
        return dealCateMatchRow;
    }

    public void setDealCateMatchRow(String dealCateMatchRow) {
        this.dealCateMatchRow = dealCateMatchRow;
    }

    public String getShopCateMatch() {
        return shopCateMatch;
    }

    public void setShopCateMatch(String shopCateMatch) {
        this.shopCateMatch = shopCateMatch;
    }

    public String getShopCateMatchRow() {
        return shopCateMatchRow;
    }

    public void setShopCateMatchRow(String shopCateMatchRow) {
        this.shopCateMatchRow = shopCateMatchRow;
    }

    public String getLocateMatch() {
        return locateMatch;
    }

    public void setLocateMatch(String locateMatch) {
        this.locateMatch = locateMatch;
    }

    public String getLocateMatchRow() {
        return locateMatchRow;
    }

    public void setLocateMatchRow(String locateMatchRow) {
        this.locateMatchRow = locateMatchRow;
    }

    public String getTagMatch() {
        return tagMatch;
    }

    public void setTagMatch(String tagMatch) {
        this.tagMatch = tagMatch;
    }

    public String getTagMatchRow() {
        return tagMatchRow;
    }

    public void setTagMatchRow(String tagMatchRow) {
        this.tagMatchRow = tagMatchRow;
    }

    public String getXpoint() {
        return xpoint;
    }

    public void setXpoint(String xpoint) {
        this.xpoint = xpoint;
    }

    public String getYpoint() {
        return ypoint;
    }

    public void setYpoint(String ypoint) {
        this.ypoint = ypoint;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandPromote() {
        return brandPromote;
    }

    public void setBrandPromote(String brandPromote) {
        this.brandPromote = brandPromote;
    }

    public String getPublishWait() {
        return publishWait;
    }

    public void setPublishWait(String publishWait) {
        this.publishWait = publishWait;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(String autoOrder) {
        this.autoOrder = autoOrder;
    }

    public String getExpireRefund() {
        return expireRefund;
    }

    public void setExpireRefund(String expireRefund) {
        this.expireRefund = expireRefund;
    }

    public String getAnyRefund() {
        return anyRefund;
    }

    public void setAnyRefund(String anyRefund) {
        this.anyRefund = anyRefund;
    }

    public String getMultiAttr() {
        return multiAttr;
    }

    public void setMultiAttr(String multiAttr) {
        this.multiAttr = multiAttr;
    }

    public String getDealTag() {
        return dealTag;
    }

    public void setDealTag(String dealTag) {
        this.dealTag = dealTag;
    }

    /**
     * This field stands alone and is not a sum of dpCount1 through dpCount5; nothing in this class
     * keeps them consistent with each other.
     */
    public String getDpCount() {
        return dpCount;
    }

    public void setDpCount(String dpCount) {
        this.dpCount = dpCount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDpCount1() {
        return dpCount1;
    }

    public void setDpCount1(String dpCount1) {
        this.dpCount1 = dpCount1;
    }

    public String getDpCount2() {
        return dpCount2;
    }

    public void setDpCount2(String dpCount2) {
        this.dpCount2 = dpCount2;
    }

    public String getDpCount3() {
        return dpCount3;
    }

    public void setDpCount3(String dpCount3) {
        this.dpCount3 = dpCount3;
    }

    public String getDpCount4() {
        return dpCount4;
    }

    public void setDpCount4(String dpCount4) {
        this.dpCount4 = dpCount4;
    }

    public String getDpCount5() {
        return dpCount5;
    }

    public void setDpCount5(String dpCount5) {
        this.dpCount5 = dpCount5;
    }

    public String getBuyinApp() {
        return buyinApp;
    }

    public void setBuyinApp(String buyinApp) {
        this.buyinApp = buyinApp;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public String getIsPick() {
        return isPick;
    }

    public void setIsPick(String isPick) {
        this.isPick = isPick;
    }

    public String getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(String setMeal) {
        this.setMeal = setMeal;
    }

    public String getPcSetmeal() {
        return pcSetmeal;
    }

    public void setPcSetmeal(String pcSetmeal) {
        this.pcSetmeal = pcSetmeal;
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

    public String getXlmodelling() {
        return xlmodelling;
    }

    public void setXlmodelling(String xlmodelling) {
        this.xlmodelling = xlmodelling;
    }

    public String getXnmodelling() {
        return xnmodelling;
    }

    public void setXnmodelling(String xnmodelling) {
        this.xnmodelling = xnmodelling;
    }

    public String getClothing() {
        return clothing;
    }

    public void setClothing(String clothing) {
        this.clothing = clothing;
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

    public String getIntray() {
        return intray;
    }

    public void setIntray(String intray) {
        this.intray = intray;
    }

    /**
     * Returns whatever Gson stored for the gljdid key, or null when that key was absent or held
     * JSON null.
     */
    public String getGljdid() {
        return gljdid;
    }

    public void setGljdid(String gljdid) {
        this.gljdid = gljdid;
    }

}
