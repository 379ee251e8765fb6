/*
 * Groups brand home types under DataBean: BrandTagBean holds a tag with its brands, and
 * BrandAdBean describes an ad tied to a tag id and a position. The outer class and DataBean
 * declare no fields, so they only namespace these nested types, and matching ads to tags and
 * placing them is left to callers.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 品牌首页：按标签分组的品牌，以及插在品牌间的广告。
 */
public class BrandHomeBean {

    public static class DataBean {

        /** 品牌间广告：tag_id 所在分组、position 插入位置。 */
        public static class BrandAdBean {
            private int id;
            private int type;
            private int tag_id;
            /**
             * position is an int with no range check here, so a value past the length of the brand
             * list must be handled by whoever inserts the ad.
             */
            private int position;
            private String name;
            private String subtitle;
            private String lead;
            private String image;
            private int image_width;
            private int image_height;
            private String url;

            public int getId() { return id; }
            public int getType() { return type; }
            public int getTag_id() { return tag_id; }
            public int getPosition() { return position; }
            public String getName() { return name; }
            public String getSubtitle() { return subtitle; }
            public String getLead() { return lead; }
            public String getImage() { return image; }
            public int getImage_width() { return image_width; }
            public int getImage_height() { return image_height; }
            public String getUrl() { return url; }
        }

        public static class BrandTagBean {
            private int id;
            private String name;
            private List<BrandModel> brand_list;

            public int getId() { return id; }
            public String getName() { return name; }
            public List<BrandModel> getBrand_list() { return brand_list; }
        }
    }
}
