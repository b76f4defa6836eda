/*
 * Holds one order record together with a numeric status code, a message and an untyped pagination
 * value. The outer class and the nested DataBean are plain mutable holders: each field is read and
 * written only through its own getter and setter, and no method validates, converts or derives
 * anything. The record's timestamps, flags, counts and amounts are mostly kept as String, and a
 * number of them as Object. Callers therefore do any parsing, type checks and null handling
 * themselves. Nothing requires the setters to be called in a particular order, and a field that is
 * never set stays at its Java default.
 */
package cn.selleren.xfyj.modules.selectpic.model;

/**
 * The object is mutable and has no constructor besides the implicit no-argument one, so a fresh
 * instance starts with code at 0 and every reference field at null until a setter runs.
 */
public class OrderInfoModel {
   /**
    * A primitive int cannot be null, so an instance whose code was never set reads 0, the same as
    * one explicitly set to 0; code that needs to tell those apart must track it elsewhere.
    */
   private int code;
   /**
    * May be null, both on a new instance and after setData(null); every getter on the nested
    * record needs that guard first.
    */
   private DataBean data;
   /**
    * Declared as Object, so it can hold a value of any type or null; a caller must check with
    * instanceof before casting, since a cast to the wrong type throws ClassCastException.
    */
   private Object pagination;
   /**
    * Null by default; no default text is substituted when it is missing.
    */
   private String msg;

    /**
     * Returns the primitive directly, so an unset value comes back as 0 rather than causing an
     * error.
     */
    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted as is, including negatives; no range is enforced here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Hands back the stored reference itself, so changes made to a mutable object through it are
     * also seen by this model.
     */
    public Object getPagination() {
        return pagination;
    }

    /**
     * Stores the argument reference without copying it; later changes to that object by the caller
     * show up through getPagination.
     */
    public void setPagination(Object pagination) {
        this.pagination = pagination;
    }

    /**
     * Can return null; callers that concatenate it into text will get the literal "null" in Java
     * string concatenation.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean instance on every call, so a setter invoked on the returned object
     * changes this model's data in place.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested record at once; the previous DataBean is not merged or copied, and
     * any other holder of it keeps its own reference.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created with new OrderInfoModel.DataBean() without an outer
     * instance and holds no reference to one. Like the outer class, it has no equals or hashCode,
     * so two beans with identical field values still compare unequal by ==, and equals falls back
     * to identity.
     */
    public static class DataBean {
        /**
         * Identifiers are held as String, so "7" and "07" are different values here even though
         * they parse to the same number.
         */
        private String id;
        private String order_id;
        private String account_id;
        private String user_id;
        private String kefu_id;
        private String jidi_id;
        private String designco_id;
        private String factory_id;
        /**
         * The status is free text; nothing restricts it to a known set, so comparisons must use
         * equals, because == on strings compares references.
         */
        private String status;
        private String jidi_sent_order_time;
        /**
         * Yes/no markers like this one are Strings rather than booleans, so a null or unexpected
         * value is kept as is and any truth test is up to the caller, for example
         * "1".equals(getIs_jidi_sent_order()), which is null-tolerant.
         */
        private String is_jidi_sent_order;
        private String is_jidi_confim_order;
        private String jidi_confim_order_time;
        private String is_jidi_finish_shoot;
        private String jidi_finish_shoot_time;
        private String is_jidi_good_review;
        private String jidi_review_time;
        private String xuanpian_time;
        /**
         * Typed Object, so it may arrive as a Number, a String or null; treating it as a count
         * needs a type check first, because casting an Integer to String, or the reverse, throws
         * ClassCastException.
         */
        private Object ruce_num;
        private Object jingxiu_num;
        private String is_user_ruce_confirm;
        private String user_ruce_confirm_time;
        private String is_user_jingxiu_confirm;
        private String user_jingxiu_confirm_time;
        private String is_shoot_time_confirm;
        private String shoot_time;
        private String shoot_place;
        private Object shoot_city_id;
        private String shoot_days;
        private String has_flight;
        private Object flight_company;
        private Object flight_no;
        private String is_flight_two_way;
        private String has_flight_pickup;
        private String has_flight_songji;
        private Object flight_start_airport;
        private Object flight_start_city_id;
        private Object flight_end_airport;
        private Object flight_end_city_id;
        /**
         * Times are kept as unparsed text, so ordering two of them with compareTo is lexical;
         * "9:00" sorts after "10:00", so parse before comparing whenever the format is not
         * fixed-width.
         */
        private String flight_start_time;
        private String flight_end_time;
        private String has_hotel;
        private Object hotel_name;
        private String hotel_nights;
        private String hotel_stars;
        private String hotel_check_in_time;
        private String hotel_check_out_time;
        private Object appointment_note;
        private String groom_name;
        private Object groom_phone;
        private Object groom_qq;
        private Object groom_weixin;
        private Object bride_name;
        private Object bride_phone;
        private Object bride_qq;
        private Object bride_weixin;
        /**
         * Stored as text with no date parsing; an empty string and null are different states, and
         * both pass through unchanged.
         */
        private String wedding_date;
        private String is_delivery_pickup;
        private Object delivery_courier;
        private Object delivery_address;
        private Object delivery_tracking_no;
        private String delivery_send_time;
        private String delivery_receive_time;
        /**
         * created_at is a String while updated_at below is an Object, so the two timestamps cannot
         * be handled by the same code path without a type check on the second.
         */
        private String created_at;
        private Object updated_at;
        private String order_sn;
        private String deal_id;
        private String deal_name;
        /**
         * Money is kept as a String, so "12.50" and "12.5" are unequal as strings although
         * numerically the same; parse with new BigDecimal(value) before comparing or adding, which
         * throws NumberFormatException on null-free non-numeric text and NullPointerException on
         * null.
         */
        private String pay_amount;
        /**
         * Not checked against pay_amount; a total smaller than the amount paid is stored without
         * complaint.
         */
        private String total_price;
        private String supplier_id;
        private String location_id;
        private Object supplier_location_name;
        private String kefu_username;
        private String jidi_name;
        private String designco_name;
        private String factory_name;

