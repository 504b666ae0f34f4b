/*
 * Models a nested region list. Regions holds RegionsBean groups, each with an id, a pinyin key, a
 * short name and a list of CitiesBean. Each CitiesBean repeats id, pinyin and short name, adds an
 * isChoose flag and has its own untyped cities list. The sample above shows a group with id 0 and
 * pinyin a that contains a city entry whose cities list is empty.
 */
package com.syronex.app.model;

import java.util.List;

public class Regions {
    /**
     * cities :
     * [{"cities":[],"id":360000,"pinyin":"jiangxi","shortName":"江西","isChoose":false}]
     * id : 0
     * pinyin : a
     * shortName : 热门
     */

    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    /**
     * A group entry with no selection flag of its own; only its CitiesBean children carry
     * isChoose.
     */
    public static class RegionsBean {
        private int id;
        private String pinyin;
        private String shortName;
        private List<CitiesBean> cities;

        public int getId() {
            return id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getShortName() {
            return shortName;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setCities(List<CitiesBean> cities) {
            this.cities = cities;
        }

        public static class CitiesBean {
            /**
             * cities : []
             * id : 360000
             * pinyin : jiangxi
             * shortName : 江西
             * isChoose : false
             */

            private int id;
            private String pinyin;
            private String shortName;
            /**
             * Defaults to false; the isChoose/setChoose accessor pair makes the bean property name
             * choose.
             */
            private boolean isChoose;
            /**
             * Typed List<?>, so its elements can be read only as Object, and nothing but null can
             * be added through this reference.
             */
            private List<?> cities;

            public int getId() {
                return id;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getShortName() {
                return shortName;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public List<?> getCities() {
                return cities;
            }


            public void setId(int id) {
                this.id = id;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public void setCities(List<?> cities) {
                this.cities = cities;
            }
        }
    }
}
