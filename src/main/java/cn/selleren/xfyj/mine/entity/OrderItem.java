/*
 * Describes one line of an order as Gson reads it from a JSON reply, one field per snake_case key.
 * Every field is a String, prices, counts and yes/no flags included, so parsing never fails on a
 * number or boolean but callers must convert values before comparing or doing arithmetic. Data
 * flows one way: Gson fills the fields by reflection and the rest of the program reads them
 * through the getters. The setters allow the values to be changed afterwards. There is no shared
 * state and no call order beyond parsing before reading.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances with the implicit no-argument constructor, so every field starts null and
 * stays null unless its key is present and non-null in the JSON.
 */
public class OrderItem {
	
	@Expose
	@SerializedName("deal_id")
	private String dealId;
	@Expose
	@SerializedName("verify_code")
	private String verifyCode;
	/**
	 * Flags like this one, isCoupon, isPick, isShop, isRefund and isBalance are plain strings: a
	 * JSON true arrives as "true" and a JSON 1 as "1", so a check must match whichever form the
	 * server sends.
	 */
	@Expose
	@SerializedName("is_arrival")
	private String isArrival;
	@Expose
	@SerializedName("supplier_id")
	private String supplierId;
	@Expose
	@SerializedName("is_coupon")
	private String isCoupon;
	@Expose
	@SerializedName("attr_str")
	private String attrStr;
	@Expose
	@SerializedName("location_id")
	private String locationId;
	@Expose
	@SerializedName("sub_name")
	private String subName;
	@Expose
	@SerializedName("id")
	private String id;
	/**
	 * Gson reads a numeric token into a String field by its literal text, so a JSON 12.50 is
	 * stored as "12.50" and a JSON 12 as "12"; parse before calculating.
	 */
	@Expose
	@SerializedName("unit_price")
	private String unitPrice;
	/**
	 * Taken as sent; nothing in this class derives it from unitPrice and number.
	 */
	@Expose
	@SerializedName("total_price")
	private String totalPrice;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("is_pick")
	private String isPick;
	@Expose
	@SerializedName("order_id")
	private String orderId;
	@Expose
	@SerializedName("is_shop")
	private String isShop;
	@Expose
	@SerializedName("order_sn")
	private String orderSn;
	@Expose
	@SerializedName("is_refund")
	private String isRefund;
	@Expose
	@SerializedName("consume_count")
	private String consumeCount;
	/**
	 * Also text: a JSON value 3 reads back here as "3", not as an int.
	 */
	@Expose
	@SerializedName("number")
	private String number;
	@Expose
	@SerializedName("delivery_status")
	private String deliveryStatus;
	@Expose
	@SerializedName("return_score")
	private String returnScore;
	@Expose
	@SerializedName("return_total_score")
	private String returnTotalScore;
	@Expose
	@SerializedName("buy_type")
	private String buyType;
	@Expose
	@SerializedName("attr")
	private String attr;
	@Expose
	@SerializedName("return_money")
	private String returnMoney;
	@Expose
	@SerializedName("return_total_money")
	private String returnTotalMoney;
	@Expose
	@SerializedName("is_balance")
	private String isBalance;
	@Expose
	@SerializedName("balance_unit_price")
	private String balanceUnitPrice;
	@Expose
	@SerializedName("balance_total_price")
	private String balanceTotalPrice;
	@Expose
	@SerializedName("user_id")
	private String userId;
	@Expose
	@SerializedName("balance_memo")
	private String balanceMemo;
	/**
	 * Kept as the raw JSON text; no date parsing happens in this class.
	 */
	@Expose
	@SerializedName("balance_time")
	private String balanceTime;
	@Expose
	@SerializedName("add_balance_price_total")
	private String addBalancePriceTotal;
	@Expose
	@SerializedName("add_balance_price")
	private String addBalancePrice;
	@Expose
	@SerializedName("refund_status")
	private String refundStatus;
	@Expose
	@SerializedName("dp_id")
	private String dpId;
	@Expose
	@SerializedName("deal_icon")
	private String dealIcon;
	
	
	/**
	 * Like every getter here, this returns null when the key was missing or null in the JSON, so
	 * callers that display or parse the value need a null check.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * Setters store exactly what they are given, with no trimming or validation, so null or an
	 * empty string passes straight through to the matching getter.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	public String getDealId() {
		return dealId;
	}
	
	public void setDealId(String dealId) {
		this.dealId = dealId;
	}
	
	
	public String getNumber() {
		return number;
	}
	
	public void setNumber(String number) {
		this.number = number;
	}
	
	public String getUnitPrice() {
		return unitPrice;
	}
	
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	public String getTotalPrice() {
		return totalPrice;
	}
	
	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
	
	public String getDeliveryStatus() {
		return deliveryStatus;
	}
	
	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getReturnScore() {
		return returnScore;
	}
	
	public void setReturnScore(String returnScore) {
		this.returnScore = returnScore;
	}
	
	public String getReturnTotalScore() {
		return returnTotalScore;
	}
	
	public void setReturnTotalScore(String returnTotalScore) {
		this.returnTotalScore = returnTotalScore;
	}
	
	public String getAttr() {
		return attr;
	}
	
	public void setAttr(String attr) {
		this.attr = attr;
	}
	
	public String getVerifyCode() {
		return verifyCode;
	}
	
	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
	
	public String getOrderSn() {
		return orderSn;
	}
	
	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getReturnMoney() {
		return returnMoney;
	}
	
	public void setReturnMoney(String returnMoney) {
		this.returnMoney = returnMoney;
	}
	
	public String getReturnTotalMoney() {
		return returnTotalMoney;
	}
	
	public void setReturnTotalMoney(String returnTotalMoney) {
		this.returnTotalMoney = returnTotalMoney;
	}
	
	public String getBuyType() {
		return buyType;
	}
	
	public void setBuyType(String buyType) {
		this.buyType = buyType;
	}
	
	public String getSubName() {
		return subName;
	}
	
	public void setSubName(String subName) {
		this.subName = subName;
	}
	
	public String getAttrStr() {
		return attrStr;
	}
	
	public void setAttrStr(String attrStr) {
		this.attrStr = attrStr;
	}
	
	public String getIsBalance() {
		return isBalance;
	}
	
	public void setIsBalance(String isBalance) {
		this.isBalance = isBalance;
	}
	
	public String getBalanceUnitPrice() {
		return balanceUnitPrice;
	}
	
	public void setBalanceUnitPrice(String balanceUnitPrice) {
		this.balanceUnitPrice = balanceUnitPrice;
	}
	
	public String getBalanceMemo() {
		return balanceMemo;
	}
	
	public void setBalanceMemo(String balanceMemo) {
		this.balanceMemo = balanceMemo;
	}
	
	public String getBalanceTotalPrice() {
		return balanceTotalPrice;
	}
	
	public void setBalanceTotalPrice(String balanceTotalPrice) {
		this.balanceTotalPrice = balanceTotalPrice;
	}
	
	public String getBalanceTime() {
		return balanceTime;
	}
	
	public void setBalanceTime(String balanceTime) {
		this.balanceTime = balanceTime;
	}
	
	public String getAddBalancePrice() {
		return addBalancePrice;
	}
	public void setAddBalancePrice(String addBalancePrice) {
		this.addBalancePrice = addBalancePrice;
	}
	
	public String getAddBalancePriceTotal() {
		return addBalancePriceTotal;
	}
	
	public void setAddBalancePriceTotal(String addBalancePriceTotal) {
		this.addBalancePriceTotal = addBalancePriceTotal;
	}
	
	public String getRefundStatus() {
		return refundStatus;
	}
	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}
	
	public String getDpId() {
		return dpId;
	}
	
	public void setDpId(String dpId) {
		this.dpId = dpId;
	}
	
	public String getIsArrival() {
		return isArrival;
	}
	
	public void setIsArrival(String isArrival) {
		this.isArrival = isArrival;
	}
	public String getIsCoupon() {
		return isCoupon;
	}
	public void setIsCoupon(String isCoupon) {
		this.isCoupon = isCoupon;
	}
	public String getDealIcon() {
		return dealIcon;
	}
	public void setDealIcon(String dealIcon) {
		this.dealIcon = dealIcon;
	}
	public String getLocationId() {
		return locationId;
	}
	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
	public String getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}
	public String getIsRefund() {
		return isRefund;
	}
	public void setIsRefund(String isRefund) {
		this.isRefund = isRefund;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getIsShop() {
		return isShop;
	}
	public void setIsShop(String isShop) {
		this.isShop = isShop;
	}
	public String getConsumeCount() {
		return consumeCount;
	}
	public void setConsumeCount(String consumeCount) {
		this.consumeCount = consumeCount;
	}
	public String getIsPick() {
		return isPick;
	}
	public void setIsPick(String isPick) {
		this.isPick = isPick;
	}
}