        /**
         * Returns null until setId is called; no fallback to order_id or any other field takes
         * place.
         */
        public String getId() {
            return id;
        }

        /**
         * Overwrites without checks, so calling it twice keeps only the second value.
         */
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

        /**
         * Returns the raw stored text; mapping it to a display label or a state has to happen in
         * calling code.
         */
        public String getStatus() {
            return status;
        }

        /**
         * No state transition is enforced, so any value can follow any other, for example going
         * back from a later status to an earlier one.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getJidi_sent_order_time() {
            return jidi_sent_order_time;
        }

        public void setJidi_sent_order_time(String jidi_sent_order_time) {
            this.jidi_sent_order_time = jidi_sent_order_time;
        }

        /**
         * The matching time field is set independently, so a record can report the flag without a
         * time, or a time without the flag.
         */
        public String getIs_jidi_sent_order() {
            return is_jidi_sent_order;
        }

        public void setIs_jidi_sent_order(String is_jidi_sent_order) {
            this.is_jidi_sent_order = is_jidi_sent_order;
        }

        public String getIs_jidi_confim_order() {
            return is_jidi_confim_order;
        }

        public void setIs_jidi_confim_order(String is_jidi_confim_order) {
            this.is_jidi_confim_order = is_jidi_confim_order;
        }

        public String getJidi_confim_order_time() {
            return jidi_confim_order_time;
        }

        public void setJidi_confim_order_time(String jidi_confim_order_time) {
            this.jidi_confim_order_time = jidi_confim_order_time;
        }

        public String getIs_jidi_finish_shoot() {
            return is_jidi_finish_shoot;
        }

        public void setIs_jidi_finish_shoot(String is_jidi_finish_shoot) {
            this.is_jidi_finish_shoot = is_jidi_finish_shoot;
        }

        public String getJidi_finish_shoot_time() {
            return jidi_finish_shoot_time;
        }

