/*
 * Holds one order record decoded by Gson, with camelCase fields bound to the server's snake_case
 * keys through @SerializedName, covering status flags, amounts, delivery address, payment and
 * refund data, and a list of per-supplier entries. Only payStatus, totalPrice and payAmount are
 * ints and isPrepaid a Boolean; every other value, including money fields such as dealTotalPrice,
 * is kept as the raw string sent. The class only stores data: no setter validates, converts or
 * links fields, so any sum or status check falls to callers.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsDatum {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("order_sn")
    private String orderSn;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("create_time")
    private String createTime;
    @Expose
    @SerializedName("update_time")
    private String updateTime;
    /**
     * Primitive int: a missing or null pay_status leaves 0, so a sent 0 cannot be told apart from
     * an absent value; a JSON string of digits is also accepted by Gson, but a non-integer such as
     * 1.5 fails the whole parse.
     */
    @Expose
    @SerializedName("pay_status")
    private int payStatus;
    /**
     * The same int rules as payStatus apply to total_price and pay_amount, so a fractional amount
     * in the payload, for example 19.90, makes Gson reject the whole object instead of rounding
     * it.
     */
    @Expose
    @SerializedName("total_price")
    private int totalPrice;
    @Expose
    @SerializedName("pay_amount")
    private int payAmount;
    /**
     * Status fields from here on are Strings, so comparisons must be by text, for example
     * "1".equals(getDeliveryStatus()), not by number.
     */
    @Expose
    @SerializedName("delivery_status")
    private String deliveryStatus;
    @Expose
    @SerializedName("order_status")
    private String orderStatus;
    @Expose
    @SerializedName("is_delete")
    private String isDelete;
    @Expose
    @SerializedName("return_total_score")
    private String returnTotalScore;
    /**
     * Amounts typed as String, such as refund_amount here and the totals and fees below, are not
     * parsed; a caller doing arithmetic must convert them itself and handle null or non-numeric
     * text.
     */
    @Expose
    @SerializedName("refund_amount")
    private String refundAmount;
    @Expose
    @SerializedName("admin_memo")
    private String adminMemo;
    @Expose
    @SerializedName("memo")
    private String memo;
    /**
     * The four region levels are independent strings; nothing enforces that a lower level is set
     * only when the higher ones are.
     */
    @Expose
    @SerializedName("region_lv1")
    private String regionLv1;
    @Expose
    @SerializedName("region_lv2")
    private String regionLv2;
    @Expose
    @SerializedName("region_lv3")
    private String regionLv3;
    @Expose
    @SerializedName("region_lv4")
    private String regionLv4;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("zip")
    private String zip;
    @Expose
    @SerializedName("consignee")
    private String consignee;
    /**
     * dealTotalPrice, discountPrice and deliveryFee are kept apart from the int totalPrice; no
     * code here relates them, so totalPrice is not derived from these values.
     */
    @Expose
    @SerializedName("deal_total_price")
    private String dealTotalPrice;
    @Expose
    @SerializedName("discount_price")
    private String discountPrice;
    @Expose
    @SerializedName("delivery_fee")
    private String deliveryFee;
    /**
     * ecvId and ecvMoney are stored exactly as given, and an absent key leaves each null.
     */
    @Expose
    @SerializedName("ecv_id")
    private String ecvId;
    @Expose
    @SerializedName("ecv_money")
    private String ecvMoney;
    @Expose
    @SerializedName("account_money")
    private String accountMoney;
    @Expose
    @SerializedName("delivery_id")
    private String deliveryId;
    @Expose
    @SerializedName("payment_id")
    private String paymentId;
    @Expose
    @SerializedName("payment_fee")
    private String paymentFee;
    @Expose
    @SerializedName("return_total_money")
    private String returnTotalMoney;
    @Expose
    @SerializedName("extra_status")
    private String extraStatus;
    @Expose
    @SerializedName("after_sale")
    private String afterSale;
    @Expose
    @SerializedName("refund_money")
    private String refundMoney;
    @Expose
    @SerializedName("bank_id")
    private String bankId;
    @Expose
    @SerializedName("referer")
    private String referer;
    /**
     * deal_ids is held as a single string; any splitting into separate ids is left to callers.
     */
    @Expose
    @SerializedName("deal_ids")
    private String dealIds;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("refund_status")
    private String refundStatus;
    @Expose
    @SerializedName("retake_status")
    private String retakeStatus;
    @Expose
    @SerializedName("promote_description")
    private String promoteDescription;
    @Expose
    @SerializedName("is_refuse_delivery")
    private String isRefuseDelivery;

    /**
     * Boxed Boolean, so it is null when is_prepaid is absent or null; unboxing getPrepaid() in a
     * condition such as if (d.getPrepaid()) then throws NullPointerException.
     */
    @Expose
    @SerializedName("is_prepaid")
    private Boolean isPrepaid;

    /**
     * Initialised to an empty list, which Gson keeps when the suppliers key is absent because it
     * builds the object through the implicit no-argument constructor; an explicit null in the JSON
     * replaces it with null, as does setSuppliers(null).
     */
    @Expose
    @SerializedName("suppliers")
    private List<OrderSuppliers> suppliers = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Returns 0 both when the server sent 0 and when pay_status was missing from the payload.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returned as the raw string; no boolean meaning is applied to it here.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getReturnTotalScore() {
        return returnTotalScore;
    }

    public void setReturnTotalScore(String returnTotalScore) {
        this.returnTotalScore = returnTotalScore;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getAdminMemo() {
        return adminMemo;
    }

    public void setAdminMemo(String adminMemo) {
        this.adminMemo = adminMemo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRegionLv1() {
        return regionLv1;
    }

    public void setRegionLv1(String regionLv1) {
        this.regionLv1 = regionLv1;
    }

    public String getRegionLv2() {
        return regionLv2;
    }

    public void setRegionLv2(String regionLv2) {
        this.regionLv2 = regionLv2;
    }

    public String getRegionLv3() {
        return regionLv3;
    }

    public void setRegionLv3(String regionLv3) {
        this.regionLv3 = regionLv3;
    }

    public String getRegionLv4() {
        return regionLv4;
    }

    public void setRegionLv4(String regionLv4) {
        this.regionLv4 = regionLv4;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDealTotalPrice() {
        return dealTotalPrice;
    }

    public void setDealTotalPrice(String dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getEcvId() {
        return ecvId;
    }

    public void setEcvId(String ecvId) {
        this.ecvId = ecvId;
    }

    public String getEcvMoney() {
        return ecvMoney;
    }

    public void setEcvMoney(String ecvMoney) {
        this.ecvMoney = ecvMoney;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Returned unparsed, and null if payment_fee was absent from the payload.
     */
    public String getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    public String getReturnTotalMoney() {
        return returnTotalMoney;
    }

    public void setReturnTotalMoney(String returnTotalMoney) {
        this.returnTotalMoney = returnTotalMoney;
    }

    public String getExtraStatus() {
        return extraStatus;
    }

    public void setExtraStatus(String extraStatus) {
        this.extraStatus = extraStatus;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getDealIds() {
        return dealIds;
    }

    public void setDealIds(String dealIds) {
        this.dealIds = dealIds;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRetakeStatus() {
        return retakeStatus;
    }

    public void setRetakeStatus(String retakeStatus) {
        this.retakeStatus = retakeStatus;
    }

    public String getPromoteDescription() {
        return promoteDescription;
    }

    public void setPromoteDescription(String promoteDescription) {
        this.promoteDescription = promoteDescription;
    }

    /**
     * A String, not a Boolean, so callers compare its text rather than testing it directly as a
     * condition.
     */
    public String getIsRefuseDelivery() {
        return isRefuseDelivery;
    }

    public void setIsRefuseDelivery(String isRefuseDelivery) {
        this.isRefuseDelivery = isRefuseDelivery;
    }

    /**
     * Returns the stored list itself, so changes by the caller alter this object; it may be null
     * after setSuppliers(null) or an explicit JSON null.
     */
    public List<OrderSuppliers> getSuppliers() {
        return suppliers;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public void setSuppliers(List<OrderSuppliers> suppliers) {
        this.suppliers = suppliers;
    }

    /**
     * The accessor drops the is prefix: getPrepaid and setPrepaid read and write the isPrepaid
     * field, returning null when it was never set.
     */
    public Boolean getPrepaid() {
        return isPrepaid;
    }

    public void setPrepaid(Boolean prepaid) {
        isPrepaid = prepaid;
    }
}
