/*
 * Groups the items of an order under one supplier location, as parsed by Gson. It holds the
 * location's name, address, phone and contact, plus the list of OrderSupplierItem rows that belong
 * to it. Callers read the location fields and walk getOrderItems to show each item.
 */
package cn.selleren.xfyj.mine.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderSuppliers {
	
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
	/**
	 * Starts as an empty list, so a reply without order_items yields an empty list; an explicit
	 * JSON null, however, overwrites it with null.
	 */
	@Expose
	@SerializedName("order_items")
	private List<OrderSupplierItem> orderItems = new ArrayList<OrderSupplierItem>();
	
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
	
	/**
	 * Returns the stored list itself, so adding or removing through it changes this object.
	 */
	public List<OrderSupplierItem> getOrderItems() {
		return orderItems;
	}
	
	/**
	 * Keeps the reference passed in, null included, replacing the initial empty list.
	 */
	public void setOrderItems(List<OrderSupplierItem> orderItems) {
		this.orderItems = orderItems;
	}
}