        public void setJidi_finish_shoot_time(String jidi_finish_shoot_time) {
            this.jidi_finish_shoot_time = jidi_finish_shoot_time;
        }

        public String getIs_jidi_good_review() {
            return is_jidi_good_review;
        }

        public void setIs_jidi_good_review(String is_jidi_good_review) {
            this.is_jidi_good_review = is_jidi_good_review;
        }

        public String getJidi_review_time() {
            return jidi_review_time;
        }

        public void setJidi_review_time(String jidi_review_time) {
            this.jidi_review_time = jidi_review_time;
        }

        public String getXuanpian_time() {
            return xuanpian_time;
        }

        public void setXuanpian_time(String xuanpian_time) {
            this.xuanpian_time = xuanpian_time;
        }

        /**
         * The returned Object is the stored reference; if it is a mutable type, changes to it
         * affect this bean.
         */
        public Object getRuce_num() {
            return ruce_num;
        }

        /**
         * Accepts any object, so a caller may store a Double 2.0 where another expects the String
         * "2"; the getter returns whatever was put in.
         */
        public void setRuce_num(Object ruce_num) {
            this.ruce_num = ruce_num;
        }

        public Object getJingxiu_num() {
            return jingxiu_num;
        }

        public void setJingxiu_num(Object jingxiu_num) {
            this.jingxiu_num = jingxiu_num;
        }

        public String getIs_user_ruce_confirm() {
            return is_user_ruce_confirm;
        }

        public void setIs_user_ruce_confirm(String is_user_ruce_confirm) {
            this.is_user_ruce_confirm = is_user_ruce_confirm;
        }

        public String getUser_ruce_confirm_time() {
            return user_ruce_confirm_time;
        }

        public void setUser_ruce_confirm_time(String user_ruce_confirm_time) {
            this.user_ruce_confirm_time = user_ruce_confirm_time;
        }

        public String getIs_user_jingxiu_confirm() {
            return is_user_jingxiu_confirm;
        }

        public void setIs_user_jingxiu_confirm(String is_user_jingxiu_confirm) {
            this.is_user_jingxiu_confirm = is_user_jingxiu_confirm;
        }

        public String getUser_jingxiu_confirm_time() {
            return user_jingxiu_confirm_time;
        }

        public void setUser_jingxiu_confirm_time(String user_jingxiu_confirm_time) {
            this.user_jingxiu_confirm_time = user_jingxiu_confirm_time;
        }

        public String getIs_shoot_time_confirm() {
            return is_shoot_time_confirm;
        }

        public void setIs_shoot_time_confirm(String is_shoot_time_confirm) {
            this.is_shoot_time_confirm = is_shoot_time_confirm;
        }

        public String getShoot_time() {
            return shoot_time;
        }

        public void setShoot_time(String shoot_time) {
            this.shoot_time = shoot_time;
        }

        public String getShoot_place() {
            return shoot_place;
        }

        public void setShoot_place(String shoot_place) {
            this.shoot_place = shoot_place;
        }

        /**
         * Another Object-typed id, unlike the String ids above; code comparing it with a String id
         * must convert first, since equals between an Integer and a String is always false.
         */
        public Object getShoot_city_id() {
            return shoot_city_id;
        }

        public void setShoot_city_id(Object shoot_city_id) {
            this.shoot_city_id = shoot_city_id;
        }

        /**
         * A day count held as text; Integer.parseInt(getShoot_days()) gives 3 for "3" but throws
         * NumberFormatException for "" or "3.0".
         */
        public String getShoot_days() {
            return shoot_days;
        }

        public void setShoot_days(String shoot_days) {
            this.shoot_days = shoot_days;
        }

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

        public Object getFlight_start_airport() {
            return flight_start_airport;
        }

        public void setFlight_start_airport(Object flight_start_airport) {
            this.flight_start_airport = flight_start_airport;
        }

        public Object getFlight_start_city_id() {
            return flight_start_city_id;
        }

        public void setFlight_start_city_id(Object flight_start_city_id) {
            this.flight_start_city_id = flight_start_city_id;
        }

