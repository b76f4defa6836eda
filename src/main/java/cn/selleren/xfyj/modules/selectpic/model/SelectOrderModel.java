/*
 * Holds one page of order records together with a numeric result code, a message and paging
 * counters, as plain mutable beans with no behaviour beyond getting and setting. The outer class
 * owns a PaginationBean and a list of DataBean records. Each record is a flat set of identifiers,
 * flags, times and contact values. Nothing here validates, converts or derives a value: every
 * getter returns exactly what the matching setter last stored, and any field never set keeps its
 * Java default (0 for int, null for references). Callers therefore carry every check for missing,
 * malformed or inconsistent data.
 */
package cn.selleren.xfyj.modules.selectpic.model;

import java.util.List;

/**
 * Top-level container, built empty by the implicit no-argument constructor and filled only through
 * the setters, so a freshly created instance has code 0, a null message, null pagination and a
 * null data list.
 */
public class SelectOrderModel {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a stored 0;
     * nothing in this class assigns any meaning to particular codes.
     */
    private int code;
    /**
     * Null until setPagination is called, so callers must null-check before reading page counters
     * or they get a NullPointerException.
     */
    private PaginationBean pagination;
    /**
     * Stored and returned unchanged; may be null when never set, and no trimming or default text
     * is applied.
     */
    private String msg;
    /**
     * Held by reference, not copied. A null list (never set) and an empty list (set, but with no
     * records) are different states, and a caller iterating the result must guard against the null
     * case.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the returned
     * reference changes this model's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as-is; later changes the caller makes to that list show
     * through getData, and passing null clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing SelectOrderModel.
     * Its four int fields default to 0, and none of them is computed from the others.
     */
    public static class PaginationBean {

