/*
 * Holds one purchased deal inside a supplier's part of an order, filled by Gson from the JSON keys
 * named in each annotation. Some values stay as text while the prices, quantity and prepaid values
 * are Java ints. That split decides what input parses: an int field rejects fractions and falls
 * back to 0 when its key is missing. The getters and setters only read and replace fields and
 * never derive one value from another.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSupplierItem {
	
	@Expose
	@SerializedName("deal_id")
	private String dealId;
	@Expose
	@SerializedName("deal_name")
	private String dealName;
	/**
	 * Unlike unitPrice this price stays a String, so one item can carry one price as text and
	 * another as an int.
	 */
	@Expose
	@SerializedName("current_price")
	private String current_price;
	@Expose
	@SerializedName("deal_img")
	private String dealImg;
	/**
	 * Read as a Java int: a JSON 12 or "12" both give 12, a missing key or JSON null leaves 0, and
	 * a fraction such as 12.5 makes Gson abort the whole parse with a JsonSyntaxException.
	 */
	@Expose
	@SerializedName("unit_price")
	private int unitPrice;
	@Expose
	@SerializedName("number")
	private int number;
	/**
	 * Stored as sent; no code here computes it from unitPrice and number, so any consistency
	 * between the three rests on the JSON.
	 */
	@Expose
	@SerializedName("total_price")
	private int totalPrice;
	@Expose
	@SerializedName("supplier_location_id")
	private String supplierLocationId;
	@Expose
	@SerializedName("supplier_location_name")
	private String supplierLocationName;
	@Expose
	@SerializedName("supplier_location_address")
	private String supplierLocationAddress;
	@Expose
	@SerializedName("supplier_location_tel")
	private String supplierLocationTel;
	@Expose
	@SerializedName("supplier_location_contact")
	private String supplierLocationContact;
	@Expose
	@SerializedName("commission_rate")
	private String commission_rate;
	@Expose
	@SerializedName("deal_type")
	private String dealtype;
	/**
	 * An int flag where a missing key and an explicit 0 both read as 0 and cannot be told apart.
	 */
	@Expose
	@SerializedName("is_prepaid")
	private int isPrepaid;
	@Expose
	@SerializedName("prepaid_amount")
	private int prepaidAmount;
	
	public String getCommission_rate() {
	    return commission_rate;
	}
	
	public void setCommission_rate(String commission_rate) {
	    this.commission_rate = commission_rate;
	}
	
	public String getCurrent_price() {
	    return current_price;
	}
	
	public void setCurrent_price(String current_price) {
	    this.current_price = current_price;
	}
	
	public void setDealtype(String dealtype) {
	    this.dealtype = dealtype;
	}
	
	public String getDealtype() {
	    return dealtype;
	}
	
	public String getDealId() {
		return dealId;
	}
	
	public void setDealId(String dealId) {
		this.dealId = dealId;
	}
	
	public String getDealName() {
		return dealName;
	}
	
	public void setDealName(String dealName) {
		this.dealName = dealName;
	}
	
	public String getDealImg() {
		return dealImg;
	}
	
	public void setDealImg(String dealImg) {
		this.dealImg = dealImg;
	}
	
	public int getUnitPrice() {
		return unitPrice;
	}
	
	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	public int getNumber() {
		return number;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
	public int getTotalPrice() {
		return totalPrice;
	}
	
	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}
	
	public String getSupplierLocationId() {
		return supplierLocationId;
	}
	
	public void setSupplierLocationId(String supplierLocationId) {
		this.supplierLocationId = supplierLocationId;
	}
	
	public String getSupplierLocationName() {
		return supplierLocationName;
	}
	
	public void setSupplierLocationName(String supplierLocationName) {
		this.supplierLocationName = supplierLocationName;
	}
	
	public String getSupplierLocationAddress() {
		return supplierLocationAddress;
	}
	
	public void setSupplierLocationAddress(String supplierLocationAddress) {
		this.supplierLocationAddress = supplierLocationAddress;
	}
	
	public String getSupplierLocationTel() {
		return supplierLocationTel;
	}
	
	public void setSupplierLocationTel(String supplierLocationTel) {
		this.supplierLocationTel = supplierLocationTel;
	}
	
	public String getSupplierLocationContact() {
		return supplierLocationContact;
	}
	
	public void setSupplierLocationContact(String supplierLocationContact) {
		this.supplierLocationContact = supplierLocationContact;
	}

	public int getIsPrepaid() {
		return isPrepaid;
	}

	public void setIsPrepaid(int isPrepaid) {
		this.isPrepaid = isPrepaid;
	}

	public int getPrepaidAmount() {
		return prepaidAmount;
	}

	public void setPrepaidAmount(int prepaidAmount) {
		this.prepaidAmount = prepaidAmount;
	}
}