        public Object getFlight_end_airport() {
            return flight_end_airport;
        }

        public void setFlight_end_airport(Object flight_end_airport) {
            this.flight_end_airport = flight_end_airport;
        }

        public Object getFlight_end_city_id() {
            return flight_end_city_id;
        }

        public void setFlight_end_city_id(Object flight_end_city_id) {
            this.flight_end_city_id = flight_end_city_id;
        }

        public String getFlight_start_time() {
            return flight_start_time;
        }

        public void setFlight_start_time(String flight_start_time) {
            this.flight_start_time = flight_start_time;
        }

        public String getFlight_end_time() {
            return flight_end_time;
        }

        public void setFlight_end_time(String flight_end_time) {
            this.flight_end_time = flight_end_time;
        }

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
         * A night count held as text, with no check that it agrees with the check-in and check-out
         * times below.
         */
        public String getHotel_nights() {
            return hotel_nights;
        }

        public void setHotel_nights(String hotel_nights) {
            this.hotel_nights = hotel_nights;
        }

        /**
         * Held as text, so "4" and "4.0" are distinct values; a numeric rating needs parsing by
         * the caller.
         */
        public String getHotel_stars() {
            return hotel_stars;
        }

        public void setHotel_stars(String hotel_stars) {
            this.hotel_stars = hotel_stars;
        }

        public String getHotel_check_in_time() {
            return hotel_check_in_time;
        }

        public void setHotel_check_in_time(String hotel_check_in_time) {
            this.hotel_check_in_time = hotel_check_in_time;
        }

        public String getHotel_check_out_time() {
            return hotel_check_out_time;
        }

        public void setHotel_check_out_time(String hotel_check_out_time) {
            this.hotel_check_out_time = hotel_check_out_time;
        }

        public Object getAppointment_note() {
            return appointment_note;
        }

        public void setAppointment_note(Object appointment_note) {
            this.appointment_note = appointment_note;
        }

        /**
         * groom_name is a String while bride_name is an Object, so formatting both names with one
         * helper needs String.valueOf or a type check on the second.
         */
        public String getGroom_name() {
            return groom_name;
        }

        public void setGroom_name(String groom_name) {
            this.groom_name = groom_name;
        }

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

        /**
         * String.valueOf on this value yields "null" for a missing name, and otherwise the
         * object's toString text.
         */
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

        public String getWedding_date() {
            return wedding_date;
        }

        public void setWedding_date(String wedding_date) {
            this.wedding_date = wedding_date;
        }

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

        public Object getDelivery_tracking_no() {
            return delivery_tracking_no;
        }

        public void setDelivery_tracking_no(Object delivery_tracking_no) {
            this.delivery_tracking_no = delivery_tracking_no;
        }

        public String getDelivery_send_time() {
            return delivery_send_time;
        }

        public void setDelivery_send_time(String delivery_send_time) {
            this.delivery_send_time = delivery_send_time;
        }

        public String getDelivery_receive_time() {
            return delivery_receive_time;
        }

        public void setDelivery_receive_time(String delivery_receive_time) {
            this.delivery_receive_time = delivery_receive_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Unlike getCreated_at, this returns Object, so direct assignment to a String variable
         * needs a cast that fails if the stored value has another type.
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
         * Amounts are never rounded or normalised here; the exact text given to the setter is
         * returned.
         */
        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        /**
         * Same text form as pay_amount, so any arithmetic between the two must parse both first.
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
         * Object-typed while every other name field at the end of the bean is a String; treat null
         * and non-String values separately when building text from it.
         */
        public Object getSupplier_location_name() {
            return supplier_location_name;
        }

        public void setSupplier_location_name(Object supplier_location_name) {
            this.supplier_location_name = supplier_location_name;
        }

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
         * Plain accessor with no lookup; the name is not derived from factory_id, and the two can
         * disagree if set separately.
         */
        public String getFactory_name() {
            return factory_name;
        }

        /**
         * Final setter of the bean; like the rest, it stores the reference as given, including
         * null, without trimming or validation.
         */
        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }
    }
}
