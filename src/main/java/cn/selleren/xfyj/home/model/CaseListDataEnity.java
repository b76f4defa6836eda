package cn.selleren.xfyj.home.model;

import cn.selleren.xfyj.modules.seller.model.CaseModel;

/** A seller's works (SupplierLocation/zuopins), as the case list adapter reads them. */
public class CaseListDataEnity extends CaseModel {
}
