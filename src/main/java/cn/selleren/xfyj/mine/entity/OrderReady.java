/*
 * Wraps either a section header text or one OrderSummary as a single row of a sectioned list.
 */
package cn.selleren.xfyj.mine.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class OrderReady extends SectionEntity<OrderSummary> implements Serializable{

	public OrderReady(boolean isHeader, String header) {
		super(isHeader, header);
	}
	
	public OrderReady(OrderSummary orderSummary) {
		super(orderSummary);
	}
}
