package com.alderen.childparent.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the asset province_city_area.json (read with Gson): its name and its cities, each
 * city with its areas. The picker shows the province name.
 */
public class JsonCityBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