        /**
         * No base is enforced for the page number: the class accepts 0, 1 or a negative value
         * alike, so whether the first page is 0 or 1 depends entirely on whoever fills it.
         */
        private int page;
        private int size;
        /**
         * Stored independently of size and page. For example, total 45 with size 20 would need
         * ceil(45 / 20) = 3 pages, but nothing here checks or fills total_pages from that.
         */
        private int total;
        /**
         * The snake_case name is carried into the accessor names getTotal_pages and
         * setTotal_pages. Anything that fills this bean by field or property name depends on that
         * exact spelling, so renaming either side changes which value lands here.
         */
        private int total_pages;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored count unchanged; if it was never set it reads 0 even when total is
         * positive, so callers paging by this value should not assume it agrees with total and
         * size.
         */
        public int getTotal_pages() {
            return total_pages;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

    /**
     * One record per element of the outer data list; static nested so it is created without an
     * outer instance. Its fields mix String and Object types, and each value must be handled
     * according to its declared type rather than its name.
     */
    public static class DataBean {

        /**
         * Identifier fields here are Strings, so comparing two ids must use equals rather than ==,
         * and sorting them as text puts "10" before "9".
         */
        private String account_id;
        /**
         * Fields declared as Object accept whatever value is supplied, whether a String, a number
         * or null. Code reading them must check with instanceof or call toString, because a direct
         * cast to String throws ClassCastException when a number is stored.
         */
        private Object appointment_note;
        private Object bride_name;
        private Object bride_phone;
        private Object bride_qq;
        private Object bride_weixin;
        /**
         * created_at is typed String while updated_at is typed Object, so the two timestamps
         * cannot be handled by the same code path without a type check.
         */
        private String created_at;
        private Object delivery_address;
        private Object delivery_courier;
        private Object delivery_receive_time;
        private Object delivery_send_time;
        private Object delivery_tracking_no;
        private String designco_id;
        private String factory_id;
        private Object flight_company;
        private Object flight_end_city;
        private Object flight_end_city_id;
        private Object flight_end_time;
        private Object flight_no;
        private Object flight_start_city;
        private Object flight_start_city_id;
        private Object flight_start_time;
        private Object groom_name;
        private Object groom_phone;
        private Object groom_qq;
        private Object groom_weixin;
        /**
         * These has_ flags are Strings, not booleans; nothing here parses them, so a test must
         * compare text with equals, and a null flag must be handled separately from any stored
         * value.
         */
        private String has_flight;
        private String has_flight_pickup;
        private String has_flight_songji;
        private String has_hotel;
        private Object hotel_check_in_time;
        private Object hotel_check_out_time;
        private Object hotel_name;
        private Object hotel_nights;
        private Object hotel_stars;
        /**
         * Record identifier kept apart from order_id and order_sn; the three are separate fields
         * with no link enforced between them.
         */
        private String id;
        private String is_delivery_pickup;
        private String is_flight_two_way;
        /**
         * The is_jidi_ flags are typed Object, unlike the String is_user_ and
         * is_shoot_time_confirm flags below, so code that treats all is_ flags the same way would
         * need a type check.
         */
        private Object is_jidi_confim_order;
        private Object is_jidi_finish_shoot;
        private Object is_jidi_good_review;
        private Object is_jidi_sent_order;
        private String is_shoot_time_confirm;
        private String is_user_jingxiu_confirm;
        private String is_user_ruce_confirm;
        private Object jidi_confim_order_time;
        private Object jidi_finish_shoot_time;
        private String jidi_id;
        private Object jidi_review_time;
        private Object jidi_sent_order_time;
        private Object jingxiu_num;
        private String kefu_id;
        private String location_id;
        private String order_id;
        private String order_sn;
        /**
         * Amounts are Strings, so any arithmetic needs explicit parsing. For example, "199.00"
         * becomes 199.00 via new BigDecimal, while a null or non-numeric value fails only at the
         * caller's parse, never here.
         */
        private String pay_amount;
        private Object ruce_num;
        private Object shoot_city;
        private Object shoot_city_id;
        private Object shoot_days;
        private Object shoot_time;
        /**
         * Status is free text with no set of allowed values checked in this class, so any value,
         * including null, is accepted.
         */
        private String status;
        private String supplier_id;
        private Object supplier_location_name;
        private String total_price;
        private Object updated_at;
        private String user_id;
        private Object user_jingxiu_confirm_time;
        private Object user_ruce_confirm_time;
        private Object wedding_date;
        private Object xuanpian_time;
        /**
         * These six fields sit outside the alphabetical order of the fields above. Field
         * declaration order has no effect on the accessors, which each read and write only their
         * own field.
         */
        private String deal_id;
        private String deal_name;
        private String kefu_username;
        private String jidi_name;
        private String designco_name;
        private String factory_name;

        /**
         * Accessors follow a different order from the field declarations; each getter/setter pair
         * touches exactly one field and has no side effects on any other.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getKefu_id() {
            return kefu_id;
        }

        public void setKefu_id(String kefu_id) {
            this.kefu_id = kefu_id;
        }

        public String getJidi_id() {
            return jidi_id;
        }

        public void setJidi_id(String jidi_id) {
            this.jidi_id = jidi_id;
        }

        public String getDesignco_id() {
            return designco_id;
        }

        public void setDesignco_id(String designco_id) {
            this.designco_id = designco_id;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw Object as stored, so a time value may arrive as text, as a number, or as
         * null, and formatting it is left to the caller.
         */
        public Object getJidi_sent_order_time() {
            return jidi_sent_order_time;
        }

        public void setJidi_sent_order_time(Object jidi_sent_order_time) {
            this.jidi_sent_order_time = jidi_sent_order_time;
        }

        public Object getIs_jidi_sent_order() {
            return is_jidi_sent_order;
        }

        public void setIs_jidi_sent_order(Object is_jidi_sent_order) {
            this.is_jidi_sent_order = is_jidi_sent_order;
        }

        /**
         * The accessor keeps the field's spelling confim; a mapper keyed on property names sees
         * that exact name, so correcting the spelling on one side only would leave this field
         * unfilled.
         */
        public Object getIs_jidi_confim_order() {
            return is_jidi_confim_order;
        }

        public void setIs_jidi_confim_order(Object is_jidi_confim_order) {
            this.is_jidi_confim_order = is_jidi_confim_order;
        }

        public Object getJidi_confim_order_time() {
            return jidi_confim_order_time;
        }

        public void setJidi_confim_order_time(Object jidi_confim_order_time) {
            this.jidi_confim_order_time = jidi_confim_order_time;
        }

        public Object getIs_jidi_finish_shoot() {
            return is_jidi_finish_shoot;
        }

        public void setIs_jidi_finish_shoot(Object is_jidi_finish_shoot) {
            this.is_jidi_finish_shoot = is_jidi_finish_shoot;
        }

        public Object getJidi_finish_shoot_time() {
            return jidi_finish_shoot_time;
        }

        public void setJidi_finish_shoot_time(Object jidi_finish_shoot_time) {
            this.jidi_finish_shoot_time = jidi_finish_shoot_time;
        }

        public Object getIs_jidi_good_review() {
            return is_jidi_good_review;
        }

        public void setIs_jidi_good_review(Object is_jidi_good_review) {
            this.is_jidi_good_review = is_jidi_good_review;
        }

        public Object getJidi_review_time() {
            return jidi_review_time;
        }

        public void setJidi_review_time(Object jidi_review_time) {
            this.jidi_review_time = jidi_review_time;
        }

        public Object getXuanpian_time() {
            return xuanpian_time;
        }

        public void setXuanpian_time(Object xuanpian_time) {
            this.xuanpian_time = xuanpian_time;
        }

        /**
         * Counts such as ruce_num and jingxiu_num are typed Object, so a stored Integer 3 and a
         * stored String "3" are both accepted and must be normalised by the caller before any
         * comparison or sum.
         */
        public Object getRuce_num() {
            return ruce_num;
        }

        public void setRuce_num(Object ruce_num) {
            this.ruce_num = ruce_num;
        }

        public Object getJingxiu_num() {
            return jingxiu_num;
        }

        public void setJingxiu_num(Object jingxiu_num) {
            this.jingxiu_num = jingxiu_num;
        }

        /**
         * Unlike the neighbouring confirm-time fields, this flag is a String, so pairing it with
         * user_ruce_confirm_time means handling two different types.
         */
        public String getIs_user_ruce_confirm() {
            return is_user_ruce_confirm;
        }

        public void setIs_user_ruce_confirm(String is_user_ruce_confirm) {
            this.is_user_ruce_confirm = is_user_ruce_confirm;
        }

        public Object getUser_ruce_confirm_time() {
            return user_ruce_confirm_time;
        }

        public void setUser_ruce_confirm_time(Object user_ruce_confirm_time) {
            this.user_ruce_confirm_time = user_ruce_confirm_time;
        }

        public String getIs_user_jingxiu_confirm() {
            return is_user_jingxiu_confirm;
        }

        public void setIs_user_jingxiu_confirm(String is_user_jingxiu_confirm) {
            this.is_user_jingxiu_confirm = is_user_jingxiu_confirm;
        }

        public Object getUser_jingxiu_confirm_time() {
            return user_jingxiu_confirm_time;
        }

        public void setUser_jingxiu_confirm_time(Object user_jingxiu_confirm_time) {
            this.user_jingxiu_confirm_time = user_jingxiu_confirm_time;
        }

        /**
         * Returns the String flag unchanged; it is independent of shoot_time, so a set flag does
         * not guarantee that shoot_time is non-null.
         */
        public String getIs_shoot_time_confirm() {
            return is_shoot_time_confirm;
        }

        public void setIs_shoot_time_confirm(String is_shoot_time_confirm) {
            this.is_shoot_time_confirm = is_shoot_time_confirm;
        }

        public Object getShoot_time() {
            return shoot_time;
        }

        public void setShoot_time(Object shoot_time) {
            this.shoot_time = shoot_time;
        }

        public Object getShoot_city() {
            return shoot_city;
        }

        public void setShoot_city(Object shoot_city) {
            this.shoot_city = shoot_city;
        }

        public Object getShoot_city_id() {
            return shoot_city_id;
        }

        public void setShoot_city_id(Object shoot_city_id) {
            this.shoot_city_id = shoot_city_id;
        }

        public Object getShoot_days() {
            return shoot_days;
        }

        public void setShoot_days(Object shoot_days) {
            this.shoot_days = shoot_days;
        }

        /**
         * Flag and flight detail fields are not kept consistent here; the flight fields below can
         * be null even when this flag holds a value, and the reverse can also occur.
         */
        public String getHas_flight() {
            return has_flight;
        }

        public void setHas_flight(String has_flight) {
            this.has_flight = has_flight;
        }

        public Object getFlight_company() {
            return flight_company;
        }

        public void setFlight_company(Object flight_company) {
            this.flight_company = flight_company;
        }

        public Object getFlight_no() {
            return flight_no;
        }

        public void setFlight_no(Object flight_no) {
            this.flight_no = flight_no;
        }

        /**
         * Stored as text with no parsing, so a "two way" test is a string comparison on the
         * caller's side.
         */
        public String getIs_flight_two_way() {
            return is_flight_two_way;
        }

        public void setIs_flight_two_way(String is_flight_two_way) {
            this.is_flight_two_way = is_flight_two_way;
        }

        public String getHas_flight_pickup() {
            return has_flight_pickup;
        }

        public void setHas_flight_pickup(String has_flight_pickup) {
            this.has_flight_pickup = has_flight_pickup;
        }

        public String getHas_flight_songji() {
            return has_flight_songji;
        }

        public void setHas_flight_songji(String has_flight_songji) {
            this.has_flight_songji = has_flight_songji;
        }

        public Object getFlight_start_city() {
            return flight_start_city;
        }

        public void setFlight_start_city(Object flight_start_city) {
            this.flight_start_city = flight_start_city;
        }

        public Object getFlight_start_city_id() {
            return flight_start_city_id;
        }

        public void setFlight_start_city_id(Object flight_start_city_id) {
            this.flight_start_city_id = flight_start_city_id;
        }

        public Object getFlight_end_city() {
            return flight_end_city;
        }

        public void setFlight_end_city(Object flight_end_city) {
            this.flight_end_city = flight_end_city;
        }

        public Object getFlight_end_city_id() {
            return flight_end_city_id;
        }

        public void setFlight_end_city_id(Object flight_end_city_id) {
            this.flight_end_city_id = flight_end_city_id;
        }

        public Object getFlight_start_time() {
            return flight_start_time;
        }

        public void setFlight_start_time(Object flight_start_time) {
            this.flight_start_time = flight_start_time;
        }

        public Object getFlight_end_time() {
            return flight_end_time;
        }

        public void setFlight_end_time(Object flight_end_time) {
            this.flight_end_time = flight_end_time;
        }

        /**
         * As with the flight fields, the hotel detail fields are set independently of this flag,
         * so each must be null-checked on its own.
         */
        public String getHas_hotel() {
            return has_hotel;
        }

        public void setHas_hotel(String has_hotel) {
            this.has_hotel = has_hotel;
        }

        public Object getHotel_name() {
            return hotel_name;
        }

        public void setHotel_name(Object hotel_name) {
            this.hotel_name = hotel_name;
        }

        /**
         * hotel_nights and hotel_stars are Object, so numeric use needs a type check or conversion
         * from whatever type was stored.
         */
        public Object getHotel_nights() {
            return hotel_nights;
        }

        public void setHotel_nights(Object hotel_nights) {
            this.hotel_nights = hotel_nights;
        }

        public Object getHotel_stars() {
            return hotel_stars;
        }

        public void setHotel_stars(Object hotel_stars) {
            this.hotel_stars = hotel_stars;
        }

        public Object getHotel_check_in_time() {
            return hotel_check_in_time;
        }

        public void setHotel_check_in_time(Object hotel_check_in_time) {
            this.hotel_check_in_time = hotel_check_in_time;
        }

        public Object getHotel_check_out_time() {
            return hotel_check_out_time;
        }

        public void setHotel_check_out_time(Object hotel_check_out_time) {
            this.hotel_check_out_time = hotel_check_out_time;
        }

        /**
         * Free-form Object value returned as stored; toString on a null here throws, so check for
         * null first.
         */
        public Object getAppointment_note() {
            return appointment_note;
        }

        public void setAppointment_note(Object appointment_note) {
            this.appointment_note = appointment_note;
        }

        public Object getGroom_name() {
            return groom_name;
        }

        public void setGroom_name(Object groom_name) {
            this.groom_name = groom_name;
        }

        /**
         * Contact values are typed Object, so a phone value stored as a number loses any leading
         * zero before it arrives, and no normalisation is done in this class.
         */
        public Object getGroom_phone() {
            return groom_phone;
        }

        public void setGroom_phone(Object groom_phone) {
            this.groom_phone = groom_phone;
        }

        public Object getGroom_qq() {
            return groom_qq;
        }

        public void setGroom_qq(Object groom_qq) {
            this.groom_qq = groom_qq;
        }

        public Object getGroom_weixin() {
            return groom_weixin;
        }

        public void setGroom_weixin(Object groom_weixin) {
            this.groom_weixin = groom_weixin;
        }

        public Object getBride_name() {
            return bride_name;
        }

        public void setBride_name(Object bride_name) {
            this.bride_name = bride_name;
        }

        public Object getBride_phone() {
            return bride_phone;
        }

        public void setBride_phone(Object bride_phone) {
            this.bride_phone = bride_phone;
        }

        public Object getBride_qq() {
            return bride_qq;
        }

        public void setBride_qq(Object bride_qq) {
            this.bride_qq = bride_qq;
        }

        public Object getBride_weixin() {
            return bride_weixin;
        }

        public void setBride_weixin(Object bride_weixin) {
            this.bride_weixin = bride_weixin;
        }

        /**
         * Returned as the raw stored Object; the class applies no date parsing or format.
         */
        public Object getWedding_date() {
            return wedding_date;
        }

        public void setWedding_date(Object wedding_date) {
            this.wedding_date = wedding_date;
        }

        /**
         * String flag kept independent of the delivery fields below, which may each be null
         * regardless of its value.
         */
        public String getIs_delivery_pickup() {
            return is_delivery_pickup;
        }

        public void setIs_delivery_pickup(String is_delivery_pickup) {
            this.is_delivery_pickup = is_delivery_pickup;
        }

        public Object getDelivery_courier() {
            return delivery_courier;
        }

        public void setDelivery_courier(Object delivery_courier) {
            this.delivery_courier = delivery_courier;
        }

        public Object getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(Object delivery_address) {
            this.delivery_address = delivery_address;
        }

        /**
         * Object-typed, so a tracking value stored as a number and one stored as text compare
         * unequal under equals even when they read the same.
         */
        public Object getDelivery_tracking_no() {
            return delivery_tracking_no;
        }

        public void setDelivery_tracking_no(Object delivery_tracking_no) {
            this.delivery_tracking_no = delivery_tracking_no;
        }

        public Object getDelivery_send_time() {
            return delivery_send_time;
        }

        public void setDelivery_send_time(Object delivery_send_time) {
            this.delivery_send_time = delivery_send_time;
        }

        public Object getDelivery_receive_time() {
            return delivery_receive_time;
        }

        public void setDelivery_receive_time(Object delivery_receive_time) {
            this.delivery_receive_time = delivery_receive_time;
        }

        /**
         * Returned as the stored String with no parsing, so ordering records by this value sorts
         * them as text, not as times.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Unlike created_at, this getter returns Object, so callers must not assume the two
         * timestamps share a type.
         */
        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getDeal_id() {
            return deal_id;
        }

        public void setDeal_id(String deal_id) {
            this.deal_id = deal_id;
        }

        public String getDeal_name() {
            return deal_name;
        }

        public void setDeal_name(String deal_name) {
            this.deal_name = deal_name;
        }

        /**
         * Returns the text amount unparsed; see pay_amount for the parsing the caller must do
         * before comparing it with total_price.
         */
        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        /**
         * No relation to pay_amount is checked, so the two amounts may differ or be missing
         * independently.
         */
        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        /**
         * supplier_location_name is Object while the other name fields are String, so display code
         * must convert it before treating it as text.
         */
        public Object getSupplier_location_name() {
            return supplier_location_name;
        }

        public void setSupplier_location_name(Object supplier_location_name) {
            this.supplier_location_name = supplier_location_name;
        }

        /**
         * Name fields are stored separately from the matching id fields, and no consistency
         * between them is enforced here.
         */
        public String getKefu_username() {
            return kefu_username;
        }

        public void setKefu_username(String kefu_username) {
            this.kefu_username = kefu_username;
        }

        public String getJidi_name() {
            return jidi_name;
        }

        public void setJidi_name(String jidi_name) {
            this.jidi_name = jidi_name;
        }

        public String getDesignco_name() {
            return designco_name;
        }

        public void setDesignco_name(String designco_name) {
            this.designco_name = designco_name;
        }

        /**
         * The last accessor pair returns and replaces only factory_name; the setter accepts null,
         * which simply clears the stored value.
         */
        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }
    }
}
