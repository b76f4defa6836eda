/*
 * Wraps a single data object in BaseEntity rather than a list envelope; its trips list nests
 * continents, each with an id, a name and its cities.
 */
package cn.selleren.xfyj.modules.seller.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** SupplierLocation/filters_lists: {data:{trips:[continent with cities]}}. */
public class FilterCityLvPaiType extends BaseEntity<FilterCityLvPaiType.DataBean> {

    public static class DataBean {
        private List<TripsBean> trips;

        public List<TripsBean> getTrips() { return trips; }

        public static class TripsBean {
            private String continent_id;
            private String name;
            private List<CitysBeanX> citys;

            public String getContinent_id() { return continent_id; }
            public String getName() { return name; }
            public List<CitysBeanX> getCitys() { return citys; }

            /**
             * Adds no fields, so each city carries only the id and name defined in FilterCityType.
             */
            public static class CitysBeanX extends FilterCityType.DataBean.CitysBean {
            }
        }
    }
}
