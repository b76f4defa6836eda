/*
 * Maps a deal's detail answer: DataBean adds to the search deal row the seller ids and logo, a web
 * description URL, prepayment data, a photo-base flag, an image gallery and one text per package
 * part. All values are readable only through getters; apart from is_jidi and gallery, every field
 * is a string, so numbers such as prepaid_amount must be parsed by the reader.
 */
package cn.selleren.xfyj.home.model;

import java.util.List;

import cn.selleren.xfyj.core.net.BaseEntity.BaseEntity;

/** Deal/detail_data: one deal with its seller, gallery and package contents. */
public class DealDetailEnity extends BaseEntity<DealDetailEnity.DataBean> {

    public static class DataBean extends SearchEnity.DataBean.DealsBean {
        private String sub_name;
        private String supplier_id;
        private String supplier_location_id;
        private String supplier_logo;
        private String description_wap_url;
        /**
         * A string flag: compare it with "0" as text before showing prepaid_amount.
         */
        private String is_prepaid;
        private String prepaid_amount;
        private boolean is_jidi;
        /**
         * Stays null unless the answer fills it; each entry carries only an image URL.
         */
        private List<GalleryBean> gallery;
        /**
         * Each field from setting to attractions holds one part of the package as text, read
         * through the getter of the same name.
         */
        private String setting;
        private String ticket;
        private String hotel;
        private String xnmodelling;
        private String xlmodelling;
        private String clothing;
        private String shooting;
        private String film;
        private String photography;
        private String makeup;
        private String intray;
        private String album;
        private String matters;
        private String attractions;

        public String getSub_name() { return sub_name; }
        public String getSupplier_id() { return supplier_id; }
        public String getSupplier_location_id() { return supplier_location_id; }
        public String getSupplier_logo() { return supplier_logo; }
        public String getDescription_wap_url() { return description_wap_url; }
        /** "0" when nothing is paid in advance. */
        public String getIs_prepaid() { return is_prepaid; }
        public String getPrepaid_amount() { return prepaid_amount; }
        /** true for a photo base package. */
        public boolean is_jidi() { return is_jidi; }
        public List<GalleryBean> getGallery() { return gallery; }
        public String getSetting() { return setting; }
        public String getTicket() { return ticket; }
        public String getHotel() { return hotel; }
        public String getXnmodelling() { return xnmodelling; }
        public String getXlmodelling() { return xlmodelling; }
        public String getClothing() { return clothing; }
        public String getShooting() { return shooting; }
        public String getFilm() { return film; }
        public String getPhotography() { return photography; }
        public String getMakeup() { return makeup; }
        public String getIntray() { return intray; }
        public String getAlbum() { return album; }
        public String getMatters() { return matters; }
        public String getAttractions() { return attractions; }

        public static class GalleryBean {
            private String img;

            public String getImg() { return img; }
        }
    }
}
